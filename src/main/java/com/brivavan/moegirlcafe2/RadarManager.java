/*
 * Uploads this user's position to the Baidu radar service and finds nearby users. Each search
 * widens the radius step by step until 100 distinct users have been gathered or the largest radius
 * has been tried. getNearbyUsers stores the search parameters in fields, and the results handler
 * reads them back to issue the next, wider request. Results from all rounds build up in loaded,
 * which is cleared only when a search starts at index 0. The stored callback receives loaded when
 * the search ends, and it is not called when a request fails.
 */
package com.brivavan.moegirlcafe2;

import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.radar.RadarNearbyInfo;
import com.baidu.mapapi.radar.RadarNearbyResult;
import com.baidu.mapapi.radar.RadarNearbySearchOption;
import com.baidu.mapapi.radar.RadarSearchError;
import com.baidu.mapapi.radar.RadarSearchListener;
import com.baidu.mapapi.radar.RadarSearchManager;
import com.baidu.mapapi.radar.RadarUploadInfo;
import com.baidu.mapapi.radar.RadarUploadInfoCallback;
import com.brivavan.engine.util.Callback;
import com.brivavan.restaurant.userdata.UserByLocation;

import java.util.ArrayList;

public class RadarManager implements RadarUploadInfoCallback,RadarSearchListener {

	/**
	 * Search radii in metres, tried in order; index selects the current one.
	 */
	public static int[]	distance= new int[] { 10,100,1000,5000,10000,20000,30000,50000,100000,1000000 };
	
	public int index;
	LocationClient mLocationClient;
	public MGC2Activity activity;
	RadarSearchManager mManager;
	public RadarUploadInfo info;
	public Callback callback;
	public int userId;
	public double lontitude;
	public double latitude;
	public LatLng myPt;
	
	public ArrayList<UserByLocation> loaded = new ArrayList<UserByLocation>();
	
	
	public RadarManager(MGC2Activity activity) {
		this.activity = activity;
		mLocationClient = activity.mLocationClient;
		mManager = RadarSearchManager.getInstance();
		mManager.addNearbyInfoListener(this);
	}

	public void updateLocation(double lat,double lon,String description) {
		System.out.println("==================================================RadarManager.updateLocation("+lat+","+lon+")");
		// The user ID is set only when the game has a real one, since -1 means none.
		if (activity.gameHandler.getUserId()!=-1)
			mManager.setUserID(""+activity.gameHandler.getUserId());
		info = new RadarUploadInfo();
		info.comments = description;
		myPt = new LatLng(lat, lon);
		info.pt = myPt;
		mManager.uploadInfoRequest(info);	
	}
	
	public void getNearbyUsers(int userId,double latitude,double longitude,int idx,Callback callback) {
		this.callback = callback;
		this.userId = userId;
		this.latitude = latitude;
		this.lontitude = longitude;
		this.index = idx;
		// Only a fresh search, at index 0, discards earlier results; later steps add to them.
		if (idx==0){
			loaded.clear();
		}
		System.out.println("查询半径"+distance[idx]);
		mManager.setUserID(""+userId);
		LatLng myPt = new LatLng(latitude, longitude);
		RadarNearbySearchOption option = new RadarNearbySearchOption().centerPt(myPt).pageCapacity(100).radius(distance[idx]);
		mManager.nearbyInfoRequest(option);
	}
	
	@Override
	public void onGetNearbyInfoList(RadarNearbyResult result,RadarSearchError error) {
		if (error == RadarSearchError.RADAR_NO_ERROR) {
			System.out.println("查询周边成功[id="+index+"]，共有用户"+result.infoList.size()+"名，ID如下：");
			// 按距离由近到远排序
			for (int i=0; i<result.infoList.size(); i++) {	
				for (int j=i+1; j<result.infoList.size(); j++) {	
					RadarNearbyInfo ni = result.infoList.get(i);
					RadarNearbyInfo mi = result.infoList.get(j);
					if (ni.distance>mi.distance) {
						result.infoList.set(i, mi);
						result.infoList.set(j, ni);
					}
				}
			}
			ArrayList<UserByLocation> result_ = new ArrayList<UserByLocation>();
			for (int i=0; i<result.infoList.size(); i++) {	
				RadarNearbyInfo info = result.infoList.get(i);
				// userID is parsed as an int, so a non-numeric ID throws NumberFormatException
				// here.
				result_.add(new UserByLocation(Integer.parseInt(info.userID), info.distance));
				System.out.print(info.userID+"["+info.distance+"m],");
			}
			for (int i=0; i<result_.size(); i++) {	
				UserByLocation ubl = result_.get(i);
				boolean exist = false;
				// A user already found at a smaller radius is skipped, which keeps loaded free of
				// duplicate IDs.
				for (int j=0; j<loaded.size(); j++) {	
					UserByLocation e = loaded.get(j);
					if (e.userId == ubl.userId) {
						exist = true;
					} 
				}
				if (!exist) {
					loaded.add(ubl);
					if (loaded.size()>=100) {
						break;
					}
				}
			}
			// 不足100人时扩大半径继续查询
			if (loaded.size()<100 && index<distance.length-1) {
				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				System.out.println("继续请求，范围扩大至【"+distance[index+1]+"m】");
				getNearbyUsers(userId, latitude, lontitude, index+1, callback);
			} else if (callback!=null) {				
				callback.callback(loaded);
			}
		} else {
			System.out.println("查询周边失败error="+error);
		}
	}

	@Override
	public void onGetClearInfoState(RadarSearchError arg0) {
	}
	@Override
	public void onGetUploadState(RadarSearchError error) {
		if (error == RadarSearchError.RADAR_NO_ERROR) {
			System.out.println("单次上传位置成功");
		} else {
			System.out.println("单次上传位置失败");
		}
	}

	@Override
	public RadarUploadInfo OnUploadInfoCallback() {
		return null;
	}

	public void showToast(final String msg) {
		// Toasts must be shown on the UI thread, so the call is posted there from whichever thread
		// calls this method.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
			}
		});
	}
}
