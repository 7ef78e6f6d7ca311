// Stand-in for Baidu radar's automatic-upload callback.
package com.baidu.mapapi.radar;

public interface RadarUploadInfoCallback {
	RadarUploadInfo OnUploadInfoCallback();
}
