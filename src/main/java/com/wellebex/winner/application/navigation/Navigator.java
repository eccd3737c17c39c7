/*
 * Static entry points that start pages by route tag. navigate looks up the tag's RouteInfo in
 * MenuConfig, fills intent extras and drops a repeat of the same page within 500 ms. It then
 * unwinds ActivityStack with popToRoute and starts the page from the given Activity, else from the
 * top tracked activity, else with FLAG_ACTIVITY_NEW_TASK. lastActivityClass and lastNavigateTime
 * are static state shared between calls.
 */
package com.wellebex.winner.application.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.config.ParamManager;
import com.wellebex.winner.manager.db.DbManager;

public class Navigator {
	
	private static long lastNavigateTime = 0;
    private static Class<? extends Activity> lastActivityClass;

    /**
     * 开始闪屏
     * @param context
     */
    public static void startSplash(Context context) {
        // The flags start the splash in a new task, close activities above an existing splash in
        // that task and keep it out of the recents list.
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        Log.i("WinnerApplication", "startSplash");
        context.startActivity(intent);
    }

    /**
     * 跳转intent
     * @param context
     */
    public static void startActivityIntent(Context context, Intent intent) {
        if(context == null || intent == null) {
            return;
        }

        context.startActivity(intent);
    }

    /**
     * Shortcut for navigate with no extras and no result expected.
     */
    public static void navigateTo(Context context, String tag) {
        navigateWithIntent(context, tag, null);
    }
    public static void navigateWithIntent(Context context, String tag, Intent intent) {
		
		navigate(context, tag, intent, true ,false);
    }



	//页面跳转逻辑
    public static void navigate(final Context context, String tag, 
    		Intent intent, boolean isRemoveTargetInstance,boolean isOpenForResult) {
      //页签汇市设置
      if ("1-18".equals(tag)) {
    		// For tag "1-18", a missing "titles" extra is filled from the "xninfo_market_type"
    		// parameter; a value the caller supplied is kept.
    		if(intent == null){
    			intent = new Intent();
    		}
    		String value = intent.getStringExtra("titles");
    		if (value == null) {
    			WinnerApplication mApplication = WinnerApplication.getInstance();
    			ParamManager mConfigManger = mApplication.getConfigManager();
    			intent.putExtra("titles",mConfigManger.getValue("xninfo_market_type"));
    		}
    	}
        WinnerApplication application = WinnerApplication.getInstance();
        MenuConfig menuConfig = MenuConfig.getInstance();
        DbManager dbManager = application.getDbManager();
        // All routing below runs only when isFunctionAvailable returns false for the tag;
        // otherwise the call does nothing.
        if(!dbManager.isFunctionAvailable(tag)){
        	if(intent == null){
        		intent = new Intent();
        	}
        	// 资产相关页面统一跳转到 1-21-4，由 index 指定选中的页签
        	int selectedIndex = -1;
        	if(tag.equals("1-21-4-1")){
        		selectedIndex = 1;
        	}else if(tag.equals("1-21-4-2")){
        		selectedIndex = 2;
        	}else if(tag.equals("1-21-4-6")){
        		intent.putExtra("needzichan", "1");
        	}else if(tag.equals("1-21-4-5")){
        		selectedIndex = 3;
        	}
            // For example, "1-21-4-2" gets index 2, loses its "title" extra and opens "1-21-4";
            // "1-21-4-6" only gains "needzichan" and keeps its own tag.
            if(selectedIndex != -1){
            	intent.putExtra("index",selectedIndex);
            	intent.removeExtra("title");
            	tag = "1-21-4";
            }
            final RouteInfo item = menuConfig.getItem(tag);
            RouteProvider currentActivity = null;
            if (context instanceof RouteProvider) {
            	currentActivity = (RouteProvider) context;
            	currentActivity.getRouteInfo();
            }
            final Class<? extends Activity> clazz = item.getActivityClass();

            // 500 毫秒内重复跳转到同一页面时忽略
            if (lastActivityClass != null && lastActivityClass == clazz && (System.currentTimeMillis() - lastNavigateTime < 500)) {
                return;
            }
            // Recorded before the start so the next call can compare against it; the time is
            // stamped only after popToRoute.
            lastActivityClass = clazz;

            if (intent == null) {
                intent = new Intent();
            }
            // The resolved tag, after any rewrite to "1-21-4", travels to the new page as
            // "activity_id".
            intent.putExtra("activity_id", tag);
            
        	final float usedSize = Runtime.getRuntime().freeMemory();
            final float totalSize = Runtime.getRuntime().totalMemory(); 
            
            // 空闲内存占比超过 0.66 时主动触发内存回收
            if(usedSize / totalSize > 0.66){
            	System.gc();
            }
            // Finishes pages above the target's level before the new page starts.
            ActivityStack.getInstance().popToRoute(tag);

            lastNavigateTime = System.currentTimeMillis();
            
            //页面跳转逻辑部分
            Log.w("wusa", context.getClass().getSimpleName()+"  开始  \n" + clazz.getSimpleName());
            
            // From an Activity context the page joins that activity's task, and
            // startActivityForResult runs with request code 1.
            if(context != null && context instanceof Activity) {
                intent.setClass(context, clazz);
                if(isOpenForResult)
                {
                	((Activity)context).startActivityForResult(intent,1);
                }
                else
                {
                	((Activity)context).startActivity(intent);
                }
            } else { 
            	// Without an Activity context, the top tracked activity starts the page, so a
            	// for-result call can still use request code 1.
            	Activity topActivity = ActivityStack.getInstance().getTopActivity();
            	if(topActivity != null) {
            		intent.setClass(topActivity, clazz);
            		if(isOpenForResult){
                		topActivity.startActivityForResult(intent,1);
            		}else{
            			topActivity.startActivity(intent);
            		}
            	}else{
            		intent.setClass(context, clazz);
            		// With no tracked activity the start needs FLAG_ACTIVITY_NEW_TASK, because a
            		// non-Activity context has no task of its own; a for-result start is not
            		// possible on this path.
            		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            		context.startActivity(intent);
            		
            	}
            }
        }
    }
    
    /**
     * Same as navigateWithIntent, but the page is started with startActivityForResult and request
     * code 1 when an activity is available.
     */
    public static void navigateForResult(Context context, String tag, Intent intent)
    {
    	navigate(context,tag,intent, true,true);
    }

}
