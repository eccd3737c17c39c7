/*
 * A LinearLayout holding one ImageView that fills it and shows the given drawable resource as the
 * image's background.
 */
package com.wellebex.winner.application.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ImageBackgroundView extends LinearLayout {
	ImageView imageView;

	public ImageBackgroundView(Context context, int backgroundResId) {
		super(context);
		setupBackground(context, backgroundResId);
	}

	private void addImageView(Context context) {
		imageView = new ImageView(context);
		// MATCH_PARENT in both directions, so the image fills the layout.
		imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(imageView);
	}

	private void setupBackground(Context context, int backgroundResId) {
		// The image view must be added first, since the next line sets its background.
		addImageView(context);
		imageView.setBackgroundResource(backgroundResId);
	}
}
