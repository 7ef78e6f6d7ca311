/*
 * Draws a single-layer machine that never holds a person. In designMode 1 or 2 it paints one
 * frame, chosen by direction, after an optional glow outline. In mode 0 it paints the logic tile,
 * plus a half-alpha preview when selected. drawSelect builds the outline from eight shifted copies
 * of the frame and then restores the earlier shader.
 */
package com.brivavan.restaurant.map.obj.staffroom.objs;

import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.staffroom.RIndoor;
import com.brivavan.restaurant.shader.Shaders;

public class SnackMachine extends RIndoor {

    public SnackMachine(MGC2MapManager mm, Map map) {
        super(mm, map);
        
        // The height of 140 is taller than the seats. No seat offset or person handling exists
        // here.
        this.height = 140;
    }

    @Override
    public void draw(Graphics g) {
        if(MGC2MapManager.designMode==1 
                || MGC2MapManager.designMode==2) {
            if(selected) {
                drawSelect(g);
            }
            
            // Only designMode 2 fades the machine to 20%. Unlike the seats, viewMode is not
            // checked.
            if(MGC2MapManager.designMode==2) {
                g.setAlpha(0.2f);
            }else{
                g.setAlpha(this.alpha);
            }

            // There is one frame per direction, indexed by direct itself, rather than the back and
            // front pair used by seats.
            anim.getAction(this.id).frames[direct].paintFrame(g, x, y+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
            g.setAlpha(1);
            
            if(Statics.DEBUG_FURNITURE_AREA_ON) {
                g.setColor(1f, 1f, 0f, 0.5f);
                g.fillPolygon(this.area);
                g.setColor(1f, 1f, 1f, 1f);
            }

        }else if(MGC2MapManager.designMode==0) {
            drawLogicTile(g);
            if(selected) {
                // The alpha is halved for the preview and restored afterwards, so the caller's
                // opacity survives this call.
                float alpha = g.a;
                g.setAlpha(alpha*0.5f);
                anim.getAction(this.id).frames[direct].paintFrame(g, x, y+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
                g.setAlpha(alpha);
            }
        }
        drawDebug(g);
    }
    
    @Override
    public void drawSelect(Graphics g){
        // The glow shader stamps the frame at all eight glowSize offsets, then the saved shader is
        // restored, or the default one if none was saved.
        g.setShader(glowColor);
        
        anim.getAction(this.id).frames[direct].paintFrame(g, x-glowSize, y-glowSize+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
        anim.getAction(this.id).frames[direct].paintFrame(g, x-glowSize, y+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
        anim.getAction(this.id).frames[direct].paintFrame(g, x-glowSize, y+glowSize+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);

        anim.getAction(this.id).frames[direct].paintFrame(g, x, y-glowSize+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
        anim.getAction(this.id).frames[direct].paintFrame(g, x, y+glowSize+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);

        anim.getAction(this.id).frames[direct].paintFrame(g, x+glowSize, y-glowSize+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
        anim.getAction(this.id).frames[direct].paintFrame(g, x+glowSize, y+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
        anim.getAction(this.id).frames[direct].paintFrame(g, x+glowSize, y+glowSize+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
        
        if(g.lastShader==null)
            g.setShader(Shaders.defaultShader);
        else
            g.setShader(g.lastShader);
    }



}
