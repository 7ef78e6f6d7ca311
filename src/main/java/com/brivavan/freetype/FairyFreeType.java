/*
 * Rasterises glyphs from a FreeType face on demand into one shared RGBA4444 atlas and serves them
 * through a CatBitmapFont, which draws single-line, wrapped, bordered, shadowed, gradient and
 * inline-coloured text with emoji frames. init reads the face metrics, clears the atlas and
 * registers the space and EMPTY_CHAR glyphs; addChar packs each later glyph into rows and records
 * it in the shared BitmapFontData. getWidth calls addChar for any unseen char, so measuring or
 * wrapping text also fills the atlas. A full atlas triggers expandBuff, which re-inits and drops
 * every cached glyph. Drawing methods convert the caller's y-down position to y-up using
 * Global.scrHeight, apply anchor bits, and copy the Graphics colour into the font before each
 * draw; cutLine and cutToken split text into lines by measured width.
 */
package com.brivavan.freetype;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Pixmap.Blending;
import com.badlogic.gdx.graphics.Pixmap.Format;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeType;
import com.badlogic.gdx.graphics.g2d.freetype.FreeType.GlyphMetrics;
import com.badlogic.gdx.graphics.g2d.freetype.FreeType.GlyphSlot;
import com.badlogic.gdx.graphics.g2d.freetype.FreeType.SizeMetrics;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.brivavan.android.resource.DynamicTexture;
import com.brivavan.engine.Global;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.gdx.graphics.g2d.CatBitmapFont;
import com.brivavan.gdx.graphics.g2d.CatBitmapFont.BitmapFontData;
import com.brivavan.gdx.graphics.g2d.CatBitmapFont.Glyph;
import com.brivavan.j2me.lcdui.Graphics;

import java.util.ArrayList;

/**
 * Extends the face-owning generator; as a ClearCacheNotifier it rebuilds its atlas when
 * notifyClearCache is called. The fields bitmapFont, data, region, pixmap and texture are replaced
 * or refilled together by init and must stay consistent, since data holds glyph positions that
 * point into pixmap and texture through region.
 */
public class FairyFreeType extends FairyFreeTypeFontGenerator implements DynamicTexture.ClearCacheNotifier {

   public static final char EMPTY_CHAR = 9633;
   public static final char maxWidthChar = 21834;
   /**
    * Global switch read once at the start of each cutLine call; when true, an overflowing line is
    * pulled back to its last space, tab or newline instead of breaking mid-word, but only when the
    * breaking char's code is below 2048.
    */
   public static boolean splitByEnglishWord = false;
   /**
    * Border alpha weights, one square table per border size n with side 2n+1; entry [i][j] scales
    * the alpha of the copy drawn at offset (i-n, j-n), and the centre entry is never read because
    * the draw loops skip offset (0,0).
    */
   private static final float[][] border1Soft;
   private static final float[][] border1Hard;
   private static final float[][] border2Soft;
   private static final float[][] border2Hard;
   private static final float[][] border3Soft;
   private static final float[][] border3Hard;
   /**
    * Second font consulted by addChar when this face renders a char with a zero-width bitmap; its
    * glyph is copied into this atlas, shifted by backupOffx and backupOffy from the packing
    * cursor.
    */
   public FairyFreeType backup;
   public int backupOffx;
   public int backupOffy;
   /**
    * Ascent in pixels, captured by init before capHeight is subtracted from data.ascent; addChar
    * uses it to place each glyph vertically.
    */
   private float baseLine;
   public CatBitmapFont bitmapFont;
   private BitmapFontData data;
   public Playerr emoji;
   private boolean flip;
   /**
    * Time of the previous expandBuff call; a second overflow within 300 ms of it lets expandBuff
    * enlarge the atlas. reloadBuff zeroes it.
    */
   private long lastInitTime;
   private boolean needResetFont;
   private int offx;
   private int offy;
   private TextureRegion region;
   /**
    * Pixel size given to the face by init; the re-init paths reuse it, and drawStringMulti shifts
    * text down by a quarter of it.
    */
   private int size;
   /**
    * Atlas dimensions in pixels; init allocates or clears exactly this area and row wrapping in
    * addChar tests against them, so they must match the pixmap actually held.
    */
   public int buffWidth;
   public int buffHeight;
   /**
    * When true, addChar surrounds each glyph with a one-pixel ring copied from its edge pixels,
    * filling part of the gap that the 4-pixel spacing leaves free.
    */
   public boolean duplicatePadding;
   /**
    * Packing cursor for the next glyph's top-left corner in the atlas; init resets it to (2,2) so
    * the padding ring at -1 stays inside the image.
    */
   private int currX;
   private int currY;
   /**
    * Chars rasterised since the last init, in the order added, returned by getFreeTypeString.
    */
   private StringBuffer characters;
   /**
    * Char that starts an inline emoji code (this char plus two digits) in the colour-aware draw
    * methods and in cutLine and cutToken; both constructors set code 64.
    */
   public char suffix;
   /**
    * When false, expandBuff never enlarges the atlas, and an overflow only clears it and starts
    * over at the same size.
    */
   private boolean couldExpandBuff;
   /**
    * Ratio of the requested size to baseSize, kept so the re-init paths can restore the font
    * scale; getSize returns baseSize times this.
    */
   private float currScale;
   private boolean linear;
   /**
    * Size the glyphs are rasterised at; setSize only scales drawing relative to it.
    */
   private float baseSize;
   public Pixmap pixmap;
   public Texture texture;
   /**
    * Set only by the constructor that takes a pixmap and texture; it makes addChar write glyphs
    * into the pixmap instead of uploading them through texture.draw.
    */
   public boolean useDynamicTexture;


   /**
    * The 512 defaults and other field values are assigned here before init, because init allocates
    * the atlas from buffWidth and buffHeight and addChar reads currX, currY and duplicatePadding;
    * pixmap and texture are still null, so init creates both.
    */
   public FairyFreeType(FileHandle fontFile, int size, boolean hash, int buffWidth, int buffHeight, boolean linear) {
      super(fontFile);
      this.buffWidth = 512;
      this.buffHeight = 512;
      this.duplicatePadding = true;
      this.currX = 1;
      this.currY = 1;
      this.characters = new StringBuffer();
      this.suffix = 64;
      this.couldExpandBuff = true;
      this.currScale = 1.0F;
      this.linear = linear;
      this.buffWidth = buffWidth;
      this.buffHeight = buffHeight;
      this.baseSize = (float)size;
      this.init(size);
   }

   /**
    * Uses the caller's pixmap and texture as the atlas: init clears them rather than allocating
    * new ones, and useDynamicTexture routes every glyph into the pixmap. The region and the
    * packing area still span buffWidth by buffHeight.
    */
   public FairyFreeType(FileHandle fontFile, int size, boolean wrap, int buffWidth, int buffHeight, boolean linear, Pixmap pixmap, Texture texture) {
      super(fontFile);
      this.buffWidth = 512;
      this.buffHeight = 512;
      this.duplicatePadding = true;
      this.currX = 1;
      this.currY = 1;
      this.characters = new StringBuffer();
      this.suffix = 64;
      this.couldExpandBuff = true;
      this.currScale = 1.0F;
      this.linear = linear;
      this.buffWidth = buffWidth;
      this.buffHeight = buffHeight;
      this.baseSize = (float)size;
      this.pixmap = pixmap;
      this.texture = texture;
      this.useDynamicTexture = true;
      this.init(size);
   }

   public void setEmoji(Playerr emoji) {
      this.emoji = emoji;
   }

   /**
    * Changes which char starts an emoji code for the colour-aware draw methods and the line
    * cutters from then on.
    */
   public void setEmojiSuffix(char chatOfStr) {
      this.suffix = chatOfStr;
   }

   /**
    * With false, an atlas overflow rebuilds at the same size instead of doubling a side.
    */
   public void setCouldExpandBuff(boolean b) {
      this.couldExpandBuff = b;
   }

   /**
    * On resume it schedules reloadBuff through postRunnable so the atlas is rebuilt on the render
    * thread, not inside the lifecycle callback.
    */
   @Deprecated
   private void registerReloadListener() {
      Gdx.app.addLifecycleListener(new LifecycleListener() {
         public void dispose() {
         }

         public void pause() {
         }

         public void resume() {
            Gdx.app.postRunnable(new Runnable() {
               public void run() {
                  FairyFreeType.this.reloadBuff();
               }
            });
         }
      });
   }

   public void setDuplicatePadding(boolean duplicate) {
      this.duplicatePadding = duplicate;
   }

   /**
    * With the same size it keeps the existing pixmap and texture, fills the pixmap with
    * Color.CLEAR and uploads it, which requires both to exist already; with a new size it disposes
    * and allocates both. It does not touch region or glyph data, so init must follow, as it does
    * in reloadBuff and expandBuff.
    */
   public void setBuffSize(int width, int height) {
      if(this.buffWidth == width && this.buffHeight == height) {
         this.buffWidth = (int)((float)width);
         this.buffHeight = (int)((float)height);
         System.out.println("set buffer size " + this.buffWidth + "x" + this.buffHeight);
         this.pixmap.setColor(Color.CLEAR);
         this.pixmap.fill();
         this.texture.draw(this.pixmap, 0, 0);
         Gdx.app.debug("cat-engine", "=============buff size = " + this.buffWidth + "x" + this.buffHeight);
      } else {
         this.buffWidth = width;
         this.buffHeight = height;
         System.out.println("set buffer size " + this.buffWidth + "x" + this.buffHeight);
         if(this.pixmap != null) {
            this.pixmap.dispose();
         }

         // The new atlas uses RGBA4444, the same format init allocates and addChar produces glyph
         // pixmaps in.
         this.pixmap = new Pixmap((int)((float)width), (int)((float)height), Format.RGBA4444);
         this.pixmap.setColor(Color.CLEAR);
         this.pixmap.fill();
         if(this.texture != null) {
            this.texture.dispose();
         }

         // The texture is built from the freshly cleared pixmap, so its initial content is
         // transparent.
         this.texture = new Texture(this.pixmap);
         this.texture.draw(this.pixmap, 0, 0);
         Gdx.app.debug("cat-engine", "=============buff size = " + this.buffWidth + "x" + this.buffHeight);
      }
   }

   public void setLinear(boolean linear) {
      this.linear = linear;
   }

   /**
    * Re-inits at the current size, which clears the atlas and drops every cached glyph; glyphs
    * come back only as getWidth or addChar request them. init replaces bitmapFont with a new
    * object, so references taken earlier no longer receive updates from addChar.
    */
   public void notifyClearCache() {
      this.init(this.size);
   }

