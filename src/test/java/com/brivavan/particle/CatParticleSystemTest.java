package com.brivavan.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.NumberUtils;
import com.brivavan.TestGL;
import com.brivavan.editor.particleeditor.data.EmitterDef;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.j2me.lcdui.GraphicsTest;
import com.brivavan.particle.emitter.IParticleEmitter;
import com.brivavan.particle.emitter.RotateRectangleOutlineParticleEmitter;
import com.brivavan.particle.modifier.BaseSingleValueSpanModifier;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;

public class CatParticleSystemTest {

	private static EmitterDef roundTrip(EmitterDef def) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		def.write(new DataOutputStream(bytes));
		EmitterDef back = new EmitterDef();
		back.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		return back;
	}

	@Test
	public void emitsFadesAndRunsOutFromSavedEmitter() throws Exception {
		TestGL.start();
		// a 40x20 rectangle centred on (100, 50)
		EmitterDef def = new EmitterDef();
		def.type = 4;
		def.width = 40;
		def.height = 20;
		def.setCenter(100, 50);
		EmitterDef back = roundTrip(def);
		assertEquals(80, back.x, 0);
		IParticleEmitter emitter = EmitterDef.getEmitter(back);
		assertSame(EmitterDef.TYPE_CLS[4], emitter.getClass());

		// 10 a second, at most 3 alive, a quarter second each, two lives each
		CatParticleSystem system = new CatParticleSystem(emitter, 10, 3, new TextureRegion(new Texture(4, 4, Pixmap.Format.RGBA8888)));
		system.setParticleLife(0.25f);
		system.setLifeCycle(2);
		system.addParticleModifier(new BaseSingleValueSpanModifier(1, 0, 0, 0.25f) {
			protected void onSetInitialValue(Particle p, float v) {
				p.setAlpha(v);
			}

			protected void onSetValue(Particle p, float v) {
				p.setAlpha(v);
			}
		});
		Graphics g = new Graphics();
		g.setScreen(800, 600);
		g.begin();
		system.onUpdate(0.1f);
		system.draw(g);
		float[] v = GraphicsTest.queued(g);
		assertEquals(20, v.length);
		// centre inside the rectangle, y counted from the top as the engine does (the batch counts
		// from the bottom), alpha 1 - 0.1 / 0.25
		float cx = v[0] + 2, cy = 600 - v[1] - 2;
		assertTrue(cx >= 80 && cx <= 120 && cy >= 40 && cy <= 60);
		assertEquals(153, NumberUtils.floatToIntColor(v[2]) >>> 24, 2);
		// the view moved 30 down takes the puff 30 down with it, as it does the map
		g.translate(0, 30);
		system.draw(g, 0, 0);
		assertEquals(v[1] - 30, GraphicsTest.queued(g)[21], 0.01);

		system.onUpdate(0.1f);
		system.onUpdate(0.1f);
		// the first one has died
		assertEquals(2, system.getParticleCount());
		// three slots with two lives each: six particles in all, gone after the eighth step
		for (int i = 0; i < 5; i++)
			system.onUpdate(0.1f);
		assertEquals(0, system.getParticleCount());
	}

	@Test
	public void emitterTypesFollowTypeTable() throws Exception {
		EmitterDef def = new EmitterDef();
		def.width = 40;
		def.height = 20;
		for (int type = 0; type < EmitterDef.TYPE_CLS.length; type++) {
			def.type = type;
			assertSame(EmitterDef.TYPE_CLS[type], EmitterDef.getEmitter(roundTrip(def)).getClass());
		}
		// a rotated rectangle keeps its rotate: 40x20 around (100, 50) turned 90 degrees lies on
		// x 90 / 110 or y 30 / 70
		def.type = 3;
		def.setCenter(100, 50);
		def.rotate = 90;
		IParticleEmitter emitter = EmitterDef.getEmitter(roundTrip(def));
		assertSame(RotateRectangleOutlineParticleEmitter.class, emitter.getClass());
		float[] p = new float[2];
		for (int i = 0; i < 20; i++) {
			emitter.getPositionOffset(p);
			boolean side = Math.abs(Math.abs(p[0] - 100) - 10) < 0.01f && Math.abs(p[1] - 50) <= 20.01f;
			boolean end = Math.abs(Math.abs(p[1] - 50) - 20) < 0.01f && Math.abs(p[0] - 100) <= 10.01f;
			assertTrue(side || end);
		}

		// read as emitter centre: the stored position is dropped
		def.x = 5;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		def.write(new DataOutputStream(bytes));
		EmitterDef centred = new EmitterDef();
		centred.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), true);
		assertEquals(0, centred.x, 0);
		assertEquals(90, centred.rotate, 0);
	}
}
