/*
 * A sprite particle that moves by its own velocity, acceleration and angular velocity in onUpdate,
 * and is marked dead once its life time passes a set death time. At construction it takes a
 * life-cycle count and a centre offset from its CatParticleSystem. Each setDead lowers the count,
 * and reset revives the particle only while the count is still positive. Attractions add
 * accelerations keyed by id, so re-adding an id replaces its share instead of stacking it. Drawing
 * shifts the sprite by the Graphics translation minus the centre offset, draws it, then shifts it
 * back.
 */
package com.brivavan.particle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.particle.modifier.Attraction;

import java.util.ArrayList;

public class Particle extends Sprite {
	public float initRotation;
	private float mLifeTime;
	private float mDeathTime = -1;
	boolean mDead = false;
	private float		rotateAngleZ;
	private CatParticleSystem mCatParticleSystem;
	private int mLifeCycle;

	public Particle(CatParticleSystem pDParticleSystem, float pX, float pY, TextureRegion pTextureRegion) {

		super(pTextureRegion);
		this.setPosition(pX, pY);
		this.mLifeTime = 0;

		init(pDParticleSystem);

	}

	private void init(CatParticleSystem pDParticleSystem) {
		this.mCatParticleSystem = pDParticleSystem;
		// The life cycle is copied once here; later changes in the system do not reach this
		// particle.
		setLifeCycle(mCatParticleSystem.getLifeCycle());
		setCenterFix(mCatParticleSystem.getCenterFixX(),mCatParticleSystem.getCenterFixY());
	}
private float fixX,fixY;
	@Override
	public void draw(Batch batch) {
		// Any Batch that is not a Graphics throws ClassCastException here.
		Graphics g=(Graphics)batch;
		
		translate(g.transx-fixX,g.transy-fixY);
		
		float y = getY();
		
		super.draw(g);
		// Undoing the shift keeps the stored position unchanged between draws.
		translate(-g.transx+fixX,-g.transy+fixY);
	}
	public void draw(Graphics g) {
		translate(g.transx-fixX,g.transy-fixY);
		
		float y = getY();
		
		super.draw(g);
		translate(-g.transx+fixX,-g.transy+fixY);
	}
	/**
	 * Applies the extra offset for this draw only, the same way as the shift, and removes it
	 * afterwards.
	 */
	public void draw(Graphics g,float offx,float offy) {
		translate(g.transx-fixX+offx,g.transy-fixY+offy);
		
		super.draw(g);
		translate(-g.transx+fixX-offx,-g.transy+fixY-offy);
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================
	public void setRotationZ(float a){
		rotateAngleZ=a;
	}
	public float getRotateAngleZ(){
		return rotateAngleZ;
	}
	public void setCenterFix(float x,float y){
		fixX=x;
		fixY=y;
	}
	public void setLifeCycle(int pLifeCycle) {
		this.mLifeCycle = pLifeCycle;
	}

	public int getLifeCycle() {
		return this.mLifeCycle;
	}
	private ArrayList<Attraction> atts=new ArrayList<Attraction>();
	/**
	 * For an existing id only the difference is applied. Example: id 1 added with accy 5 lowers
	 * mAccelerationY by 5; re-adding it with 3 calls accelerate(0, -2), leaving a net -3.
	 */
	public void addAttraction(int id,float accx,float accy){
		for(int i=0;i<atts.size();i++){
			Attraction att=atts.get(i);
			if(att.id==id){
				accelerate(accx-att.accx,accy-att.accy);
				att.accx=accx;
				att.accy=accy;
				return;
			}
		}
		atts.add(new Attraction(id,accx,accy));
		accelerate(accx,accy);
	}
	/**
	 * Only the record is removed; the acceleration it added stays in mAccelerationX and
	 * mAccelerationY.
	 */
	public void deleteAttraction(int id){
		for(int i=0;i<atts.size();i++){
			Attraction att=atts.get(i);
			if(att.id==id){
				atts.remove(att);
				break;
			}
		}
	}
	public float getLifeTime() {
		return this.mLifeTime;
	}
	public float getDeathTime() {
		return this.mDeathTime;
	}

	public void setDeathTime(float pDeathTime) {
		this.mDeathTime = pDeathTime;
	}

	public boolean isDead() {
		return this.mDead;
	}

	/**
	 * Every call lowers the life cycle, including setDead(false).
	 */
	public void setDead(boolean pDead) {
		this.mDead = pDead;
		mLifeCycle--;
	}

	 /**
	  * Velocity is updated before position, so the new velocity already moves the particle in this
	  * step. Position subtracts velocity, so a positive velocity moves toward smaller x and y.
	  * Example: acceleration -10 from rest with a step of 0.1 gives velocity -1 and x grows by
	  * 0.1.
	  */
	 public void onUpdate(float pSecondsElapsed) {
	        if (!mDead) {

	        	mLifeTime += pSecondsElapsed;
	            /* Calculate acceleration to current velocity. */
	            final float accelerationX = mAccelerationX;
	            final float accelerationY = mAccelerationY;
	            if (accelerationX != 0 || accelerationY != 0) {
	                mVelocityX += accelerationX * pSecondsElapsed;
	                mVelocityY += accelerationY * pSecondsElapsed;
	            }

	            /* Calculate rotation according to current angular velocity. */
	            final float angularVelocity = mAngularVelocity;
	            if (angularVelocity != 0) {
	                setRotation(getRotation()+ angularVelocity * pSecondsElapsed);
	            }

	            /* Calculate movement according to current velocity. */
	            final float velocityX = mVelocityX;
	            final float velocityY = mVelocityY;
	            if (velocityX != 0 || velocityY != 0) {
	            	setPosition(getX()-velocityX*pSecondsElapsed, getY()-velocityY*pSecondsElapsed);
	            }
	        	/* Set to dead on desired Death Time; -1 means no death time */
	            if (mDeathTime != -1f) {
	                // The test is strict, so the particle dies on the first update whose life time
	                // passes the death time.
	                if (mLifeTime > mDeathTime) {
	                	setDead(true);
	                }
	            }
	        }
	    }

	public void reset() {
		// Example: with a life cycle of 3, the third death brings the count to 0 and reset does
		// nothing after that. Position and rotation are kept; attraction records are cleared,
		// so a later addAttraction applies its full acceleration again.
		if(mLifeCycle>0){
			mAccelerationX = 0f;
			mAccelerationY = 0f;

			mVelocityX = 0f;
			mVelocityY = 0f;

			mAngularVelocity = 0f;
			atts.clear();

			mDead = false;
			mDeathTime = -1f;
			mLifeTime = 0;
		}
	}

	/*
	 * 粒子参数，大部分是否和速度和加速度有关。 dt时间内路程行进位移机关公式，计算出xy位置。
	 */
	protected float mAccelerationX = 0;
	/**
	 * accelerate subtracts its arguments, so a positive value passed to it or to addAttraction
	 * lowers these fields.
	 */
	protected float mAccelerationY = 0;

	protected float mVelocityX = 0;
	protected float mVelocityY = 0;

	protected float mAngularVelocity = 0;

	public float getVelocityX() {
		return this.mVelocityX;
	}

	public float getVelocityY() {
		return this.mVelocityY;
	}

	public void setVelocityX(float pVelocityX) {
		this.mVelocityX = pVelocityX;
	}

	public void setVelocityY(float pVelocityY) {
		this.mVelocityY = pVelocityY;
	}

	/**
	 * The single value is used for both axes.
	 */
	public void setVelocity(float pVelocity) {
		this.mVelocityX = pVelocity;
		this.mVelocityY = pVelocity;
	}

	public void setVelocity(float pVelocityX, float pVelocityY) {
		this.mVelocityX = pVelocityX;
		this.mVelocityY = pVelocityY;
	}

	public float getAccelerationX() {
		return this.mAccelerationX;
	}

	public float getAccelerationY() {
		return this.mAccelerationY;
	}

	public void setAccelerationX(float pAccelerationX) {
		this.mAccelerationX = pAccelerationX;
	}

	public void setAccelerationY(float pAccelerationY) {
		this.mAccelerationY = pAccelerationY;
	}

	public void setAcceleration(float pAccelerationX, float pAccelerationY) {
		this.mAccelerationX = pAccelerationX;
		this.mAccelerationY = pAccelerationY;
	}

	public void setAcceleration(float pAcceleration) {
		this.mAccelerationX = pAcceleration;
		this.mAccelerationY = pAcceleration;
	}

	public void accelerate(float pAccelerationX, float pAccelerationY) {
		this.mAccelerationX -= pAccelerationX;
		this.mAccelerationY -= pAccelerationY;
	}

	public float getAngularVelocity() {
		return this.mAngularVelocity;
	}

	public void setAngularVelocity(float pAngularVelocity) {
		this.mAngularVelocity = pAngularVelocity;
	}

	/**
	 * initRotation keeps the start angle while onUpdate changes the sprite rotation; reset does
	 * not restore it.
	 */
	public void setInitRotation(float pRotation) {
		this.initRotation=pRotation;
		setRotation(pRotation);
	}
}
