package com.brivavan.restaurant.ui.dialog;

import com.brivavan.engine.Global;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;

/**
 * The halloween activity: the exchange panel over ExchangeMainDef entry 2, paid in candies (item
 * (38, 16)), with the activity's greeting above it.
 */
public class ActivityHalloweenDialog extends ActivitySummerExchangeDialog {

	public ActivityHalloweenDialog(MGC2MapManager mm) {
		this(mm, 2, 16, 9);
	}

	protected ActivityHalloweenDialog(MGC2MapManager mm, int exchangeIndex, int materialId, int lanRow) {
		super(mm, exchangeIndex, materialId, lanRow);
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		if (!isHiding()) {
			mm.font.setSize(40);
			mm.font.drawBorderedStringWidthGradual(g, Lan.activity[lanRow][4], Global.halfHUDW, area[0].y - 40, Graphics.HCENTER | Graphics.VCENTER,
					0x5A0808, 0xFFFD00, 0xFF7900, 3, true);
		}
	}
}
