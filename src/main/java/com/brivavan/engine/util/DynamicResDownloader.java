package com.brivavan.engine.util;

/**
 * Fetches a resource the game does not hold yet. path is the resource's path in the game tree; when
 * it arrives, callback.callback(Object) receives its bytes (byte[]).
 */
public interface DynamicResDownloader {

	void download(String path, Callback callback);
}
