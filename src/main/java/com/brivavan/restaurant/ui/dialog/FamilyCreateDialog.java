/*
 * Shows a family-creation form with a title, a level-requirement card, an avatar slot and upload
 * button, a name field and a create button. It draws with the map manager's shared dialog, button
 * and font objects and with areas from the UI_Family sprite. Upload asks the platform handler for
 * image bytes, keeps them in avatarData, and then writes them to an external temp file on the
 * libGDX thread and loads avatar from that file. Tapping the name field opens the platform input
 * box, which stores a trimmed name that passes the word filter and the length limit. Create checks
 * level 30 and a non-empty name, then sends the name and the avatar bytes to the client; a result
 * code of 0 hides this dialog and the family list dialog.
 */
package com.brivavan.restaurant.ui.dialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.engine.util.Tool;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.j2me.lcdui.Image;
import com.brivavan.moegirlcafe.cache.cfg.loader.SensitiveWords;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;
import com.brivavan.restaurant.ui.list.impl.FamilyList;
import com.brivavan.restaurant.userdata.StaffBean;

import java.io.ByteArrayInputStream;

public class FamilyCreateDialog extends Notification {

    private FamilyList familyList;

    /**
     * An empty name shows the grey placeholder in paint, and a create tap does nothing.
     */
    private String strFamilyName = "";
    private boolean isSelect = false;
    private boolean isUpload = false;
    private boolean isCreate = false;
    private boolean isError = false;
    private boolean closePressed = false;
    /**
     * The picked image bytes are passed to CreateFamily as they are, and stay null if no image was
     * picked.
     */
    private byte[] avatarData = null;
    private Image avatar = null;

    private MGC2MapManager mm;
    private Playerr anim;
    private CollisionArea[] areas;
    public FamilyListDialog familyListDialog;

    /**
     * familyListDialog is kept only so a successful create can hide it as well.
     */
    public FamilyCreateDialog(MGC2MapManager mm, FamilyListDialog familyListDialog) {
        this.mm = mm;
        anim = new Playerr(Sys.spriteRoot + "UI_Family", true, true);
        areas = anim.getAction(0).getFrame(2).getReformedCollisionAreas();
        MGC2MapManager instance = MGC2MapManager.instance;
        this.familyListDialog = familyListDialog;
    }

