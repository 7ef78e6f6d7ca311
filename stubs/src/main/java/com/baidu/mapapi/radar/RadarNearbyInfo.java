// Stand-in for Baidu radar's nearby user: id, point, comment and distance in metres.
package com.baidu.mapapi.radar;

import com.baidu.mapapi.model.LatLng;

public class RadarNearbyInfo {
	public String userID;
	public LatLng pt;
	public String comments;
	public int distance;
}
