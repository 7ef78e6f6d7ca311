/*
 * Loads a list of sound clips through libGDX and plays them by index or by resource name, with
 * limits on how often they play. All state is static and shared. init must run before any play
 * call, because it allocates the parallel per-clip arrays that every play path indexes by the same
 * id. Name-based calls add the suffix, may remap the name through the replace table, then delegate
 * to the first loaded name that ends with it. Index-based calls apply a global cap, a per-clip
 * minimum gap, and either single or multi-slot rules before calling Sound.play.
 */
package com.brivavan.android.resource;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

public class SoundPlayer {
	public static String[] sndResStr;
	public static Sound[] snds;
	public static String suffix = ".ogg";
	public static boolean enableSound = true;
	public static float volume = 1;
	public static String[] replace;
	/**
	 * Caps how many clips may count as still sounding, meaning their last play was less than their
	 * length ago. The default is effectively no cap.
	 */
	public static int maxSndSum = Integer.MAX_VALUE;
	
	public static void setSuffix(String sf){
		suffix = sf;
	}
	
	public static void setMaxSndSum(int maxSum){
		maxSndSum = maxSum;
	}
	
	private static long[] lastPlayTime;
	public static long[] sndLength;
	/**
	 * Minimum gap in milliseconds between plays of one clip. init leaves every entry at 0, so a
	 * second call within the same millisecond is still dropped.
	 */
	public static long[] minDivide;
	/**
	 * Per clip, null allows unlimited overlapping plays in multi mode. A non-null array holds one
	 * start time per slot, which caps the number of overlapping instances.
	 */
	public static long[][] multiSum;
	
	private static boolean enableCenterSnd = false;
	private static float centerX;
	private static float centerY;
	private static float effectRadius;
	private static float effectRadius2;
	private static float minSnd;
	
	/**
	 * Squares the radius once, so getVolume can compare squared distances without a square root.
	 */
	public static void setSoundCenter(boolean enable,float cx,float cy,float er,float min){
		enableCenterSnd = enable;
		centerX = cx;
		centerY = cy;
		effectRadius = er;
		effectRadius2 = er*er;
		minSnd = min;
	}
	
	/**
	 * Takes a squared distance. With radius 10 (r² = 100) and dis2 = 36, the result is 0.64. With
	 * dis2 = 99 and min 0.2, the raw 0.01 is raised to 0.2. When centering is disabled, it returns
	 * 1.
	 */
	public static float getVolume(float dis2){
		float v = 1;
		if(enableCenterSnd){
			if(dis2>effectRadius2){
				v = minSnd;
			}else{
				v = (effectRadius2-dis2)/(effectRadius2);
				if(v<minSnd)v = minSnd;
			}
		}
		return v;
	}
	
	/**
	 * Empty input returns early and keeps the previous state. Suffixes are appended in the
	 * caller's array itself. A clip that fails to load stays null, and play skips it. Lengths
	 * start at 0 until setSndLength is called.
	 */
	public static void init(String[] sndRes){
		if(sndRes.length==0)return;
		for(int i=0;i<sndRes.length;i++){
			if(!sndRes[i].endsWith(suffix)){
				sndRes[i] += suffix;
			}
		}
		sndResStr = sndRes;
		if(snds!=null){
			for(int i=0;i<snds.length;i++){
				if(snds[i]!=null)snds[i].dispose();
			}
		}
		snds = new Sound[sndResStr.length];
		lastPlayTime = new long[sndResStr.length];
		sndLength = new long[sndResStr.length];
		minDivide = new long[sndResStr.length];
		multiSum = new long[sndResStr.length][];
		for(int i=0;i<snds.length;i++){
			try {
				snds[i] = Gdx.audio.newSound(CatFileReader.read(sndResStr[i]));
				Gdx.app.debug("cat-engine", "new sound "+sndResStr[i]);
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println("error loading "+sndResStr[i]);
			}
		}
	}
	
	/**
	 * Must follow init, which resets every entry to null. Slots start at 0, so the first plays
	 * pass the slot check.
	 */
	public static void setMultiSum(int id,int sum){
		multiSum[id] = new long[sum];
	}
	
	public static void setSndLength(int id,long len){
		sndLength[id] = len;
	}
	
	/**
	 * The array replaces the whole table, so it must have at least as many entries as there are
	 * clips, or the play loops go out of bounds.
	 */
	public static void setSndLength(long[] len){
		sndLength = len;
	}

	public static void play(int sndID,boolean multi,float v){
		if(!enableSound
				|| v<=0)return;
		play(sndID, multi, v, false);
	}
	
	/**
	 * Unlike the other name overloads, this one adds no suffix and skips the replace table.
	 */
	public static void play(String sndRes,boolean multi,float v){
		if(!enableSound
				|| v<=0)return;
		int l = sndResStr.length;
		for(int i=0;i<l;i++){
			if(sndResStr[i].endsWith(sndRes)){
				play(i, multi, v, false);
				return;
			}
		}
	}
	
