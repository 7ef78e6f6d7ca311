/*
 * Sets up and drives the game shell: once loading finishes it picks render quality and buffer
 * sizes from memory, platform and saved preferences, creates the font, map manager, cover screen
 * and network client, and wires the client into both animation loaders. Each frame, logic runs one
 * queued task, render and renderHUD paint the current subsystem, and while showLoading is set
 * drawLoading advances a progress bar that feeds resource loading and finally hands control to the
 * map. The static instance, font and Statics flags are shared with the rest of the game.
 */
package com.brivavan.restaurant;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.brivavan.android.resource.MusicPlayer;
import com.brivavan.android.resource.TextureManager;
import com.brivavan.engine.Global;
import com.brivavan.engine.SimpleGame;
import com.brivavan.engine.SubSys;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.avatar.TActionGroup;
import com.brivavan.engine.animation.avatar.TPlayerr;
import com.brivavan.engine.animation.normal.ActionGroup;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.engine.util.Tool;
import com.brivavan.freetype.FairyFont;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.cache.cfg.loader.Tips;
import com.brivavan.moegirlcafe.client.GameClient;
import com.brivavan.moegirlcafe.client.GameClientHelper;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.net.MGC2Client;

import java.util.ArrayList;

public class MGC2Game extends SimpleGame {
	public static MGC2Game instance;
	public static FairyFont font;
	/**
	 * Queue filled by postRunnable and drained one item per logic call, oldest first.
	 */
	public ArrayList <Runnable> runnables = new ArrayList<Runnable>();
	public MGC2Client client;
	public MGC2Cover cover;
	public MGC2MapManager mm;
	public MGC2DeviceHandler handler;
	public Callback loadingCallback = new Callback();
	public Playerr load;
	private CollisionArea[] rect;
	private String tips = "";
	public MGC2Game(MGC2DeviceHandler handler) {
		this.handler = handler;
		// The static instance always points at the most recently constructed game.
		instance = this;
	}

	@Override
	public void onLoadFinish() {
		super.onLoadFinish();
		startMM = System.currentTimeMillis();
		// Runs before the font, map manager and cover are created, so the quality flags, resource
		// scales and dynamic texture are already set when they are built.
		setupBuffer();
		font = new FairyFont(Sys.rootSuffix + "DroidSansFallback.ttf", 32, 1024, 1024, true);
		font.freeType.setCouldExpandBuff(true);
		mm = new MGC2MapManager();
		cover = new MGC2Cover();
		setCurrSys(cover, true, true);
		// The client takes the map manager, so mm must exist first; the client then serves as
		// downloader and loader for both ActionGroup and TActionGroup.
		client = new MGC2Client(mm);
		ActionGroup.setDownloader(client);
		TActionGroup.setDownloader(client);
		ActionGroup.setLoader(client);
		TActionGroup.setLoader(client);
	}
	
	private void setupBuffer() {
		// Total memory is divided twice by 1024 and compared with 1536, so a value of 2048 × 1024
		// × 1024 gives 2048 and turns the flag on; desktop and iOS then override it.
		boolean RAMOver1G = (MGC2Main.instance.handler.getTotalMemory() / 1024L / 1024L) > 1536?true:false;
		if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
			RAMOver1G = MGC2Desktop_CN.RAMOver1G?true:false;
		} else if (Gdx.app.getType() == Application.ApplicationType.iOS) {
			RAMOver1G = false;
		}
		boolean highQuality = RAMOver1G;
		// Off desktop, useBuffer is forced on and useTimothyBuffer off, so only the 4096×2048 and
		// 2048×2048 sizes below can occur there.
		if (Gdx.app.getType() != Application.ApplicationType.Desktop) {
			Statics.useBuffer = true;
			if (Statics.useBuffer) {
				Statics.useTimothyBuffer = false;
			}
		}
		
