/*
 * Reply to the skill change under message type 822, returning a result code plus an integer skill
 * value.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * OPCode: 0x0336 / 822
 * 
 */
public class ChangeSkillResponse extends Response {

	public int skill;

	public ChangeSkillResponse() {
		super();
	}
	
	public ChangeSkillResponse(int msgID, int code, int skill) {
		msgType = 822;
		this.msgId = msgID;
		this.code = code;
		this.skill = skill;
	}
}
