/*
 * Shows a panel where the player ticks staff cards and experience-book items in a scrolling grid,
 * up to a limit, then passes the chosen objects to the panel's callback. The outer panel draws the
 * frame, four sort tabs, a selected/limit counter and OK, auto and close buttons. Every touch goes
 * to the inner list first. The inner list builds its rows in initData: book rows first, then staff
 * sharing the main card's id, then the remaining staff, six cells per row, with a separator after
 * each non-empty group. The main card, exclusions and minimum energy must be set, and
 * orderStaffList called, before the rows exist, because that call fills the staff array that
 * initData reads.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.StorageItem;
import com.brivavan.moegirlcafe.cache.cfg.loader.ItemDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.P_ExpBookDef;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.AbstractPanel;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;
import com.brivavan.restaurant.userdata.StaffBean;

import java.util.ArrayList;

/**
 * Hit areas all come from one sprite frame. From their use here, index 0 is the background, 1 the
 * title, 5 the list bounds, 6 a second nine-patch, 7 the close button, 8 to 11 the sort tabs, 12
 * OK, 13 the counter and 14 auto.
 */
public class StaffMultiPickDialog extends AbstractPanel {
	public Playerr ani;
	public CollisionArea[] area;
	/**
	 * Tab index 0 to 3, set on press; a release re-sorts only when it lands on the tab that was
	 * pressed. paint computes its own local value from the list's order type instead.
	 */
	public int selectedType;
	public StaffMultiPickList list;
	/**
	 * Press flags for close, OK and auto: pointerPressed sets them, paint uses them for the
	 * pressed look, pointerReleased reads them, and every release clears all three.
	 */
	private boolean closePressed;
	private boolean okPressed;
	private boolean autoPressed;
	private MGC2MapManager mm;
	/**
	 * Its id defines the same-card group in initData. It must be set before a sort fills a
	 * non-empty staff array, because the same-card count dereferences it.
	 */
	public StaffBean mainCard;
	
	public StaffMultiPickDialog(MGC2MapManager mm) {
		this.mm = mm;
		ani = new Playerr(Sys.spriteRoot + "UI_StaffDialog",true,true);
		// Both area sets come from action 3: frame 1 holds the panel layout and frame 2 the cell
		// hit boxes of one list row, which rows test relative to their own center.
		area = ani.getAction(3).getFrame(1).getReformedCollisionAreas();
		CollisionArea[] itemArea = ani.getAction(3).getFrame(2).getCollisionAreas();
		list = new StaffMultiPickList(mm,this,itemArea, area[5]);
		appear = bigPanel;
	}
	
	@Override
	public void setVisible(boolean b) {
		// Returning the list to its start on every show or hide keeps the panel from reopening
		// part-way down the list.
		super.setVisible(b);
		list.toBegin();
	}
	
