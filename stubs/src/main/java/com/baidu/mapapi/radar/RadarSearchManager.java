// Stand-in for Baidu's radar service (not served by any registry here): the points users upload are kept
// in this process, and a nearby search returns the other users within the radius, by great-circle
// distance. Results reach the listeners on a thread of their own, as the service answers.
package com.baidu.mapapi.radar;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class RadarSearchManager {
	private static RadarSearchManager instance;
	private static final Map<String, RadarUploadInfo> uploaded = new LinkedHashMap<String, RadarUploadInfo>();
	private final ArrayList<RadarSearchListener> listeners = new ArrayList<RadarSearchListener>();
	private String userId;

	public static synchronized RadarSearchManager getInstance() {
		if (instance == null) {
			instance = new RadarSearchManager();
		}
		return instance;
	}

	public void addNearbyInfoListener(RadarSearchListener listener) {
		listeners.add(listener);
	}

	public void setUserID(String userId) {
		this.userId = userId;
	}

	public boolean uploadInfoRequest(final RadarUploadInfo info) {
		final RadarSearchError error = userId == null || userId.length() == 0 ? RadarSearchError.RADAR_USER_ID_EMPTY : RadarSearchError.RADAR_NO_ERROR;
		if (error == RadarSearchError.RADAR_NO_ERROR) {
			synchronized (uploaded) {
				uploaded.put(userId, info);
			}
		}
		deliver(new Runnable() {
			public void run() {
				for (RadarSearchListener l : new ArrayList<RadarSearchListener>(listeners)) {
					l.onGetUploadState(error);
				}
			}
		});
		return true;
	}

	public boolean nearbyInfoRequest(RadarNearbySearchOption option) {
		final RadarNearbyResult result = new RadarNearbyResult();
		synchronized (uploaded) {
			for (Map.Entry<String, RadarUploadInfo> e : uploaded.entrySet()) {
				int d = (int) Math.round(distance(option.centerPt, e.getValue().pt));
				if (!e.getKey().equals(userId) && d <= option.radius && result.infoList.size() < option.pageCapacity) {
					RadarNearbyInfo info = new RadarNearbyInfo();
					info.userID = e.getKey();
					info.pt = e.getValue().pt;
					info.comments = e.getValue().comments;
					info.distance = d;
					result.infoList.add(info);
				}
			}
		}
		deliver(new Runnable() {
			public void run() {
				for (RadarSearchListener l : new ArrayList<RadarSearchListener>(listeners)) {
					l.onGetNearbyInfoList(result, RadarSearchError.RADAR_NO_ERROR);
				}
			}
		});
		return true;
	}

	/** Great-circle distance in metres. */
	static double distance(LatLng a, LatLng b) {
		double la1 = Math.toRadians(a.latitude), la2 = Math.toRadians(b.latitude);
		double h = Math.pow(Math.sin((la2 - la1) / 2), 2)
				+ Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(Math.toRadians(b.longitude - a.longitude) / 2), 2);
		return 2 * 6371000 * Math.asin(Math.sqrt(h));
	}

	private void deliver(Runnable r) {
		new Thread(r).start();
	}
}
