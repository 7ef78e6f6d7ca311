/*
 * Headless tests call start() before touching textures, meshes or shaders; it builds the single
 * HeadlessApplication once and then installs a new TestGL as both Gdx.gl and Gdx.gl20. Every
 * id-creating call draws on one counter per instance, so ids of all kinds never collide within an
 * instance and restart at 1 after each start(). Query methods answer so that status checks
 * succeed: no error, complete framebuffers, compiled and linked shaders, a fixed maximum texture
 * size.
 */
package com.brivavan;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.graphics.GL20;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * GL20 stand-in for headless tests: every call does nothing, glGen and glCreate calls hand out
 * increasing ids, and shaders report that they compiled and linked. start() runs one shared
 * HeadlessApplication with Gdx.gl and Gdx.gl20 set to it.
 */
public class TestGL implements GL20 {

	/**
	 * Created once per JVM by start() and kept for all later tests; the synchronized start keeps
	 * parallel callers from building two.
	 */
	private static HeadlessApplication app;
	/**
	 * Last id handed out; starting at 0 means the first id is 1, so 0, which GL reserves for no
	 * object, is never returned.
	 */
	private int lastId;

	/**
	 * Can be called before each test: the application is built once, but Gdx.gl is replaced on
	 * each call after it, overriding whatever the backend constructor set.
	 */
	public static synchronized void start() {
		if (app == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			// A negative rate stops the headless loop from calling render, so the empty listener
			// only keeps the backend alive.
			config.updatesPerSecond = -1;
			app = new HeadlessApplication(new ApplicationAdapter() {
			}, config);
		}
		// Runs on every call, even when the app exists, so each start() gives a fresh counter;
		// both fields point at the same object.
		Gdx.gl = Gdx.gl20 = new TestGL();
	}

