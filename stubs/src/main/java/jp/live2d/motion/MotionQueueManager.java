// Stand-in for the Live2D runtime's motion queue: plays one motion a frame at a time onto a model.
package jp.live2d.motion;

import jp.live2d.android.Live2DModelAndroid;

public class MotionQueueManager {
	private Live2DMotion motion;
	private int frame;

	public int startMotion(Live2DMotion motion, boolean autoDelete) {
		this.motion = motion;
		frame = 0;
		return 0;
	}

	public boolean isFinished() {
		return motion == null || frame >= motion.frames;
	}

	public boolean updateParam(Live2DModelAndroid model) {
		if (isFinished()) {
			return false;
		}
		for (java.util.Map.Entry<String, float[]> e : motion.curves.entrySet()) {
			float[] v = e.getValue();
			model.setParamFloat(e.getKey(), v[Math.min(frame, v.length - 1)]);
		}
		frame++;
		return true;
	}
}
