/*
 * Draws a seat that can hold one person, and lets that person go once they leave the seated state.
 * draw branches on the static MGC2MapManager.designMode. In modes 1 and 2 it paints a back frame,
 * then the seated person lifted by seatHeight, then a front frame, so the person sits between two
 * layers. In mode 0 it paints the logic tile and, when selected, a faded copy of both frames.
 * setPersonOn attaches a person, and every later draw call checks whether that person, or the one
 * holding the order, should be released.
 */
package com.brivavan.restaurant.map.obj.staffroom.objs;

import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.person.CPerson;
import com.brivavan.restaurant.map.obj.staffroom.RIndoor;
import com.brivavan.restaurant.shader.Shaders;

public class NormalSofa extends RIndoor {
    
    /**
     * The seated person is drawn at offset (0, -seatHeight) from the sofa: 70 here, against an
     * object height of 80.
     */
    private int seatHeight;

    public NormalSofa(MGC2MapManager mm, Map map) {
        super(mm, map);
        
        this.height = 80;
        this.seatHeight = 70;
    }

    
    
    @Override
    public void draw(Graphics g) {
        if(MGC2MapManager.designMode==1 
                || MGC2MapManager.designMode==2) {
            if(selected) {
                drawSelect(g);
            }
            
            // Mode 2, or viewMode 1, fades the sofa to 20% opacity. The alpha set here is still in
            // force while the person is drawn.
            if(MGC2MapManager.designMode==2
                    || MGC2MapManager.viewMode==1) {
                g.setAlpha(0.2f);
            }else{
                g.setAlpha(this.alpha);
            }

            // Each direction owns two consecutive frames. direct*2 is painted before the person
            // and direct*2+1 after, so direct 3 uses frames 6 and 7.
            anim.getAction(this.id).frames[direct*2].paintFrame(g, x, y+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
            if(person!=null
                    && showPerson) {
                person.drawOnSeat(g, 0, -this.seatHeight);
                if(person.selected) {
                    person.drawOnSeatSelect(g, 0, -this.seatHeight);
                }
            }
            anim.getAction(this.id).frames[direct*2+1].paintFrame(g, x, y+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
            g.setAlpha(1);
            
            if(Statics.DEBUG_FURNITURE_AREA_ON) {
                g.setColor(1f, 1f, 0f, 0.5f);
                g.fillPolygon(this.area);
                g.setColor(1f, 1f, 1f, 1f);
            }

        }else if(MGC2MapManager.designMode==0) {
            drawLogicTile(g);
            if(selected) {
                // The caller's alpha is saved, halved for the ghost preview and then restored, so
                // this branch leaves Graphics as it found it.
                float alpha = g.a;
                g.setAlpha(alpha*0.5f);
                anim.getAction(this.id).frames[direct*2].paintFrame(g, x, y+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
                anim.getAction(this.id).frames[direct*2+1].paintFrame(g, x, y+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
                g.setAlpha(alpha);
            }
        }
        
        drawDebug(g);
        
        // These release checks run on every draw call, whatever the mode. A pending order is
        // dropped once its person is cleared or is no longer in state 4004.
        if(orderedPerson!=null 
                && (orderedPerson.cleared
                || orderedPerson.state != 4004)) {
            ordered = false;
            orderedPerson=null;
        }
        
        // The occupant gets the same rule. They are told through setOnSeat(false, this) before the
        // reference is set to null, since the call needs the reference.
        if(person!=null 
                && (person.cleared
                || person.state != 4004)) {
            ordered = false;
            person.setOnSeat(false,this);
            person = null;
        }
    }

    @Override
    public boolean step() {
        return super.step();
    }

    @Override
    public void drawSelect(Graphics g){
        // The back frame is stamped with the glow shader at the eight neighbouring offsets of
        // glowSize. draw paints the normal frame on top afterwards, so only a rim shows.
        g.setShader(glowColor);
        
        anim.getAction(this.id).frames[direct*2].paintFrame(g, x-glowSize, y-glowSize+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
        anim.getAction(this.id).frames[direct*2].paintFrame(g, x-glowSize, y+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
        anim.getAction(this.id).frames[direct*2].paintFrame(g, x-glowSize, y+glowSize+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);

        anim.getAction(this.id).frames[direct*2].paintFrame(g, x, y-glowSize+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
        anim.getAction(this.id).frames[direct*2].paintFrame(g, x, y+glowSize+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);

        anim.getAction(this.id).frames[direct*2].paintFrame(g, x+glowSize, y-glowSize+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
        anim.getAction(this.id).frames[direct*2].paintFrame(g, x+glowSize, y+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
        anim.getAction(this.id).frames[direct*2].paintFrame(g, x+glowSize, y+glowSize+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
        
        if(g.lastShader==null)
            g.setShader(Shaders.defaultShader);
        else
            g.setShader(g.lastShader);
        
        // The occupant's outline goes between the two glow layers, which matches the back, person,
        // front order used in draw.
        if(person!=null) {
            person.drawOnSeatSelect(g, 0, -this.seatHeight);
        }
        
        g.setShader(glowColor);
        
        anim.getAction(this.id).frames[direct*2+1].paintFrame(g, x-glowSize, y-glowSize+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
        anim.getAction(this.id).frames[direct*2+1].paintFrame(g, x-glowSize, y+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
        anim.getAction(this.id).frames[direct*2+1].paintFrame(g, x-glowSize, y+glowSize+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);

        anim.getAction(this.id).frames[direct*2+1].paintFrame(g, x, y-glowSize+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
        anim.getAction(this.id).frames[direct*2+1].paintFrame(g, x, y+glowSize+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);

        anim.getAction(this.id).frames[direct*2+1].paintFrame(g, x+glowSize, y-glowSize+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
        anim.getAction(this.id).frames[direct*2+1].paintFrame(g, x+glowSize, y+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
        anim.getAction(this.id).frames[direct*2+1].paintFrame(g, x+glowSize, y+glowSize+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);

        if(g.lastShader==null)
            g.setShader(Shaders.defaultShader);
        else
            g.setShader(g.lastShader);
        
    }

    @Override
    public void setPersonOn(CPerson person) {
        // person must be non-null because it is dereferenced at once. It is moved to the sofa's x
        // and y, and the pending order flag is cleared.
        this.person = person;
        this.person.setPosition(this.x, this.y);
        this.person.setOnSeat(true,this);
        ordered = false;
    }

}