    @Override
    public void paint(Graphics g, float offx, float offy) {
        super.paint(g, offx, offy);

        mm.dialog.getAction(1).getFrame(2).paintNinePatch(g, areas[10]);

        // panel
        mm.dialog.getAction(1).getFrame(13).paintNinePatch(g, areas[9]);
        if (!isHiding()) {
            mm.font.setSize(36);
            mm.font.drawBorderedStringWidthGradual(g, Lan.family[0][1], areas[0].x + 10, areas[0].centerY() + offy + 5, 6, 0x5a0808, 0xfffd00, 0xff7900, 3,
                    true);
        }
        g.setColor(1.0F, 1.0F, 1.0F, g.a);
        anim.getAction(1).getFrame(9).paintNinePatch(g, areas[12].centerX() - 5, areas[12].centerY() + 2, areas[9].width - 20, areas[12].height - 5);
        mm.font.setSize(32);
        
		// The requirement text puts 30 in place of {0}, the same level that pointerReleased
		// checks. When the text is wider than the card minus 20 px, the font is scaled by the
		// ratio; for example, 300 px of text on a 220 px card gives cardWidth 200 and a scale of
		// about 0.667. Each label below is fitted the same way.
		String levelText = Lan.family[0][9].replace("{0}", String.valueOf(30));
		float fontWidth = mm.font.getWidth(levelText);
		float cardWidth = areas[12].width - 20;
		if (fontWidth > cardWidth) {
			float scale = (float)cardWidth / (float)fontWidth;
			mm.font.setScale(scale);
		}
        mm.font.drawString(g, levelText, areas[12].centerX() - 2, areas[12].centerY(), 3);

        anim.getAction(1).getFrame(4).paintFrame(g, areas[4].centerX() + 5, areas[4].centerY());

        if (avatar != null) {
            // The picked image is drawn over the avatar frame at the same centre, stretched to the
            // full size of areas[4].
            g.drawImage(avatar, areas[4].centerX() + 5, areas[4].centerY(), areas[4].width, areas[4].height, 3);
        }
        anim.getAction(1).getFrame(5).paintFrame(g, areas[3].centerX(), areas[3].centerY() + 23);

        // button
        mm.button.getAction(42).getFrame(isUpload ? 1 : 0).paintFrame(g, areas[5]);
        mm.font.setSize(24);
        fontWidth = mm.font.getWidth(Lan.family[2][4]);
		cardWidth = areas[5].width - 20;
		if (fontWidth > cardWidth) {
			float scale = (float)cardWidth / (float)fontWidth;
			mm.font.setScale(scale);
		}
        mm.font.drawBorderedStringWidth(g, Lan.family[2][4], areas[5].centerX(), areas[5].centerY() + (isUpload ? -2 : -6), 3, 0x138200, 0xffffff, 2);

        // button
        mm.button.getAction(17).getFrame(isCreate ? 1 : 0).paintFrame(g, areas[8]);
        mm.font.setSize(28);
        fontWidth = mm.font.getWidth(Lan.family[2][3]);
		cardWidth = areas[8].width - 20;
		if (fontWidth > cardWidth) {
			float scale = (float)cardWidth / (float)fontWidth;
			mm.font.setScale(scale);
		}
        // The width fit uses areas[8], the create button, but the label is centred on areas[11]
        // and drops 4 px while pressed.
        mm.font.drawBorderedStringWidth(g, Lan.family[2][3], areas[11].centerX(), areas[11].centerY() + (isCreate ? 4 : 0), 3, 0x9f278a, 0xffffff, 2);
        g.setColor(0, g.a);
        mm.font.setSize(28);
        // The number 1000 is drawn in black, 70 px into the create button, and moves down with the
        // label when pressed.
        mm.font.drawString(g, String.valueOf(1000), areas[8].x + 70, areas[8].centerY() - 8 + (isCreate ? 4 : 0), 6);
        g.setColor(1.0F, 1.0F, 1.0F, g.a);
        mm.dialog.getAction(1).getFrame(48).paintNinePatch(g, areas[6].centerX(), areas[6].centerY(), areas[6].width, areas[6].height, 20, 20);
        mm.font.setSize(24);
        // With no name yet, the grey placeholder Lan.family[2][1] is shown; otherwise the chosen
        // name is drawn in black, both left-anchored 10 px inside areas[6].
        if (strFamilyName.equals("")) {
        	fontWidth = mm.font.getWidth(Lan.family[2][1]);
    		cardWidth = areas[6].width - 20;
    		if (fontWidth > cardWidth) {
    			float scale = (float)cardWidth / (float)fontWidth;
    			mm.font.setScale(scale);
    		}
            g.setColor(0x656565, g.a);
            mm.font.drawString(g, Lan.family[2][1], areas[6].x + 10, areas[6].centerY() - 8, 0x14);
            g.setColor(1.0F, 1.0F, 1.0F, g.a);
        } else {
            g.setColor(0, g.a);
            fontWidth = mm.font.getWidth(strFamilyName);
    		cardWidth = areas[6].width - 20;
    		if (fontWidth > cardWidth) {
    			float scale = (float)cardWidth / (float)fontWidth;
    			mm.font.setScale(scale);
    		}
            mm.font.drawString(g, strFamilyName, areas[6].x + 10, areas[6].centerY() - 8, 0x14);
            g.setColor(1.0F, 1.0F, 1.0F, g.a);
        }

        anim.getAction(1).getFrame(0).paintFrame(g, areas[1], closePressed ? 0.9f : 1);

        if (isError) {
            g.setColor(0xd72020, g.a);
            mm.font.setSize(24);
            mm.font.drawString(g, Lan.family[2][2], areas[5].x, areas[5].centerY(), 6);
            g.setColor(1.0F, 1.0F, 1.0F, g.a);
        }

        g.setColor(0xffffff);
        g.setTransformMatrix(Graphics.defaultTransformMatrix);
    }

    @Override
    public boolean pointerDragged(float x, float y) {
        return super.pointerDragged(x, y);
    }