   /**
    * Rebuilds font state at the given pixel size: fresh BitmapFontData from the face metrics, a
    * cleared atlas, a reset packing cursor and no font, then adds EMPTY_CHAR, which also creates
    * the CatBitmapFont returned. Throws GdxRuntimeException when the size cannot be set or no
    * x-height char loads.
    */
   public CatBitmapFont init(int size) {
      this.size = size;
      if(this.data != null) {
         this.data.dispose();
      }

      this.data = new BitmapFontData();
      // Passing 0 as the width lets FreeType derive the horizontal size from the vertical one.
      if(!this.face.setPixelSizes(0, (int)((float)size))) {
         throw new GdxRuntimeException("Couldn\'t set size for font");
      } else {
         SizeMetrics metrics = this.face.getSize().getMetrics();
         this.data.flipped = this.flip;
         // FreeType metrics are 26.6 fixed-point values; toInt converts them to whole pixels.
         this.data.ascent = (float)FreeType.toInt(metrics.getAscender());
         this.data.descent = (float)FreeType.toInt(metrics.getDescender());
         this.data.lineHeight = (float)FreeType.toInt(metrics.getHeight());
         this.baseLine = this.data.ascent;
         char[] chars;
         int index;
         // Space width comes from the space glyph's advance, or from the face's maximum advance
         // when the space cannot be loaded.
         if(this.face.loadChar(32, 0)) {
            this.data.spaceWidth = (float)FreeType.toInt(this.face.getGlyph().getMetrics().getHoriAdvance());
         } else {
            this.data.spaceWidth = (float)this.face.getMaxAdvanceWidth();
         }

         // Space is registered with only an advance and no bitmap, so it takes no atlas room and
         // addChar never rasterises it.
         Glyph spaceGlyph = new Glyph();
         spaceGlyph.xadvance = (int)this.data.spaceWidth;
         this.data.setGlyph(32, spaceGlyph);
         chars = CatBitmapFont.xChars;
         int length = chars.length;

         // The first char in CatBitmapFont.xChars that loads sets xHeight, and the loop stops
         // there.
         for(index = 0; index < length; ++index) {
            char xChar = chars[index];
            if(this.face.loadChar(xChar, 0)) {
               this.data.xHeight = (float)FreeType.toInt(this.face.getGlyph().getMetrics().getHeight());
               break;
            }
         }

         // xHeight is still 0 from the fresh data only if none of those chars loaded.
         if(this.data.xHeight == 0.0F) {
            throw new GdxRuntimeException("No x-height character found in font");
         } else {
            chars = CatBitmapFont.capChars;
            length = chars.length;

            for(index = 0; index < length; ++index) {
               char capChar = chars[index];
               if(this.face.loadChar(capChar, 0)) {
                  this.data.capHeight = (float)FreeType.toInt(this.face.getGlyph().getMetrics().getHeight());
                  break;
               }
            }

            if((double)this.data.capHeight == 1.0D) {
               throw new GdxRuntimeException("No cap character found in font");
            } else {
               // ascent becomes the distance from the top of the capitals to the top of the line,
               // and down is the negative line height so later lines step downward; with flip both
               // signs are inverted.
               this.data.ascent -= this.data.capHeight;
               this.data.down = -this.data.lineHeight;
               if(this.flip) {
                  this.data.ascent = -this.data.ascent;
                  this.data.down = -this.data.down;
               }

               Blending blending;
               // The first init allocates the atlas and later ones clear it in place. Blending is
               // switched off for the clear because drawing Color.CLEAR over the old glyphs with
               // blending on would leave their pixels unchanged; the previous mode is restored
               // afterwards.
               if(this.pixmap == null) {
                  this.pixmap = new Pixmap(this.buffWidth, this.buffHeight, Format.RGBA4444);
               } else {
                  blending = this.pixmap.getBlending();
                  this.pixmap.setBlending(Blending.None);
                  this.pixmap.setColor(Color.CLEAR);
                  this.pixmap.fillRectangle(0, 0, this.buffWidth, this.buffHeight);
                  this.pixmap.setBlending(blending);
               }

               // Uploading the cleared pixmap removes the old glyphs from the GPU copy as well.
               if(this.texture == null) {
                  this.texture = new Texture(this.pixmap);
                  this.texture.draw(this.pixmap, 0, 0);
               } else {
                  this.texture.draw(this.pixmap, 0, 0);
               }

               // Only switches the filter to linear; when linear is false the texture keeps
               // whatever filter it already has.
               if(this.linear) {
                  this.texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
               }

               // The region always spans the whole atlas, and glyph srcX and srcY are atlas pixel
               // coordinates within it.
               if(this.region == null) {
                  this.region = new TextureRegion(this.texture, 0, 0, this.buffWidth, this.buffHeight);
               } else {
                  this.region.setTexture(this.texture);
                  this.region.setRegion(0, 0, this.buffWidth, this.buffHeight);
               }

               // Setting bitmapFont to null makes the next addChar build a new CatBitmapFont
               // instead of updating the old one.
               this.characters = new StringBuffer();
               this.bitmapFont = null;
               this.currX = 2;
               this.currY = 2;

               // Adding EMPTY_CHAR first guarantees the fallback glyph getWidth relies on, and as
               // the first glyph after the reset it creates the font returned here.
               return this.addChar('\u25a1');
            }
         }
      }
   }

   /**
    * Rebuilds the atlas at its current size, keeping the font colour and restoring the current
    * scale on the new font. Zeroing lastInitTime makes the next expandBuff treat its overflow as
    * isolated, so it does not enlarge the atlas.
    */
   @Deprecated
   public void reloadBuff() {
      System.out.println("=============================reset buf=====================");
      Color color = this.bitmapFont.getColor();
      this.setBuffSize((int)((float)this.buffWidth), (int)((float)this.buffHeight));
      this.lastInitTime = 0L;
      this.init(this.size);
      this.bitmapFont.setScale(this.currScale);
      this.bitmapFont.setColor(color);
   }

   /**
    * Called by addChar when no row is left. If the previous call was under 300 ms ago, expansion
    * is allowed and at least one side is below 2048, the shorter side doubles, or the height on a
    * tie: 512x512 becomes 512x1024, then 1024x1024. In every case it re-inits, dropping all
    * glyphs, then restores scale and colour on the new font.
    */
   private void expandBuff() {
      Gdx.app.debug("cat-engine", "=============================reset buf=====================" + (System.currentTimeMillis() - this.lastInitTime));
      // The colour is read before init because init replaces bitmapFont with a new font.
      Color color = this.bitmapFont.getColor();
      if(this.couldExpandBuff && System.currentTimeMillis() - this.lastInitTime < 300L && (this.buffWidth < 2048 || this.buffHeight < 2048)) {
         int width = (int)((float)this.buffWidth);
         int height = (int)((float)this.buffHeight);
         if(width < height) {
            width *= 2;
         } else {
            height *= 2;
         }

         this.setBuffSize(width, height);
         System.out.println("bigger! now " + width + "x" + height);
      }

      // Recorded after the size check, so the 300 ms window is measured between consecutive
      // overflows.
      this.lastInitTime = System.currentTimeMillis();
      this.init(this.size);
      this.bitmapFont.setScale(this.currScale);
      this.bitmapFont.setColor(color);
   }

   /**
    * Used on a backup font by the primary's addChar: it sets the backup's scale from the requested
    * size, then loads and renders c so the caller can read the backup face's glyph slot. It calls
    * bitmapFont.setScale, so the backup must already have been initialised.
    */
   private void prepare(float size, char c) {
      this.setSize(size);
      this.face.loadChar(c, 0);
      this.face.getGlyph().renderGlyph(FreeType.FT_RENDER_MODE_NORMAL);
   }

   public void setBackupFreeType(FairyFreeType backup, int backupOffx, int backupOffy) {
      this.backup = backup;
      this.backupOffx = backupOffx;
      this.backupOffy = backupOffy;
   }

