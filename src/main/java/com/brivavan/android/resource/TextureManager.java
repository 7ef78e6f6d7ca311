/*
 * Keeps a static, name-keyed cache of libGDX textures so that repeated loads of one name share a
 * single Texture. Four parallel lists (name, texture, reference count, location type) stay aligned
 * by index. Every add and remove touches all four together. loadTexture either hits the cache and
 * bumps the count, or calls getTexture and appends a new entry. getTexture reads each image from
 * its own file, or from a packed archive through CatPackReader when pack mode is on. unloadTexture
 * drops the count and disposes the texture at one, and the reload methods rebuild cached textures
 * in place after their GL objects are lost.
 */
package com.brivavan.android.resource;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap.Format;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.brivavan.engine.Global;
import com.brivavan.engine.util.Tool;

import java.util.ArrayList;

public class TextureManager {
   private static final boolean buffTexture = true;
   /**
    * Pack file opened most recently by getTexture, kept open across calls and paired with
    * handlePath so the same pack is not read again.
    */
   public static FileHandle handle;
   public static String handlePath;
   private static final boolean linear = false;
   /**
    * Entry i of texturesName, textures, texturesSum and textureLocation always describe the same
    * texture.
    */
   private static ArrayList<String> texturesName = new ArrayList();
   private static ArrayList<Texture> textures = new ArrayList();
   /**
    * Reference count per entry: loadTexture calls for that name not yet matched by unloadTexture.
    */
   private static ArrayList<Integer> texturesSum = new ArrayList();
   /**
    * romType given at load time, stored so reloads read from the same location.
    */
   private static ArrayList<Integer> textureLocation = new ArrayList();
   public static boolean useImagePackage = false;
   /**
    * Selects RGBA4444 over RGBA8888 for every load that has no explicit format, and for reloads.
    */
   public static boolean useRGBA4444 = false;
   public static ArrayList<String> nearestTextureName = new ArrayList();
   public static CatPackReader reader = new CatPackReader();
   static final String[] noCompressExt = new String[]{".jpg", ".jpeg", ".png", ".gif", ".wav", ".mp2", ".mp3", ".ogg", ".aac", ".mpg", ".mpeg", ".mid", ".midi", ".smf", ".jet", ".rtttl", ".imy", ".xmf", ".mp4", ".m4a", ".m4v", ".3gp", ".3gpp", ".3g2", ".3gpp2", ".amr", ".awb", ".wma", ".wmv"};
   /**
    * Full texture names that skip pack lookup and always load from their own file; null means none
    * are excluded.
    */
   public static String[] imgNames = null;

   public static ArrayList<Texture> getTextures() {
      return textures;
   }

   public static void printMemoryUse() {
      // Level 3 is libGDX debug, needed for the Gdx.app.debug lines to print; it is reset to 0
      // (none) at the end.
      Gdx.app.setLogLevel(3);
      Gdx.app.debug("cat-engine", "===============MEMORY USE(TextureManager)=================");
      Gdx.app.debug("cat-engine", "Auth datas with:" + texturesName.size() + " " + textures.size() + " " + texturesSum.size());
      // Sorting works on copies so the cached lists keep their index alignment.
      ArrayList ts = new ArrayList();
      ArrayList ns = new ArrayList();
      ArrayList ss = new ArrayList();

      int i;
      for(i = 0; i < textures.size(); ++i) {
         ts.add(textures.get(i));
         ns.add(texturesName.get(i));
         ss.add(texturesSum.get(i));
      }

      // sort by memory size, largest first
      for(i = 0; i < ts.size(); ++i) {
         // Exchange sort that swaps texture, name and count together, keeping the copies aligned.
         for(int j = i + 1; j < ts.size(); ++j) {
            String n0 = (String)ns.get(i);
            String n1 = (String)ns.get(j);
            Integer s0 = (Integer)ss.get(i);
            Integer s1 = (Integer)ss.get(j);
            Texture t0 = (Texture)ts.get(i);
            Texture t1 = (Texture)ts.get(j);
            // Size estimated as 4 bytes per pixel, e.g. 512x256 gives 524288 bytes, printed as
            // 0.5MB.
            int m0 = t0.getWidth() * t0.getHeight() * 4;
            int m1 = t1.getWidth() * t1.getHeight() * 4;
            if (m0 < m1) {
               ts.set(i, t1);
               ts.set(j, t0);
               ns.set(i, n1);
               ns.set(j, n0);
               ss.set(i, s1);
               ss.set(j, s0);
            }
         }
      }

      for(i = 0; i < ts.size(); ++i) {
         Texture t = (Texture)ts.get(i);
         int m = t.getWidth() * t.getHeight() * 4;
         Gdx.app.debug("cat-engine", "name: [" + (String)ns.get(i) + "][size=" + Tool.scaleNum(2, (float)m / 1024.0F / 1024.0F) + "MB], instance = " + ss.get(i));
      }

      long m = 0L;

      for(Object o : ts) {
         Texture t = (Texture)o;
         m += (long)(t.getWidth() * t.getHeight() * 4);
      }

      System.out.println("Total texture memory = " + Tool.scaleNum(2, m / 1024L / 1024.0F) + "MB");
      Gdx.app.debug("cat-engine", "=======================END OF PRINT==========================");
      Gdx.app.setLogLevel(0);
   }

