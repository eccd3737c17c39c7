/*
 * A route that also names the AbstractTradeView class for its page, alongside the activity class,
 * level and flags it passes to RouteInfo.
 */
package com.wellebex.winner.application.navigation;

import android.app.Activity;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.model.MenuNode;

public class TradeRouteInfo  extends RouteInfo{

	/**
	 * Stored as given by the constructor and returned unchanged by getPageClass.
	 */
	private Class<? extends AbstractTradeView> pageClass;
	
	public TradeRouteInfo(String name, Class<? extends Activity> clazz,
			MenuNode[] menuItems, int level, int flags,
			Class<? extends AbstractTradeView> pageClass) {
		super(name, clazz, menuItems, level, flags );
		
		this.pageClass = pageClass;
	}
	
	public Class<? extends AbstractTradeView> getPageClass(){
		return pageClass;
	}

}
