package com.wellebex.winner.application.hsactivity.home.components;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes home components by their numeric id (the ids of the home page's component list) for a
 * page other than the home page; network replies to any of them reach all through one handler.
 */
public class HomeComponentFactory {
	private final AbstractActivity activity;
	final List<HomeComponent> components = new ArrayList<HomeComponent>();

	private final Handler eventHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.obj instanceof INetworkEvent) {
				for (HomeComponent component : components) {
					component.onNetworkEvent((INetworkEvent) msg.obj);
				}
			}
		}
	};

	public HomeComponentFactory(AbstractActivity activity) {
		this.activity = activity;
	}

	/**
	 * Unknown ids give null.
	 */
	public HomeComponent createComponent(int id) {
		HomeComponent comp = null;
		switch (id) {
		case 1:
			comp = new FunctionButtonsComponent(activity, eventHandler);
			break;
		case 2:
			comp = new HomeIndexWidget(activity, eventHandler);
			break;
		case 3:
			comp = new AdvertisementWidget(activity, eventHandler);
			break;
		case 4:
			comp = new HomeNewsComponent(activity, eventHandler);
			break;
		case 5:
			comp = new AnnouncementComponent(activity, eventHandler);
			break;
		case 6:
			comp = new HomeMyStockComponent(activity, eventHandler);
			break;
		case 7:
			comp = new NineCaseComponent(activity, eventHandler);
			break;
		case 8:
			comp = new InfoListWidget(activity, eventHandler);
			break;
		case 10:
			comp = new CircleNineCaseComponent(activity, eventHandler);
			break;
		}
		if (comp != null) {
			components.add(comp);
		}
		return comp;
	}
}