   public static void addNearestTexture(String path) {
      nearestTextureName.add(path);
   }

   /**
    * True when the name contains any registered substring, e.g. registered "ui/" matches
    * "img/ui/btn.png"; with no registrations it is always false.
    */
   public static boolean cantAntiAlias(String name) {
      for(int i = 0; i < nearestTextureName.size(); ++i) {
         if (name.contains(nearestTextureName.get(i))) {
            System.out.println("无法设置抗锯齿【" + name + "】");
            return true;
         }
      }

      return false;
   }

   public static Texture loadTexture(String textureName) {
      // Location type 0 is the default.
      return loadTexture(textureName, 0);
   }

   public static Texture loadTexture(String textureName, int romType) {
      Format format = useRGBA4444 ? Format.RGBA4444 : Format.RGBA8888;
      return loadTexture(textureName, romType, format);
   }

   /**
    * Exact-name linear search. A hit returns the cached instance and bumps its count, so a name is
    * never cached twice. A miss loads via getTexture and appends to all four lists with count 1. A
    * null result is retried once and never cached, and null is returned.
    */
   public static Texture loadTexture(String textureName, int romType, Format format) {
      for(int i = 0; i < texturesName.size(); ++i) {
         String tempName = texturesName.get(i);
         if (textureName.equals(tempName)) {
            texturesSum.set(i, texturesSum.get(i) + 1);
            return textures.get(i);
         }

         if (textureName.equals(tempName)) {
            texturesSum.set(i, texturesSum.get(i) + 1);
            return textures.get(i);
         }
      }

      Texture temp = getTexture(textureName, format, romType);
      if (temp == null) {
         Gdx.app.debug("cat-engine", "loadTexture(" + textureName + ")");
         temp = getTexture(textureName, format, romType);
         if (temp == null) {
            return null;
         }
         textures.add(temp);
         texturesName.add(textureName);
         texturesSum.add(1);
         textureLocation.add(romType);
      } else {
         Gdx.app.debug("cat-engine", "loadTexture(" + textureName + ")");
         textures.add(temp);
         texturesName.add(textureName);
         texturesSum.add(1);
         textureLocation.add(romType);
      }

      return temp;
   }

   /**
    * Disposes and recreates every cached texture from its stored name and location, using the
    * current useRGBA4444 format. Counts are kept, but each slot gets a new Texture object, so
    * references obtained earlier point at the disposed one.
    */
   public static void reloadAllTexture() {
      for(int i = 0; i < textures.size(); ++i) {
         Texture t = textures.get(i);
         String path = texturesName.get(i);
         int loc = textureLocation.get(i);
         Format format = useRGBA4444 ? Format.RGBA4444 : Format.RGBA8888;
         t.dispose();
         t = getTexture(path, format, loc);
         textures.set(i, t);
         System.out.println("reload " + path);
      }

   }

   @Deprecated
   public static void setUseImagePackage(String... paths) {
      useImagePackage = true;

      for(int i = 0; i < paths.length; ++i) {
         reader.addPackedData(paths[i]);
      }

   }

   public static void setExcept(String... names) {
      // Replaces any earlier exclusion list; it is not appended to.
      imgNames = names;
   }

   /**
    * Builds a new Texture on each call without touching the cache. Pack lookup is used only when
    * useImagePackage is set and the reader has names; otherwise the image file is read directly.
    * Returns null when the file cannot be read.
    */
   public static Texture getTexture(String textureName, Format format, int romType) {
      Texture tex = null;
      if (!useImagePackage || reader.names == null) {
         // This local handle shadows the static pack handle, so the cached pack stays as it was.
         FileHandle handle = CatFileReader.read(textureName, romType);
         if (handle == null) {
            return null;
         }

         tex = new Texture(handle, format, false);
         if (Global.ENABLE_LOG) {
            System.out.println("load img " + textureName);
         }
      } else {
         // Pack entries are keyed by file name alone, e.g. "img/ui/btn.png" gives "btn.png", so
         // equal file names in different folders map to one entry. With no slash, lastIndexOf is
         // -1 and the whole name is the key.
         int i = textureName.lastIndexOf("/");
         String key = textureName.substring(i + 1, textureName.length());
         boolean isExcept = false;
         String packPath = null;
         int offset = 0;
         int dataOffset = 0;
         int dataLen = 0;
         if (imgNames != null) {
            for(int j = 0; j < imgNames.length; ++j) {
               // Exclusions match on the full path, not the key.
               if (imgNames[j].equals(textureName)) {
                  isExcept = true;
                  break;
               }
            }
         }

         int j;
         if (!isExcept) {
            for(j = 0; j < reader.names.length; ++j) {
               if (reader.names[j].equals(key)) {
                  dataOffset = reader.dataOffset[j];
                  dataLen = reader.lens[j];
                  offset = reader.offsets[j];
                  packPath = reader.packPath[j];
                  break;
               }
            }
         }

         // dataLen stays 0 when the name is excluded or has no pack entry, and that case falls
         // back to the image's own file.
         if (dataLen == 0) {
            Gdx.app.error("cat-engine", "No Pcaked Image as \"" + key + "\"! load image from original file: " + textureName);
            FileHandle handle = CatFileReader.read(textureName, romType);
            if (Global.ENABLE_LOG) {
               System.out.println("load img " + textureName);
            }

            if (handle == null) {
               return null;
            }

            tex = new Texture(handle, format, false);
         } else {
            // the pack file handle is cached and only reopened when the pack changes
            if (handle == null || !packPath.equals(handlePath)) {
               handle = CatFileReader.read(packPath, romType);
               handlePath = packPath;
            }

            // Start position of the image bytes, the sum of the entry's two offsets from the
            // reader, passed with the length to CatPackedTextureData.
            int offs = offset + dataOffset;
            CatPackedTextureData pack = new CatPackedTextureData(handle, offs, dataLen, false, format);
            tex = new Texture(pack);
         }
      }

      return tex;
   }

