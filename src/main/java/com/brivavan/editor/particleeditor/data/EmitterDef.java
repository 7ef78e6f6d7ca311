/*
 * Holds one editable particle emitter shape: a type index plus position, size and rotation. The
 * type indexes the parallel tables of display names, property labels and emitter classes. read and
 * write store the fields as one int followed by five floats in a fixed order, and a reader must
 * use that same order. getEmitter turns the stored values into the matching runtime emitter,
 * choosing a rotating rectangle variant when a rotation is set.
 */
package com.brivavan.editor.particleeditor.data;

import com.brivavan.particle.emitter.CircleOutlineParticleEmitter;
import com.brivavan.particle.emitter.CircleParticleEmitter;
import com.brivavan.particle.emitter.IParticleEmitter;
import com.brivavan.particle.emitter.PointParticleEmitter;
import com.brivavan.particle.emitter.RectangleOutlineParticleEmitter;
import com.brivavan.particle.emitter.RectangleParticleEmitter;
import com.brivavan.particle.emitter.RotateRectangleOutlineParticleEmitter;
import com.brivavan.particle.emitter.RotateRectangleParticleEmitter;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EmitterDef extends PSTNode{
   /**
    * Index equals the type value, in the same order as PROPERTY_NAMES rows, TYPE_CLS and the
    * getEmitter cases.
    */
   public static final String[] TYPE_NAME = new String[]{
   "CircleOutlineParticleEmitter",
   "CircleParticleEmitter",
   "PointParticleEmitter",
   "RectangleOutlineParticleEmitter",
   "RectangleParticleEmitter"};
   
   /**
    * Labels for the six serialized values per type; "#NONE" marks a slot the point emitter
    * ignores.
    */
   public static final String[][] PROPERTY_NAMES = new String[][]{
   {"type","CenterX","CenterY","RadiusX","RadiusY","Rotate"},
   {"type","CenterX","CenterY","RadiusX","RadiusY","Rotate"},
   {"type","X","Y","#NONE","#NONE","Rotate"},
   {"type","X","Y","Width","Height","Rotate"},
   {"type","X","Y","Width","Height","Rotate"}
   };
   
   public static final Class[] TYPE_CLS = new Class[]{
   CircleOutlineParticleEmitter.class,
   CircleParticleEmitter.class,
   PointParticleEmitter.class,
   RectangleOutlineParticleEmitter.class,
   RectangleParticleEmitter.class
   };

   /**
    * Type 2 is the point emitter.
    */
   public int type = 2;
   public float x, y, width, height;
   public float rotate;
   
   /**
    * Treats the given point as the center of the current width and height, e.g. cx=100, width=40
    * gives x=80.
    */
   public void setCenter(int cx,int cy){
	   x=cx-width/2f;
	   y=cy-height/2f;
   }
   
   /**
    * A type outside 0 to 4 throws an index exception here.
    */
   public String toString(){
      return TYPE_NAME[type];
   }
	
   public void read(DataInputStream ds)throws IOException {
      type = ds.readInt();
      x = ds.readFloat();
      y = ds.readFloat();
      width = ds.readFloat();
      height = ds.readFloat();
      rotate = ds.readFloat();
   }
   
   public void read(DataInputStream ds, boolean isEmitterCenter)throws IOException {
	   type = ds.readInt();
	   if(isEmitterCenter){
		  // stored position is skipped, the emitter is placed at the origin
		  float cx = ds.readFloat();
          float cy = ds.readFloat();
          x=cx;
          y=cy;
          x=0;
          y=0;
	   }else{
		  x = ds.readFloat();
		  y = ds.readFloat();
	   }
	   width = ds.readFloat();
	   height = ds.readFloat();
	   rotate = ds.readFloat();
	}

   /**
    * 24 bytes in total: a 4-byte int and five 4-byte floats, matching the order used by read.
    */
   public void write(DataOutputStream ds)throws IOException {
      ds.writeInt(type);
      ds.writeFloat(x);
      ds.writeFloat(y);
      ds.writeFloat(width);
      ds.writeFloat(height);
      ds.writeFloat(rotate);
   }

   /**
    * A rectangle with a rotate is built as its Rotate variant. The circle outline uses width alone
    * as its radius.
    */
   public static IParticleEmitter getEmitter(EmitterDef emitterDef){
      // A type outside 0 to 4 falls through and returns null.
      switch(emitterDef.type){
      case 0:
         return new CircleOutlineParticleEmitter(emitterDef.x, emitterDef.y, emitterDef.width);
      case 1:
         return new CircleParticleEmitter(emitterDef.x, emitterDef.y, emitterDef.width, emitterDef.height);
      case 2:
         return new PointParticleEmitter(emitterDef.x,emitterDef.y);
      case 3:
         if (emitterDef.rotate != 0) return new RotateRectangleOutlineParticleEmitter(emitterDef.x,emitterDef.y,emitterDef.width,emitterDef.height,emitterDef.rotate);
         return new RectangleOutlineParticleEmitter(emitterDef.x,emitterDef.y,emitterDef.width,emitterDef.height);
      case 4:
         if (emitterDef.rotate != 0) return new RotateRectangleParticleEmitter(emitterDef.x,emitterDef.y,emitterDef.width,emitterDef.height,emitterDef.rotate);
         return new RectangleParticleEmitter(emitterDef.x,emitterDef.y,emitterDef.width,emitterDef.height);
      }
      return null;
   }

}