	@Override
	public void paint(Graphics g,float offx,float offy) {
		super.paint(g,offx,offy);
		// A local shadows the field, so the highlighted tab follows the list's actual order and
		// both the asc and desc code of a category light the same tab; e.g.
		// STAFF_ORDER_ENERGY_DESC (7) gives tab 3.
		int selectedType = 0;
		if (list.orderType == StaffMultiPickList.STAFF_ORDER_STAR_ASC ||
				list.orderType == StaffMultiPickList.STAFF_ORDER_STAR_DESC) {
			selectedType = 0;
		} else if (list.orderType == StaffMultiPickList.STAFF_ORDER_LEVEL_ASC ||
				list.orderType == StaffMultiPickList.STAFF_ORDER_LEVEL_DESC) {
			selectedType = 1;
		} else if (list.orderType == StaffMultiPickList.STAFF_ORDER_QUALITY_ASC ||
				list.orderType == StaffMultiPickList.STAFF_ORDER_QUALITY_DESC) {
			selectedType = 2;
		} else if (list.orderType == StaffMultiPickList.STAFF_ORDER_ENERGY_ASC ||
				list.orderType == StaffMultiPickList.STAFF_ORDER_ENERGY_DESC) {
			selectedType = 3;
		}
		ani.getAction(1).getFrame(0).paintNinePatch(g, area[0].centerX(), area[0].centerY(),
				area[0].width, area[0].height);
		
		// Tab label size depends on the language type: 24 when Lan.TYPE is 2, otherwise 30.
		if (Lan.TYPE == 2)
			mm.font.setSize(24);
		else
			mm.font.setSize(30);
		
		for (int i=0;i<4;i++) {
			// The selected tab i draws frame i and the others draw frame 4 + i; e.g. with tab 1
			// selected, the tabs use frames 4, 1, 6 and 7. Labels sit 15 px right of each tab's
			// center.
			ani.getAction(2).getFrame((selectedType==i?0:4)+i).paintFrame(g, area[i+8]);
			mm.font.drawString(g, Lan.combine[3][i], 15 + area[i+8].centerX(), area[i+8].centerY(), Graphics.HCENTER|Graphics.VCENTER, 0);
		}
		
		ani.getAction(1).getFrame(1).paintNinePatch(g, area[6].centerX() + offx, area[6].centerY()+offy,
				area[6].width, area[6].height);
		ani.getAction(1).getFrame(2).paintFrame(g, area[7].centerX()+offx, area[7].centerY()+offy, closePressed ? 0.9f : 1);
		
		// The title is not drawn while the panel is hiding.
		if (!isHiding()) {
			mm.font.setSize(32);
			mm.font.drawBorderedStringWidthGradual(g, Lan.combine[1][3], area[1].x+offx, area[1].centerY()+offy, Graphics.LEFT|Graphics.VCENTER,
					0x5A0808, 0xFFFD00, 0xFF7900,Graphics.HCENTER|Graphics.VCENTER,true);
		}
		
		list.paint(g, offx, offy);
		
		// A pressed button draws frame 1 and its label drops 8 px to the frame's center, so the
		// caption appears pushed in.
		mm.button.getAction(24).frames[okPressed ? 1 : 0].paintFrame(g, area[12]);
		mm.font.setSize(28);
		mm.font.drawBorderedStringWidth(g, Lan.common[22][1], 30 + area[12].centerX(), area[12].centerY()+(okPressed?0 : -8), Graphics.HCENTER|Graphics.VCENTER,1278464,16777215,2);
		
		mm.button.getAction(4).frames[autoPressed ? 1 : 0].paintFrame(g, area[14]);
		mm.font.setSize(28);
		mm.font.drawBorderedStringWidth(g, Lan.common[22][2], area[14].centerX(), area[14].centerY()+(autoPressed?0:-8), Graphics.HCENTER|Graphics.VCENTER,9655296,16777215,2);
		
		
		// The counter replaces {0} with selected/limit; e.g. 3 ticked with 7 available reads 3/7.
		mm.font.drawString(g, Lan.common[22][0].replace("{0}", getSelectedSum() + ("/" + getMaxAvailable())), area[13].x, area[13].centerY(), Graphics.LEFT|Graphics.VCENTER, 0);

		// Color and transform are reset so later painting starts from the defaults.
		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}
	
	/**
	 * Counts ticked cells over all rows; the type check skips separator rows. It feeds both the
	 * counter and the limit check when a cell is ticked.
	 */
	public int getSelectedSum() {
		int selectedSum = 0;
		for (int i=0;i<list.items.size();i++) {
			if (list.items.get(i) instanceof StaffMultiPickList.StaffMultiPickListItem) {
				StaffMultiPickList.StaffMultiPickListItem item = (StaffMultiPickList.StaffMultiPickListItem) list.items.get(i);
				for (int j=0;j<item.selected.length;j++) {
					if (item.selected[j]) {
						selectedSum ++;
					}
				}
			}
		}
		return selectedSum;
	}
	
	/**
	 * The limit is ten minus the size of mm.food; e.g. 3 entries leave 7. Once that list holds ten
	 * or more, the limit is zero or below and no new tick is accepted.
	 */
	public int getMaxAvailable() {
		return 10 - mm.food.size();
	}
	
