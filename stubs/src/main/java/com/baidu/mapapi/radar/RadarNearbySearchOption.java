// Stand-in for Baidu radar's nearby search options.
package com.baidu.mapapi.radar;

import com.baidu.mapapi.model.LatLng;

public class RadarNearbySearchOption {
	LatLng centerPt;
	int pageCapacity = 50;
	int radius;

	public RadarNearbySearchOption centerPt(LatLng pt) {
		centerPt = pt;
		return this;
	}

	public RadarNearbySearchOption pageCapacity(int capacity) {
		pageCapacity = capacity;
		return this;
	}

	public RadarNearbySearchOption radius(int metres) {
		radius = metres;
		return this;
	}
}
