// Stand-in for Baidu radar's result codes.
package com.baidu.mapapi.radar;

public enum RadarSearchError {
	RADAR_NO_ERROR, RADAR_USER_ID_EMPTY
}
