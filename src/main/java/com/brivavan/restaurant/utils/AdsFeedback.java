package com.brivavan.restaurant.utils;

import com.brivavan.engine.util.CatBase64;
import com.brivavan.engine.util.CatMD5;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Builds the conversion report of an advertising channel: the report is signed with the sign key
 * and its data is XOR-ed with the encrypt key and sent base64-encoded.
 */
public class AdsFeedback {
	public static final String GDT_CONV_URL = "http://t.gdt.qq.com/conv/app/";

	/**
	 * The URL that reports one conversion (convType, such as "MOBILEAPP_ACTIVITE") of the device
	 * muid at convTime (seconds) for the app appId of advertiserId.
	 */
	public static String getGdtUrl(String appId, String convType, String advertiserId, String encryptKey, String signKey,
			String appType, String clientIp, long convTime, String muid) {
		try {
			String query = "muid=" + muid + "&conv_time=" + convTime + "&client_ip=" + clientIp;
			String page = GDT_CONV_URL + appId + "/conv?" + query;
			String signature = CatMD5.getMD5ofStr(signKey + "&GET&" + URLEncoder.encode(page, "UTF-8")).toLowerCase();
			String data = query + "&sign=" + URLEncoder.encode(signature, "UTF-8");
			String v = URLEncoder.encode(CatBase64.encode(xor(data.getBytes("UTF-8"), encryptKey.getBytes("UTF-8"))), "UTF-8");
			return GDT_CONV_URL + appId + "/conv?v=" + v + "&conv_type=" + convType + "&app_type=" + appType
					+ "&advertiser_id=" + advertiserId;
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private static byte[] xor(byte[] data, byte[] key) {
		byte[] out = new byte[data.length];
		for (int i = 0; i < data.length; i++) {
			out[i] = (byte) (data[i] ^ key[i % key.length]);
		}
		return out;
	}
}
