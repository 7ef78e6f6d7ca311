/*
 * An animation action made of frames borrowed from a shared TActionGroup, each paired with a
 * duration in lastTime. read resolves frame indices against the group's frame table. getFrame maps
 * an elapsed count onto those durations and loops once past the end. The paint methods draw only
 * the first frame.
 */
package com.brivavan.engine.animation.avatar;

import com.brivavan.engine.Sys;
import com.brivavan.j2me.lcdui.Graphics;

import java.io.DataInputStream;

public class TAction {

	public int id;
	public TFrame[] frames;
	public TAction[] linkedAction;
	public int[] lastTime;

	public TAction() {
	}

	/**
	 * Stream layout: a UTF name that is skipped, a short frame count, then a short group frame
	 * index and a short duration for each frame. Any exception is printed and swallowed, leaving
	 * any unread slots null.
	 */
	public void read(int id, DataInputStream din, TActionGroup data) {
		try {
			this.id = id;
			// action name, not kept
			din.readUTF();
			int frameNum = din.readShort();
			frames = new TFrame[frameNum];
			lastTime = new int[frameNum];
			for (int i = 0; i < frameNum; i++) {
				int baseFrameId = din.readShort();
				int duration = din.readShort();
				// Stores a reference to the group's frame, so frames are shared between actions.
				frames[i] = data.frames[baseFrameId];
				lastTime[i] = duration;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 绘制第一帧
	 * @param g
	 * @param offx
	 * @param offy
	 */
	public void paint(Graphics g, float offx, float offy) {
		// Requires at least one frame; an empty action throws here.
		frames[0].paintFrame(g, offx, offy);
	}

	/**
	 * 按配色方案绘制第一帧
	 * @param g
	 * @param scheme
	 * @param offx
	 * @param offy
	 */
	public void paintV2(Graphics g, int[] scheme, float offx, float offy) {
		frames[0].paintFrameV2(g, scheme, offx, offy);
	}
	
	public TFrame getLastFrame() {
		// An empty action returns null instead of throwing.
		if(frames.length == 0)return null;
		return frames[frames.length - 1];
	}
	
	/**
	 * 根据持续的时间获得当前的frame
	 * @param frameDur 持续时间, 乘以 FRAME_PER_MM 后循环取帧
	 * @return
	 */
	public TFrame getFrame(int frameDur) {
		// With lastTime {100, 200} and FRAME_PER_MM at 50, an argument of 7 gives 350, which wraps
		// to 50 and selects frame 0; an argument of 3 gives 150 and selects frame 1.
		int currAction = frameDur * Sys.FRAME_PER_MM;
		int frame = 0;
		TFrame tFrame = null;
		int totalFrameDuration = 0;
		
		for(int i=0;i<frames.length;i++){
			totalFrameDuration+=lastTime[i];
		}
		
		// The zero check avoids a modulo by zero; when every duration is 0, the loop below matches
		// nothing and the method returns null.
		if(totalFrameDuration > 0 && currAction>=totalFrameDuration){
			currAction = currAction%totalFrameDuration;
		}
		
		for (int i = 0; i < frames.length; i++) {
			frame += lastTime[i];
			if (frame > currAction) {
				tFrame = frames[i];
				break;
			}
		}

		return tFrame;
	}
	
	public TFrame getFrameId(int frameIndex) {

		TFrame tFrame = null;

		// An index past the end returns null, but a negative index passes this test and throws.
		if(frames.length>frameIndex){
			tFrame = frames[frameIndex];
		}
		
		return tFrame;
	}

	/**
	 * Returns the sum in the same units as lastTime, before FRAME_PER_MM scaling.
	 */
	public int getActionTime() {
		int frame = 0;
		for (int i = 0; i < frames.length; i++) {
			frame += lastTime[i];
		}
		return frame;
	}

}
