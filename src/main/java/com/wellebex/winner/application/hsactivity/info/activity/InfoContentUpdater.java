/*
 * Copies the popup's state into its views and shows the popup if it is not already visible;
 * refreshUi runs it.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.content.res.Resources;
import android.view.View;

class InfoContentUpdater implements Runnable {
	final InfoContentPopup owner;

	InfoContentUpdater(InfoContentPopup infocontentpopup) {
		owner = infocontentpopup;
	}

	public void run() {
		String page;
		if (owner.titleTexts != null && owner.titleTexts.length > 0) {
			// Whenever titleTexts and dateTexts are non-empty, they must have an entry for index.
			owner.titleText.setText(owner.titleTexts[owner.index]);
		}
		if (owner.dateTexts != null && owner.dateTexts.length > 0) {
			owner.dateText.setText(owner.dateTexts[owner.index]);
		}
		if (owner.count != 0) {
			owner.bottomLayout.setVisibility(View.VISIBLE);
			// For example, index 0 with count 5 gives the label for item 1 of 5.
			page = "第" + (owner.index + 1) + "条/共" + owner.count + "条";
			owner.numText.setText(page);
			owner.updatePageButtons();
		} else {
			owner.bottomLayout.setVisibility(View.GONE);
		}
		if (owner.content != null) {
			owner.contentText.setText(owner.content);
			owner.contentText.setTextSize(
					0,
					InfoContentPopup.fontSize
							* Resources.getSystem().getDisplayMetrics().scaledDensity);
		}
		if (owner.popup != null && !owner.popup.isShowing()) {
			// Without an anchor, the popup's own content view is passed as the parent. The size is
			// applied after the popup is shown.
			if (owner.anchorView == null)
				owner.popup
						.showAtLocation(owner.contentView, 85,
								(int) owner.offsetX, (int) owner.offsetY);
			else
				owner.popup.showAtLocation(owner.anchorView, 85,
						(int) owner.offsetX, (int) owner.offsetY);
			owner.popup.update(owner.popupWidth, owner.popupHeight);
		}
	}
}
