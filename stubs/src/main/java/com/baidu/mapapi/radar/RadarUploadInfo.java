// Stand-in for Baidu radar's upload: the user's point and a comment.
package com.baidu.mapapi.radar;

import com.baidu.mapapi.model.LatLng;

public class RadarUploadInfo {
	public String comments;
	public LatLng pt;
}