		// Off desktop, the saved highQuality preference wins, and the memory check only supplies
		// its default when nothing is stored.
		if (Gdx.app.getType() != Application.ApplicationType.Desktop) {
			if (RAMOver1G) {
				highQuality = MGC2Main.getPreferences().getBoolean("highQuality",true);
			} else {
				highQuality = MGC2Main.getPreferences().getBoolean("highQuality",false);
			}
		}
		if (Gdx.app.getType() == Application.ApplicationType.iOS) {
			Statics.antiAlias = MGC2Main.getPreferences().getBoolean("antiAlias",true);
		} else {
			Statics.antiAlias = MGC2Main.getPreferences().getBoolean("antiAlias",highQuality);
		}
		
		Statics.enableWeather = MGC2Main.getPreferences().getBoolean("enableWeather",true);
		
		Statics.highQuality = highQuality;
		
		int bufW = 0;
		int bufH = 0;
		
		// Example: high quality without useTimothyBuffer gives a 4096×2048 buffer, and low quality
		// without it gives 2048×2048.
		if (Statics.highQuality) {
			if (Statics.useTimothyBuffer) {
				bufW = 4096;
				bufH = 4096;
			} else {
				bufW = 4096;
				bufH = 2048;
			}
		} else {
			if (Statics.useTimothyBuffer) {
				bufW = 4096;
				bufH = 2048;
			} else {
				bufW = 2048;
				bufH = 2048;
			}
		}
		
		if (Statics.useBuffer) {
			if (Statics.highQuality) {
				Global.AVATAR_RES_SCALE = 1.0f;
				Global.SPRITE_RES_SCALE = 1.0f;
				Graphics.initDynamicTexture(bufW, bufH, Pixmap.Format.RGBA8888, 4, true, 4*1024*1024, Statics.highQuality);
			} else {
				// Half-scale avatar and sprite resources are used only when the platform reports a
				// resizeImage method; otherwise low quality keeps full scale.
				if (MGC2Main.containsMethods("resizeImage")) {
					Global.AVATAR_RES_SCALE = 0.5f;
					Global.SPRITE_RES_SCALE = 0.5f;
				} else {
					Global.AVATAR_RES_SCALE = 1.0f;
					Global.SPRITE_RES_SCALE = 1.0f;
				}
				
				Graphics.initDynamicTexture(bufW, bufH, Pixmap.Format.RGBA4444, 4, true, 4*1024*1024, Statics.highQuality);
			}
		} else {
			if (Statics.highQuality) {
				Global.AVATAR_RES_SCALE = 1.0f;
				Global.SPRITE_RES_SCALE = 1.0f;
			} else {
				if (MGC2Main.containsMethods("resizeImage")) {
					Global.AVATAR_RES_SCALE = 0.5f;
					Global.SPRITE_RES_SCALE = 0.5f;
				} else {
					Global.AVATAR_RES_SCALE = 1.0f;
					Global.SPRITE_RES_SCALE = 1.0f;
				}
			}
		}
		
