package com.brivavan.moegirlcafe.client;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * Takes the responses no callback waits for: the server's pushes, and replies that came after
 * their callback timed out.
 */
public interface PushHandler {
	void handle(Response response);
}
