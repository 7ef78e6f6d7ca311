package com.brivavan.moegirlcafe.cmd;

import com.brivavan.engine.util.SerializableBean;

/**
 * A message from server to client. msgType names the message (see ProtocalNo), msgId repeats the
 * msgId of the request it answers (a push carries one no callback waits for), code is 0 on
 * success or an error code of the subclass. These three go first on the wire, then the subclass's
 * own fields.
 */
public class Response extends SerializableBean {
	public int msgType;
	public int msgId;
	public int code;
}