	@Override
	public void clear() {
		if (ani != null) {
			ani.clear();
			ani = null;
		}
		if (list != null) {
			list.clear();
			list = null;
		}
	}
	@Override
	public boolean pointerPressed(float x, float y) {
		// The list sees every press before the buttons do. The if-chain then records at most one
		// target, and tabs are tested before the buttons.
		list.pointerPressed(x, y);
		if (area[8].contains(x, y)) {
			selectedType = 0;
			SoundPlayer.play("btn_bubble2");
		} else if (area[9].contains(x, y)) {
			selectedType = 1;
			SoundPlayer.play("btn_bubble2");
		} else if (area[10].contains(x, y)) {
			selectedType = 2;
			SoundPlayer.play("btn_bubble2");
		} else if (area[11].contains(x, y)){
			selectedType = 3;
			SoundPlayer.play("btn_bubble2");
		} else if (area[7].contains(x, y)){
			closePressed = true;
			SoundPlayer.play("btn_close");
		} else if (area[12].contains(x, y)) {
			okPressed = true;
			SoundPlayer.play("btn_bubble2");
		} else if (area[14].contains(x, y)) {
			autoPressed = true;
			SoundPlayer.play("btn_bubble2");
		}
		return true;
	}
	@Override
	public boolean pointerReleased(float x, float y) {
		list.pointerReleased(x, y);
		// Each branch fires only when the release lands on the target that was pressed. A tab
		// always sorts ascending within its category and then scrolls to the top.
		if (area[8].contains(x, y) && selectedType==0) {
			list.orderStaffList(StaffMultiPickList.STAFF_ORDER_STAR_ASC);
			list.toBegin();
		} else if (area[9].contains(x, y) && selectedType==1) {
			list.orderStaffList(StaffMultiPickList.STAFF_ORDER_LEVEL_ASC);
			list.toBegin();
		} else if (area[10].contains(x, y) && selectedType==2) {
			list.orderStaffList(StaffMultiPickList.STAFF_ORDER_QUALITY_ASC);
			list.toBegin();
		} else if (area[11].contains(x, y) && selectedType==3){
			list.orderStaffList(StaffMultiPickList.STAFF_ORDER_ENERGY_ASC);
			list.toBegin();
		} else if (area[7].contains(x, y) && closePressed){
			hide(false);
		} else if (area[12].contains(x, y) && okPressed) {
			// Collects the object of each ticked cell in row order. A cell holds a staff or a book
			// and the staff is checked first, so the result mixes StaffBean and StorageItem
			// entries.
			ArrayList<Object> beans = new ArrayList<>();
			for (int i=0;i<list.items.size();i++) {
				if (list.items.get(i) instanceof StaffMultiPickList.StaffMultiPickListItem) {
					StaffMultiPickList.StaffMultiPickListItem item = (StaffMultiPickList.StaffMultiPickListItem) list.items.get(i);
					for (int j=0;j<item.selected.length;j++) {
						if (item.selected[j]) {
							if (item.bean[j] != null) {
								beans.add(item.bean[j]);
							} else {
								if (item.itemBean[j] != null) {
									beans.add(item.itemBean[j]);
								}
							}
						}
					}
				}
			}
			// The callback is dropped after one use, so a second OK delivers nothing until
			// callback is assigned again.
			if (callback != null) {
				callback.callback(beans);
				callback = null;
			}
			mm.setActionTriggered();
			this.hide(false);
		} else if (area[14].contains(x, y) && autoPressed) {
			// Auto pick ignores ticks and takes the first ten filled cells in display order:
			// books, then same-card staff, then the rest. The labeled break leaves both loops at
			// ten; e.g. with twelve books listed, it stops after the fourth book of the second
			// row.
			ArrayList<Object> beans = new ArrayList<>();
			outer:
			for (int i=0;i<list.items.size();i++) {
				if (list.items.get(i) instanceof StaffMultiPickList.StaffMultiPickListItem) {
					StaffMultiPickList.StaffMultiPickListItem item = (StaffMultiPickList.StaffMultiPickListItem) list.items.get(i);
					for (int j=0;j<item.selected.length;j++) {
						if (item.bean[j] != null) {
							beans.add(item.bean[j]);
						} else {
							if (item.itemBean[j] != null) {
								beans.add(item.itemBean[j]);
							}
						}
						if (beans.size() >= 10) {
							break outer;
						}
					}
				}
			}
			callback.callback(beans);
			mm.setActionTriggered();
			this.hide(false);
		}
		// The flags clear on every release, including releases off target, so a later release
		// cannot act on an old press.
		okPressed = false;
		closePressed = false;
		autoPressed = false;
		return true;
	}
	@Override
	public boolean pointerDragged(float x, float y) {
		list.pointerDragged(x, y);
		return true;
	}
	/**
	 * Rebuilds the rows with the current order type, e.g. after exclusions or minimum energy
	 * change, and resets the inherited appearIndex.
	 */
	public void orderStaffList() {
		list.orderStaffList(list.orderType);
		appearIndex = 0;
	}
	/**
	 * Exclusions and the minimum energy only take effect on the next sort, which rebuilds the
	 * rows.
	 */
	public void setExcept(ArrayList<StaffBean> exceptStaffList, ArrayList<StorageItem> exceptBookList) {
		list.setExcept(exceptStaffList, exceptBookList);
	}
	public void addExcept(StaffBean staff) {
		list.addExcept(staff);
	}
	public void setMinEnergy(int minEnergy) {
		list.setMinEnergy(minEnergy);
	}
	public void setMainCard(StaffBean mainCard) {
		this.mainCard = mainCard;
	}
	/**
	 * A scrolling grid of six-cell rows. orderStaffList filters and sorts the staff array and then
	 * calls initData, which turns that array and the stored books into rows. The rows hold the
	 * tick state that the dialog reads back.
	 */
	public class StaffMultiPickList extends List {
		/**
		 * iconWidth is the horizontal step between cell centers; iconHeight is passed to
		 * setListItems.
		 */
		public int iconWidth = 160;
		public int iconHeight = 198;
		public static final int STAFF_ORDER_STAR_ASC = 0;
		public static final int STAFF_ORDER_STAR_DESC = 1;
		public static final int STAFF_ORDER_LEVEL_ASC = 2;
		public static final int STAFF_ORDER_LEVEL_DESC = 3;
		public static final int STAFF_ORDER_QUALITY_ASC = 4;
		public static final int STAFF_ORDER_QUALITY_DESC = 5;
		public static final int STAFF_ORDER_ENERGY_ASC = 6;
		public static final int STAFF_ORDER_ENERGY_DESC = 7;
		/**
		 * The last order code applied; the dialog's tabs and the card style in drawItem both read
		 * it.
		 */
		public int orderType = 0;
		public StaffBean[] staffList;
		/**
		 * Excluded staff are matched by uid. Excluded books are matched by id, and each entry
		 * removes one copy.
		 */
		private ArrayList<StaffBean> exceptStaffs = new ArrayList<>();
		private ArrayList<StorageItem> exceptBooks = new ArrayList<StorageItem>();
		private int minEnergy = 0;
		public MGC2MapManager mm;
		public StaffMultiPickDialog dialog;
		public Playerr ani;
		public Playerr expBookIcon;
		/**
		 * Cells per row. The selected arrays are sized six to match, and drawItem centers the
		 * cells with an offset of three.
		 */
		private int lineSum = 6;
		private int bookLineTotal;
		private int staffLineTotal;
		
