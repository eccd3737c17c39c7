/*
 * Tracks the app's live activities in push order in one lazily created instance, with index 0 as
 * the bottom and the last entry as the top. Navigator calls popToRoute before starting a page; it
 * walks down from the top and finishes pages deeper than the target's level. exitApp calls
 * finishAll. popToRoute and finishDuplicateTop cast each page to RouteProvider to read its route,
 * so every page they reach must implement it.
 */
package com.wellebex.winner.application.navigation;

import android.app.Activity;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面的栈类，用于维护图标跳转之前各个页面的顺序
 */
public class ActivityStack {

	private static ActivityStack instance;

	private List<Activity> activities = new ArrayList<Activity>();

	private ActivityStack() {
	}

	public static ActivityStack getInstance() {
		if (instance == null) {
			instance = new ActivityStack();
		}
		return instance;
	}

	/**
	 * Walks from the top, finishing and removing pages until it meets one at a lower level than
	 * the target, or at the same level with the same class, and returns that page. For example,
	 * with the target at level 2 and a stack of [home L1, A L2, B L3]: B (3 > 2) is finished, A
	 * (level 2, other class) is finished, and home is returned. If the stack empties, it returns
	 * null.
	 */
	public Activity popToRoute(String target) {
		Activity returnActivity = null;
		RouteInfo route = MenuConfig.getInstance().getItem(target);
		int level = route.getLevel();
		for (int i = activities.size() - 1; i >= 0; i--) {
			Activity activity = activities.get(i);
			RouteProvider rp = (RouteProvider) activity;
			RouteInfo cRoute = rp.getRouteInfo();
			// Pages without a route are dropped without a transition animation.
			if (cRoute == null) {
				activity.finish();
				remove(activity);
				activity.overridePendingTransition(0, 0);
				continue;
			}
			boolean isBreak = false;
			// Level 100 pages and the target's own route are finished here, and they still go
			// through the level check below.
			if ((cRoute.getLevel() == 100 || cRoute == route)) {
				activity.finish();
				remove(activity);
			} else {
				//目标为交易页面，而当前页面不是交易页面
				if(target.startsWith("1-21") &&
						!target.startsWith("1-21-31")&&
						!AbstractTradePage.class.isAssignableFrom(cRoute.getActivityClass())&&
						!TradeAbstractActivity.class.isAssignableFrom(cRoute.getActivityClass())){
					// When the target is a trade page and this page is not, the walk stops at this
					// page and returns it, whether or not the level check below finishes it.
					isBreak = true;
					returnActivity = activity;
				}
			}
			int l = cRoute.getLevel();
			if (l > level) {
				activity.finish();
				remove(activity);
				activity.overridePendingTransition(0, 0);
			} else if (l == level
					&& cRoute.getActivityClass() != route.getActivityClass()) {
				activity.finish();
				remove(activity);
				activity.overridePendingTransition(0, 0);
			} else {
				return activity;
			}
			if(isBreak){
				return returnActivity;
			}
		}
		return returnActivity;
	}

	public void push(Activity activity) {
		activities.add(activity);
	}

	public void clearAll() {
		activities.clear();
	}

	public void remove(Activity activity) {
		activities.remove(activity);
	}

	public void finishByRoute(String target) {
		RouteInfo route = MenuConfig.getInstance().getItem(target);
		// The index only advances when nothing was removed, because removal shifts the next page
		// into slot i.
		for (int i = 0; i < activities.size();) {
			Activity activity = activities.get(i);
			if (activity.getClass() == route.getActivityClass()) {
				activity.finish();
				ActivityStack.getInstance().remove(activity);
				continue;
			}
			i++;
		}
	}

	public Activity getTopActivity() {
		if (activities == null || activities.size() < 1) {
			return null;
		} else {
			return activities.get(activities.size() - 1);
		}
	}
	
	public Activity getBottomActivity(){
		if (activities == null || activities.size() < 1) {
			return null;
		} else {
			return activities.get(0);
		}
	}
	
	public int size(){
		return activities == null ? 0 : activities.size();
	}
	public void finishDuplicateTop() {
		if(activities.size() == 0){
			return;
		}
		// Keeps the top page and finishes every lower page with the same route class; i-- revisits
		// the slot that the removal refilled.
		RouteProvider rp = (RouteProvider) activities.get(activities.size() - 1);
		RouteInfo topRoute = rp.getRouteInfo(); 
		if(topRoute != null){
			for(int i = 0;i < activities.size() - 1; i++){
				rp = (RouteProvider) activities.get(i);
				if(rp.getRouteInfo() != null && rp.getRouteInfo().getActivityClass() == topRoute.getActivityClass()){
					activities.get(i).finish();
					remove(activities.get(i));
					i--;
				}
			}
		}
	}

	/**
	 * Finishes every page from the top down but does not remove the entries from the list.
	 */
	public void finishAll() {
		for (int i = activities.size() - 1; i >= 0; i--) {
			activities.get(i).finish();
		}
	}
	
	public void finishTradePages(){
		// Finishes and removes every trade page; i only advances past pages that stay.
		for (int i = 0; i < activities.size();) {
			Activity activity = activities.get(i);
			boolean valid = false;
			if(activity instanceof AbstractTradePage||
					activity instanceof TradeAbstractActivity){
				valid = true;
				activity.finish();
				getInstance().remove(activity);
			}
			if(!valid){
				i++;
			}
		}
	}
}