   /**
    * Returns the current font after making sure c has a glyph: a cached one returns at once;
    * otherwise c is rendered, copied into the atlas at the packing cursor and registered in data.
    * When the atlas is full it calls expandBuff and retries itself, so the returned font may be a
    * new object and every glyph added earlier will have been dropped.
    */
   public CatBitmapFont addChar(char c) {
      if(this.data.getGlyph(c) != null) {
         return this.bitmapFont;
      } else {
         // The font's scale is forced to 1 while the glyph is added and put back to originScale
         // after the font is updated.
         float originScale = 1.0F;
         if(this.bitmapFont != null) {
            originScale = this.bitmapFont.getScaleX();
            this.bitmapFont.setScale(1.0F);
         }

         // Row step derived from cap height: capHeight 20 gives 30, so each new row starts 34
         // pixels below the last, the step plus 4 pixels of spacing.
         int width = (int)(this.data.capHeight * 3.0F / 2.0F);
         this.face.loadChar(c, 0);
         this.face.getGlyph().renderGlyph(FreeType.FT_RENDER_MODE_NORMAL);
         GlyphSlot slot = this.face.getGlyph();
         GlyphMetrics metrics = slot.getMetrics();
         // Glyph coverage becomes a white RGBA4444 pixmap, so the font colour can tint it.
         Pixmap pix = slot.getBitmap().getPixmap(Format.RGBA4444, Color.WHITE, 1.0F);
         boolean fromBackup = false;
         // A zero-width bitmap, as for a missing or blank glyph, is replaced with this face's
         // EMPTY_CHAR glyph, or with the backup's glyph for c when a backup is set. The result is
         // still stored under c.
         if(pix.getWidth() == 0) {
            pix.dispose();
            if(this.backup == null) {
               this.face.loadChar(9633, 0);
               this.face.getGlyph().renderGlyph(FreeType.FT_RENDER_MODE_NORMAL);
               slot = this.face.getGlyph();
               metrics = slot.getMetrics();
               pix = slot.getBitmap().getPixmap(Format.RGBA4444, Color.WHITE, 1.0F);
            } else {
               // The backup renders at this font's current getSize(), and fromBackup selects the
               // shifted placement below.
               this.backup.prepare(this.getSize(), c);
               slot = this.backup.face.getGlyph();
               metrics = slot.getMetrics();
               pix = slot.getBitmap().getPixmap(Format.RGBA4444, Color.WHITE, 1.0F);
               fromBackup = true;
            }
         }

         Rectangle srcRect;
         Blending blending;
         // Wraps to a new row when the glyph plus one padding pixel would reach the right edge:
         // with buffWidth 512 and currX 500, a 12-pixel glyph gives 513 and wraps. If the new
         // row's bottom would reach buffHeight, the glyph pixmap is freed, the atlas rebuilt and
         // the whole call restarted.
         if(this.currX + pix.getWidth() + 1 >= this.buffWidth) {
            this.currX = 2;
            this.currY += width + 4;
            if(this.currY + width + 4 >= this.buffHeight) {
               pix.dispose();
               this.expandBuff();
               return this.addChar(c);
            }
         }

         Pixmap gpix;
         // Pixmap path: glyph pixels are written into the shared pixmap only, and this branch
         // makes no texture upload.
         if(this.useDynamicTexture) {
            // The atlas pixmap's blending is switched off so glyph alpha replaces the atlas
            // pixels instead of mixing with them, and the previous mode is restored below.
            blending = this.pixmap.getBlending();
            this.pixmap.setBlending(Blending.None);
            if(fromBackup) {
               // Backup glyphs land at the cursor shifted by backupOffx and backupOffy, and
               // srcRect records that shifted spot so the glyph's srcX and srcY match where its
               // pixels are.
               srcRect = new Rectangle((float)(this.currX + this.backupOffx), (float)(this.currY + this.backupOffy), (float)pix.getWidth(), (float)pix.getHeight());
               this.pixmap.drawPixmap(pix, this.currX + this.backupOffx, this.currY + this.backupOffy);
               gpix = this.pixmap;
               int srcX = this.currX + this.backupOffx;
               int srcY = this.currY + this.backupOffy;
               int width1 = pix.getWidth();
               int height = pix.getHeight();
               // Copies the glyph's edge pixels one pixel outward: the four corners, then the top
               // and bottom rows, then the left and right columns. For a 10x12 glyph at (2,2) the
               // ring covers x 1 to 12 and y 1 to 14, so sampling just outside the glyph returns
               // its own edge colour.
               if(this.duplicatePadding) {
                  gpix.drawPixmap(pix, 0, 0, 1, 1, srcX - 1, srcY - 1, 1, 1);
                  gpix.drawPixmap(pix, width1 + 0 - 1, 0, 1, 1, srcX + width1, srcY - 1, 1, 1);
                  gpix.drawPixmap(pix, 0, height + 0 - 1, 1, 1, srcX - 1, srcY + height, 1, 1);
                  gpix.drawPixmap(pix, width1 + 0 - 1, height + 0 - 1, 1, 1, srcX + width1, srcY + height, 1, 1);
                  gpix.drawPixmap(pix, 0, 0, width1, 1, srcX, srcY - 1, width1, 1);
                  gpix.drawPixmap(pix, 0, height + 0 - 1, width1, 1, srcX, srcY + height, width1, 1);
                  gpix.drawPixmap(pix, 0, 0, 1, height, srcX - 1, srcY, 1, height);
                  gpix.drawPixmap(pix, width1 + 0 - 1, 0, 1, height, srcX + width1, srcY, 1, height);
               }
            } else {
               // Same placement and padding ring as the backup case, at the unshifted cursor.
               srcRect = new Rectangle((float)this.currX, (float)this.currY, (float)pix.getWidth(), (float)pix.getHeight());
               this.pixmap.drawPixmap(pix, this.currX, this.currY);
               gpix = this.pixmap;
               int srcX = this.currX;
               int srcY = this.currY;
               int width2 = pix.getWidth();
               int height = pix.getHeight();
               if(this.duplicatePadding) {
                  gpix.drawPixmap(pix, 0, 0, 1, 1, srcX - 1, srcY - 1, 1, 1);
                  gpix.drawPixmap(pix, width2 + 0 - 1, 0, 1, 1, srcX + width2, srcY - 1, 1, 1);
                  gpix.drawPixmap(pix, 0, height + 0 - 1, 1, 1, srcX - 1, srcY + height, 1, 1);
                  gpix.drawPixmap(pix, width2 + 0 - 1, height + 0 - 1, 1, 1, srcX + width2, srcY + height, 1, 1);
                  gpix.drawPixmap(pix, 0, 0, width2, 1, srcX, srcY - 1, width2, 1);
                  gpix.drawPixmap(pix, 0, height + 0 - 1, width2, 1, srcX, srcY + height, width2, 1);
                  gpix.drawPixmap(pix, 0, 0, 1, height, srcX - 1, srcY, 1, height);
                  gpix.drawPixmap(pix, width2 + 0 - 1, 0, 1, height, srcX + width2, srcY, 1, height);
               }
            }

            this.pixmap.setBlending(blending);
         } else if(fromBackup) {
            srcRect = new Rectangle((float)(this.currX + this.backupOffx), (float)(this.currY + this.backupOffy), (float)pix.getWidth(), (float)pix.getHeight());
            gpix = new Pixmap(pix.getWidth(), pix.getHeight(), pix.getFormat());
            if(this.duplicatePadding) {
               this.texture.draw(pix, this.currX - 1 + this.backupOffx, this.currY + this.backupOffy);
               this.texture.draw(pix, this.currX + 1 + this.backupOffx, this.currY + this.backupOffy);
               this.texture.draw(pix, this.currX + this.backupOffx, this.currY - 1 + this.backupOffy);
               this.texture.draw(pix, this.currX + this.backupOffx, this.currY + 1 + this.backupOffy);
            }

            this.texture.draw(gpix, this.currX + this.backupOffx, this.currY + this.backupOffy);
            this.texture.draw(pix, this.currX + this.backupOffx, this.currY + this.backupOffy);
            gpix.dispose();
         } else {
            srcRect = new Rectangle((float)this.currX, (float)this.currY, (float)pix.getWidth(), (float)pix.getHeight());
            gpix = new Pixmap(pix.getWidth(), pix.getHeight(), pix.getFormat());
            if(this.duplicatePadding) {
               this.texture.draw(pix, this.currX - 1, this.currY);
               this.texture.draw(pix, this.currX + 1, this.currY);
               this.texture.draw(pix, this.currX, this.currY - 1);
               this.texture.draw(pix, this.currX, this.currY + 1);
            }

            this.texture.draw(gpix, this.currX, this.currY);
            this.texture.draw(pix, this.currX, this.currY);
            gpix.dispose();
         }

         // Advances past the glyph plus 4 pixels, leaving room for the padding rings of both
         // neighbours.
         this.currX += pix.getWidth() + 4;
         Glyph glyph = new Glyph();
         glyph.width = pix.getWidth();
         glyph.height = pix.getHeight();
         // Horizontal bearing from the glyph slot; for backup glyphs both slot and metrics come
         // from the backup face.
         glyph.xoffset = slot.getBitmapLeft();
         // Unflipped, yoffset is the negative distance from the glyph's bottom edge up to the
         // ascent line: height 20, bitmapTop 16 and baseLine 18 give -(20-16)-18 = -22. Flipped it
         // is baseLine minus bitmapTop, 2 for the same numbers.
         glyph.yoffset = this.flip?-slot.getBitmapTop() + (int)this.baseLine:-(glyph.height - slot.getBitmapTop()) - (int)this.baseLine;
         // Advance converted from 26.6 fixed point; this value, times the font's x scale, is what
         // getWidth sums.
         glyph.xadvance = FreeType.toInt(metrics.getHoriAdvance());
         glyph.srcX = (int)srcRect.x;
         glyph.srcY = (int)srcRect.y;
         // Registers under c even when the pixels came from EMPTY_CHAR, so later lookups of c hit
         // the cache.
         this.data.setGlyph(c, glyph);
         this.characters.append(c);
         pix.dispose();
         // The first glyph after init creates the font and registers this object as its handler;
         // later glyphs push the grown data and region into the same font and restore the caller's
         // scale.
         if(this.bitmapFont == null) {
            this.bitmapFont = new CatBitmapFont(this.data, this.region, false);
            this.bitmapFont.setFreeTypehandler(this);
            this.bitmapFont.setScale(1.0F);
         } else {
            this.bitmapFont.update(this.data, this.region, false);
            this.bitmapFont.setScale(originScale);
         }

         return this.bitmapFont;
      }
   }

   /**
    * Scales drawing relative to baseSize instead of re-rasterising: baseSize 24 and size 36 give
    * currScale 1.5, and getSize then returns 36. Requires bitmapFont to exist.
    */
   public void setSize(float size) {
      this.currScale = size / this.baseSize;
      this.bitmapFont.setScale(this.currScale);
   }

   public float getSize() {
      return this.baseSize * this.currScale;
   }

   /**
    * Sets the font scale directly without touching currScale, so getSize and the scale restored by
    * the re-init paths are unaffected.
    */
   public void setScale(float scaleX, float scaleY) {
      this.bitmapFont.setScale(scaleX, scaleY);
   }

   public String getFreeTypeString() {
      return this.characters.toString();
   }

   /**
    * Soft border of the given size.
    */
   public void drawBorderedStringWidth(Graphics g, String s, float x, float y, int anchor, int color, int stringColor, int borderSize) {
      this.drawBorderedStringWidth(g, s, x, y, anchor, color, stringColor, borderSize, false);
   }

   /**
    * Draws a border by repeating the string in color at every offset of a (2n+1) square except the
    * centre, then the text twice at the centre in stringColor, and finally restores g's colour.
    * For n of 1 to 3 each copy's alpha is the table weight times the starting alpha, so n=1 soft
    * gives diagonals 0.5 and edges 1.0. Other n draw (2n+1)^2-1 copies at full alpha, 80 for n=4;
    * n of 0 or below draws no border.
    */
   public void drawBorderedStringWidth(Graphics g, String s, float x, float y, int anchor, int color, int stringColor, int borderSize, boolean hardBorder) {
      float r = g.r;
      float gg = g.g;
      float b = g.b;
      float a = g.a;
      g.setColor(color, g.a);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a);
      float ta = g.a;
      // Width and cap height are measured once and passed to every copy, so all copies share one
      // anchor position.
      float swidth = this.bitmapFont.getBounds(s).width;
      float sheight = this.bitmapFont.getCapHeight();
      int i;
      int j;
      float[][] maxI;
      if(borderSize == 1) {
         maxI = hardBorder?border1Hard:border1Soft;

         for(i = 0; i < maxI.length; ++i) {
            for(j = 0; j < maxI.length; ++j) {
               if(i - borderSize != 0 || j - borderSize != 0) {
                  g.setAlpha(maxI[i][j] * ta);
                  this.drawString(g, s, x - (float)borderSize + (float)i, y - (float)borderSize + (float)j, anchor, swidth, sheight);
               }
            }
         }
      } else if(borderSize == 2) {
         maxI = hardBorder?border2Hard:border2Soft;

         for(i = 0; i < maxI.length; ++i) {
            for(j = 0; j < maxI.length; ++j) {
               if(i - borderSize != 0 || j - borderSize != 0) {
                  g.setAlpha(maxI[i][j] * ta);
                  this.drawString(g, s, x - (float)borderSize + (float)i, y - (float)borderSize + (float)j, anchor, swidth, sheight);
               }
            }
         }
      } else if(borderSize == 3) {
         maxI = hardBorder?border3Hard:border3Soft;

         for(i = 0; i < maxI.length; ++i) {
            for(j = 0; j < maxI.length; ++j) {
               if(i - borderSize != 0 || j - borderSize != 0) {
                  g.setAlpha(maxI[i][j] * ta);
                  this.drawString(g, s, x - (float)borderSize + (float)i, y - (float)borderSize + (float)j, anchor, swidth, sheight);
               }
            }
         }
      } else {
         for(i = 0; i < borderSize * 2 + 1; ++i) {
            for(j = 0; j < borderSize * 2 + 1; ++j) {
               if(i - borderSize != 0 || j - borderSize != 0) {
                  this.drawString(g, s, x - (float)borderSize + (float)i, y - (float)borderSize + (float)j, anchor, swidth, sheight);
               }
            }
         }
      }

