/*
 * Draws a Live2D character over a background image as the frame of an OpenGL live wallpaper.
 * onSurfaceCreated chooses one of two model sets from a text file on external storage. It then
 * loads that model, its texture, an idle motion, physics data and the background texture from the
 * app assets. onSurfaceChanged fits an orthographic projection to the model canvas, and each
 * onDrawFrame replays the motion, turns the model toward the drag target set by drag or resetDrag,
 * and calls the engine's logic hook. live2DModel and texture are only assigned in
 * onSurfaceCreated, so the other callbacks rely on it having run first.
 */
package com.brivavan.moegirlcafe2.wallpaper;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import jp.live2d.android.Live2DModelAndroid;
import jp.live2d.android.UtOpenGL;
import jp.live2d.framework.L2DPhysics;
import jp.live2d.framework.L2DTargetPoint;
import jp.live2d.motion.Live2DMotion;
import jp.live2d.motion.MotionQueueManager;

import net.rbgrn.android.glwallpaperservice.GLWallpaperService;

public class Live2DRenderer implements GLWallpaperService.Renderer {
	Context con;
	private LiveWallpaperService.MyEngine engine;
	public Live2DRenderer(Context con,LiveWallpaperService.MyEngine engine) {
		this.con = con;
		this.engine=engine;
		this.dragMgr=new L2DTargetPoint();
		this.motionMgr=new MotionQueueManager();
		System.out.println("Live2DRenderer.Live2DRenderer()");
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		
		gl.glEnable(GL10.GL_BLEND);
		// GL_ONE with GL_ONE_MINUS_SRC_ALPHA treats source colours as already multiplied by their
		// alpha.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glDisable(GL10.GL_CULL_FACE);
		gl.glScalef(2.f, 2.f, 1);

		// The background is drawn first, at canvas size, so the model is blended over it.
		UtOpenGL.drawImage(gl, texture, 0, 0, live2DModel.getCanvasWidth(), live2DModel.getCanvasHeight());

		// Parameters saved at the end of the previous frame are restored. When the motion ends it
		// restarts without updating on that frame, so the idle motion loops.
		live2DModel.loadParam(); // 设置模型的数据
		if (motionMgr.isFinished()) {
			motionMgr.startMotion(motion, false);
		} else {
			motionMgr.updateParam(live2DModel);
		}
		// The drag offsets are added after saveParam, so they last for this frame only and do not
		// pile up.
		live2DModel.saveParam();
		dragMgr.update();
		float dx = dragMgr.getX();
		float dy = dragMgr.getY();
		// dx and dy lie in -1..1; for example dx = 0.5 adds 15 to the head angle and 5 to the body
		// angle.
		live2DModel.addToParamFloat("PARAM_ANGLE_X", dx * 30);// 设置面部左右转动
		live2DModel.addToParamFloat("PARAM_ANGLE_Y", dy * 30);// 面部上下转动
		live2DModel.addToParamFloat("PARAM_BODY_ANGLE_X", 10 * dx);
		live2DModel.setGL(gl);
		live2DModel.update();
		live2DModel.draw(); // 再描绘
	
		// The engine's logic step runs once per drawn frame.
		engine.logic();
	}

	float glWidth=0,glHeight=0;
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		System.out.println("Live2DRenderer.onSurfaceChanged()");
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		float modelWidth = live2DModel.getCanvasWidth();
		float modelHeight = live2DModel.getCanvasHeight();
		System.out.println("model width=" + modelWidth + " height=" + modelHeight);
		// The x range always spans modelWidth, centred by t, and y runs from 0 at the top to
		// modelWidth*height/width, so both axes share one scale. Example: a 1000x2000 surface with
		// a 1000x1000 canvas gives vw = 2000 and t = -500, so x spans 500..1500 and y spans
		// 0..2000.
		float vw=height * modelHeight / width;
		float t = (modelWidth-vw)*0.5f;
		gl.glOrthof(-t, modelWidth - t, height * modelWidth / width, 0,0.5f, -0.5f);
		// The surface size is kept so that drag can convert pixels.
		glWidth=width;
		glHeight=height;
	}

	private int texture;
	L2DPhysics physics;
	L2DTargetPoint dragMgr;
	MotionQueueManager motionMgr;

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		System.out.println("Live2DRenderer.onSurfaceCreated()");
		String modelfile = "live2d/fuwusheng/fuwusheng.moc";
		String textures[] = { "live2d/fuwusheng/fuwusheng.1024/texture_00.png" };
		String motionFile = "live2d/fuwusheng/motions/idle/idle1.mtn";
		String physicsFile = "live2d/fuwusheng/physics.json";
		try{
			// The whole file is read as text. Only "assistant=1" switches to the other set; a
			// missing file or any other content keeps the defaults set above.
			File f = new File(Environment.getExternalStorageDirectory().getPath()+"/Android/data/catstudio/mgc2/assets/assistant");
			DataInputStream dis=new DataInputStream(new FileInputStream(f));
			byte[] data=new byte[dis.available()];
			dis.readFully(data);
			dis.close();
			String s=new String(data);
			System.out.println("assistant="+s);
			if(s.contains("assistant=0")){
				modelfile = "live2d/fuwusheng/fuwusheng.moc";
				textures = new String[]{ "live2d/fuwusheng/fuwusheng.1024/texture_00.png" };
				motionFile = "live2d/fuwusheng/motions/idle/idle1.mtn";
				physicsFile = "live2d/fuwusheng/physics.json";
			}
			else if(s.contains("assistant=1")){
				modelfile = "live2d/zhishi/zhishi.moc";
				textures = new String[]{ "live2d/zhishi/zhishi.1024/texture_00.png" };
				motionFile = "live2d/zhishi/motions/idle.mtn";
				physicsFile = "live2d/zhishi/zhishi.physics.json";
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		AssetManager mngr = con.getAssets();
		// Each asset group has its own try, so one failed load only leaves its own field unset.
		try {
			InputStream in = mngr.open(modelfile);
			live2DModel = Live2DModelAndroid.loadModel(in);
			in.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			for (int i = 0; i < textures.length; i++) {
				InputStream in = mngr.open(textures[i]);
				int texNo = UtOpenGL.loadTexture(gl, in, true);
				live2DModel.setTexture(i, texNo);
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		try{
			InputStream in = mngr.open(motionFile);
			  motion = Live2DMotion.loadMotion(in);
			  in.close();
			
			  in = mngr.open(physicsFile);
			  physics = L2DPhysics.load(in);
			  in.close();
			  
		}catch ( Exception e ) {
		      e.printStackTrace();
		}
		
		
		try {
			InputStream in = mngr.open("live2d/image/back_class_normal.png");
			texture = UtOpenGL.loadTexture(gl, in, true);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	Live2DModelAndroid live2DModel;

	Live2DMotion motion;

	public void release() {

	}
	
	public void resetDrag(){
		dragMgr.set(0, 0);
	}
	public void drag(float x1, float y1) {
		
		// Maps pixels to -1..1, with y flipped so the top of the surface is +1; for example x1 =
		// 270 on a width of 1080 gives -0.5.
		float x = x1/glWidth*2.0f - 1.0f;
		float y = -y1/glHeight*2.0f + 1.0f;
		dragMgr.set(x, y);
	}

}