   /**
    * Unlike reloadAllTexture, recreates only entries whose GL object handle is 0 and leaves valid
    * textures and their instances as they are.
    */
   public static void reloadTexture() {
      Gdx.app.debug("cat-engine", "TextureManager.reloadTexture()");

      for(int i = 0; i < texturesName.size(); ++i) {
         String key = texturesName.get(i);
         int romType = textureLocation.get(i);
         Texture tex = textures.get(i);
         int handle = tex.getTextureObjectHandle();
         if (handle == 0) {
            tex.dispose();
            tex = getTexture(key, useRGBA4444 ? Format.RGBA4444 : Format.RGBA8888, romType);
            textures.set(i, tex);
         }
      }

   }

   /**
    * An entry with count 1 is removed from all four lists and then disposed; a higher count is
    * only decremented. A null name or no match logs an error.
    */
   public static void unloadTexture(String textureName) {
      Gdx.app.debug("cat-engine", "TextureManager.unloadTexture(" + textureName + ")");
      boolean unload = false;
      if (textureName != null) {
         for(int i = 0; i < texturesName.size(); ++i) {
            if (textureName.equals(texturesName.get(i))) {
               int sum = texturesSum.get(i);
               if (sum == 1) {
                  Texture temp = textures.get(i);
                  textures.remove(i);
                  texturesName.remove(i);
                  texturesSum.remove(i);
                  textureLocation.remove(i);
                  temp.dispose();
               } else if (sum > 1) {
                  texturesSum.set(i, texturesSum.get(i) - 1);
               }

               unload = true;
            }
         }
      }

      if (!unload) {
         Gdx.app.error("cat-engine", "Unload Texture Error: No such texture[" + textureName + "]!");
      }

   }

   /**
    * Same count rule as the name version, but the entry is found by the Texture instance through
    * indexOf.
    */
   public static void unloadTexture(Texture texture) {
      int idx = textures.indexOf(texture);
      if (idx == -1) {
         Gdx.app.error("cat-engine", "Unload Texture Error: No such texture[" + texture + "]!");
      } else {
         int sum = texturesSum.get(idx);
         if (sum == 1) {
            Texture temp = textures.get(idx);
            textures.remove(idx);
            texturesName.remove(idx);
            texturesSum.remove(idx);
            textureLocation.remove(idx);
            temp.dispose();
         } else if (sum > 1) {
            texturesSum.set(idx, texturesSum.get(idx) - 1);
         }

      }
   }

   /**
    * Disposes every cached texture whatever its count, then empties all four lists.
    */
   public static void clear() {
      for(int i = 0; i < textures.size(); ++i) {
         textures.get(i).dispose();
      }

      texturesName.clear();
      textures.clear();
      texturesSum.clear();
      textureLocation.clear();
   }

   /**
    * Changes only the first entry with that name; does nothing when the name is not cached.
    */
   public static void setTextureFilter(String textureName, TextureFilter minFilter, TextureFilter magFilter) {
      for(int i = 0; i < texturesName.size(); ++i) {
         if (texturesName.get(i).equals(textureName)) {
            textures.get(i).setFilter(minFilter, magFilter);
            break;
         }
      }

   }

   /**
    * Bypasses the cache: the texture is not tracked, so unloadTexture will not find it and the
    * caller must dispose it.
    */
   public static Texture loadTexture(FileHandle file) {
      Format format = useRGBA4444 ? Format.RGBA4444 : Format.RGBA8888;
      Texture t = new Texture(file, format, false);
      return t;
   }

   public static Texture loadTexture(FileHandle file, Format format) {
      Texture t = new Texture(file, format, false);
      return t;
   }

}
