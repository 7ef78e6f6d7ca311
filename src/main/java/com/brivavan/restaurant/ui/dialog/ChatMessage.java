package com.brivavan.restaurant.ui.dialog;

/**
 * The notice of a chat message that arrives while the chat is closed: the sender and the text in
 * the notice line-up. Type 2 is a private message, 3 a system message.
 */
public class ChatMessage extends NotifyMessage {
	public static final int TYPE_SYSTEM = 3;

	public int type;

	public ChatMessage(int type, String msg) {
		super(null, 1, msg);
		this.type = type;
		textColor = type == TYPE_SYSTEM ? 0xf76d6a : 0xffffff;
	}

	public static void showMessage(int type, String msg) {
		show(new ChatMessage(type, msg));
	}
}
