/*
 * Handles the detail popup's buttons: closing it, stepping to the previous or next item (which
 * fetches that item's content through the popup's handler), and changing the font size that all
 * popups share.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.content.res.Resources;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class InfoContentClickListener implements View.OnClickListener {
	final InfoContentPopup owner;

	InfoContentClickListener(InfoContentPopup infocontentpopup) {
		owner = infocontentpopup;
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.info_content_close: // 资讯详情-关闭
			owner.dismiss();
			break;
		case R.id.previous_page: // 上一条
			// The index stays within 0..count-1; with count 5, for example, next stops at index 4
			// and previous stops at 0.
			if (owner.index > 0) {
				owner.index--;

				owner.requestContent(owner.contentKeys[owner.index],
						owner.handler);
			}
			break;
		case R.id.next_page: // 下一条
			if (owner.index < owner.count - 1) {
				owner.index++;

				owner.requestContent(owner.contentKeys[owner.index],
						owner.handler);
			}
			break;

		case R.id.info_content_add: // 资讯详情 增加字体
			// The new size is applied in pixels as fontSize times the system scaled density. The
			// add and reduce icons are then updated to show whether a limit has been reached.
			if (InfoContentPopup.fontSize < owner.maxFontSize) {
				InfoContentPopup.fontSize++;
				owner.contentText.setTextSize(
						0,
						InfoContentPopup.fontSize
								* Resources.getSystem().getDisplayMetrics().scaledDensity);
				owner.updateFontButtons();
			}
			break;

		case R.id.info_content_reduce: // 资讯详情 减少字体
			if (InfoContentPopup.fontSize > owner.minFontSize) {
				InfoContentPopup.fontSize--;
				owner.contentText.setTextSize(
						0,
						InfoContentPopup.fontSize
								* Resources.getSystem().getDisplayMetrics().scaledDensity);
				owner.updateFontButtons();
			}
			break;
		}

	}
}