    @Override
    public boolean pointerPressed(float x, float y) {
        // These are independent ifs, not a chain, so a press where areas overlap sets every flag
        // whose area contains it.
        if (areas[5].contains(x, y)) {
            SoundPlayer.play("btn_bubble2");
            isUpload = true;
        }

        if (areas[8].contains(x, y)) {
            SoundPlayer.play("btn_bubble2");
            isCreate = true;
        }

        if (areas[1].contains(x, y)) {
            SoundPlayer.play("btn_close");
            closePressed = true;
        }

        if (areas[3].contains(x, y)) {
            SoundPlayer.play("btn_bubble2");
            isSelect = true;
        }

        return super.pointerPressed(x, y);
    }

    @Override
    public boolean pointerReleased(float x, float y) {

        // Actions here depend only on where the release lands, not where the press began; the
        // flags only control the pressed look.
        if (areas[5].contains(x, y)) {
            // request new family avatar
            MGC2Main.instance.handler.selectAvatarImage(false, new Callback() {

                @Override
                public void callback(Object obj) {
                    if (obj != null) {
                        byte[] data = (byte[]) obj;

                        try {
                            ByteArrayInputStream in = new ByteArrayInputStream(data);
                            String id = "";
                            for (int i = 0; i < 6; i++) {
                                id += (char) in.read();
                            }
                            if (id.startsWith("GIF")) {
                            }
                            in.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Keeping avatarData before the image loads means CreateFamily sends the
                        // new bytes even if loading the image later fails.
                        if (data != null) {
                            avatarData = data;

                            // postRunnable queues the file write and image load to run on the
                            // libGDX application thread instead of inside the handler callback.
                            Gdx.app.postRunnable(new Runnable() {

                                @Override
                                public void run() {
                                    FileHandle handle = Gdx.files.external(Sys.sdCardRootSuffix + "family_avatar.temp");
                                    // Passing false overwrites the same temp file on each upload;
                                    // if createImage throws, avatar keeps the previous image.
                                    handle.writeBytes(avatarData, false);
                                    try {
                                        avatar = Image.createImage(handle);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }

                }
            });
        }

        if (areas[3].contains(x, y)) {

        }

        if (areas[1].contains(x, y)) {
            this.hide(true);
        }

        if (areas[8].contains(x, y)) {
            // The level is derived from experience points by StaffBean.getLevel; below 30 a toast
            // is shown, and at 30 or more with an empty name the tap does nothing.
            if (StaffBean.getLevel(mm.user.getExp()) < 30) {
                ToastMessage.showToast(Lan.family[0][10]);
            } else {
                if (!strFamilyName.equals("")) {
                    mm.client.CreateFamily(strFamilyName, avatarData, new Callback() {

                        @Override
                        public void callback(int code) {
                            // A code other than 0 leaves both dialogs open.
                            if (code == 0) {
                                FamilyCreateDialog.this.hide(true);
                                FamilyCreateDialog.this.familyListDialog.hide(false);
                            }
                        }
                    });
                }
            }
        }

        if (areas[6].contains(x, y)) {
            // The input box starts from the current name. A null result, a filtered word, or a
            // trimmed name longer than 16 units as counted by Tool.getCharUnicodeLength leaves
            // strFamilyName unchanged; the last two cases show a toast, with 16 placed into
            // Lan.info[0][54].
            MGC2Main.instance.handler.showInput(Lan.family[0][1], strFamilyName, new Callback() {

                @Override
                public void callback(Object obj) {
                    if (obj != null) {
                    	String txt = obj.toString().trim();
                    	
                        if (SensitiveWords.containIllegalWord(txt)) {
                            ToastMessage.showToast(Lan.cover[3][2]);
                        } else if (Tool.getCharUnicodeLength(txt) > 16) {
                            ToastMessage.showToast(Lan.info[0][54].replace("{0}", "16"));
                        } else {
                            strFamilyName = txt;
                        }
                    }
                }
            });
        }

        // The pressed looks are reset on every release, wherever it lands.
        isUpload = false;
        isCreate = false;
        closePressed = false;
        return super.pointerReleased(x, y);
    }

    @Override
    public void clear() {
        // Only the family sprite and this dialog's areas are released; the shared dialog, button
        // and font objects belong to mm and are left alone.
        super.clear();
        if (anim != null) {
            anim.clear();
        }
        if (areas != null) {
            areas = null;
        }
        if (familyList != null) {
            familyList.clear();
        }
    }

}
