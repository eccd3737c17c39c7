/*
 * A Runnable that writes two fixed strings into a FivePriceInfoView's upper and lower price
 * TextViews, so the update can be handed to the thread that owns those views.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

class TextPairUpdateTask implements Runnable {

	TextPairUpdateTask(FivePriceInfoView view, String upperText,
			String lowerText) {
		this.view = view;
		this.upperText = upperText;
		this.lowerText = lowerText;
	}

	final FivePriceInfoView view;
	final String upperText;
	final String lowerText;

	@Override
	public void run() {
		view.upperPriceTv.setText(upperText);
		view.lowerPriceTv.setText(lowerText);
	}

}
