// Stand-in for Baidu radar's listener.
package com.baidu.mapapi.radar;

public interface RadarSearchListener {
	void onGetNearbyInfoList(RadarNearbyResult result, RadarSearchError error);

	void onGetUploadState(RadarSearchError error);

	void onGetClearInfoState(RadarSearchError error);
}
