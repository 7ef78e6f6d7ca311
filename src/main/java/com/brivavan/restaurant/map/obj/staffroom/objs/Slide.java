/*
 * Draws a slide and moves its occupant along it in three phases. The phases are keyed to the
 * person's body action ids 188, 189 and 190. The offsets personOffX and personOffY grow inside
 * draw, not step, so the speed of the motion follows the number of draw calls. Each phase ends by
 * calling notifyFinish on the body once a distance or frame limit is reached. setPersonOn and
 * setPersonOff reset the offsets, and draw frees the person once they leave state 4017.
 */
package com.brivavan.restaurant.map.obj.staffroom.objs;

import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.person.CPerson;
import com.brivavan.restaurant.map.obj.staffroom.ROutdoor;
import com.brivavan.restaurant.shader.Shaders;

public class Slide extends ROutdoor {
    
    private int seatHeight;
    /**
     * These are the person's running offsets from the slide. They only change while a person is
     * present, showPerson is set and designMode is 1 or 2.
     */
    private float personOffX;
    private float personOffY;

    public Slide(MGC2MapManager mm, Map map) {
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
            
            if(MGC2MapManager.designMode==2
                    || MGC2MapManager.viewMode==1) {
                g.setAlpha(0.2f);
            }else{
                g.setAlpha(this.alpha);
            }

            // while sliding (action 188) the back frame is drawn after the person
            boolean behind = false;
            // behind ends true when the back frame was painted here. The later check then paints
            // it only in the other case, so it is painted once per call.
            if(person==null || person.body.currActionId!=188) {
                behind = true;
                anim.getAction(this.id).frames[direct*2].paintFrame(g, x, y+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
            }
            
            if(person!=null
                    && showPerson) {
                boolean left=true;
                // Directions 1 and 3 count as left: the person faces direction 3 and is mirrored.
                // Any other direction faces 0 without mirroring. left gives the sign of every
                // horizontal step below.
                if(direct==1 || direct==3) {
                    left = true;
                    person.direct=3;
                    person.flipX=true;
                }else{
                    left = false;
                    person.direct=0;
                    person.flipX=false;
                }
                if(person.body.currActionId==188) {
                    // In the climb phase, each call moves 0.8 sideways and 2.4 toward negative y.
                    // Forty-four calls bring personOffX to 35.2 and personOffY to -105.6, which
                    // passes the ±35 limit that ends the action.
                    this.personOffX += (left?1:-1)*0.8f;
                    this.personOffY -= 2.4f;
                    
                    if(this.personOffX>=35 || this.personOffX<=-35) {
                        person.body.notifyFinish();
                    }
                }else if(person.body.currActionId==189) {
                    // Only frame 17 of action 189 shifts the person by 66 sideways and 27 down and
                    // ends the action. Other frames leave the offsets unchanged.
                    if(person.body.currentFrameID==17) {
                        person.body.notifyFinish();
                        this.personOffX += (left?1:-1)*66;
                        this.personOffY += 27;
                    }
                }else if(person.body.currActionId==190) {
                    // In the drop phase, each call moves 8.7 sideways and 11.4 down until
                    // personOffY reaches 100, then 25 is taken back. Starting from 0, nine calls
                    // give 102.6 and leave about 77.6.
                    this.personOffX += (left?1:-1)*8.700001f;
                    this.personOffY += 11.4f;
                    if(this.personOffY>=100) {
                        person.body.notifyFinish();
                        this.personOffY -= 25;
                    }
                }
                // The fixed 60 shift is mirrored with left. With zero offsets, a left-facing
                // person is drawn at (-60, -60) from the slide and a right-facing one at (60,
                // -60).
                person.drawOnSeat(g, this.personOffX-(left?1:-1)*60, this.personOffY-60);
                if(person.selected) {
                    person.drawOnSeatSelect(g, this.personOffX-(left?1:-1)*60, this.personOffY-60);
                }
            }
            
            if(!behind) {
                anim.getAction(this.id).frames[direct*2].paintFrame(g, x, y+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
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
                float alpha = g.a;
                g.setAlpha(alpha*0.5f);
                anim.getAction(this.id).frames[direct*2].paintFrame(g, x, y+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
                anim.getAction(this.id).frames[direct*2+1].paintFrame(g, x, y+jumpOffset,0, true, this.jumpScaleX, this.jumpScaleY);
                g.setAlpha(alpha);
            }
        }

        // The release rule here uses state 4017. Leaving that state, or being cleared, frees the
        // order or the seat.
        if(orderedPerson!=null 
                && (orderedPerson.cleared 
                || orderedPerson.state != 4017)) {
            ordered = false;
            orderedPerson=null;
        }
        
        if(person!=null 
                && (person.cleared 
                || person.state != 4017)) {
            ordered = false;
            person.setOnSeat(false,this);
            person = null;
        }

        drawDebug(g);
    }

    @Override
    public void drawSelect(Graphics g){
        // This is the same eight-offset glow as on seats, but no person outline is drawn between
        // the back and front layers.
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
    public void setPersonOff(){
        // The offsets are zeroed after the base release, so the next occupant starts at the
        // slide's origin.
        super.setPersonOff();
        this.personOffX=0;
        this.personOffY=0;
    }
    
    @Override
    public void setPersonOn(CPerson person) {
        // The offsets are cleared before seating, so a new person never inherits the last run's
        // shift. person must be non-null.
        this.personOffX=0;
        this.personOffY=0;
        this.person = person;
        this.person.setPosition(this.x, this.y);
        this.person.setOnSeat(true,this);
        ordered = false;
    }

}