		public StaffMultiPickList(MGC2MapManager mm, StaffMultiPickDialog dialog,CollisionArea[] itemArea, CollisionArea area) {
			super(area);
			this.mm = mm;
			this.dialog = dialog;
			ani = new Playerr(Sys.spriteRoot + "UI_StaffDialog", true,true);
			expBookIcon = new Playerr(Sys.spriteRoot + "Icon_ExpBook",true,true);
			this.uiArea = itemArea;
		}
		/**
		 * Copies both lists into the list's own, so later changes to the caller's lists do not
		 * affect it; a null list throws.
		 */
		public void setExcept(ArrayList<StaffBean> exceptStaffList, ArrayList<StorageItem> exceptBookList) {
			exceptStaffs.clear();
			for (int i=0;i<exceptStaffList.size();i++) {
				exceptStaffs.add(exceptStaffList.get(i));
			}
			exceptBooks.clear();
			for (int i=0;i<exceptBookList.size();i++) {
				exceptBooks.add(exceptBookList.get(i));
			}
		}
		public void addExcept(StaffBean staff) {
			if (staff != null) {
				exceptStaffs.add(staff);
			}
		}
		public void setMinEnergy(int minEnergy) {
			this.minEnergy = minEnergy;
		}
		public void orderStaffList(int type) {
			orderType = type;
			// Fetches staff using minEnergy. The first pass removes only the first entry that
			// matches each excluded uid.
			ArrayList<StaffBean> temp = mm.user.getStaffList(0, minEnergy);
			for (int i=0;i<exceptStaffs.size();i++) {
				long uid = exceptStaffs.get(i).getUid();
				for (int j=0;j<temp.size();j++) {
					if (temp.get(j).getUid() == uid) {
						temp.remove(j);
						break;
					}
				}
			}
			// The array is sized to what is left after removal, and the copy adds only beans whose
			// uid matches no excluded staff.
			staffList = new StaffBean[temp.size()];
			int index = 0;
			for (int i=0;i<temp.size();i++) {
				StaffBean bean = temp.get(i);
				if (exceptStaffs != null) {
					if (!contains(exceptStaffs, bean)) {
						if (index < staffList.length) {
							staffList[index] = bean;
							index ++;
						}
					}
				}
			}
			// An order code outside 0 to 7 leaves the list order as fetched, but the rows are
			// still rebuilt.
			if (type == STAFF_ORDER_STAR_ASC) {
				starOrderAsc(staffList);
			} else if (type == STAFF_ORDER_STAR_DESC) {
				starOrderDesc(staffList);
			} else if (type == STAFF_ORDER_LEVEL_ASC) {
				levelOrderAsc(staffList);
			} else if (type == STAFF_ORDER_LEVEL_DESC) {
				levelOrderDesc(staffList);
			} else if (type == STAFF_ORDER_QUALITY_ASC) {
				qualityOrderAsc(staffList);
			} else if (type == STAFF_ORDER_QUALITY_DESC) {
				qualityOrderDesc(staffList);
			} else if (type == STAFF_ORDER_ENERGY_ASC) {
				energyOrderAsc(staffList);
			} else if (type == STAFF_ORDER_ENERGY_DESC) {
				energyOrderDesc(staffList);
			}
			// Rows are rebuilt from scratch after every sort.
			initData();
		}
		
		/**
		 * Compares by uid, the same key the removal pass uses.
		 */
		private boolean contains(ArrayList<StaffBean> exceptStaffList, StaffBean bean) {
			for (int i=0;i<exceptStaffList.size();i++) {
				if (exceptStaffList.get(i).getUid() == bean.getUid()) {
					return true;
				}
			}
			return false;
		}
		
