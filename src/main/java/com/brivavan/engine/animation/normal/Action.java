/*
 * Holds one animation as an ordered list of frames, each shared from an ActionGroup's frame table
 * and paired with a display duration. read fills both arrays from a stream, and the getters pick a
 * frame by index or by elapsed time. clear drops both arrays, so no other method may be called
 * afterwards.
 */
package com.brivavan.engine.animation.normal;

import com.brivavan.engine.Sys;
import com.brivavan.j2me.lcdui.Graphics;

import java.io.DataInputStream;

public class Action {
	public int id;
	public Frame[] frames;
	public short[] lastTime;

	public Action() {
	}

	/**
	 * Stream layout: one skipped byte, a short frame count, then per frame a short index into
	 * data.frames and a short duration; any exception is printed and swallowed, possibly leaving
	 * arrays partly filled.
	 */
	public void read(int id, DataInputStream din, ActionGroup data) {
		try {
			this.id = id;
			din.readByte();
			int frameSum = din.readShort();
			frames = new Frame[frameSum];
			lastTime = new short[frameSum];
			for (int i = 0; i < frameSum; i++) {
				frames[i] = data.frames[din.readShort()];
				lastTime[i] = din.readShort();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Draws only the first frame, regardless of timing.
	 */
	public void paint(Graphics g) {
		frames[0].paintFrame(g);
	}

	public void paint(Graphics g, float offx, float offy) {
		frames[0].paintFrame(g, offx, offy);
	}

	/**
	 * Scales the input by Sys.FRAME_PER_MM, wraps it past the total duration, then returns the
	 * first frame whose running sum exceeds it; e.g. durations {2,3} and a scaled time of 7 wrap
	 * to 2, and the sum 5 > 2 picks frame 1.
	 */
	public Frame getFrameByTime(int frameDur) {
		int duration = 0;
		int totalDuration = 0;
		int currDuration = frameDur * Sys.FRAME_PER_MM;
		for (int i = 0; i < frames.length; i++) {
			totalDuration += lastTime[i];
		}
		if (currDuration >= totalDuration)
			currDuration = currDuration % totalDuration;
		for (int i = 0; i < frames.length; i++) {
			duration += lastTime[i];
			if (duration > currDuration) {
				return frames[i];
			}

		}

		return null;
	}

	/**
	 * Indices at or past the length print a message and return null; negative indices are not
	 * checked here.
	 */
	public Frame getFrame(int frameIndex) {
		if (frameIndex < frames.length) {
			return frames[frameIndex];
		} else {
			System.out.println("ArrayIndexOutOfBound：" + frameIndex + "/"
					+ frames.length);
			return null;
		}
	}

	public Frame getLastFrame() {
		return frames[frames.length - 1];
	}
	public Frame getFrameId(int i){
		return frames[i];
	}

	public void clear() {
		for (int i = 0; i < frames.length; i++) {
			frames[i] = null;
		}
		frames = null;
		lastTime = null;
	}

}
