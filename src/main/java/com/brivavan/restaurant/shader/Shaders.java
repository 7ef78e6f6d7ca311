package com.brivavan.restaurant.shader;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * The shaders the map draws with: the plain sprite shader (libGDX's default, as Graphics uses),
 * and the glow shader that paints a sprite's shape in one colour (used for the outline of a
 * selected object). Both are built by init once a GL context exists; before that they are null,
 * which the batch treats as its own default shader.
 */
public class Shaders {
	public static ShaderProgram defaultShader;
	public static ShaderProgram glowShader;

	private static final String VERTEX = "attribute vec4 " + ShaderProgram.POSITION_ATTRIBUTE + ";\n"
			+ "attribute vec4 " + ShaderProgram.COLOR_ATTRIBUTE + ";\n"
			+ "attribute vec2 " + ShaderProgram.TEXCOORD_ATTRIBUTE + "0;\n"
			+ "uniform mat4 u_projTrans;\n"
			+ "varying vec4 v_color;\n"
			+ "varying vec2 v_texCoords;\n"
			+ "void main() {\n"
			+ "  v_color = " + ShaderProgram.COLOR_ATTRIBUTE + ";\n"
			+ "  v_color.a = v_color.a * (255.0/254.0);\n"
			+ "  v_texCoords = " + ShaderProgram.TEXCOORD_ATTRIBUTE + "0;\n"
			+ "  gl_Position = u_projTrans * " + ShaderProgram.POSITION_ATTRIBUTE + ";\n"
			+ "}\n";

	private static final String HEADER = "#ifdef GL_ES\n#define LOWP lowp\nprecision mediump float;\n#else\n#define LOWP \n#endif\n"
			+ "varying LOWP vec4 v_color;\n"
			+ "varying vec2 v_texCoords;\n"
			+ "uniform sampler2D u_texture;\n";

	/** Keeps the texture's alpha and replaces its colour by a warm yellow. */
	private static final String FRAGMENT_GLOW = HEADER
			+ "void main() {\n"
			+ "  gl_FragColor = vec4(1.0, 0.9, 0.3, v_color.a * texture2D(u_texture, v_texCoords).a);\n"
			+ "}\n";

	public static void init() {
		if (defaultShader == null) {
			defaultShader = SpriteBatch.createDefaultShader();
			glowShader = new ShaderProgram(VERTEX, FRAGMENT_GLOW);
		}
	}
}
