package com.brivavan.moegirlcafe.cmd;

import com.brivavan.engine.util.SerializableBean;

/**
 * A message from client to server. msgType names the message (see ProtocalNo), msgId is the
 * callbackId of the callback waiting for the reply, userId the player who sends it. These three
 * go first on the wire, then the subclass's own fields.
 */
public class Request extends SerializableBean {
	public int msgType;
	public int msgId;
	public int userId;
}
