package com.wellebex.winner.application.hsactivity.home.components;

import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.widget.HomeInfoListView;

/**
 * Home block holding the info list; the list reads its service numbers and requests its own
 * titles once it is shown.
 */
public class InfoListWidget extends HomeComponent {
	HomeInfoListView infoListView;

	public InfoListWidget(AbstractActivity activity, Handler handler) {
		super(activity, handler);
	}

	@Override
	public void createView(ViewGroup parent) {
		infoListView = new HomeInfoListView(activity, null);
		parent.addView(infoListView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public void start() {
	}

	@Override
	public void onNetworkEvent(INetworkEvent event) {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onDestroy() {
	}
}
