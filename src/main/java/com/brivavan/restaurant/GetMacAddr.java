package com.brivavan.restaurant;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * Hardware address of this machine, used as its device id on the desktop.
 */
public class GetMacAddr {

	/**
	 * The MAC address of the interface that holds ip, or of the first interface with one when ip
	 * is "", as "0A-1B-2C-3D-4E-5F"; "" when none is found.
	 */
	public static String getMACAddress(String ip) {
		try {
			NetworkInterface ni = null;
			if (!ip.equals("")) {
				ni = NetworkInterface.getByInetAddress(InetAddress.getByName(ip));
			} else {
				Enumeration<NetworkInterface> all = NetworkInterface.getNetworkInterfaces();
				while (all != null && all.hasMoreElements()) {
					NetworkInterface n = all.nextElement();
					byte[] mac = n.getHardwareAddress();
					if (!n.isLoopback() && mac != null && mac.length > 0) {
						ni = n;
						break;
					}
				}
			}
			if (ni == null || ni.getHardwareAddress() == null) {
				return "";
			}
			byte[] mac = ni.getHardwareAddress();
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < mac.length; i++) {
				if (i > 0) {
					sb.append('-');
				}
				sb.append(String.format("%02X", mac[i]));
			}
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
