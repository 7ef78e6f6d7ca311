/*
 * Sprite that treats y as measured from the top edge: draw flips y against Global.scrHeight,
 * draws, then restores the stored y, e.g. scrHeight 480, height 32, y 10 draws at 438.
 */
package com.brivavan.g2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brivavan.engine.Global;

public class CatSprite extends Sprite {
	
	public CatSprite(TextureRegion region) {
		super(region);
	}
	
	@Override
	public void draw(Batch batch) {
		float orgY = getY();
		setPosition(getX(), Global.scrHeight - getHeight() - orgY);
		super.draw(batch);
		setPosition(getX(), orgY);
	}
	

}
