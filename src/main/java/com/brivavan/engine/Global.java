package com.brivavan.engine;

/**
 * Engine-wide state shared by every part of the game: the screen and HUD sizes, the scale from
 * the design size to the real window, the resolution scale of the sprite and avatar images, the
 * anti-alias flags and the frame counters.
 */
public class Global {

	public static boolean ENABLE_LOG = false;

	/**
	 * Size of the drawing area in design pixels. The HUD is laid out on the same size.
	 */
	public static int scrWidth = 1600;
	public static int scrHeight = 900;
	public static int halfScrW = scrWidth / 2;
	public static int halfScrH = scrHeight / 2;

	public static int HUDWidth = 1600;
	public static int HUDHeight = 900;
	public static int halfHUDW = HUDWidth / 2;
	public static int halfHUDH = HUDHeight / 2;

	/**
	 * Window pixels per design pixel: a 3200x1800 window on 1600x900 gives 2 and 2.
	 */
	public static float SCALE_WIDTH = 1;
	public static float SCALE_HEIGHT = 1;

	/**
	 * Resolution of the sprite and avatar images: 1 for the full-size files, 0.5 for the "@0.5"
	 * files.
	 */
	public static float SPRITE_RES_SCALE = 1;
	public static float AVATAR_RES_SCALE = 1;

	public static boolean spriteAntiAlias = false;
	public static boolean avatarAntiAlias = false;

	/**
	 * MAIN_LOOP counts logic ticks, MAIN_LOOP_N counts painted frames.
	 */
	public static int MAIN_LOOP = 0;
	public static long MAIN_LOOP_N = 0;

	/**
	 * Last pointer position on the HUD, in design pixels.
	 */
	public static float HUDcurrX;
	public static float HUDcurrY;

	/**
	 * Sets the design size and derives the halves and the window scale from the real window size.
	 */
	public static void setScreen(int width, int height, int windowWidth, int windowHeight) {
		scrWidth = width;
		scrHeight = height;
		halfScrW = width / 2;
		halfScrH = height / 2;
		HUDWidth = width;
		HUDHeight = height;
		halfHUDW = width / 2;
		halfHUDH = height / 2;
		SCALE_WIDTH = (float) windowWidth / width;
		SCALE_HEIGHT = (float) windowHeight / height;
	}
}