	public static void play(int sndID,boolean multi,float v,boolean force){
		if(!enableSound
				|| v<=0)return;
		// force bypasses only the global cap. The gap and length checks still apply.
		if(!force){
			int c = 0;
			long now = System.currentTimeMillis();
			for(int i=0;i<lastPlayTime.length;i++){
				if(now-lastPlayTime[i]<sndLength[i])
					c++;
			}
			if(c>=maxSndSum)return;
		}
		
		if(snds[sndID]==null)return;
		if((System.currentTimeMillis()-lastPlayTime[sndID])<=minDivide[sndID])return;
		if(multi){
			if(multiSum[sndID]==null){
				snds[sndID].play(v);
				lastPlayTime[sndID] = System.currentTimeMillis();
			}else{
				//找到最久没播的音轨  如果间隔时间大于了 sndLength 就播放
				long small = Long.MAX_VALUE;
				int t = 0;
				for(int i=0;i<multiSum[sndID].length;i++){
					if(multiSum[sndID][i]<small){
						small = multiSum[sndID][i];
						t = i;
					}
				}
				if(sndLength[sndID]+small<System.currentTimeMillis()){
					snds[sndID].play(v);
					multiSum[sndID][t] = System.currentTimeMillis();
					lastPlayTime[sndID] = System.currentTimeMillis();
				}
			}
		}else{
			// Without multi, the clip cannot restart until its full length has passed since its
			// last play.
			if(System.currentTimeMillis()-lastPlayTime[sndID]>sndLength[sndID]){
				snds[sndID].play(v);
				lastPlayTime[sndID] = System.currentTimeMillis();
			}
		}
	}
	
	public static void play(int sndID,boolean multi){
		play(sndID,multi, false);
	}
	
	/**
	 * Same rules as the float overload, but it uses the shared volume and skips the v check, so a
	 * volume of 0 still reaches Sound.play.
	 */
	public static void play(int sndID,boolean multi,boolean force){
		if(!enableSound)return;
		
		if(!force){
			int c = 0;
			long now = System.currentTimeMillis();
			for(int i=0;i<lastPlayTime.length;i++){
				if(now-lastPlayTime[i]<sndLength[i])
					c++;
			}
			if(c>=maxSndSum)return;
		}
		
		if(snds[sndID]==null)return;
		if((System.currentTimeMillis()-lastPlayTime[sndID])<=minDivide[sndID])return;
		if(multi){
			if(multiSum[sndID]==null){
				snds[sndID].play(volume);
				lastPlayTime[sndID] = System.currentTimeMillis();
			}else{
				//找到最久没播的音轨  如果间隔时间大于了 sndLength 就播放
				long small = Long.MAX_VALUE;
				int t = 0;
				for(int i=0;i<multiSum[sndID].length;i++){
					if(multiSum[sndID][i]<small){
						small = multiSum[sndID][i];
						t = i;
					}
				}
				if(sndLength[sndID]+small<System.currentTimeMillis()){
					snds[sndID].play(volume);
					multiSum[sndID][t] = System.currentTimeMillis();
					lastPlayTime[sndID] = System.currentTimeMillis();
				}
			}
		}else{
			if(System.currentTimeMillis()-lastPlayTime[sndID]>sndLength[sndID]){
				snds[sndID].play(volume);
				lastPlayTime[sndID] = System.currentTimeMillis();
			}
		}
	}
	
	public static void setReplace(String[] r){
		replace = r;
	}
	
	public static void play(String sndRes,boolean multi){
		if(!enableSound)return;
		if (!sndRes.endsWith(suffix))
			sndRes += suffix;
		// Position i in replace maps to the loaded name at the same position, so both lists must
		// be in the same order.
		if (replace!=null) {
			for (int i = 0; i < replace.length; i++) {
				if (replace[i].equals(sndRes)) {
					sndRes = sndResStr[i];
					break;
				}
			}
		}
		int l = sndResStr.length;
		for(int i=0;i<l;i++){
			if(sndResStr[i].endsWith(sndRes)){
				play(i,multi);
				return;
			}
		}
	}
	
	public static void play(String sndRes,boolean multi,boolean force){
		if(!enableSound)return;
		if (!sndRes.endsWith(suffix))
			sndRes += suffix;
		if (replace!=null) {
			for (int i = 0; i < replace.length; i++) {
				if (replace[i].equals(sndRes)) {
					sndRes = sndResStr[i];
					break;
				}
			}
		}
		int l = sndResStr.length;
		for(int i=0;i<l;i++){
			if(sndResStr[i].endsWith(sndRes)){
				play(i,multi,force);
				return;
			}
		}
	}
	
	/**
	 * Always plays in multi mode, delegating to the float overload.
	 */
	public static void play(String sndRes,float v){
		if(!enableSound
				|| v<=0)return;
		if (!sndRes.endsWith(suffix))
			sndRes += suffix;
		if (replace!=null) {
			for (int i = 0; i < replace.length; i++) {
				if (replace[i].equals(sndRes)) {
					sndRes = sndResStr[i];
					break;
				}
			}
		}
		int l = sndResStr.length;
		for(int i=0;i<l;i++){
			if(sndResStr[i].endsWith(sndRes)){
				play(i,true,v);
				return;
			}
		}
	}
	
	public static void play(String sndRes){
		if(!enableSound)return;
		// Any exception, such as a NullPointerException when called before init, is caught and
		// ignored.
		try {
			if (!sndRes.endsWith(suffix))
				sndRes += suffix;
			if (replace!=null) {
				for (int i = 0; i < replace.length; i++) {
					if (replace[i].equals(sndRes)) {
						sndRes = sndResStr[i];
						break;
					}
				}
			}
			int l = sndResStr.length;
			for (int i = 0; i < l; i++) {
				if (sndResStr[i].endsWith(sndRes)) {
					play(i, true);
					return;
				}
			}
		} catch (Exception e) {
		}
	}
	
	public static void setVolume(float v){
		volume = v;
	}
}
