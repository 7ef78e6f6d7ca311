// Stand-in for the Live2D runtime's motion. The placeholder motion file has a line a parameter,
// "PARAM_NAME=v0,v1,v2,...", one value a frame.
package jp.live2d.motion;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;

public class Live2DMotion {
	final LinkedHashMap<String, float[]> curves = new LinkedHashMap<String, float[]>();
	int frames;

	public static Live2DMotion loadMotion(InputStream in) throws IOException {
		Live2DMotion m = new Live2DMotion();
		BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		for (String line; (line = r.readLine()) != null;) {
			int eq = line.indexOf('=');
			if (eq < 0 || line.startsWith("#")) {
				continue;
			}
			String[] v = line.substring(eq + 1).split(",");
			float[] values = new float[v.length];
			for (int i = 0; i < v.length; i++) {
				values[i] = Float.parseFloat(v[i].trim());
			}
			m.curves.put(line.substring(0, eq).trim(), values);
			m.frames = Math.max(m.frames, values.length);
		}
		return m;
	}
}
