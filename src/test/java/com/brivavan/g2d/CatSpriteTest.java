/*
 * Checks that a sprite set at a top-down position is drawn flipped on Y. The batch is a reflection
 * proxy whose draw call copies the first 20 vertex floats, and the test reads the bottom-left
 * corner from them.
 */
package com.brivavan.g2d;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brivavan.TestGL;
import com.brivavan.engine.Global;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class CatSpriteTest {

	@Test
	public void drawsTopDownYFlipped() {
		TestGL.start();
		final float[] drawn = new float[20];
		// Every Batch method returns null from the proxy. Only a method named draw records
		// anything, taking its second argument as the vertex array, so the last draw call wins.
		Batch batch = (Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(), new Class<?>[] { Batch.class }, (p, m, a) -> {
			if (m.getName().equals("draw")) System.arraycopy((float[]) a[1], 0, drawn, 0, 20);
			return null;
		});
		CatSprite sprite = new CatSprite(new TextureRegion(new Texture(new Pixmap(8, 4, Pixmap.Format.RGBA8888))));
		sprite.setPosition(10, 100);
		sprite.draw(batch);
		// bottom-left corner: x 10, y = scrHeight - height - 100
		assertEquals(10, drawn[0], 0);
		// The 4-pixel-high region sits at top-down y 100, so its bottom edge in GL terms is
		// scrHeight - 100 - 4.
		assertEquals(Global.scrHeight - 4 - 100, drawn[1], 0);
		// The sprite still reports the Y it was given; the flip exists only in the drawn vertices.
		assertEquals(100, sprite.getY(), 0);
	}
}
