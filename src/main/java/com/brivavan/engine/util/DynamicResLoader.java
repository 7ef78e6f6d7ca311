package com.brivavan.engine.util;

import java.io.File;

/**
 * Loads a resource file that is already on this machine (downloaded earlier) and hands the result
 * to callback.
 */
public interface DynamicResLoader {

	void load(File file, Callback callback);
}
