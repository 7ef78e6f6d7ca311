package com.brivavan.restaurant.userdata;

import com.brivavan.moegirlcafe.bean.Mail;

/**
 * A mail with the picture of its sender.
 */
public class MailBean {
	public Mail mail;
	public Avatar avatar;
}
