/*
 * Header or footer row for the pull-to-refresh layout. It inflates a title, an arrow, a progress
 * bar and a page index, and switches among the pull, release, refreshing and message looks as the
 * layout calls it. The arrow turns a half circle toward the release look and back toward the pull
 * look. Mode 2 uses an up arrow for the footer; any other mode uses a down arrow.
 */
package com.wellebex.winner.application.widget.pulllist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;

public class PullToRefreshHeader extends FrameLayout {

	private final Animation flipAnimation;
	private final Animation reverseFlipAnimation;
	private final TextView titleView;
	private final ProgressBar progressBar;
	private final ImageView arrowView;
	private final TextView pageIndexView;
	/**
	 * Labels fixed at construction; the title switches among them.
	 */
	private String refreshingLabel;
	private String pullLabel;
	private String releaseLabel;

	public PullToRefreshHeader(Context context, int mode,
			String releaseLabel, String pullLabel, String refreshingLabel) {
		super(context);
		
		ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header, this);
		titleView = ((TextView) viewGroup.findViewById(R.id.pull_to_refresh_text));
		arrowView = ((ImageView) viewGroup.findViewById(R.id.pull_to_refresh_image));
		progressBar = ((ProgressBar) viewGroup.findViewById(R.id.pull_to_refresh_progress));
		pageIndexView = (TextView) viewGroup.findViewById(R.id.current_page_index);
		
		LinearInterpolator linearinterpolator = new LinearInterpolator();
		// Rotates about the view's centre: 0.5 is half the size.
		// fillAfter keeps the arrow turned when the 150 ms run ends.
		flipAnimation = new RotateAnimation(0.0F, -180F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
		flipAnimation.setInterpolator(linearinterpolator);
		flipAnimation.setDuration(150L);
		flipAnimation.setFillAfter(true);
		reverseFlipAnimation = new RotateAnimation(-180F, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
		reverseFlipAnimation.setInterpolator(linearinterpolator);
		reverseFlipAnimation.setDuration(150L);
		reverseFlipAnimation.setFillAfter(true);

		this.releaseLabel = releaseLabel;
		this.pullLabel = pullLabel;
		this.refreshingLabel = refreshingLabel;
		
		switch (mode) {

		// 尾部使用向上的箭头
		case 2:
			arrowView.setImageResource(R.drawable.pulltorefresh_up_arrow);
			break;

		default:
			arrowView.setImageResource(R.drawable.pulltorefresh_down_arrow);
			break;
		}
	}

	/**
	 * Returns to the pull look after a refresh: arrow shown, spinner hidden.
	 */
	public void reset() {
		titleView.setText(pullLabel);
		// The page index view is left as it is.
		arrowView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}

	public void showMessage(String message) {
		// INVISIBLE keeps the arrow's and the index's space, so the row does not shift.
		arrowView.setVisibility(View.INVISIBLE);
		titleView.setText(message);
		pageIndexView.setVisibility(View.INVISIBLE);
	}

	public void showReleaseLabel() {
		titleView.setText(releaseLabel);
		// Any held turn is cleared before the flip starts from 0 degrees.
		arrowView.clearAnimation();
		arrowView.startAnimation(flipAnimation);
	}

	public void showRefreshing() {
		titleView.setText(refreshingLabel);
		arrowView.clearAnimation();
		// The arrow is hidden while the spinner takes its place.
		arrowView.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);
	}

	public void showPullLabelWithAnimation() {
		titleView.setText(pullLabel);
		arrowView.clearAnimation();
		// Turns the arrow back from -180 to 0 degrees over 150 ms.
		arrowView.startAnimation(reverseFlipAnimation);
	}

	/**
	 * Restores the arrow and page index that showMessage hid.
	 */
	public void showPageIndex() {
		arrowView.setVisibility(View.VISIBLE);
		titleView.setText(pullLabel);
		pageIndexView.setVisibility(View.VISIBLE);
	}

}
