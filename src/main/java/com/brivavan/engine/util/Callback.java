package com.brivavan.engine.util;

/**
 * A result handed back later, either as a code or as an object. Users override the form they
 * need; the other one does nothing.
 */
public class Callback {

	public void callback(int code) {
	}

	public void callback(Object obj) {
	}
}