		setHuazhi();
	}
	/**
	 * Applies the current highQuality and antiAlias flags to the texture formats, the global
	 * anti-alias switches and the filters of textures that already exist, so it can be called
	 * again after the settings change.
	 */
	public static void setHuazhi() {
		
		// TPlayerr always uses RGBA4444; only Playerr switches to full colour in high quality.
		if (Statics.highQuality) {
			TPlayerr.useRGBA4444 = true;
			Playerr.useRGBA4444 = false;
		} else {
			TPlayerr.useRGBA4444 = true;
			Playerr.useRGBA4444 = true;
		}
		
		if (Statics.antiAlias) {
			Global.spriteAntiAlias = true;
			Global.avatarAntiAlias = true;
			
			if (Graphics.dynamic != null) {
				if (Graphics.dynamic.texture != null)
				Graphics.dynamic.texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
			}
			// Every texture held by TextureManager gets the new filter, not just ones created
			// later.
			for (int i = 0;i < TextureManager.getTextures().size();i++) {
				Texture texture = (Texture) TextureManager.getTextures().get(i);
				texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
			}
			if (MGC2MapManager.instance != null) {
				if (MGC2MapManager.instance.floor != null) {
					MGC2MapManager.instance.floor.setLinear(false);
				}
				if (MGC2MapManager.instance.wall != null) {
					MGC2MapManager.instance.wall.setLinear(false);
				}
				if (MGC2MapManager.instance.progress != null) {
					MGC2MapManager.instance.progress.setLinear(false);
				}
			}
		} else {
			Global.spriteAntiAlias = false;
			Global.avatarAntiAlias = false;
			
			if (Graphics.dynamic != null) {
				if (Graphics.dynamic.texture != null)
				Graphics.dynamic.texture.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
			}
			
			for (int i = 0;i < TextureManager.getTextures().size();i++) {
				Texture texture = (Texture) TextureManager.getTextures().get(i);
				texture.setFilter(Texture.TextureFilter.Nearest,Texture.TextureFilter.Nearest);
			}
			// With anti-alias off, only the foreground's second image source is set linear.
			if (MGC2MapManager.instance != null)
			if (MGC2MapManager.instance.fg != null) {
				MGC2MapManager.instance.fg.ag.imgSource[0].setLinear(false);
				MGC2MapManager.instance.fg.ag.imgSource[1].setLinear(true);
			}
		}
	}
	/**
	 * Tasks added here run later, one per logic tick, in the order they were posted.
	 */
	public void postRunnable(Runnable runnable) {
		this.runnables.add(runnable);
	}
	@Override
	public void logic() {
		// At most one task runs per tick, so a long queue spreads its work over several frames.
		if (runnables.size() > 0) {
			Runnable runnable = runnables.remove(0);
			runnable.run();
		}
		super.logic();
	}
	/**
	 * Render-call counts from the last game pass and HUD pass, shown in the debug line.
	 */
	public int gameRender,hudRender;
	public void render(Graphics g) {
		int startRenderCall = g.totalRenderCalls;
		// While loading, the map manager's HUD is painted only once its loading has finished, and
		// gameRender is left unchanged.
		if (showLoading) {
			if (currSubSys instanceof MGC2MapManager) {
				if (((MGC2MapManager)currSubSys).loadFinished) {
					((MGC2MapManager)currSubSys).paintHUD(g);
				}
			}
		} else {
			currSubSys.paint(g, 0.0f, 0.0f);
			gameRender = g.totalRenderCalls - startRenderCall;
		}
	}
	private long startMM;
	private int renderTime;
	private long lastResetAverageFPSTime ;
	public void renderHUD(Graphics g) {
		int startRenderCall = g.totalRenderCalls;
		if (showLoading) {
			if (currSubSys instanceof MGC2MapManager) {
				if (((MGC2MapManager)currSubSys).loadFinished) {
					((MGC2MapManager)currSubSys).paintHUD(g);
				}
			}
			drawLoading(g);
		} else {
			currSubSys.paintHUD(g);
			hudRender = g.totalRenderCalls - startRenderCall;
		}
		if (Statics.DEBUG_INFO && font.freeType.texture != null) {
			Texture texture = font.freeType.texture;
			float zoom = 2.0f;
			g.fillRect(0, 20, texture.getWidth() / zoom, texture.getHeight() / zoom, 0x88888888);
			g.draw(texture, 0, 20, texture.getWidth() / zoom, texture.getHeight() / zoom);
		}
		long now = System.currentTimeMillis();
		// Every 10000 ms the frame count restarts; startMM is set to now − 1 so the elapsed time
		// is at least 1 and the division below never divides by zero.
		if ((now - lastResetAverageFPSTime) > 10000) {
			lastResetAverageFPSTime = now;
			renderTime = 0;
			startMM = now - 1;
		} 
		renderTime++;
		long time = now - startMM;
		// Example: 600 HUD frames over 10000 ms give an average of 60.
		float fps = renderTime * 1000.0f / time;
		if (Statics.DEBUG_INFO) {
			if (Graphics.dynamic != null) {
				float scale = 0.125f;
				// The dynamic texture is drawn at one eighth size in the top-right corner, so a
				// 4096-wide buffer takes 512 pixels.
				g.fillRect(Global.HUDWidth - Graphics.dynamic.texture.getWidth() * scale,
						0, Graphics.dynamic.texture.getWidth() * scale, Graphics.dynamic.texture.getHeight() * scale, 0x88888888);
				g.draw(Graphics.dynamic.texture,
						Global.HUDWidth - Graphics.dynamic.texture.getWidth() * scale,
						0, Graphics.dynamic.texture.getWidth() * scale, Graphics.dynamic.texture.getHeight() * scale);
			}
			
			font.setSize(20);
			font.drawBorderedStringWidth(g,
					"FPS=" + Gdx.graphics.getFramesPerSecond() +
					" AverageFPS=" + Tool.scaleNum(1, fps) +
					" RenderCalls=" + instance.gameRender + "(Game)+" + instance.hudRender + "(HUD)" +
					" 不绘制屏幕外=" + MGC2MapManager.instance.dontDrawOutside +
					" STATE=" + MGC2MapManager.instance.state +
					" 待发送协议数=" + GameClient.msgRow.size() +
					" SERVER=" + GameClientHelper.lastConnectServer.Host +
					" MEM=" + Gdx.app.getJavaHeap() / 1024L / 1024L,
					0,0,
					20,0,0xeeeeee,1,true);
			if (this.currSubSys.equals(MGC2MapManager.instance)) {
				if (MGC2MapManager.instance.visitOthers) {
					font.drawBorderedStringWidth(g,
							"VIP " + MGC2MapManager.instance.visit.getVipLevel() + "/" +
							MGC2MapManager.instance.visit.gameData.getVipExp() +
							"  ID=" + MGC2MapManager.instance.visit.getUserId() +
							" Diamond=" + MGC2MapManager.instance.visit.getCrystals() +
							" Score=" + MGC2MapManager.instance.visit.gameData.getRestaurantScore(),
							0,20,
							20,0,0xff0000,1,true);
				} else {
					font.drawBorderedStringWidth(g,
							"VIP " + MGC2MapManager.instance.user.getVipLevel() + "/" +
									MGC2MapManager.instance.user.gameData.getVipExp() +
									"  ID=" + MGC2MapManager.instance.user.getUserId(),
							0,20,
							20,0,0xff0000,1,true);
				}
			}
		}
		
		if (MGC2Main.showLogs) {
			font.setSize(20);
			int index = 0;
			// Logs are drawn newest first, starting at the bottom edge and moving up 20 pixels per
			// line.
			for (int i = MGC2PrintStream.logs.size()-1;i > -1;i--) {
				font.drawBorderedStringWidth(g,
						MGC2PrintStream.logs.get(i),
						0,Global.HUDHeight-index*20,
						20,0,0xffffff,2);
				index++;
			}
		}
		if (MGC2MapManager.instance != null && MGC2MapManager.instance.user != null) {
			// Which assistant sprite appears depends on the user's assisatntId; each is drawn only
			// after showLive2DCharacter has loaded it, and it sits 150 pixels lower on a pad.
			if (MGC2MapManager.instance.user.gameData.assisatntId == 1) {
				if (showAssistant && assistant1 != null) {
					assistant1.getAction(0).getFrame(0).paintFrame(g, Global.halfHUDW, Global.halfHUDH + (MGC2Main.isPad?150:0));
				}
			} else {
				if (showAssistant && assistant != null) {
					assistant.getAction(0).getFrame(0).paintFrame(g, Global.halfHUDW, Global.halfHUDH + (MGC2Main.isPad?150:0));
				}
			}
		}
		if (Statics.shouldDrawOverlay) {
			g.drawOverlay(0, 0, Global.HUDWidth, Global.HUDHeight, 300);
			g.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		}
	}
	
	public void setLoadingCallback(Callback callback) {
		this.loadingCallback = callback;
	}
	private long lastTipsTime;
	/**
	 * Each frame while showLoading is set, this advances the progress, asks the map manager for
	 * more resources, draws the bar and a tip, and on reaching 100 hands control to the map.
	 */
	public void drawLoading(Graphics g) {
		if (showLoading) {
			// The loading sprite and its collision areas are built on first use; rect[0] bounds
			// the bar and rect[1] places the tip.
			if (load == null) {
				load = new Playerr(Sys.spriteRoot + "UI_Loading" + MGC2MapManager.getDeviceResStr(),true,true,true,new Pixmap.Format[]{Pixmap.Format.RGB565, Pixmap.Format.RGBA8888});
				load.setAction(1, -1);
				rect = load.getAction(0).getFrame(0).getReformedCollisionAreas();
			}
			// A new random tip, in the current language, is picked at most once every 5000 ms.
			if ((System.currentTimeMillis() - lastTipsTime) > 5000) {
				lastTipsTime = System.currentTimeMillis();
				tips = Tips.datas.get(Tool.getRandom(Tips.datas.size())).Tips[Lan.TYPE]; 
			}
			if (loadingProgress < 100) {
				loadingProgress ++;
			}
			// Resources are requested on even progress values only, and not at all while
			// loadingStop is 100.
			if (loadingProgress % 2 == 0 && loadingStop != 100) {
				mm.loadResource();
			}
			
			load.getAction(0).getFrame(0).paintFrame(g);
			// The clip shows the filled bar in proportion to progress: with width 400 at progress
			// 50, 200 pixels are visible.
			g.setClipF(rect[0].x, rect[0].y, rect[0].width * loadingProgress / 100.0f, rect[0].height);
			load.getAction(0).getFrame(1).paintFrame(g);
			g.resetClip();
			
			g.setFilter(true);
			load.getAction(0).getFrame(3).paintFrame(g,rect[0].x + rect[0].width * loadingProgress / 100.0f, rect[0].centerY());
			g.setFilter(false);
			
			load.getAction(0).getFrame(2).paintFrame(g);
			
			load.playAction();

			// The running figure moves along the bar with a 50-pixel margin at each end: with
			// width 400 at progress 50 it sits at x + 200.
			float xx = rect[0].x + 50 + (rect[0].width-100.0f) * loadingProgress / 100.0f;
			
			load.paint(g,xx,rect[0].y);
			
			font.setSize(26);
			float w = font.getWidth(tips);
			float h = 66;
			if (Statics.highQuality) {
				load.getAction(0).getFrame(4).paintNinePatch(g,
						rect[1].centerX(),
						rect[1].centerY(),
						w + 80,h);
			}
			
			font.drawBorderedStringWidth(g, tips, rect[1].centerX(), rect[1].centerY(),3,0x935400,0xffffff,2);
			// At 100 the loading screen closes, the title music stops, the map's own music starts
			// and the view centres on the shop.
			if (loadingProgress == 100) {
				loadingStop = 0;
				showLoading = false;
				
				MusicPlayer.stop("title");
				
				MGC2MapManager.instance.setBgm();
				
				MGC2MapManager.instance.centerShop(1.0f);
			}
			
			// The callback receives the progress on every frame, including the final 100.
			loadingCallback.callback(loadingProgress);
		}
	}
	
	@Override
	public void setCurrSys(SubSys newSys, boolean lastClearMem, boolean thsInit) {
		super.setCurrSys(newSys, lastClearMem, thsInit);
		System.out.println("setCurrSys==== " + newSys);
	}
	
	private boolean showAssistant;
	private Playerr assistant = null;
	private Playerr assistant1 = null;
	
	/**
	 * Does nothing on Android; elsewhere it sets the flag at once and builds the chosen sprite
	 * later on the application thread, reusing it if it exists, and any id other than 0 or 1 loads
	 * nothing.
	 */
	public void showLive2DCharacter(final int id) {
		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			return;
		}
		showAssistant = true;
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				if (id == 0) {
					if (assistant == null) {
						assistant = new Playerr(Sys.spriteRoot + "UI_Assistant",true,true);
					}
				} else if (id == 1) {
					if (assistant1 == null) {
						assistant1 = new Playerr(Sys.spriteRoot + "UI_Assistant1",true,true);
					}
				}
			};
		});
	}

	public void hideLive2DCharacter() {
		// Only hides the assistant; the loaded sprites are kept for the next show.
		showAssistant = false;
	}
}