	/**
	 * State setters record nothing, so later queries such as glIsEnabled or glGetFloatv never
	 * reflect what was set.
	 */
	public void glActiveTexture(int a0) {}
	public void glBindTexture(int a0, int a1) {}
	public void glBlendFunc(int a0, int a1) {}
	public void glClear(int a0) {}
	public void glClearColor(float a0, float a1, float a2, float a3) {}
	public void glClearDepthf(float a0) {}
	public void glClearStencil(int a0) {}
	public void glColorMask(boolean a0, boolean a1, boolean a2, boolean a3) {}
	public void glCompressedTexImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, Buffer a7) {}
	public void glCompressedTexSubImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, Buffer a8) {}
	public void glCopyTexImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) {}
	public void glCopyTexSubImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) {}
	public void glCullFace(int a0) {}
	/**
	 * Deletes are ignored, so ids are never reused and the counter only grows.
	 */
	public void glDeleteTextures(int a0, IntBuffer a1) {}
	public void glDeleteTexture(int a0) {}
	public void glDepthFunc(int a0) {}
	public void glDepthMask(boolean a0) {}
	public void glDepthRangef(float a0, float a1) {}
	public void glDisable(int a0) {}
	public void glDrawArrays(int a0, int a1, int a2) {}
	public void glDrawElements(int a0, int a1, int a2, Buffer a3) {}
	public void glEnable(int a0) {}
	public void glFinish() {}
	public void glFlush() {}
	public void glFrontFace(int a0) {}
	/**
	 * Writes a0 ids from the buffer's position with absolute puts, so the position does not move;
	 * after lastId 4, a0 of 3 writes 5, 6 and 7.
	 */
	public void glGenTextures(int a0, IntBuffer a1) { for (int i = 0; i < a0; i++) a1.put(a1.position() + i, ++lastId); }
	public int glGenTexture() { return ++lastId; }
	/**
	 * 0 is GL_NO_ERROR, so every error check passes.
	 */
	public int glGetError() { return 0; }
	/**
	 * Only GL_MAX_TEXTURE_SIZE gets a value, 4096; every other integer query writes 0 at the
	 * buffer's position.
	 */
	public void glGetIntegerv(int a0, IntBuffer a1) { a1.put(a1.position(), a0 == GL_MAX_TEXTURE_SIZE ? 4096 : 0); }
	/**
	 * Version and extension strings are empty.
	 */
	public String glGetString(int a0) { return ""; }
	public void glHint(int a0, int a1) {}
	public void glLineWidth(float a0) {}
	public void glPixelStorei(int a0, int a1) {}
	public void glPolygonOffset(float a0, float a1) {}
	/**
	 * Leaves the buffer untouched, so read-back pixels are whatever the buffer held before.
	 */
	public void glReadPixels(int a0, int a1, int a2, int a3, int a4, int a5, Buffer a6) {}
	public void glScissor(int a0, int a1, int a2, int a3) {}
	public void glStencilFunc(int a0, int a1, int a2) {}
	public void glStencilMask(int a0) {}
	public void glStencilOp(int a0, int a1, int a2) {}
	public void glTexImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, Buffer a8) {}
	public void glTexParameterf(int a0, int a1, float a2) {}
	public void glTexSubImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, Buffer a8) {}
	public void glViewport(int a0, int a1, int a2, int a3) {}
	public void glAttachShader(int a0, int a1) {}
	public void glBindAttribLocation(int a0, int a1, String a2) {}
	public void glBindBuffer(int a0, int a1) {}
	public void glBindFramebuffer(int a0, int a1) {}
	public void glBindRenderbuffer(int a0, int a1) {}
	public void glBlendColor(float a0, float a1, float a2, float a3) {}
	public void glBlendEquation(int a0) {}
	public void glBlendEquationSeparate(int a0, int a1) {}
	public void glBlendFuncSeparate(int a0, int a1, int a2, int a3) {}
	public void glBufferData(int a0, int a1, Buffer a2, int a3) {}
	public void glBufferSubData(int a0, int a1, int a2, Buffer a3) {}
	/**
	 * Every framebuffer reports complete, so code that checks status after attaching never fails.
	 */
	public int glCheckFramebufferStatus(int a0) { return GL_FRAMEBUFFER_COMPLETE; }
	public void glCompileShader(int a0) {}
	/**
	 * Programs and shaders take ids from the same counter as textures and buffers.
	 */
	public int glCreateProgram() { return ++lastId; }
	public int glCreateShader(int a0) { return ++lastId; }
	public void glDeleteBuffer(int a0) {}
	public void glDeleteBuffers(int a0, IntBuffer a1) {}
	public void glDeleteFramebuffer(int a0) {}
	public void glDeleteFramebuffers(int a0, IntBuffer a1) {}
	public void glDeleteProgram(int a0) {}
	public void glDeleteRenderbuffer(int a0) {}
	public void glDeleteRenderbuffers(int a0, IntBuffer a1) {}
	public void glDeleteShader(int a0) {}
	public void glDetachShader(int a0, int a1) {}
	public void glDisableVertexAttribArray(int a0) {}
	public void glDrawElements(int a0, int a1, int a2, int a3) {}
	public void glEnableVertexAttribArray(int a0) {}
	public void glFramebufferRenderbuffer(int a0, int a1, int a2, int a3) {}
	public void glFramebufferTexture2D(int a0, int a1, int a2, int a3, int a4) {}
	/**
	 * Mesh buffers draw on the same counter too; glGenBuffer right after texture id 1 returns 2.
	 */
	public int glGenBuffer() { return ++lastId; }
	public void glGenBuffers(int a0, IntBuffer a1) { for (int i = 0; i < a0; i++) a1.put(a1.position() + i, ++lastId); }
	public void glGenerateMipmap(int a0) {}
	public int glGenFramebuffer() { return ++lastId; }
	public void glGenFramebuffers(int a0, IntBuffer a1) { for (int i = 0; i < a0; i++) a1.put(a1.position() + i, ++lastId); }
	public int glGenRenderbuffer() { return ++lastId; }
	public void glGenRenderbuffers(int a0, IntBuffer a1) { for (int i = 0; i < a0; i++) a1.put(a1.position() + i, ++lastId); }
	/**
	 * Names are empty, and glGetProgramiv answers 0 for attribute and uniform counts since only
	 * compile and link status get 1, so no active attributes or uniforms are listed.
	 */
	public String glGetActiveAttrib(int a0, int a1, IntBuffer a2, IntBuffer a3) { return ""; }
	public String glGetActiveUniform(int a0, int a1, IntBuffer a2, IntBuffer a3) { return ""; }
	public void glGetAttachedShaders(int a0, int a1, Buffer a2, IntBuffer a3) {}
	/**
	 * Every attribute name resolves to location 0.
	 */
	public int glGetAttribLocation(int a0, String a1) { return 0; }
	/**
	 * Boolean and float queries leave their buffers as given.
	 */
	public void glGetBooleanv(int a0, Buffer a1) {}
	public void glGetBufferParameteriv(int a0, int a1, IntBuffer a2) {}
	public void glGetFloatv(int a0, FloatBuffer a1) {}
	public void glGetFramebufferAttachmentParameteriv(int a0, int a1, int a2, IntBuffer a3) {}
	/**
	 * A program query for link or compile status gets 1, anything else 0; the log is empty, so
	 * linking always looks successful.
	 */
	public void glGetProgramiv(int a0, int a1, IntBuffer a2) { a2.put(a2.position(), a1 == GL_COMPILE_STATUS || a1 == GL_LINK_STATUS ? 1 : 0); }
	public String glGetProgramInfoLog(int a0) { return ""; }
	public void glGetRenderbufferParameteriv(int a0, int a1, IntBuffer a2) {}
	/**
	 * Same rule for shaders, so every shader compiles whatever its source.
	 */
	public void glGetShaderiv(int a0, int a1, IntBuffer a2) { a2.put(a2.position(), a1 == GL_COMPILE_STATUS || a1 == GL_LINK_STATUS ? 1 : 0); }
	public String glGetShaderInfoLog(int a0) { return ""; }
	public void glGetShaderPrecisionFormat(int a0, int a1, IntBuffer a2, IntBuffer a3) {}
	public void glGetTexParameterfv(int a0, int a1, FloatBuffer a2) {}
	public void glGetTexParameteriv(int a0, int a1, IntBuffer a2) {}
	public void glGetUniformfv(int a0, int a1, FloatBuffer a2) {}
	public void glGetUniformiv(int a0, int a1, IntBuffer a2) {}
	/**
	 * Every uniform resolves to location 0, never -1, so lookups for absent uniforms still look
	 * found.
	 */
	public int glGetUniformLocation(int a0, String a1) { return 0; }
	public void glGetVertexAttribfv(int a0, int a1, FloatBuffer a2) {}
	public void glGetVertexAttribiv(int a0, int a1, IntBuffer a2) {}
	public void glGetVertexAttribPointerv(int a0, int a1, Buffer a2) {}
	/**
	 * All glIs queries answer false, even for ids this class handed out.
	 */
	public boolean glIsBuffer(int a0) { return false; }
	public boolean glIsEnabled(int a0) { return false; }
	public boolean glIsFramebuffer(int a0) { return false; }
	public boolean glIsProgram(int a0) { return false; }
	public boolean glIsRenderbuffer(int a0) { return false; }
	public boolean glIsShader(int a0) { return false; }
	public boolean glIsTexture(int a0) { return false; }
	/**
	 * Link does nothing; success comes only from glGetProgramiv.
	 */
	public void glLinkProgram(int a0) {}
	public void glReleaseShaderCompiler() {}
	public void glRenderbufferStorage(int a0, int a1, int a2, int a3) {}
	public void glSampleCoverage(float a0, boolean a1) {}
	public void glShaderBinary(int a0, IntBuffer a1, int a2, Buffer a3, int a4) {}
	/**
	 * Source is dropped, so no shader text is checked.
	 */
	public void glShaderSource(int a0, String a1) {}
	public void glStencilFuncSeparate(int a0, int a1, int a2, int a3) {}
	public void glStencilMaskSeparate(int a0, int a1) {}
	public void glStencilOpSeparate(int a0, int a1, int a2, int a3) {}
	public void glTexParameterfv(int a0, int a1, FloatBuffer a2) {}
	public void glTexParameteri(int a0, int a1, int a2) {}
	public void glTexParameteriv(int a0, int a1, IntBuffer a2) {}
	/**
	 * Uniform values, by buffer or by array with offset, are discarded.
	 */
	public void glUniform1f(int a0, float a1) {}
	public void glUniform1fv(int a0, int a1, FloatBuffer a2) {}
	public void glUniform1fv(int a0, int a1, float[] a2, int a3) {}
	public void glUniform1i(int a0, int a1) {}
	public void glUniform1iv(int a0, int a1, IntBuffer a2) {}
	public void glUniform1iv(int a0, int a1, int[] a2, int a3) {}
	public void glUniform2f(int a0, float a1, float a2) {}
	public void glUniform2fv(int a0, int a1, FloatBuffer a2) {}
	public void glUniform2fv(int a0, int a1, float[] a2, int a3) {}
	public void glUniform2i(int a0, int a1, int a2) {}
	public void glUniform2iv(int a0, int a1, IntBuffer a2) {}
	public void glUniform2iv(int a0, int a1, int[] a2, int a3) {}
	public void glUniform3f(int a0, float a1, float a2, float a3) {}
	public void glUniform3fv(int a0, int a1, FloatBuffer a2) {}
	public void glUniform3fv(int a0, int a1, float[] a2, int a3) {}
	public void glUniform3i(int a0, int a1, int a2, int a3) {}
	public void glUniform3iv(int a0, int a1, IntBuffer a2) {}
	public void glUniform3iv(int a0, int a1, int[] a2, int a3) {}
	public void glUniform4f(int a0, float a1, float a2, float a3, float a4) {}
	public void glUniform4fv(int a0, int a1, FloatBuffer a2) {}
	public void glUniform4fv(int a0, int a1, float[] a2, int a3) {}
	public void glUniform4i(int a0, int a1, int a2, int a3, int a4) {}
	public void glUniform4iv(int a0, int a1, IntBuffer a2) {}
	public void glUniform4iv(int a0, int a1, int[] a2, int a3) {}
	public void glUniformMatrix2fv(int a0, int a1, boolean a2, FloatBuffer a3) {}
	public void glUniformMatrix2fv(int a0, int a1, boolean a2, float[] a3, int a4) {}
	public void glUniformMatrix3fv(int a0, int a1, boolean a2, FloatBuffer a3) {}
	public void glUniformMatrix3fv(int a0, int a1, boolean a2, float[] a3, int a4) {}
	public void glUniformMatrix4fv(int a0, int a1, boolean a2, FloatBuffer a3) {}
	public void glUniformMatrix4fv(int a0, int a1, boolean a2, float[] a3, int a4) {}
	/**
	 * Binding a program has no effect on any later query.
	 */
	public void glUseProgram(int a0) {}
	public void glValidateProgram(int a0) {}
	public void glVertexAttrib1f(int a0, float a1) {}
	public void glVertexAttrib1fv(int a0, FloatBuffer a1) {}
	public void glVertexAttrib2f(int a0, float a1, float a2) {}
	public void glVertexAttrib2fv(int a0, FloatBuffer a1) {}
	public void glVertexAttrib3f(int a0, float a1, float a2, float a3) {}
	public void glVertexAttrib3fv(int a0, FloatBuffer a1) {}
	public void glVertexAttrib4f(int a0, float a1, float a2, float a3, float a4) {}
	public void glVertexAttrib4fv(int a0, FloatBuffer a1) {}
	/**
	 * Both pointer forms, client buffer and offset into a bound buffer, are ignored, as are the
	 * draw calls that would read them.
	 */
	public void glVertexAttribPointer(int a0, int a1, int a2, boolean a3, int a4, Buffer a5) {}
	public void glVertexAttribPointer(int a0, int a1, int a2, boolean a3, int a4, int a5) {}
}
