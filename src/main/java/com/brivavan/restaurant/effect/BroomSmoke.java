package com.brivavan.restaurant.effect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brivavan.editor.particleeditor.data.EmitterDef;
import com.brivavan.engine.Sys;
import com.brivavan.engine.util.Tool;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.particle.CatParticleSystem;
import com.brivavan.particle.emitter.BaseParticleEmitter;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The trail of puffs behind a flying witch's broom. Broom.par in the particle folder holds the
 * emitter (as EmitterDef writes it, placed relative to the broom), then the float rate of puffs a
 * second, the int most puffs at once and the float seconds a puff lives. A puff is a soft white
 * disc.
 */
public class BroomSmoke {
	private CatParticleSystem system;
	private BaseParticleEmitter emitter;
	private EmitterDef def = new EmitterDef();
	private Texture texture;

	public BroomSmoke() {
		try {
			DataInputStream in = Tool.getDataInputStream(Sys.particleRoot + "Broom.par");
			def.read(in);
			float rate = in.readFloat();
			int max = in.readInt();
			float life = in.readFloat();
			in.close();
			Pixmap pixmap = new Pixmap(16, 16, Pixmap.Format.RGBA8888);
			pixmap.setColor(1, 1, 1, 0.6f);
			pixmap.fillCircle(8, 8, 7);
			texture = new Texture(pixmap);
			pixmap.dispose();
			emitter = (BaseParticleEmitter) EmitterDef.getEmitter(def);
			system = new CatParticleSystem(emitter, rate, max, new TextureRegion(texture));
			system.setParticleLife(life);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Moves the emitter with the broom; puffs already out stay where they are.
	 */
	public void setPosition(float x, float y) {
		if (emitter != null) {
			emitter.setCenter(x + def.x, y + def.y);
		}
	}

	/**
	 * Lets the puffs live for the time since the last frame, then draws them shifted by offx, offy.
	 */
	public void paint(Graphics g, float offx, float offy) {
		if (system != null) {
			system.onUpdate(Gdx.graphics.getDeltaTime());
			system.draw(g, offx, offy);
		}
	}

	public void clear() {
		if (texture != null) {
			texture.dispose();
			texture = null;
		}
		system = null;
	}
}