      // The alpha is reset to the starting value before the fill colour is applied, undoing the
      // last table weight.
      g.setAlpha(ta);
      g.setColor(stringColor, g.a);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a);
      // drawString copies g's colour into the font on each call, so the fill colour comes from
      // g.setColor above.
      this.drawString(g, s, x, y, anchor, swidth, sheight);
      this.drawString(g, s, x, y, anchor, swidth, sheight);
      g.setColor(r, gg, b, a);
   }

   /**
    * Same border as drawBorderedStringWidth, then fills the text with a colour ramp from
    * startColor to endColor. Both colours are turned into ARGB ints by setting g to each in turn
    * and packing its components with the starting alpha; the fill is skipped when that alpha is 0,
    * and g's colour is restored at the end.
    */
   public void drawBorderedStringWidthGradual(Graphics g, String s, float x, float y, int anchor, int color, int startColor, int endColor, int borderSize, boolean hardBorder) {
      float r = g.r;
      float gg = g.g;
      float b = g.b;
      float a = g.a;
      g.setColor(color, g.a);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a);
      float ta = g.a;
      float swidth = this.bitmapFont.getBounds(s).width;
      float sheight = this.bitmapFont.getCapHeight();
      int i;
      int j;
      float[][] maxI;
      if(borderSize == 1) {
         maxI = hardBorder?border1Hard:border1Soft;

         for(i = 0; i < maxI.length; ++i) {
            for(j = 0; j < maxI.length; ++j) {
               if(i - borderSize != 0 || j - borderSize != 0) {
                  g.setAlpha(maxI[i][j] * ta);
                  this.drawString(g, s, x - (float)borderSize + (float)i, y - (float)borderSize + (float)j, anchor, swidth, sheight);
               }
            }
         }
      } else if(borderSize == 2) {
         maxI = hardBorder?border2Hard:border2Soft;

         for(i = 0; i < maxI.length; ++i) {
            for(j = 0; j < maxI.length; ++j) {
               if(i - borderSize != 0 || j - borderSize != 0) {
                  g.setAlpha(maxI[i][j] * ta);
                  this.drawString(g, s, x - (float)borderSize + (float)i, y - (float)borderSize + (float)j, anchor, swidth, sheight);
               }
            }
         }
      } else if(borderSize == 3) {
         maxI = hardBorder?border3Hard:border3Soft;

         for(i = 0; i < maxI.length; ++i) {
            for(j = 0; j < maxI.length; ++j) {
               if(i - borderSize != 0 || j - borderSize != 0) {
                  g.setAlpha(maxI[i][j] * ta);
                  this.drawString(g, s, x - (float)borderSize + (float)i, y - (float)borderSize + (float)j, anchor, swidth, sheight);
               }
            }
         }
      } else {
         for(i = 0; i < borderSize * 2 + 1; ++i) {
            for(j = 0; j < borderSize * 2 + 1; ++j) {
               if(i - borderSize != 0 || j - borderSize != 0) {
                  this.drawString(g, s, x - (float)borderSize + (float)i, y - (float)borderSize + (float)j, anchor, swidth, sheight);
               }
            }
         }
      }

      // g holds endColor after this block until the final setColor restores the caller's colour.
      if(ta > 0.0F) {
         g.setColor(startColor, ta);
         int startColor1 = Color.argb8888(ta, g.r, g.g, g.b);
         g.setColor(endColor, ta);
         int endColor1 = Color.argb8888(ta, g.r, g.g, g.b);
         this.drawStringGradual(g, s, x, y, anchor, swidth, sheight, startColor1, endColor1);
         this.drawStringGradual(g, s, x, y, anchor, swidth, sheight, startColor1, endColor1);
      }

      g.setColor(r, gg, b, a);
   }

   /**
    * Border in stringColor, drawn with the alpha g holds after setColor(stringColor) multiplied by
    * the starting alpha, then the text filled through drawStringBiColor with biColor when that
    * alpha is above 0. Border tables and size cases match drawBorderedStringWidth.
    */
   public void drawBorderedStringWidthBiColorRGBA(Graphics g, String s, float x, float y, int anchor, int stringColor, int[] biColor, int borderSize, boolean hardBorder) {
      float r = g.r;
      float gg = g.g;
      float b = g.b;
      float a = g.a;
      g.setColor(stringColor);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a * a);
      float ta = g.a * a;
      float swidth = this.bitmapFont.getBounds(s).width;
      float sheight = this.bitmapFont.getCapHeight();
      int i;
      int j;
      float[][] maxI;
      if(borderSize == 1) {
         maxI = hardBorder?border1Hard:border1Soft;

         for(i = 0; i < maxI.length; ++i) {
            for(j = 0; j < maxI.length; ++j) {
               if(i - borderSize != 0 || j - borderSize != 0) {
                  g.setAlpha(maxI[i][j] * ta);
                  this.drawString(g, s, x - (float)borderSize + (float)i, y - (float)borderSize + (float)j, anchor, swidth, sheight);
               }
            }
         }
      } else if(borderSize == 2) {
         maxI = hardBorder?border2Hard:border2Soft;

         for(i = 0; i < maxI.length; ++i) {
            for(j = 0; j < maxI.length; ++j) {
               if(i - borderSize != 0 || j - borderSize != 0) {
                  g.setAlpha(maxI[i][j] * ta);
                  this.drawString(g, s, x - (float)borderSize + (float)i, y - (float)borderSize + (float)j, anchor, swidth, sheight);
               }
            }
         }
      } else if(borderSize == 3) {
         maxI = hardBorder?border3Hard:border3Soft;

         for(i = 0; i < maxI.length; ++i) {
            for(j = 0; j < maxI.length; ++j) {
               if(i - borderSize != 0 || j - borderSize != 0) {
                  g.setAlpha(maxI[i][j] * ta);
                  this.drawString(g, s, x - (float)borderSize + (float)i, y - (float)borderSize + (float)j, anchor, swidth, sheight);
               }
            }
         }
      } else {
         for(i = 0; i < borderSize * 2 + 1; ++i) {
            for(j = 0; j < borderSize * 2 + 1; ++j) {
               if(i - borderSize != 0 || j - borderSize != 0) {
                  this.drawString(g, s, x - (float)borderSize + (float)i, y - (float)borderSize + (float)j, anchor, swidth, sheight);
               }
            }
         }
      }

      if(ta > 0.0F) {
         this.drawStringBiColor(g, s, x, y, anchor, swidth, sheight, biColor);
         this.drawStringBiColor(g, s, x, y, anchor, swidth, sheight, biColor);
      }

      g.setColor(r, gg, b, a);
   }

   /**
    * Border in color with fixed offset patterns and alpha scaled by the starting alpha, then the
    * text twice in stringColor. Size 1 is a 3x3 ring with half-alpha diagonals; size 2 is a 5x5
    * ring with quarter-alpha corners, half alpha on the other off-axis offsets and full alpha on
    * the axes; any other size draws eight copies at plus or minus n only, all at one alpha.
    */
   public void drawBorderedStringWidthRGBA(Graphics g, String s, float x, float y, int anchor, int color, int stringColor, int borderSize) {
      float r = g.r;
      float gg = g.g;
      float b = g.b;
      float a = g.a;
      g.setColor(color);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a * a);
      float ta = g.a * a;
      float swidth = this.bitmapFont.getBounds(s).width;
      float sheight = this.bitmapFont.getCapHeight();
      if(borderSize == 1) {
         g.setAlpha(0.5F * ta);
         this.drawString(g, s, x + 1.0F, y + 1.0F, anchor, swidth, sheight);
         this.drawString(g, s, x - 1.0F, y - 1.0F, anchor, swidth, sheight);
         this.drawString(g, s, x + 1.0F, y - 1.0F, anchor, swidth, sheight);
         this.drawString(g, s, x - 1.0F, y + 1.0F, anchor, swidth, sheight);
         g.setAlpha(ta);
         this.drawString(g, s, x + 0.0F, y + 1.0F, anchor, swidth, sheight);
         this.drawString(g, s, x + 1.0F, y + 0.0F, anchor, swidth, sheight);
         this.drawString(g, s, x - 0.0F, y - 1.0F, anchor, swidth, sheight);
         this.drawString(g, s, x - 1.0F, y - 0.0F, anchor, swidth, sheight);
      } else if(borderSize == 2) {
         g.setAlpha(0.25F * ta);
         this.drawString(g, s, x + 2.0F, y + 2.0F, anchor, swidth, sheight);
         this.drawString(g, s, x - 2.0F, y - 2.0F, anchor, swidth, sheight);
         this.drawString(g, s, x + 2.0F, y - 2.0F, anchor, swidth, sheight);
         this.drawString(g, s, x - 2.0F, y + 2.0F, anchor, swidth, sheight);
         g.setAlpha(ta);
         g.setAlpha(0.5F * ta);
         this.drawString(g, s, x + 1.0F, y + 2.0F, anchor, swidth, sheight);
         this.drawString(g, s, x - 1.0F, y - 2.0F, anchor, swidth, sheight);
         this.drawString(g, s, x + 1.0F, y - 2.0F, anchor, swidth, sheight);
         this.drawString(g, s, x - 1.0F, y + 2.0F, anchor, swidth, sheight);
         this.drawString(g, s, x + 2.0F, y + 1.0F, anchor, swidth, sheight);
         this.drawString(g, s, x - 2.0F, y - 1.0F, anchor, swidth, sheight);
         this.drawString(g, s, x + 2.0F, y - 1.0F, anchor, swidth, sheight);
         this.drawString(g, s, x - 2.0F, y + 1.0F, anchor, swidth, sheight);
         g.setAlpha(0.5F * ta);
         this.drawString(g, s, x + 1.0F, y + 1.0F, anchor, swidth, sheight);
         this.drawString(g, s, x - 1.0F, y - 1.0F, anchor, swidth, sheight);
         this.drawString(g, s, x + 1.0F, y - 1.0F, anchor, swidth, sheight);
         this.drawString(g, s, x - 1.0F, y + 1.0F, anchor, swidth, sheight);
         g.setAlpha(ta);
         this.drawString(g, s, x + 2.0F, y + 0.0F, anchor, swidth, sheight);
         this.drawString(g, s, x - 2.0F, y - 0.0F, anchor, swidth, sheight);
         this.drawString(g, s, x + 0.0F, y - 2.0F, anchor, swidth, sheight);
         this.drawString(g, s, x - 0.0F, y + 2.0F, anchor, swidth, sheight);
         this.drawString(g, s, x + 0.0F, y + 1.0F, anchor, swidth, sheight);
         this.drawString(g, s, x + 1.0F, y + 0.0F, anchor, swidth, sheight);
         this.drawString(g, s, x - 0.0F, y - 1.0F, anchor, swidth, sheight);
         this.drawString(g, s, x - 1.0F, y - 0.0F, anchor, swidth, sheight);
      } else {
         this.drawString(g, s, x + (float)borderSize, y + (float)borderSize, anchor, swidth, sheight);
         this.drawString(g, s, x + 0.0F, y + (float)borderSize, anchor, swidth, sheight);
         this.drawString(g, s, x + (float)borderSize, y + 0.0F, anchor, swidth, sheight);
         this.drawString(g, s, x + (float)borderSize, y - (float)borderSize, anchor, swidth, sheight);
         this.drawString(g, s, x - (float)borderSize, y - (float)borderSize, anchor, swidth, sheight);
         this.drawString(g, s, x - 0.0F, y - (float)borderSize, anchor, swidth, sheight);
         this.drawString(g, s, x - (float)borderSize, y - 0.0F, anchor, swidth, sheight);
         this.drawString(g, s, x - (float)borderSize, y + (float)borderSize, anchor, swidth, sheight);
      }

      g.setColor(stringColor);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a * a);
      // After g.setColor(stringColor) the alpha is set back to the caller's starting value, which
      // is the alpha the fill uses.
      g.setAlpha(a);
      this.drawString(g, s, x, y, anchor, swidth, sheight);
      this.drawString(g, s, x, y, anchor, swidth, sheight);
      g.setColor(r, gg, b, a);
   }

   /**
    * Fakes bold by drawing the string four times at half-pixel diagonal offsets, with no copy at
    * the exact position.
    */
   public void drawBoldString(Graphics g, String s, float x, float y, int anchor, int stringColor) {
      float r = g.r;
      float gg = g.g;
      float b = g.b;
      float a = g.a;
      g.setColor(stringColor, g.a);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a);
      float ta = g.a;
      float swidth = this.bitmapFont.getBounds(s).width;
      float sheight = this.bitmapFont.getCapHeight();
      this.drawString(g, s, x + 0.5F, y + 0.5F, anchor, swidth, sheight);
      this.drawString(g, s, x - 0.5F, y - 0.5F, anchor, swidth, sheight);
      this.drawString(g, s, x + 0.5F, y - 0.5F, anchor, swidth, sheight);
      this.drawString(g, s, x - 0.5F, y + 0.5F, anchor, swidth, sheight);
      g.setColor(r, gg, b, a);
   }

   /**
    * One-pixel border: diagonal copies at half alpha, axis copies at full alpha, then the text
    * twice in stringColor; the same pattern as drawBorderedStringWidth with size 1 soft.
    */
   public void drawBorderedString(Graphics g, String s, float x, float y, int anchor, int color, int stringColor) {
      float r = g.r;
      float gg = g.g;
      float b = g.b;
      float a = g.a;
      g.setColor(color, g.a);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a);
      float ta = g.a;
      float swidth = this.bitmapFont.getBounds(s).width;
      float sheight = this.bitmapFont.getCapHeight();
      g.setAlpha(0.5F * ta);
      this.drawString(g, s, x + 1.0F, y + 1.0F, anchor, swidth, sheight);
      this.drawString(g, s, x - 1.0F, y - 1.0F, anchor, swidth, sheight);
      this.drawString(g, s, x + 1.0F, y - 1.0F, anchor, swidth, sheight);
      this.drawString(g, s, x - 1.0F, y + 1.0F, anchor, swidth, sheight);
      g.setAlpha(ta);
      this.drawString(g, s, x + 0.0F, y + 1.0F, anchor, swidth, sheight);
      this.drawString(g, s, x + 1.0F, y + 0.0F, anchor, swidth, sheight);
      this.drawString(g, s, x - 0.0F, y - 1.0F, anchor, swidth, sheight);
      this.drawString(g, s, x - 1.0F, y - 0.0F, anchor, swidth, sheight);
      g.setColor(stringColor, g.a);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a);
      this.drawString(g, s, x, y, anchor, swidth, sheight);
      this.drawString(g, s, x, y, anchor, swidth, sheight);
      g.setColor(r, gg, b, a);
   }

   /**
    * Same one-pixel border as drawBorderedString, but colours are set through the one-argument
    * setColor(int) instead of keeping g's alpha.
    */
   public void drawBorderedStringRGBA(Graphics g, String s, float x, float y, int anchor, int color, int stringColor) {
      float r = g.r;
      float gg = g.g;
      float b = g.b;
      float a = g.a;
      g.setColor(color);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a);
      float ta = g.a;
      float swidth = this.bitmapFont.getBounds(s).width;
      float sheight = this.bitmapFont.getCapHeight();
      g.setAlpha(0.5F * ta);
      this.drawString(g, s, x + 1.0F, y + 1.0F, anchor, swidth, sheight);
      this.drawString(g, s, x - 1.0F, y - 1.0F, anchor, swidth, sheight);
      this.drawString(g, s, x + 1.0F, y - 1.0F, anchor, swidth, sheight);
      this.drawString(g, s, x - 1.0F, y + 1.0F, anchor, swidth, sheight);
      g.setAlpha(ta);
      this.drawString(g, s, x + 0.0F, y + 1.0F, anchor, swidth, sheight);
      this.drawString(g, s, x + 1.0F, y + 0.0F, anchor, swidth, sheight);
      this.drawString(g, s, x - 0.0F, y - 1.0F, anchor, swidth, sheight);
      this.drawString(g, s, x - 1.0F, y - 0.0F, anchor, swidth, sheight);
      g.setColor(stringColor);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a);
      this.drawString(g, s, x, y, anchor, swidth, sheight);
      this.drawString(g, s, x, y, anchor, swidth, sheight);
      g.setColor(r, gg, b, a);
   }

   /**
    * Shadow copy offset by (2,2), down and right in the caller's coordinates, then the text; both
    * passes measure the string themselves.
    */
   public void drawShadowString(Graphics g, String s, float x, float y, int anchor, int shadowColor, int stringColor) {
      float r = g.r;
      float gg = g.g;
      float b = g.b;
      float a = g.a;
      g.setColor(shadowColor, g.a);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a);
      this.drawString(g, s, x + 2.0F, y + 2.0F, anchor);
      g.setColor(stringColor, g.a);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a);
      this.drawString(g, s, x, y, anchor);
      g.setColor(r, gg, b, a);
   }

   /**
    * Draws in stringColor with g's current alpha and restores g's colour.
    */
   public void drawString(Graphics g, String s, float x, float y, int anchor, int stringColor) {
      float r = g.r;
      float gg = g.g;
      float b = g.b;
      float a = g.a;
      g.setColor(stringColor, g.a);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a);
      this.drawString(g, s, x, y, anchor);
      g.setColor(r, gg, b, a);
   }

   /**
    * Like drawString with a colour, but through the one-argument setColor(int).
    */
   public void drawStringRGBA(Graphics g, String s, float x, float y, int anchor, int stringColor) {
      float r = g.r;
      float gg = g.g;
      float b = g.b;
      float a = g.a;
      g.setColor(stringColor);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a);
      this.drawString(g, s, x, y, anchor);
      g.setColor(r, gg, b, a);
   }

   /**
    * Splits an ARGB int into font colour components, treating alpha 0 as opaque so plain 0xRRGGBB
    * values work: 0xFF8000 gives r=1, g=128/255, b=0 and, with no alpha byte, a=1. The '#' codes
    * parsed from six hex digits always arrive here with alpha 0.
    */
   public void setColor(int color) {
      float r = (float)(color >> 16 & 255) / 255.0F;
      float g = (float)(color >> 8 & 255) / 255.0F;
      float b = (float)(color >> 0 & 255) / 255.0F;
      float a = (float)(color >> 24 & 255) / 255.0F;
      if((double)a == 0.0D) {
         a = 1.0F;
      }

      this.bitmapFont.setColor(r, g, b, a);
   }

   /**
    * Core single-line draw. Adds g's translation and this object's offset, then converts the
    * y-down position to the font's y-up space as scrHeight + capHeight - y: with scrHeight 720 and
    * capHeight 20, y=100 becomes 640. Anchor bit 16 lowers the text by the full cap height, to 620
    * here, otherwise bit 2 by half; bit 8 moves it left by its full width, otherwise bit 1 by
    * half.
    */
   protected void drawString(Graphics g, String s, float x, float y, int anchor) {
      x += (float)(g.transx + this.offx);
      y += (float)(g.transy + this.offy);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a);
      float swidth = this.bitmapFont.getBounds(s).width;
      float sheight = this.bitmapFont.getCapHeight();
      y = Global.scrHeight + this.bitmapFont.getCapHeight() - y;
      if((anchor & 16) == 0) {
         if((anchor & 2) != 0) {
            y -= sheight * 0.5F;
         }
      } else {
         y -= sheight;
      }

      if((anchor & 8) == 0) {
         if((anchor & 1) != 0) {
            x -= swidth * 0.5F;
         }
      } else {
         x -= swidth;
      }

      this.bitmapFont.draw(g, s, x, y);
   }

   /**
    * Same placement as the five-argument drawString, with width and height supplied so repeated
    * border copies skip re-measuring.
    */
   protected void drawString(Graphics g, String s, float x, float y, int anchor, float sw, float sh) {
      x += (float)(g.transx + this.offx);
      y += (float)(g.transy + this.offy);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a);
      y = Global.scrHeight + this.bitmapFont.getCapHeight() - y;
      if((anchor & 16) == 0) {
         if((anchor & 2) != 0) {
            y -= sh * 0.5F;
         }
      } else {
         y -= sh;
      }

      if((anchor & 8) == 0) {
         if((anchor & 1) != 0) {
            x -= sw * 0.5F;
         }
      } else {
         x -= sw;
      }

      this.bitmapFont.draw(g, s, x, y);
   }

   /**
    * Same placement rules as drawString, handing the two ARGB ints to the font's gradient draw.
    */
   protected void drawStringGradual(Graphics g, String s, float x, float y, int anchor, float sw, float sh, int startColor, int endColor) {
      x += (float)(g.transx + this.offx);
      y += (float)(g.transy + this.offy);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a);
      y = Global.scrHeight + this.bitmapFont.getCapHeight() - y;
      if((anchor & 16) != 0) {
         y -= sh;
      } else if((anchor & 2) != 0) {
         y -= sh * 0.5F;
      }

      if((anchor & 8) != 0) {
         x -= sw;
      } else if((anchor & 1) != 0) {
         x -= sw * 0.5F;
      }

      this.bitmapFont.drawGradual(g, s, x, y, startColor, endColor);
   }

   /**
    * Same placement rules as drawString, handing the colour array to the font's bicolour draw.
    */
   protected void drawStringBiColor(Graphics g, String s, float x, float y, int anchor, float sw, float sh, int[] multiBiColor) {
      x += (float)(g.transx + this.offx);
      y += (float)(g.transy + this.offy);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a);
      y = Global.scrHeight + this.bitmapFont.getCapHeight() - y;
      if((anchor & 16) != 0) {
         y -= sh;
      } else if((anchor & 2) != 0) {
         y -= sh * 0.5F;
      }

      if((anchor & 8) != 0) {
         x -= sw;
      } else if((anchor & 1) != 0) {
         x -= sw * 0.5F;
      }

      this.bitmapFont.drawBiColor(g, s, x, y, multiBiColor);
   }

   /**
    * One-pixel border around wrapped text: four diagonal copies at half alpha, four axis copies at
    * full alpha, then the text twice in stringColor, every pass wrapping at width w.
    */
   public void drawBorderedStringMulti(Graphics g, String s, float x, float y, int anchor, int color, int stringColor, float w) {
      float r = g.r;
      float gg = g.g;
      float b = g.b;
      float a = g.a;
      g.setColor(color, g.a);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a);
      float ta = g.a;
      g.setAlpha(0.5F * ta);
      this.drawStringMulti(g, s, x + 1.0F, y + 1.0F, anchor, w);
      this.drawStringMulti(g, s, x + 1.0F, y - 1.0F, anchor, w);
      this.drawStringMulti(g, s, x - 1.0F, y - 1.0F, anchor, w);
      this.drawStringMulti(g, s, x - 1.0F, y + 1.0F, anchor, w);
      g.setAlpha(ta);
      this.drawStringMulti(g, s, x + 0.0F, y + 1.0F, anchor, w);
      this.drawStringMulti(g, s, x + 1.0F, y + 0.0F, anchor, w);
      this.drawStringMulti(g, s, x - 0.0F, y - 1.0F, anchor, w);
      this.drawStringMulti(g, s, x - 1.0F, y - 0.0F, anchor, w);
      g.setColor(stringColor, g.a);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a);
      this.drawStringMulti(g, s, x, y, anchor, w);
      this.drawStringMulti(g, s, x, y, anchor, w);
      g.setColor(r, gg, b, a);
   }

   /**
    * Shadow at (2,2) and then the text, both wrapped at width w.
    */
   public void drawShadowStringMulti(Graphics g, String s, float x, float y, int anchor, int shadowColor, int stringColor, float w) {
      float r = g.r;
      float gg = g.g;
      float b = g.b;
      float a = g.a;
      g.setColor(shadowColor, g.a);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a);
      this.drawStringMulti(g, s, x + 2.0F, y + 2.0F, anchor, w);
      g.setColor(stringColor, g.a);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a);
      this.drawStringMulti(g, s, x, y, anchor, w);
      g.setColor(r, gg, b, a);
   }

   public void drawStringMulti(Graphics g, String s, float x, float y, int anchor, int stringColor, float w) {
      float r = g.r;
      float gg = g.g;
      float b = g.b;
      float a = g.a;
      g.setColor(stringColor, g.a);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a);
      this.drawStringMulti(g, s, x, y, anchor, w);
      g.setColor(r, gg, b, a);
   }

   /**
    * Draws with a line limit of 99999.
    */
   protected void drawStringMulti(Graphics g, String s, float x, float y, int anchor, float w) {
      this.drawStringMulti(g, s, x, y, anchor, w, 99999);
   }

   /**
    * Wraps s at width w with cutLine, treating '#' and emoji codes as plain chars, and draws at
    * most limitLine lines. y is first pushed down by a quarter of the pixel size, then flipped as
    * scrHeight - y with no cap-height term, and each later line is placed data.down further,
    * downward for an unflipped font. Anchor bit 32 raises the block by the height of all wrapped
    * lines, otherwise bit 2 by half; bits 8 and 1 align each line by its own width.
    */
   protected void drawStringMulti(Graphics g, String s, float x, float y, int anchor, float w, int limitLine) {
      float diff = (float)this.size * 0.25F;
      y += diff;
      x += (float)(g.transx + this.offx);
      y += (float)(g.transy + this.offy);
      this.bitmapFont.setColor(g.r, g.g, g.b, g.a);
      y = Global.scrHeight - y;
      ArrayList lineList = this.cutLine(s, w, false);

      for(int i = 0; i < lineList.size() && i < limitLine; ++i) {
         float swidth = this.getWidth((String)lineList.get(i));
         float space = this.bitmapFont.getData().down;
         float y1;
         if((anchor & 32) != 0) {
            y1 = y - space * (float)lineList.size();
         } else if((anchor & 2) != 0) {
            y1 = y - space * (float)lineList.size() * 0.5F;
         } else {
            y1 = y;
         }

         float x1;
         if((anchor & 8) != 0) {
            x1 = x - swidth;
         } else if((anchor & 1) != 0) {
            x1 = x - swidth * 0.5F;
         } else {
            x1 = x;
         }

         this.bitmapFont.draw(g, (String)lineList.get(i), x1, y1 + space * (float)i);
      }

   }

   /**
    * One line of text with inline codes, using the negated down value, the font's line height, as
    * the line height.
    */
   public void drawStringWithColor(Graphics g, String s, float x, float y, int anchor) {
      this.drawStringWithColor(g, s, x, y, anchor, -this.bitmapFont.data.down);
   }

   // '#' followed by six hex digits switches the colour; the emoji suffix followed by two digits draws an emoji frame.
   public void drawStringWithColor(Graphics g, String s, float x, float y, int anchor, float oneLineHeight) {
      // Placement is in the caller's y-down space: the text moves down by a quarter line height,
      // and anchor bit 32 raises it by one line or bit 2 by half a line.
      float diff = 0.25F * oneLineHeight;
      y += diff;
      float cf = this.getSize();
      // Width for horizontal alignment excludes '#' codes but counts emoji codes as their
      // characters.
      float swidth = this.getWidth(this.removeColor(s));
      if((anchor & 32) != 0) {
         y -= oneLineHeight;
      } else if((anchor & 2) != 0) {
         y -= oneLineHeight * 0.5F;
      }

      if((anchor & 8) == 0) {
         if((anchor & 1) != 0) {
            x -= swidth * 0.5F;
         }
      } else {
         x -= swidth;
      }

      // Each char is drawn on its own through drawString with anchor 20, so only bit 16's
      // cap-height shift applies there, and x advances by that char's width.
      for(int i = 0; i < s.length(); ++i) {
         float x1;
         char c = s.charAt(i);
         // A '#' followed by at least six chars consumes those six; if they are not valid hex the
         // colour stays unchanged. A '#' with fewer than six chars after it is dropped and the
         // remaining chars are drawn as text.
         if(c == 35) {
            StringBuffer index = new StringBuffer();
            if(s.length() > i + 6) {
               index.append(s.charAt(i + 1)).append(s.charAt(i + 2)).append(s.charAt(i + 3)).append(s.charAt(i + 4)).append(s.charAt(i + 5)).append(s.charAt(i + 6));

               try {
                  int hexColor = Integer.parseInt(index.toString(), 16);
                  g.setColor(hexColor, g.a);
                  this.setColor(hexColor);
               } catch (Exception e) {
               }
               i += 6;
            }
            continue;
         }

         // The emoji char needs two chars after it and is dropped otherwise. Digits "03" draw
         // frame 0 of action 2, placed half a cell right and down from x and scaled by size/64,
         // 0.5 at size 32; x then advances by the size.
         if(c == this.suffix) {
            if(s.length() <= i + 2) {
               continue;
            }

            StringBuffer number = new StringBuffer();
            number.append(s.charAt(i + 1)).append(s.charAt(i + 2));
            int emojiIndex = 0;

            try {
               emojiIndex = Integer.parseInt(number.toString());
            } catch (Exception e) {
            }

            // If the digits are not a number above 0, or painting throws, the emoji char itself is
            // drawn as a normal char; only the thrown case also skips the two digits.
            if(emojiIndex > 0) {
               try {
                  float r = g.r;
                  float gg = g.g;
                  float b = g.b;
                  float a = g.a;
                  // Emoji frames are painted in white and g's colour is restored, so the current
                  // text colour carries on after the emoji.
                  g.setColor(16777215);
                  this.emoji.getAction(emojiIndex - 1).getFrame(0).paintFrame(g, x + cf * 0.5F, y + cf * 0.5F, cf / 64.0F);
                  g.setColor(r, gg, b, a);
                  x += cf;
                  i += 2;
                  continue;
               } catch (Exception e) {
                  i += 2;
               }
            }
         }

         String text = "" + c;
         x1 = this.getWidth(text);
         this.drawString(g, text, x, y, 20);
         x += x1;
      }

      // Leaves g white at its current alpha rather than restoring the caller's colour.
      g.setColor(1.0F, 1.0F, 1.0F, g.a);
   }

   /**
    * No line or character limit; the line height is the font's.
    */
   public int drawStringMultiWithColor(Graphics g, String s, float x, float y, int anchor, float w) {
      return this.drawStringMultiWithColor(g, s, x, y, anchor, w, -this.bitmapFont.data.down, 9999999, 9999999);
   }

   /**
    * Bordered variant with no line or character limit.
    */
   public int drawBorderedStringMultiWithColor(Graphics g, String s, float x, float y, int anchor, int color, int borderSize, float w) {
      return this.drawBorderedStringMultiWithColor(g, s, x, y, anchor, w, -this.bitmapFont.data.down, color, borderSize, 9999999, 9999999);
   }

   /**
    * Line limit only, with no character limit.
    */
   public int drawStringMultiWithColor(Graphics g, String s, float x, float y, int anchor, float w, int maxLine) {
      return this.drawStringMultiWithColor(g, s, x, y, anchor, w, -this.bitmapFont.data.down, maxLine, 9999999);
   }

   /**
    * Wraps s with cutLine keeping '#' and emoji codes intact, then draws each char in turn as
    * drawStringWithColor does, stopping after maxLine lines or once maxCharCount drawn chars is
    * reached; codes and emoji do not count toward that limit. Returns the number of lines allowed
    * by maxLine even when the character limit stops drawing earlier, and anchor bits 32 and 2
    * raise the block by that many lines or half of them.
    */
   public int drawStringMultiWithColor(Graphics g, String s, float x, float y, int anchor, float w, float oneLineHeight, int maxLine, int maxCharCount) {
      float diff = 0.25F * oneLineHeight;
      y += diff;
      float cf = this.getSize();
      float swidth = this.getWidth(this.removeColor(s));
      ArrayList lineList = this.cutLine(s, w, true);
      int maxValidLine = Math.min(maxLine, lineList.size());
      if((anchor & 32) != 0) {
         y -= oneLineHeight * (float)maxValidLine;
      } else if((anchor & 2) != 0) {
         y -= oneLineHeight * (float)maxValidLine * 0.5F;
      }

      int currCharCount = 0;

      for(int i = 0; i < maxValidLine; ++i) {
         String line = (String)lineList.get(i);
         // Under bits 8 and 1, every char on a line is shifted left by that line's full width or
         // half of it.
         float lineWidth = this.getWidth(line);
         float x1 = x;

         for(int j = 0; j < line.length(); ++j) {
            char c = line.charAt(j);
            if(c == 35) {
               StringBuffer index = new StringBuffer();
               if(line.length() > j + 6) {
                  index.append(line.charAt(j + 1)).append(line.charAt(j + 2)).append(line.charAt(j + 3)).append(line.charAt(j + 4)).append(line.charAt(j + 5)).append(line.charAt(j + 6));

                  try {
                     int hexColor = Integer.parseInt(index.toString(), 16);
                     g.setColor(hexColor, g.a);
                     this.setColor(hexColor);
                     // Here the six chars are skipped only when they parse as hex, so the chars of
                     // an invalid code are drawn as text.
                     j += 6;
                  } catch (Exception e) {
                  }
               }
               continue;
            }

            if(c == this.suffix) {
               if(line.length() <= j + 2) {
                  continue;
               }

               StringBuffer number = new StringBuffer();
               number.append(line.charAt(j + 1)).append(line.charAt(j + 2));
               int emojiIndex = 0;

               try {
                  emojiIndex = Integer.parseInt(number.toString());
               } catch (Exception e) {
               }

               if(emojiIndex > 0) {
                  try {
                     float r = g.r;
                     float gg = g.g;
                     float b = g.b;
                     float a = g.a;
                     g.setColor(16777215);
                     this.emoji.getAction(emojiIndex - 1).getFrame(0).paintFrame(g, x1 + cf * 0.5F, y + cf * 0.5F, cf / 64.0F);
                     g.setColor(r, gg, b, a);
                     x1 += cf;
                     j += 2;
                     continue;
                  } catch (Exception e) {
                     j += 2;
                  }
               }
            }

            String text = "" + c;
            float k = this.getWidth(text);
            float drawX;
            if((anchor & 8) != 0) {
               drawX = x1 - lineWidth;
            } else if((anchor & 1) != 0) {
               drawX = x1 - lineWidth * 0.5F;
            } else {
               drawX = x1;
            }

            this.drawString(g, text, drawX, y, 20);
            x1 += k;
            currCharCount += text.length();
            if(currCharCount >= maxCharCount) {
               break;
            }
         }

         // y grows downward in the caller's space, so this moves to the next line.
         y += oneLineHeight;
         if(currCharCount >= maxCharCount) {
            break;
         }
      }

      g.setColor(1.0F, 1.0F, 1.0F, g.a);
      return maxValidLine;
   }

   /**
    * Same wrapping, limits and return value as drawStringMultiWithColor, but every char goes
    * through drawBorderedStringWidth with the border colour and size. The fill is g.hexColor, so
    * '#' codes change the fill while the border keeps color.
    */
   public int drawBorderedStringMultiWithColor(Graphics g, String s, float x, float y, int anchor, float w, float oneLineHeight, int color, int borderSize, int maxLine, int maxCharCount) {
      float diff = 0.25F * oneLineHeight;
      y += diff;
      float cf = this.getSize();
      float swidth = this.getWidth(this.removeColor(s));
      ArrayList lineList = this.cutLine(s, w, true);
      int maxValidLine = Math.min(maxLine, lineList.size());
      if((anchor & 32) != 0) {
         y -= oneLineHeight * (float)maxValidLine;
      } else if((anchor & 2) != 0) {
         y -= oneLineHeight * (float)maxValidLine * 0.5F;
      }

      int currCharCount = 0;

      for(int i = 0; i < maxValidLine; ++i) {
         String line = (String)lineList.get(i);
         float lineWidth = this.getWidth(line);
         float x1 = x;

         for(int j = 0; j < line.length(); ++j) {
            char c = line.charAt(j);
            if(c == 35) {
               StringBuffer index = new StringBuffer();
               if(line.length() > j + 6) {
                  index.append(line.charAt(j + 1)).append(line.charAt(j + 2)).append(line.charAt(j + 3)).append(line.charAt(j + 4)).append(line.charAt(j + 5)).append(line.charAt(j + 6));

                  try {
                     int hexColor = Integer.parseInt(index.toString(), 16);
                     g.setColor(hexColor, g.a);
                     this.setColor(hexColor);
                  } catch (Exception e) {
                  }
                  // Unlike drawStringMultiWithColor, the six chars after '#' are skipped whether
                  // or not they parse.
                  j += 6;
               }
               continue;
            }

            if(c == this.suffix) {
               if(line.length() <= j + 2) {
                  continue;
               }

               StringBuffer number = new StringBuffer();
               number.append(line.charAt(j + 1)).append(line.charAt(j + 2));
               int emojiIndex = 0;

               try {
                  emojiIndex = Integer.parseInt(number.toString());
               } catch (Exception e) {
               }

               if(emojiIndex > 0) {
                  try {
                     float r = g.r;
                     float gg = g.g;
                     float b = g.b;
                     float a = g.a;
                     g.setColor(16777215);
                     this.emoji.getAction(emojiIndex - 1).getFrame(0).paintFrame(g, x1 + cf * 0.5F, y + cf * 0.5F, cf / 64.0F);
                     g.setColor(r, gg, b, a);
                     x1 += cf;
                     j += 2;
                     continue;
                  } catch (Exception e) {
                     j += 2;
                  }
               }
            }

            String text = "" + c;
            float k = this.getWidth(text);
            float drawX;
            if((anchor & 8) != 0) {
               drawX = x1 - lineWidth;
            } else if((anchor & 1) != 0) {
               drawX = x1 - lineWidth * 0.5F;
            } else {
               drawX = x1;
            }

            this.drawBorderedStringWidth(g, text, drawX, y, 20, color, g.hexColor, borderSize);
            x1 += k;
            currCharCount += text.length();
            if(currCharCount >= maxCharCount) {
               break;
            }
         }

         y += oneLineHeight;
         if(currCharCount >= maxCharCount) {
            break;
         }
      }

      g.setColor(1.0F, 1.0F, 1.0F, g.a);
      return maxValidLine;
   }

   /**
    * Number of lines cutLine produces at width w with codes kept intact; measuring can rasterise
    * new glyphs into the atlas.
    */
   public int getLineStringMultiWithColor(String s, float w) {
      float swidth = this.getWidth(this.removeColor(s));
      ArrayList lineList = this.cutLine(s, w, true);
      int totalLine = lineList.size();
      return totalLine;
   }

   /**
    * Word-wraps at spaces while drawing: text gathers into tokens that end with a space, and each
    * token is drawn at the current position, or at x on a new line once it would exceed w by more
    * than 5 pixels. '\n' starts a new line. Returns the number of line breaks, so a single line
    * gives 0; for bit 1 the centring uses the smaller of the text width and w.
    */
   public int drawTokenMultiWithColor(Graphics g, String s, float x, float y, int anchor, float w, float oneLineHeight) {
      float swidth = this.getWidth(this.removeColor(s));
      if((anchor & 32) != 0) {
         y -= oneLineHeight;
      } else if((anchor & 2) != 0) {
         y -= oneLineHeight * 0.5F;
      }

      if((anchor & 8) == 0) {
         if((anchor & 1) != 0) {
            if(swidth < w) {
               x -= swidth * 0.5F;
            } else {
               x -= w * 0.5F;
            }
         }
      } else {
         x -= swidth;
      }

      float cf = this.getSize();
      int lineCount = 0;
      StringBuffer sb = new StringBuffer();
      float currX = x;

      for(int i = 0; i < s.length(); ++i) {
         char c = s.charAt(i);
         if(c == 10) {
            ++lineCount;
            y += oneLineHeight;
            currX = x;
         } else {
            String token;
            // Colour codes apply when met and their six chars are skipped whether or not they
            // parse; a '#' with fewer than six following chars is dropped.
            if(c == 35) {
               StringBuffer colorCode = new StringBuffer();
               if(s.length() > i + 6) {
                  colorCode.append(s.charAt(i + 1)).append(s.charAt(i + 2)).append(s.charAt(i + 3)).append(s.charAt(i + 4)).append(s.charAt(i + 5)).append(s.charAt(i + 6));

                  try {
                     int hexColor = Integer.parseInt(colorCode.toString(), 16);
                     g.setColor(hexColor, g.a);
                     this.setColor(hexColor);
                  } catch (Exception e) {
                  }
                  i += 6;
               }
            } else if(c == this.suffix) {
               if(s.length() > i + 2) {
                  StringBuffer number = new StringBuffer();
                  number.append(s.charAt(i + 1)).append(s.charAt(i + 2));
                  int emojiIndex = 0;

                  try {
                     emojiIndex = Integer.parseInt(number.toString());
                  } catch (Exception e) {
                  }

                  if(emojiIndex > 0) {
                     try {
                        float r = g.r;
                        float gg = g.g;
                        float b = g.b;
                        float a = g.a;
                        g.setColor(16777215);
                        this.emoji.getAction(emojiIndex - 1).getFrame(0).paintFrame(g, currX + cf * 0.5F, y + cf * 0.5F, cf / 64.0F);
                        g.setColor(r, gg, b, a);
                        currX += cf;
                        i += 2;
                        continue;
                     } catch (Exception e) {
                        i += 2;
                     }
                  }
               }

               sb.append(c);
            } else {
               sb.append(c);
               if(c == 32) {
                  token = sb.toString();
                  sb = new StringBuffer();
                  float k = this.getWidth(token);
                  // The 5-pixel allowance lets a token overshoot w slightly: with w=200, x=0 and
                  // currX 150, a 54-pixel token reaches 204 and stays, a 56-pixel one reaches 206
                  // and wraps.
                  if(currX + k - x > w + 5.0F) {
                     ++lineCount;
                     y += oneLineHeight;
                     this.drawString(g, token, x, y, 20);
                     currX = x + k;
                     continue;
                  }

                  this.drawString(g, token, currX, y, 20);
                  currX += k;
               }
            }
         }
      }

      // The trailing text after the last space wraps if it exceeds w, with no allowance.
      String rest = sb.toString();
      if(this.getWidth(rest) + currX - x > w) {
         this.drawString(g, rest, x, y + oneLineHeight, 20);
         ++lineCount;
      } else {
         this.drawString(g, rest, currX, y, 20);
      }

      g.setColor(1.0F, 1.0F, 1.0F, g.a);
      return lineCount;
   }

   /**
    * Drops each '#' together with the six chars after it when six follow, without checking they
    * are hex, so "#FF0000Hi" gives "Hi". A '#' nearer the end is kept.
    */
   private String removeColor(String s) {
      StringBuffer sb = new StringBuffer();

      for(int i = 0; i < s.length(); ++i) {
         char c = s.charAt(i);
         if(c == 35) {
            int index = i + 6;
            if(index < s.length()) {
               i = index;
               continue;
            }

            sb.append(s.charAt(i));
         } else {
            sb.append(s.charAt(i));
         }
      }

      return sb.toString();
   }

   /**
    * Sums each char's advance times the font's x scale, skipping '#' codes the same way
    * removeColor does; xadvance 20 at scaleX 1.5 adds 30. Unseen chars are rasterised through
    * addChar first, which may rebuild the atlas and the font, so this.bitmapFont is read again
    * after the call.
    */
   public float getWidth(String s) {
      float w = 0.0F;

      for(int i = 0; i < s.length(); ++i) {
         char c = s.charAt(i);
         if(c == 35) {
            int index = i + 6;
            if(index < s.length()) {
               i = index;
               continue;
            }
         }

         if(this.bitmapFont.data.getGlyph(c) != null) {
            w += this.bitmapFont.data.getGlyph(c).xadvance * this.bitmapFont.data.scaleX;
         } else {
            this.addChar(c);
            if(this.bitmapFont.data.getGlyph(c) == null) {
               // EMPTY_CHAR's advance is the fallback width.
               w += this.bitmapFont.data.getGlyph((char)9633).xadvance * this.bitmapFont.data.scaleX;
            } else {
               w += this.bitmapFont.data.getGlyph(c).xadvance * this.bitmapFont.data.scaleX;
            }
         }
      }

      return w;
   }

   /**
    * Width of one char with the same lazy rasterising as getWidth(String), without '#' handling.
    */
   public float getWidth(char c) {
      float w = 0.0F;
      if(this.bitmapFont.data.getGlyph(c) != null) {
         w += this.bitmapFont.data.getGlyph(c).xadvance * this.bitmapFont.data.scaleX;
      } else {
         this.addChar(c);
         if(this.bitmapFont.data.getGlyph(c) == null) {
            w += this.bitmapFont.data.getGlyph((char)9633).xadvance * this.bitmapFont.data.scaleX;
         } else {
            w += this.bitmapFont.data.getGlyph(c).xadvance * this.bitmapFont.data.scaleX;
         }
      }

      return w + 0.0F;
   }

   /**
    * The region comes from the current font, which init replaces.
    */
   public TextureRegion getRegion() {
      return this.bitmapFont.getRegion();
   }

   /**
    * Splits s into lines at spaces: a space marks the text so far as the cut point and is not
    * kept, '\n' ends a line, and when the measured width passes w the line is cut at the last
    * space, or just before the current char if there was none. With ignoreColor '#' codes are
    * copied into lines but not measured; emoji codes are always measured as one maxWidthChar.
    */
   public ArrayList<String> cutToken(String s, float w, boolean ignoreColor) {
      ArrayList lineList = new ArrayList();
      float swidth = this.getWidth(s);
      StringBuffer sb = new StringBuffer();
      StringBuffer meter = new StringBuffer();
      String cutWord = "";

      for(int i = 0; i < s.length(); ++i) {
         char c = s.charAt(i);
         if(c == 10) {
            lineList.add(sb.toString());
            sb = new StringBuffer();
            meter = new StringBuffer();
            cutWord = "";
         } else if(ignoreColor && c == 35) {
            StringBuffer colorCode = new StringBuffer();
            colorCode.append(c);
            if(s.length() > i + 6) {
               colorCode.append(s.charAt(i + 1)).append(s.charAt(i + 2)).append(s.charAt(i + 3)).append(s.charAt(i + 4)).append(s.charAt(i + 5)).append(s.charAt(i + 6));
               sb.append(colorCode.toString());
               i += 6;
            }
         } else if(c == this.suffix) {
            StringBuffer emojiCode = new StringBuffer();
            emojiCode.append(c);
            meter.append('\u554a');
            if(s.length() > i + 2) {
               emojiCode.append(s.charAt(i + 1)).append(s.charAt(i + 2));
               sb.append(emojiCode.toString());
               i += 2;
            }

            if(this.getWidth(meter.toString()) > w) {
               if(cutWord.equals("")) {
                  sb.deleteCharAt(sb.length() - 1);
                  lineList.add(sb.toString());
                  sb = new StringBuffer();
                  sb.append(c);
                  meter = new StringBuffer();
                  meter.append(c);
               } else {
                  lineList.add(cutWord);
                  sb.replace(0, cutWord.length(), "");
                  meter.replace(0, cutWord.length(), "");
               }

               cutWord = "";
            }
         } else if(c == 32) {
            cutWord = sb.toString();
         } else {
            sb.append(c);
            meter.append(c);
            if(this.getWidth(meter.toString()) > w) {
               if(cutWord.equals("")) {
                  sb.deleteCharAt(sb.length() - 1);
                  lineList.add(sb.toString());
                  sb = new StringBuffer();
                  sb.append(c);
                  meter = new StringBuffer();
                  meter.append(c);
               } else {
                  lineList.add(cutWord);
                  sb.replace(0, cutWord.length(), "");
                  meter.replace(0, cutWord.length(), "");
               }

               cutWord = "";
            }
         }
      }

      String rest = sb.toString();
      if(!rest.equals("")) {
         lineList.add(rest);
      }

      return lineList;
   }

   /**
    * Splits s into lines no wider than w, measured on meter, which holds the visible chars of the
    * current line. A char that pushes the width past w ends the line and starts the next; a space
    * that does so is measured on the new line but not kept. '\n' always ends a line, and the final
    * line is always added, so the result has at least one entry, possibly empty: with w fitting
    * three chars, "abcd" gives "abc" and "d".
    */
   public ArrayList<String> cutLine(String s, float w, boolean ignoreColor) {
      ArrayList lineList = new ArrayList();
      boolean splitByEnglishWord = FairyFreeType.splitByEnglishWord;
      float swidth = this.getWidth(s);
      StringBuffer sb = new StringBuffer();
      StringBuffer meter = new StringBuffer();

      for(int i = 0; i < s.length(); ++i) {
         char c = s.charAt(i);
         if(c == 10) {
            lineList.add(sb.toString());
            sb = new StringBuffer();
            meter = new StringBuffer();
         } else if(ignoreColor && c == 35) {
            StringBuffer colorCode = new StringBuffer();
            colorCode.append(c);
            if(s.length() > i + 6) {
               colorCode.append(s.charAt(i + 1)).append(s.charAt(i + 2)).append(s.charAt(i + 3)).append(s.charAt(i + 4)).append(s.charAt(i + 5)).append(s.charAt(i + 6));
               sb.append(colorCode.toString());
               i += 6;
            }
         } else if(ignoreColor && c == this.suffix) {
            StringBuffer emojiCode = new StringBuffer();
            emojiCode.append(c);
            meter.append('\u554a');
            if(s.length() > i + 2) {
               emojiCode.append(s.charAt(i + 1)).append(s.charAt(i + 2));
               sb.append(emojiCode.toString());
               i += 2;
            }

            if(this.getWidth(meter.toString()) > w) {
               sb.setLength(sb.length() - emojiCode.length());
               int codeEnd = i;
               i -= emojiCode.length() - 1;
               int codeStart = i;
               // Same word-boundary pullback as in the plain-char branch below.
               if(splitByEnglishWord) {
                  String lineBackup = sb.toString();
                  char cutChar = s.charAt(i);
                  if(cutChar != 32 && cutChar != 9 && cutChar != 10 && cutChar < 2048) {
                     char lastChar = sb.charAt(sb.length() - 1);
                     boolean noSpace = false;

                     // step back to the last whitespace so an English word is not split
                     while(true) {
                        if(lastChar != 32 && lastChar != 9 && lastChar != 10) {
                           if(sb.length() > 1) {
                              --i;
                              sb.deleteCharAt(sb.length() - 1);
                              lastChar = sb.charAt(sb.length() - 1);
                              continue;
                           }

                           noSpace = true;
                        }

                        if(noSpace) {
                           sb = new StringBuffer(lineBackup);
                        } else {
                           c = s.charAt(i);
                        }
                        break;
                     }
                  }
               }

               lineList.add(sb.toString());
               sb = new StringBuffer();
               meter = new StringBuffer();
               if(i == codeStart) {
                  sb.append(emojiCode.toString());
                  meter.append('\u554a');
                  i = codeEnd;
               } else {
                  if(c != 32) {
                     sb.append(c);
                  }

                  meter.append(c);
               }
            }
         } else {
            // Plain char: appended and measured, then removed again if it made the line too wide.
            sb.append(c);
            meter.append(c);
            if(this.getWidth(meter.toString()) > w) {
               sb.deleteCharAt(sb.length() - 1);
               // With the switch on, chars are deleted from the end of the line back to the last
               // space, tab or newline, and i steps back by the same count so the word restarts
               // the next line: "hello world" breaking at the 'r' emits "hello " and the next line
               // starts at 'w'. lineBackup restores the line when no whitespace is found.
               if(splitByEnglishWord) {
                  String lineBackup = sb.toString();
                  char cutChar = s.charAt(i);
                  if(cutChar != 32 && cutChar != 9 && cutChar != 10 && cutChar < 2048) {
                     char lastChar = sb.charAt(sb.length() - 1);
                     boolean noSpace = false;

                     // step back to the last whitespace so an English word is not split
                     while(true) {
                        if(lastChar != 32 && lastChar != 9 && lastChar != 10) {
                           if(sb.length() > 1) {
                              --i;
                              sb.deleteCharAt(sb.length() - 1);
                              lastChar = sb.charAt(sb.length() - 1);
                              continue;
                           }

                           noSpace = true;
                        }

                        if(noSpace) {
                           sb = new StringBuffer(lineBackup);
                        } else {
                           c = s.charAt(i);
                        }
                        break;
                     }
                  }
               }

               // The new line starts with c, either the overflowing char or the first char of the
               // pulled-back word, and the loop's next index follows it.
               lineList.add(sb.toString());
               sb = new StringBuffer();
               if(c != 32) {
                  sb.append(c);
               }

               meter = new StringBuffer();
               meter.append(c);
            }
         }
      }

      // The last line is always added, so a trailing '\n' produces a final empty line.
      lineList.add(sb.toString());
      return lineList;
   }

   /**
    * Extra offset added to positions in every drawString variant and in drawStringMulti.
    */
   public void setOffset(int x, int y) {
      this.offx = x;
      this.offy = y;
   }

   static {
      // Soft tables keep full weight near the axes and fade toward the corners; hard tables give
      // full weight everywhere except 0 at the clipped corners, which makes those copies
      // invisible. The 9.999 centre of border3Soft is never read.
      border1Soft = new float[][]{{0.5F, 1.0F, 0.5F}, {1.0F, 1.0F, 1.0F}, {0.5F, 1.0F, 0.5F}};
      border1Hard = new float[][]{{1.0F, 1.0F, 1.0F}, {1.0F, 1.0F, 1.0F}, {1.0F, 1.0F, 1.0F}};
      border2Soft = new float[][]{{0.075F, 0.15F, 0.3F, 0.15F, 0.075F}, {0.15F, 0.15F, 1.0F, 0.15F, 0.15F}, {0.3F, 1.0F, 1.0F, 1.0F, 0.3F}, {0.15F, 0.15F, 1.0F, 0.15F, 0.15F}, {0.075F, 0.15F, 0.3F, 0.15F, 0.075F}};
      border2Hard = new float[][]{{0.0F, 1.0F, 1.0F, 1.0F, 0.0F}, {1.0F, 1.0F, 1.0F, 1.0F, 1.0F}, {1.0F, 1.0F, 1.0F, 1.0F, 1.0F}, {1.0F, 1.0F, 1.0F, 1.0F, 1.0F}, {0.0F, 1.0F, 1.0F, 1.0F, 0.0F}};
      border3Soft = new float[][]{{0.0F, 0.1F, 0.15F, 0.3F, 0.15F, 0.1F, 0.0F}, {0.1F, 0.15F, 0.3F, 1.0F, 0.3F, 0.15F, 0.1F}, {0.15F, 0.3F, 1.0F, 1.0F, 1.0F, 0.3F, 0.15F}, {0.3F, 1.0F, 1.0F, 9.999F, 1.0F, 1.0F, 0.3F}, {0.15F, 0.3F, 1.0F, 1.0F, 1.0F, 0.3F, 0.15F}, {0.1F, 0.15F, 0.3F, 1.0F, 0.3F, 0.15F, 0.1F}, {0.0F, 0.1F, 0.15F, 0.3F, 0.15F, 0.1F, 0.0F}};
      border3Hard = new float[][]{{0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F}, {0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F}, {1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F}, {1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F}, {1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F}, {0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F}, {0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F}};
   }
}
