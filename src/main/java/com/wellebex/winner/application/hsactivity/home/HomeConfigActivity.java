/*
 * Builds the configurable home screen from a comma-separated list of numeric component ids, taken
 * from config "home_model" or from the default "1,2,3,4,5". createComponent maps each id to a
 * HomeComponent and creates its view with the main linear layout as parent, except id 5, whose
 * parent is paoLayout. All components share eventHandler, which hands every network event to each
 * component in list order. On each resume the quote codes of AutoPushListener components are
 * merged into pendingCodes and requested as one combined quote list, and onPause empties that list
 * again.
 */
package com.wellebex.winner.application.hsactivity.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.autopush.AutoPushListener;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.home.components.AdvertisementWidget;
import com.wellebex.winner.application.hsactivity.home.components.AnnouncementComponent;
import com.wellebex.winner.application.hsactivity.home.components.FunctionButtonsComponent;
import com.wellebex.winner.application.hsactivity.home.components.HomeComponent;
import com.wellebex.winner.application.hsactivity.home.components.HomeIndexWidget;
import com.wellebex.winner.application.hsactivity.home.components.HomeMyStockComponent;
import com.wellebex.winner.application.hsactivity.home.components.HomeNewsComponent;
import com.wellebex.winner.application.hsactivity.home.components.InfoListWidget;
import com.wellebex.winner.application.hsactivity.home.components.NineCaseComponent;
import com.wellebex.winner.application.hsactivity.home.components.CircleNineCaseComponent;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.broadcastReceiver.BaseBroadcastReceiver;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeConfigActivity extends AbstractActivity
{

    private static HomeConfigActivity instance;

    /**
     * Components in configured order; HomeConfigHandler walks this list directly, so this order is
     * the order in which events reach them.
     */
    ArrayList<HomeComponent> components = new ArrayList<HomeComponent>();

    /**
     * Codes to ask quotes for, merged from the AutoPushListener components in onResume without
     * duplicates and emptied in onPause, so each resume rebuilds it from scratch.
     */
    private ArrayList<CodeInfo> pendingCodes = new ArrayList<CodeInfo>();

    private static String defaultComponentIds = "1,2,3,4,5";
    /**
     * Static, so it is shared by every instance; createComponent sets it to 1 when component 10 is
     * built, and nothing here sets it back.
     */
    public static int layoutFlag = 0;

    LinearLayout paoLayout;

    private boolean initialized = false;

    /**
     * One-time setup called from onResume before super.onResume; the initialized flag limits it to
     * the first resume of each activity instance.
     */
    private void getCodes()
    {
        if (!initialized)
        {
        	setButton.setVisibility(View.VISIBLE);
        	TradeRequests.recordOperationSimple(null, "1");
        	StringUtils.onHomeStarted(this);
        	WinnerApplication.getInstance().getStorage().loadEntrustWays();
            initialized = true;
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so its messages run on the
     * main Looper; every component receives it when created.
     */
    @SuppressLint("HandlerLeak")
    public Handler eventHandler = new HomeConfigHandler(this);

    /**
     * Ids with no case, such as 9, give null, and the caller skips that null.
     */
    private HomeComponent createComponent(ViewGroup parent, int resId)
    {
        HomeComponent comp = null;
        switch (resId)
        {
        case 1:
            comp = new FunctionButtonsComponent(this, eventHandler);
            break;
        case 2:
            comp = new HomeIndexWidget(this, eventHandler);
            break;
        case 3:
            comp = new AdvertisementWidget(this, eventHandler);
            break;
        case 4:
            comp = new HomeNewsComponent(this, eventHandler);
            break;
        case 5:
            comp = new AnnouncementComponent(this, eventHandler);
            break;
        case 6:
            comp = new HomeMyStockComponent(this, eventHandler);
            break;
        case 7:
            comp = new NineCaseComponent(this, eventHandler);
            break;
        case 8:
            comp = new InfoListWidget(this, eventHandler);
            break;
        case 10:
            comp = new CircleNineCaseComponent(this, eventHandler);
            layoutFlag = 1;
            break;

        }
        if (comp != null)
        {
            comp.createView(parent);
        }
        return comp;
    }

    /**
     * A non-numeric id makes Integer.valueOf throw NumberFormatException, which propagates out of
     * initData; the caller trims the text first, so "1, 2" parses as 1 and 2.
     */
    private int parseId(String idStr)
    {
        return Integer.valueOf(idStr);
    }

    /**
     * Messages on eventHandler other than network events; the home page has none to act on.
     */
    void handleOtherMessage()
    {
    }

    @Override
    public void onDataReady()
    {
        for (HomeComponent component : components)
            if (component instanceof HomeNewsComponent)
                component.onPause();
    }

    @Override
    public void onRefresh2()
    {
        for (HomeComponent component : components)
            if (component instanceof HomeNewsComponent)
                component.onDestroy();
    }
    
	@SuppressLint("ResourceAsColor")
	@Override
    public void initData(Bundle savedInstanceState)
    {
        setContentView(R.layout.home_activity);
        // Hands the application context to DtkConfig before any component is built.
        DtkConfig.getInstance().setApplicationContext(getApplicationContext());
        LinearLayout viewParent = (LinearLayout) findViewById(R.id.linearLayout);
		if(WinnerApplication.getInstance().getDbManager().isLiteMode())
			viewParent.setPadding(0, 0, 0, 0);
        
        paoLayout = (LinearLayout) findViewById(R.id.pao);
        paoLayout.setBackgroundColor(Color.argb(0, 255, 0, 0));
        
        // The time the home page first opened, kept as the pending URL: now on the first opening,
        // the stored formatted time on later ones.
        String time = StringUtils.formatTime(System.currentTimeMillis());
        String url = getWinnerApplication().getPendingUrl();
        if (url != null)
        {
            time = url;
        }
        getWinnerApplication().setPendingUrl(time);
        // Fills SplashActivity's static screen size from the default display when either dimension
        // is still 0, so later readers of those fields get real values.
        if(SplashActivity.screenWidth == 0||SplashActivity.screenHeight == 0){
			 Display d = getWindowManager().getDefaultDisplay();
			 SplashActivity.screenWidth = d.getWidth();
			 SplashActivity.screenHeight = d.getHeight();
		}

		getWinnerApplication().getConfigManager().getConfigValue("show_type_home");
		String homeModel = getWinnerApplication().getConfigManager().getConfig("home_model");
		// the configured component list, or the default one when none is configured
		String[] componentIds = (TextUtils.isEmpty(homeModel) ? defaultComponentIds : homeModel).split(",");
		// Empty entries are skipped, so "1,,3" builds components 1 and 3; String.split also drops
		// trailing empty entries, such as the one in "1,2,".
		for (int i = 0; i < componentIds.length; i++)
		{
			String componentId = componentIds[i];
			if (!TextUtils.isEmpty(componentId))
			{
				int cid = parseId(componentId.trim());
				HomeComponent comp;
				// Component 5 gets paoLayout as parent when that layout exists; every other id,
				// and 5 without paoLayout, gets the main layout.
				if (cid == 5 && paoLayout != null)
				{
					comp = createComponent(paoLayout,cid);
				
				}else {
					comp = createComponent(viewParent,cid);
				}
				if (comp != null)
					components.add(comp);
				// paoLayout is made visible after any non-empty id, whether or not that id was
				// placed in it.
				if (paoLayout.getVisibility() == View.GONE)
				{
					paoLayout.setVisibility(View.VISIBLE);
				}
				

			}
		}
        
        // Components start only after all of them are built and listed, and they start in
        // configured order.
        for (HomeComponent component : components)
        {
        	component.start();
        }
        
        instance = this;
    }
	
	@Override
	public void setBackIcon(ImageButton button) {}

	@Override
	protected boolean isMainPage() {
		return true;
	}
     
	@Override
    public CharSequence getTitleText(){
    	return getResources().getString(R.string.app_name);
    }

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		if(WinnerApplication.getInstance().getPushManager() != null)
			WinnerApplication.getInstance().getPushManager().checkAndShow(this);
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
        	// Back first closes any open soft keyboard; only when none is showing does it ask to
        	// exit, and the key is consumed either way.
        	if((softKeyBoard!=null&&softKeyBoard.isShowing())||(secondSoftKeyBoard!=null&&secondSoftKeyBoard.isShowing()))
        		dismissKeyBoards();
        	else
        		WinnerApplication.getInstance().showExitDialog(this);
            return true;
        }
        else
        {
            // Other keys return false without calling super, so they are reported as unhandled.
            return false;
        }
    }

    @Override
    protected void onPause()
    {
        // Emptied on pause so that the next onResume rebuilds the code list from the components as
        // they are at that point.
        pendingCodes.clear();
        super.onPause();
        for (HomeComponent component : components)
        {
            component.onDestroy();
        }
    }

    @Override
    protected void onResume()
    {
    	getCodes();
        super.onResume();

        for (HomeComponent component : components)
        {
            component.onPause();
            if (component instanceof AutoPushListener)
            {
                List<CodeInfo> codes = ((AutoPushListener) component).getCodes();
                if (codes != null)
                {
                    // When the list is empty, the first component's codes are added as they are;
                    // later lists are merged one code at a time through contains, which relies on
                    // CodeInfo.equals. Example: [A, B] then [B, C] gives [A, B, C].
                    if (pendingCodes.isEmpty())
                    {
                        pendingCodes.addAll(codes);
                    }
                    else
                    {
                        for (CodeInfo code : codes)
                        {
                            if (!pendingCodes.contains(code))
                            {
                                pendingCodes.add(code);
                            }
                        }
                    }
                }
            }
        }

        // In lite mode, or with no codes, no quote request is sent; otherwise one combined request
        // covers every code, sent with HomeIndexWidget's packet header and with eventHandler to
        // receive the reply.
        if (!WinnerApplication.getInstance().getDbManager().isLiteMode() && pendingCodes != null && !pendingCodes.isEmpty()) {
			TradeRequests.requestComboQuoteList(pendingCodes, HomeIndexWidget.packetHeader, null, eventHandler);
		}
        // Notifications are requested on every resume, in lite mode or not.
        TradeRequests.requestNotification(eventHandler);
        // When the broadcast receiver holds pending extras, the activity navigates to page "1-22";
        // an exception there is printed and the resume carries on.
        if(BaseBroadcastReceiver.hasPendingExtras()){
        	try {
				Navigator.navigateTo(this, "1-22");
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }

}