		/**
		 * Sorts by energy, then star, then quality, all ascending, in three exchange-sort passes.
		 * After each pass, entries tied on the keys so far sit next to each other, so a later pass
		 * only swaps inside a tied run and keeps the earlier order. E.g. energies 5,3,5 with stars
		 * 2,1,1 end as (3,1), (5,1), (5,2). No id pass follows.
		 */
		private void energyOrderAsc(StaffBean[] staffList) {
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getEnergy() > b1.getEnergy()) {
						staffList[i] = b1;
						staffList[j] = b0;
					}
				}
			}
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getEnergy() == b1.getEnergy()) {
						if (b0.getStar() > b1.getStar()) {
							staffList[i] = b1;
							staffList[j] = b0;
						}
					}
				}
			}
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getEnergy() == b1.getEnergy()
							&& b0.getStar() == b1.getStar()) {
						if (b0.getQuality() > b1.getQuality()) {
							staffList[i] = b1;
							staffList[j] = b0;
						}
					}
				}
			}
		}
		/**
		 * The same passes as energyOrderAsc, with every key descending.
		 */
		private void energyOrderDesc(StaffBean[] staffList) {
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getEnergy() < b1.getEnergy()) {
						staffList[i] = b1;
						staffList[j] = b0;
					}
				}
			}
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getEnergy() == b1.getEnergy()) {
						if (b0.getStar() < b1.getStar()) {
							staffList[i] = b1;
							staffList[j] = b0;
						}
					}
				}
			}
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getEnergy() == b1.getEnergy()
							&& b0.getStar() == b1.getStar()) {
						if (b0.getQuality() < b1.getQuality()) {
							staffList[i] = b1;
							staffList[j] = b0;
						}
					}
				}
			}
		}
		/**
		 * Star, then quality, then level, ascending, then ascending id among entries tied on all
		 * three.
		 */
		private void starOrderAsc(StaffBean[] staffList) {
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getStar() > b1.getStar()) {
						staffList[i] = b1;
						staffList[j] = b0;
					}
				}
			}
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getStar() == b1.getStar()) {
						if (b0.getQuality() > b1.getQuality()) {
							staffList[i] = b1;
							staffList[j] = b0;
						}
					}
				}
			}
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getStar() == b1.getStar()
							&& b0.getQuality() == b1.getQuality()) {
						if (b0.getLevel() > b1.getLevel()) {
							staffList[i] = b1;
							staffList[j] = b0;
						}
					}
				}
			}
			orderByIds(staffList);
		}
		/**
		 * Puts ids in ascending order among entries equal in star, quality and level, whatever
		 * direction the caller used. After the star, quality and level sorts those entries are
		 * already adjacent, so the order set earlier is kept.
		 */
		private void orderByIds(StaffBean[] staffList) {
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getStar() == b1.getStar()
							&& b0.getQuality() == b1.getQuality()
							&& b0.getLevel() == b1.getLevel()){
						if (b0.getId() > b1.getId()) {
							staffList[i] = b1;
							staffList[j] = b0;
						}
					}
				}
			}
		}
		/**
		 * Star, quality and level all descending; entries tied on all three still end in ascending
		 * id order.
		 */
		private void starOrderDesc(StaffBean[] staffList) {
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getStar() < b1.getStar()) {
						staffList[i] = b1;
						staffList[j] = b0;
					}
				}
			}
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getStar() == b1.getStar()) {
						if (b0.getQuality() < b1.getQuality()) {
							staffList[i] = b1;
							staffList[j] = b0;
						}
					}
				}
			}
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getStar() == b1.getStar()
							&& b0.getQuality() == b1.getQuality()) {
						if (b0.getLevel() < b1.getLevel()) {
							staffList[i] = b1;
							staffList[j] = b0;
						}
					}
				}
			}
			orderByIds(staffList);
		}
		
		/**
		 * Quality, then star, then level, ascending. The id pass compares the same three keys, so
		 * it only reorders full ties.
		 */
		private void qualityOrderAsc(StaffBean[] staffList) {
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getQuality() > b1.getQuality()) {
						staffList[i] = b1;
						staffList[j] = b0;
					}
				}
			}
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getQuality() == b1.getQuality()) {
						if (b0.getStar() > b1.getStar()) {
							staffList[i] = b1;
							staffList[j] = b0;
						}
					}
				}
			}
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getQuality() == b1.getQuality()
							&& b0.getStar() == b1.getStar()) {
						if (b0.getLevel() > b1.getLevel()) {
							staffList[i] = b1;
							staffList[j] = b0;
						}
					}
				}
			}
			orderByIds(staffList);
		}
		
		/**
		 * Quality, star and level descending, then ascending id among full ties.
		 */
		private void qualityOrderDesc(StaffBean[] staffList) {
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getQuality() < b1.getQuality()) {
						staffList[i] = b1;
						staffList[j] = b0;
					}
				}
			}
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getQuality() == b1.getQuality()) {
						if (b0.getStar() < b1.getStar()) {
							staffList[i] = b1;
							staffList[j] = b0;
						}
					}
				}
			}
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getQuality() == b1.getQuality()
							&& b0.getStar() == b1.getStar()) {
						if (b0.getLevel() < b1.getLevel()) {
							staffList[i] = b1;
							staffList[j] = b0;
						}
					}
				}
			}
			orderByIds(staffList);
		}

		/**
		 * Level, then star, then quality, ascending, then id.
		 */
		private void levelOrderAsc(StaffBean[] staffList) {
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getLevel() > b1.getLevel()) {
						staffList[i] = b1;
						staffList[j] = b0;
					}
				}
			}
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getLevel() == b1.getLevel()) {
						if (b0.getStar() > b1.getStar()) {
							staffList[i] = b1;
							staffList[j] = b0;
						}
					}
				}
			}
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getLevel() == b1.getLevel()
							&& b0.getStar() == b1.getStar()) {
						if (b0.getQuality() > b1.getQuality()) {
							staffList[i] = b1;
							staffList[j] = b0;
						}
					}
				}
			}
			orderByIds(staffList);
		}
		
		/**
		 * Level, star and quality descending, then ascending id among full ties.
		 */
		private void levelOrderDesc(StaffBean[] staffList) {
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getLevel() < b1.getLevel()) {
						staffList[i] = b1;
						staffList[j] = b0;
					}
				}
			}
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getLevel() == b1.getLevel()) {
						if (b0.getStar() < b1.getStar()) {
							staffList[i] = b1;
							staffList[j] = b0;
						}
					}
				}
			}
			for (int i=0;i<staffList.length;i++) {
				for (int j=i+1;j<staffList.length;j++) {
					StaffBean b0 = staffList[i];
					StaffBean b1 = staffList[j];
					if (b0.getLevel() == b1.getLevel()
							&& b0.getStar() == b1.getStar()) {
						if (b0.getQuality() < b1.getQuality()) {
							staffList[i] = b1;
							staffList[j] = b0;
						}
					}
				}
			}
			orderByIds(staffList);
		}

		@Override
		public void initData() {
			super.clear();
			// Stored items of type 31 are sorted by id ascending, so copies of one book land next
			// to each other.
			ArrayList<StorageItem> expBook = mm.user.gameData.getStorageItemList(31);
			for (int i=0;i<expBook.size();i++) {
				for (int j=i+1;j<expBook.size();j++) {
					StorageItem book0 = expBook.get(i);
					StorageItem book1 = expBook.get(j);
					if (book0.id > book1.id) {
						expBook.set(i, book1);
						expBook.set(j, book0);
					}
				}
			}
			// Each stack becomes one entry per copy, minus the number of excluded entries with its
			// id; e.g. sum 5 with two excluded entries gives 3 cells. If the exclusions outnumber
			// the stack, it gives none.
			ArrayList<StorageItem> expBookSplit = new ArrayList<>();
			for (int i=0;i<expBook.size();i++) {
				StorageItem storage = expBook.get(i);
				int sumToSub = 0;
				for (int j=0;j<exceptBooks.size();j++) {
					if (exceptBooks.get(j).id == storage.id) {
						sumToSub ++;
					}
				}
				for (int j=0;j<storage.sum-sumToSub;j++) {
					expBookSplit.add(storage);
				}
			}
			int bookSum = expBookSplit.size();
			// getSameCardSum matches by id only; its result splits the staff into the same-card
			// row count and the remaining-staff row count.
			int sameCardSum = getSameCardSum(staffList, dialog.mainCard);
			int onShowSum = staffList.length - sameCardSum;
			// Row counts round up; e.g. 13 books give 13 / 6 = 2, plus 1 for the remainder, so 3
			// rows, the last holding one book.
			bookLineTotal = (bookSum/lineSum + (bookSum % lineSum != 0 ? 1 : 0));
			staffLineTotal = (onShowSum / lineSum + (onShowSum % lineSum != 0 ? 1 : 0));
			int sameCardLineTotal = sameCardSum / lineSum + (sameCardSum % lineSum != 0 ? 1 : 0);
			ArrayList<ListItem> items = new ArrayList<ListItem>();
			for (int i=0;i<bookLineTotal;i++) {
				StaffMultiPickListItem item = new StaffMultiPickListItem();
				item.bean = new StaffBean[lineSum];
				item.itemBean = new StorageItem[lineSum];
				// j % lineSum places book j in its row; e.g. book 7 goes to row 1, cell 1.
				for (int j=i * lineSum;j<(i+1)*lineSum && j<bookSum;j++) {
					item.itemBean[j%lineSum] = expBookSplit.get(j);
				}
				item.onShowType = StaffMultiPickListItem.TYPE_EXP_BOOK;
				items.add(item);
			}
			// A separator row is added only when at least one book is shown.
			if (bookSum > 0) {
				items.add(new Seperator(40) {
					public void drawItem(Graphics g, float x, float y) {
						super.drawItem(g, x, y);
						mm.font.drawString(g, "====================================================", x, y, Graphics.HCENTER | Graphics.VCENTER, 0xffffff);
					}
				});
			}
			int addSum = 0;
			int startCheckIndex = 0;
			// startCheckIndex carries the scan position from row to row, so each matching staff is
			// placed once and the sorted order is kept. A row stops at six cells or at the end of
			// the array; unused cells stay null.
			for (int i=0;i<sameCardLineTotal;i++) {
				StaffMultiPickListItem item = new StaffMultiPickListItem();
				item.bean = new StaffBean[lineSum];
				item.itemBean = new StorageItem[lineSum];
				int index=0;
				for (int m=startCheckIndex;m<staffList.length;m++) {
					if (isSameCard(dialog.mainCard, staffList[m])) {
						item.bean[index] = staffList[m];
						index++;
						addSum ++;
						startCheckIndex = m+1;
						if (index == lineSum) {
							break;
						}
					}
				}
				item.onShowType = StaffMultiPickListItem.TYPE_STAFF;
				items.add(item);
			}
			if (sameCardSum > 0) {
				items.add(new Seperator(40) {
					public void drawItem(Graphics g, float x, float y) {
						super.drawItem(g, x, y);
						mm.font.drawString(g, "====================================================", x, y, Graphics.HCENTER | Graphics.VCENTER, 0xffffff);
					}
				});
			}
			addSum = 0;
			startCheckIndex = 0;
			// The same scan for staff that do not match the main card, starting again from index
			// 0.
			for (int i=0;i<staffLineTotal;i++) {
				StaffMultiPickListItem item = new StaffMultiPickListItem();
				item.bean = new StaffBean[lineSum];
				item.itemBean = new StorageItem[lineSum];
				int index=0;
				for (int m=startCheckIndex;m<staffList.length;m++) {
					if (!isSameCard(dialog.mainCard, staffList[m])) {
						item.bean[index] = staffList[m];
						index++;
						addSum ++;
						startCheckIndex = m+1;
						if (index == lineSum) {
							break;
						}
					}
				}
				item.onShowType = StaffMultiPickListItem.TYPE_STAFF;
				items.add(item);
			}
			this.setListItems(items, iconHeight, 1, true);
		}
		
		/**
		 * Counts staff whose id equals the main card's; mainCard is dereferenced only when the
		 * array is not empty.
		 */
		private int getSameCardSum(StaffBean[] total, StaffBean mainCard) {
			int sum = 0;
			for (int i=0;i<total.length;i++) {
				StaffBean bean = total[i];
				if (mainCard.getId() == bean.getId()) {
					sum ++;
				}
			}
			return sum;
		}
		
		/**
		 * True if any entry in the list has the card's id under a different uid.
		 */
		private boolean isSameCard(ArrayList<StaffBean> total, StaffBean card) {
			for (int i=0;i<total.size();i++) {
				StaffBean bean = total.get(i);
				if (card.getId() == bean.getId() && card.getUid() != bean.getUid()) {
					return true;
				}
			}
			return false;
		}
		
		// same card id, but a different staff instance
		private boolean isSameCard(StaffBean mainCard, StaffBean card) {
			return card.getId() == mainCard.getId() && card.getUid() != mainCard.getUid();
		}
		
		/**
		 * True as soon as any entry's id differs from the card's; false for an empty list.
		 */
		private boolean isNotSameCard(ArrayList<StaffBean> total, StaffBean card) {
			for (int i=0;i<total.size();i++) {
				StaffBean bean = total.get(i);
				if (card.getId() != bean.getId()) {
					return true;
				}
			}
			return false;
		}
		
		/**
		 * A fixed-height spacer row; each subclass supplies its own drawing.
		 */
		public abstract class Seperator extends ListItem {
			public Seperator(float size) {
				itemSize = size;
			}
		}
		
		/**
		 * One grid row. A staff row fills bean and a book row fills itemBean. Both arrays are
		 * allocated with six slots and the unused one stays all null, so drawing and hit tests
		 * check both.
		 */
		public class StaffMultiPickListItem extends ListItem {
			public static final int TYPE_STAFF = 0;
			public static final int TYPE_EXP_BOOK = 1;
			public int onShowType;
			public boolean[] selected = new boolean[6];
			public StaffBean[] bean;
			public StorageItem[] itemBean;
			/**
			 * The cell pressed and not yet released, or -1 for none; while held, that cell is
			 * drawn at 0.9 scale.
			 */
			private int selectedIndex = -1;
			private float pressX,pressY;
			
			public void drawItem(Graphics g, float x, float y) {
				super.drawItem(g, x, y);
				for (int i=0;i<bean.length;i++) {
					if (bean[i] != null) {
						float scale = 1;
						if (selectedIndex == i) {
							scale = 0.9f;
						}
						if (orderType == STAFF_ORDER_ENERGY_ASC || orderType == STAFF_ORDER_ENERGY_DESC) {
							// Cell centers step by iconWidth around the row's x; with width 160,
							// cell 0 is at x - 400 and cell 5 at x + 400. Energy orders draw the
							// energy card variant and the others the normal card.
							mm.drawStaffCardEnergyAndWorkType(g, bean[i], false, x+iconWidth/2+(i-lineSum/2)*iconWidth, y,scale,bean[i].getWorkTypeOnShow());
						} else {
							mm.drawStaffCardNormal(g, bean[i].getUserStaff(), false, x+iconWidth/2+(i-lineSum/2)*iconWidth, y, scale,bean[i].getWorkTypeOnShow());
						}
						// Overlay frame 5 marks a ticked cell and frame 4 an unticked one.
						ani.getAction(1).getFrame(selected[i] ? 5 : 4).paintFrame(g, x+iconWidth/2+(i-3)*iconWidth, y, true,scale);
					}
				}
				for (int i=0;i<itemBean.length;i++) {
					if (itemBean[i] != null) {
						float scale = 1;
						if (selectedIndex == i) {
							scale = 0.9f;
						}
						// The book's definition is looked up by item id; its Id picks the icon
						// action and its Effect value is printed under the icon.
						ItemDefBean def = P_ExpBookDef.datas.get(itemBean[i].id);
						mm.staffIconRect.getAction(8).getFrame(0).paintFrame(g, x+iconWidth/2+(i-3)*iconWidth, y, true,scale);
						expBookIcon.getAction(def.Id).getFrame(0).paintFrame(g, x+iconWidth/2+(i-3)*iconWidth, y - 20 * scale, true,scale);
						mm.whiteFont.drawString(g, "" + def.Effect, x + iconWidth / 2 + (i - lineSum / 2) * iconWidth - 5 * scale, y + 70 * scale, Graphics.HCENTER | Graphics.VCENTER,0.7f * scale);
						ani.getAction(1).getFrame(selected[i] ? 5 : 4).paintFrame(g, x+iconWidth/2+(i-3)*iconWidth, y, true,scale);
					}
				}
			}
			
			@Override
			public void pointerPressed(float x, float y) {
				pressX = x;
				pressY = y;
				// uiArea boxes are relative to the row center, so the touch is shifted by centerX
				// and centerY first, and only filled cells react.
				for (int i=0;i<uiArea.length;i++) {
					if (bean[i] != null || itemBean[i] != null) {
						if (uiArea[i].contains(x - centerX, y - centerY)) {
							selectedIndex = i;
							if (selected[i])
								SoundPlayer.play("btn_deselect");
							else
								SoundPlayer.play("btn_bubble2");
						}
					}
				}
			}
			
			@Override
			public void pointerReleased(float x, float y,boolean actionPerformed) {
				// A tick toggles only if press and release fall on the same filled cell and the
				// list reports an action. A new tick is refused with a toast once the dialog's
				// count reaches its limit, while unticking is always allowed; e.g. with limit 7
				// and 7 ticked, an eighth tap shows the message and changes nothing.
				if (actionPerformed) {
					for (int i=0;i<uiArea.length;i++) {
						if (bean[i] != null || itemBean[i] != null) {
							if (uiArea[i].contains(x - centerX, y - centerY)) {
								if (selectedIndex == i) {
									if (!selected[i] && dialog.getSelectedSum() >= dialog.getMaxAvailable()) {
										ToastMessage.showToast(Lan.info[0][43]);
										break;
									}
									selected[i] = !selected[i];
								}
							}
						}
					}
				}
				// Cleared after every release so no cell stays shrunk.
				selectedIndex = -1;
			}
		}
		
		
		@Override
		public void paint(Graphics g, float offx, float offy) {
			super.paint(g, offx, offy);
			// An empty list draws a placeholder frame at the center of its bounds.
			if (items.size() == 0) {
				mm.lanRes.getAction(28).getFrame(3).paintFrame(g, bounds.centerX(), bounds.centerY());
			}
		}
		
		@Override
		public void clear() {
			// Releases the list's own sprites after the base cleanup; rows draw with ani, so they
			// must not be painted after this.
			super.clear();
			if (expBookIcon != null) {
				expBookIcon.clear();
				expBookIcon = null;
			}
			if (ani != null) {
				ani.clear();
				ani = null;
			}
		}
	}

}
