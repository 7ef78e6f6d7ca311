// Stand-in for the Live2D runtime's model (not served by any registry here). The runtime is a renderer
// and is not rebuilt: the placeholder model file holds the canvas size ("width height"), the model keeps
// its named parameters, and draw() paints the canvas as one rectangle in its textures, shifted by the
// PARAM_ANGLE_X/Y parameters.
package jp.live2d.android;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Scanner;

import javax.microedition.khronos.opengles.GL10;

public class Live2DModelAndroid {
	private float width, height;
	private final HashMap<String, Float> params = new HashMap<String, Float>();
	private HashMap<String, Float> saved = new HashMap<String, Float>();
	private final int[] textures = new int[8];
	private GL10 gl;

	public static Live2DModelAndroid loadModel(InputStream in) throws IOException {
		Scanner s = new Scanner(in);
		Live2DModelAndroid m = new Live2DModelAndroid();
		m.width = s.nextFloat();
		m.height = s.nextFloat();
		return m;
	}

	public float getCanvasWidth() {
		return width;
	}

	public float getCanvasHeight() {
		return height;
	}

	public void setTexture(int no, int texture) {
		textures[no] = texture;
	}

	public float getParamFloat(String id) {
		Float v = params.get(id);
		return v == null ? 0 : v;
	}

	public void setParamFloat(String id, float value) {
		params.put(id, value);
	}

	public void addToParamFloat(String id, float value) {
		params.put(id, getParamFloat(id) + value);
	}

	public void loadParam() {
		params.clear();
		params.putAll(saved);
	}

	public void saveParam() {
		saved = new HashMap<String, Float>(params);
	}

	public void setGL(GL10 gl) {
		this.gl = gl;
	}

	public void update() {
	}

	public void draw() {
		UtOpenGL.drawImage(gl, textures[0], getParamFloat("PARAM_ANGLE_X"), getParamFloat("PARAM_ANGLE_Y"), width, height);
	}
}
