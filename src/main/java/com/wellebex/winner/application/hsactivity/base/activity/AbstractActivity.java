/*
 * Base screen that every page activity extends, holding a title bar, a content area and a bottom
 * menu bar. onCreate checks network and restart state, reads the "activity_id" and "isview"
 * extras, and pushes the page onto ActivityStack. It then inflates a root layout split into an
 * upper content area and a lower menu bar, calls the subclass's initData, and only after that
 * builds the custom title bar. The setContentView overloads put subclass content into the upper
 * area, wrapping it in a tab bar when the class implements ListHost, then rebuild the bottom
 * buttons from the route's MenuNode list, filtered and highlighted against activityId. While the
 * user is logged on, the shared SessionTimer is rebound and restarted on create, touch, resume and
 * destroy. Dialogs are produced by numeric id through onCreateDialog and onPrepareDialog, and
 * subclasses supply listeners, messages and labels by overriding the getters.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.hybrid.BaseActivity;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.adapter.MenuAdapter;
import com.wellebex.winner.application.hsactivity.base.adapter.OnMenuItemClickListener;
import com.wellebex.winner.application.hsactivity.base.callback.ListHost;
import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;
import com.wellebex.winner.application.hsactivity.base.widget.SessionTimer;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LockActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.application.navigation.ActivityStack;
import com.wellebex.winner.application.navigation.MenuConfig;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.application.navigation.RouteInfo;
import com.wellebex.winner.application.navigation.RouteProvider;
import com.wellebex.winner.application.widget.TabBarLayout;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.MainMenuHelper;
import com.wellebex.winner.util.RestartChecker;
import com.wellebex.winner.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.xmlpull.v1.XmlPullParserException;

public abstract class AbstractActivity extends BaseActivity implements RouteProvider {
    
    /**
     * Read from the "activity_id" intent extra in onCreate; it keys MenuConfig lookups, title
     * lookup and menu highlighting, and updateMenuButton calls equals on it, so it must be set
     * before menu buttons are built.
     */
    protected String activityId;
    
    //
    // menu components
    //
    protected ImageButton homeButton;
    protected ImageButton searchButton;
    protected ImageButton messageButton;
    protected ImageButton setButton;
    
    public TextView titleText;
    public TextView  titleChild;
    public LinearLayout rootLayout;
    public LinearLayout mainUpLayout;
    private LinearLayout mainDownLayout;
    /**
     * Always six buttons once initMenuButtons runs a full build; slots without a menu item are set
     * to GONE instead of being removed.
     */
    protected Button menuButtons[];
    protected GridView moreMenuGrid;
    private Dialog moreMenuDialog;
    protected TabBarLayout menuView;
    /**
     * Passed to TabBarLayout.applyStyle in createMenuView; style 0 also adds a one-pixel divider
     * line under the tabs.
     */
    protected int tabStyle = 0;
    
    protected InputMethodManager inputMethodManager;
    
    /**
     * onPause restores its layout and nulls it, so showSoftKeyBoard builds a fresh keyboard after
     * each pause; secondSoftKeyBoard is restored but kept.
     */
    public MySoftKeyBoard softKeyBoard;
    public MySoftKeyBoard secondSoftKeyBoard;
    
    /**
     * Source text for the date and time pickers in onPrepareDialog; a String tag on it takes
     * priority over its visible text for the date picker.
     */
    public EditText inputEdit;
    /**
     * Lazily built cache of the first field of each "quote_function" config entry; see
     * updateMenuButton.
     */
    private List<String> quoteFunctions;
	/**
	 * Lazily built cache of the labels in the "general" and "margin" main menus, used to highlight
	 * the "trade" button.
	 */
	private List<String> menuCodes;
    List<MenuNode> menuNodeList;

	/**
	 * Static, so it holds the screen view of whichever activity ran initTitleBar most recently,
	 * not necessarily the current one.
	 */
	public static RelativeLayout screenLayout;
    

    /**
     * Shared by the home, search and set buttons; the home button uses it only while
     * getHomeClickListener is not overridden.
     */
    protected View.OnClickListener moreMenuClickListener = new HomeClickListener(this);
    /**
     * Assigned when dialog id 0 is first created; showProgress, isProgressShowing and
     * dismissProgress all read it.
     */
    ProgressDialog progressDialog;

    /**
     * Overwrites the shared display metrics' scaledDensity with the user's text scale, so later sp
     * sizes scale by that factor alone: with a scale of 2.0, a 12sp text renders 24 pixels high.
     * onResume calls it before super, so a changed setting applies when a page returns.
     */
    private void getCodes() {
		float v = WinnerApplication.getInstance().getUserSettings().getTextScale();
		Resources r = this.getResources();
		DisplayMetrics dm = r.getDisplayMetrics();
		dm.scaledDensity = v;
	}

	/**
	 * Subclasses return true to skip the standard title bar; initTitleBar then only applies the
	 * home-hiding rule, and only if the subclass set homeButton itself.
	 */
	protected boolean hasCustomTitle() {

       return false;
    }
    
    protected boolean isMainPage() {
        return false;
    }

    /**
     * Returns the route's menu items for activityId, or an empty list when there is no route, so
     * callers never get null. initMenuButtons passes the returned list to filterItems, which
     * removes entries from it in place.
     */
    protected List<MenuNode> getMenuItems() {
        RouteInfo info = MenuConfig.getInstance().getItem(activityId);
        List<MenuNode> list = new ArrayList<MenuNode>();
        return info != null ? info.getMenuItems() : list;
    }

    /**
     * super.finish runs first, then the page leaves ActivityStack; onBackPressed and closeActivity
     * both end up here.
     */
    @Override
    public void finish() {
        super.finish();
        
        ActivityStack.getInstance().remove(this);
    }
    
    public boolean isSearchVisible() {
    	return true;
    }

    /**
     * Builds the bottom bar, which stays hidden for "isview" pages and for empty menus. Otherwise
     * the list is filtered, the bar is cleared and six equal-width buttons are added, then the
     * first items fill them in order. With 4 items, slots 0 to 3 are filled and 4 to 5 go GONE;
     * with 9 items, only the first 6 appear.
     */
    protected void initMenuButtons() {
    	if("true".equals(getIntent().getStringExtra("isview"))){
    		mainDownLayout.setVisibility(View.GONE);
    	}else{
    		// 获取菜单
	        List<MenuNode> menuItems = getMenuItems();
	        if(menuItems.size() == 0){
	        	mainDownLayout.setVisibility(View.GONE);
	        } else{
	        	filterItems(menuItems);
		        mainDownLayout.removeAllViews();
		
		        int buttonCount = 6;
		        menuButtons = new Button[buttonCount];
		        
		        // One params object is shared by all six buttons; weight 1 with wrap_content
		        // splits the bar's width evenly among the visible buttons.
		        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
		        		LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	        	params.setMargins(1, 1, 1, 1);
		        params.weight = 1;
		        for (int i = 0; i < buttonCount; i++) {
		            menuButtons[i] = new Button(this);
		            menuButtons[i].setLayoutParams(params);
		            menuButtons[i].setPadding(4, 4, 4, 4);
		            // 设置textSize
		            menuButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
		            // The text colour comes from an XML state selector; any failure to load it is
		            // only logged, and the button keeps its default colour.
		            try {
						menuButtons[i].setTextColor(ColorStateList.createFromXml(getResources(), getResources().getXml(R.drawable.menu_color_selector)));
					} catch (Resources.NotFoundException e) {
						e.printStackTrace();
					} catch (XmlPullParserException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
		            // 设置drawableBackground
		            menuButtons[i].setBackgroundResource(R.drawable.munu_background_states);
		            // 设置点击listener
		            menuButtons[i].setOnClickListener(menuItemClickListener);
		            // 加入layout
		            mainDownLayout.addView(menuButtons[i]);
		        }
		
		        int menuCount = menuItems.size();
		        if (menuCount > buttonCount) {
		            menuCount = buttonCount;
		        }
		
		        // A null node leaves its slot visible but blank, because only slots at or beyond
		        // menuCount are hidden.
		        for (int i = 0; i < menuCount; i++) {
		            MenuNode menuNode = menuItems.get(i);
		            if (menuNode != null) {
		            	// 先设置文字
		            	if(menuNode.title != null && menuNode.title.trim().length() > 0){
		            		menuButtons[i].setText(menuNode.title.trim());
		            	}else{
		            		menuButtons[i].setText(menuNode.titleResId);
		            	}
		                
		                // 设置ID
		                menuButtons[i].setId(menuNode.titleResId);
		                // 设置图标
		                menuButtons[i].setCompoundDrawablesWithIntrinsicBounds(0, menuNode.id, 0, 0);
		                // 设置TAG
		                menuButtons[i].setTag(menuNode);
		                
		                // Runs after the text, id and tag are set, and sets the selected and
		                // enabled state for this slot.
		                updateMenuButton(menuNode, menuButtons[i]);
		            }
		        }
		
		        if (menuCount < buttonCount) {
		            for (int i = menuCount; i < buttonCount; i++) {
		                menuButtons[i].setVisibility(View.GONE);
		            }
		        }
    		}		
    	}
    }

    /**
     * Receives clicks from every bottom menu button; the button's tag holds its MenuNode.
     */
    private View.OnClickListener menuItemClickListener = new TagItemClickListener(
            this);
    /**
     * Item callback handed to the MenuAdapter of the more-menu grid in showMenuGrid.
     */
    private OnMenuItemClickListener moreMenuListener = new TagItemCallback(this);
    
    /**
     * Removes items in place when the label is in the database function set but not in the
     * function map, or when the label is "1-92" and the "source_of_information" flag is false.
     * Items with null or empty labels always stay. After a removal, i is stepped back so the
     * element shifted into slot i is still checked: in [a, b, c] with b removed at i = 1, i drops
     * to 0 and the next pass examines c.
     */
    void filterItems(List<MenuNode> items) {
	    Set<String> set = WinnerApplication.getInstance().getDbManager().getFunctionSet();
	    
	    HashMap<String, String> mallMap = WinnerApplication.getInstance().getDbManager().getFunctionMap();

	    boolean enableMessage = WinnerApplication.getInstance().getConfigManager().getBoolean("source_of_information");
	    for (int i = 0; i < items.size(); i++) {
	    	MenuNode item = items.get(i);
	    	String label = item.getLabel();
	        
	        if (label != null && !"".equals(label)) {
	            if ((set.contains(label) && !mallMap.containsKey(label)) ||
	                    ("1-92".equals(label) && !enableMessage)) {
	                items.remove(i);
	                i--;
	            }
	        }
	    }
    }
    
    /**
     * Handles only items whose title resource is mt_ZuiJin, navigating to the item's label with
     * extra type=history. It returns false for everything else so the caller can fall back.
     */
    boolean handleMenuItemClick(MenuNode menuNode) {
        boolean result = false;
        int id = menuNode.getTitleResId();
        switch (id) {
            case R.string.mt_ZuiJin:
                Intent intent = new Intent();
                intent.putExtra("type", "history");
                Navigator.navigateWithIntent(this, menuNode.getLabel(), intent);
                result = true;
                break;
            default:
                break;
        }

        return result;
    }
    
    /**
     * Same handling as the package-private overload, but protected and given the clicked view, so
     * subclasses can override it to add cases.
     */
    protected boolean handleMenuItemClick(View v, MenuNode menuNode) {
        boolean result = false;
        int id = menuNode.getTitleResId();
        switch (id) {
            case R.string.mt_ZuiJin:
                Intent intent = new Intent();
                intent.putExtra("type", "history");
                Navigator.navigateWithIntent(this, menuNode.getLabel(), intent);
                result = true;
                break;
            default:
                break;
        }

        return result;
    }

    /* ********************* 顶部操作区域 ********************/
    
    public CharSequence getTitleText() {
    	String title;
        if (WinnerApplication.getInstance().getDataManager() == null) {
            title = getResources().getString(R.string.app_name);
        }else{
        	title = WinnerApplication.getInstance().getDataManager().getActivityTitle(getActivityId());
        	
        	if (title == null) {
        		title = getResources().getString(R.string.app_name);
        	}
        }
        
        return title;
    }
    
    /**
     * Applies the custom title layout, which requires the FEATURE_CUSTOM_TITLE request made
     * earlier in onCreate. It then looks up title-bar views that may be absent. On the main page,
     * the message button shows only when function "1-22" exists. A "title" intent extra overrides
     * getTitleText.
     */
    protected void initTitleBar() {
        
    	if(!hasCustomTitle()){
    		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.winner_title);
    		screenLayout = (RelativeLayout)findViewById(R.id.screen);
    		titleText = (TextView) findViewById(R.id.title_text);
    		
            titleChild = (TextView) findViewById(R.id.title_child);

            messageButton = (ImageButton) findViewById(R.id.message_button);
    		homeButton = (ImageButton) findViewById(R.id.home_button);
            if (homeButton != null) {
                homeButton.setOnClickListener(getHomeClickListener());
                if (isMainPage()) {
                	if (WinnerApplication.getInstance().getDbManager().hasFunction("1-22")) {
                	    messageButton.setImageResource(R.drawable.top_icon_message);
                	    messageButton.setVisibility(View.VISIBLE);
                	    messageButton.setOnClickListener(new AbstractActivityHelpClickListener(this));
                	}
                	else {
                	    messageButton.setVisibility(View.GONE);
                	}
                }
            }
    		
            searchButton = (ImageButton) findViewById(R.id.search_button);
            if (searchButton != null) {
                searchButton.setOnClickListener(moreMenuClickListener);
            }
            
            setButton = (ImageButton) findViewById(R.id.set_button);
            if (setButton != null) {
                setButton.setOnClickListener(moreMenuClickListener);
                if (isMainPage()) {
                    setButton.setVisibility(View.VISIBLE);
                }
            }
           
            // 设置titleText
            if (titleText != null) {
            	String titleKey = getIntent().getStringExtra("title");
            	if(titleKey != null){
            		titleText.setText(titleKey);
            	}else{
            		titleText.setText(getTitleText().toString().trim());
            	}
            }
    	}
    	
    	// Runs even with a custom title, so a subclass that set homeButton still gets the hiding
    	// rule.
    	if(homeButton != null){
    		if (shouldHideHome()) {
    			homeButton.setVisibility(View.GONE);
        	}
    	}
    }
    
    /**
     * Never hides on the main page. Otherwise it returns true when any menu item's label equals
     * activityId, or when a "trade" item exists and activityId is "1-21-4", "1-21-9" or "1-21-24".
     * For example, a page whose own id appears in its bottom menu has no home button.
     */
    private boolean shouldHideHome() {
    	if (isMainPage()) {
    		return false;
    	}
    	
        List<MenuNode> items = getMenuItems();
        for (MenuNode item : items) {
            String id = item.getLabel();
            if (id == null) continue;

            if (id.equals(getActivityId())) {
                return true;
            }

            if (id.equals("trade") && ("1-21-4".equals(getActivityId()) || 
            		      "1-21-9".equals(getActivityId()) || 
            		      "1-21-24".equals(getActivityId()))) {
                return true;
            }
        }

        return false;
    }
    
    /**
     * Override to give the home button its own handler; by default it shares moreMenuClickListener
     * with the search and set buttons.
     */
    protected View.OnClickListener getHomeClickListener() {
        return moreMenuClickListener;
    }

    // 用户触摸时重新开始会话计时
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only while logged on and the current session is not validated, each touch rebinds the
        // shared timer to this page, restarts it and clears expired; the event is always passed on
        // to super.
        if (WinnerApplication.getInstance().getStorage().isLoggedOn()
                && !WinnerApplication.getInstance().getStorage().getCurrentSession().isValidated()) {
            SessionTimer.getInstance().activity = this;
            SessionTimer.getInstance().context = getApplicationContext();
            SessionTimer.getInstance().start();
            SessionTimer.getInstance().expired = false;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Cancels the notification whose id is the app_icon drawable id; onCreate calls this just
     * before killing the process.
     */
    private void onBottomReached() {
        NotificationManager mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNM.cancel(R.drawable.app_icon);
    }

    /**
     * Finishes directly instead of calling super, so ActivityStack removal in finish always
     * happens.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /*********************** 顶部操作区域 END ************************/
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Without a network address the page cannot work: it starts the splash screen, finishes,
        // and returns before any layout or timer setup.
        if (TradeNetwork.getNetAddress() == null) {
            Navigator.startSplash(this);
            finish();
            return;
        }
        
        // The notification is cleared before the process is killed, and the return only matters if
        // killProcess returns.
        if (RestartChecker.isRestartRequired(getApplicationContext())) {
            onBottomReached();
            android.os.Process.killProcess(android.os.Process.myPid());
            return;
        }
        
        Intent intent = getIntent();
        activityId = intent.getStringExtra("activity_id");
        String isview = intent.getStringExtra("isview");
        // "isview" pages and LockActivity routes are not pushed, and pages with no route are not
        // pushed either, since getRouteInfo is null for them.
        if(!"true".equals(isview)){
        	if (getRouteInfo() != null && !getRouteInfo().getActivityClass().equals(LockActivity.class)) {
        		ActivityStack.getInstance().push(this);
        	}
        }
        
        //
        // initialise screen layout
        //
        rootLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.abstract_activity_main_layout, null);
        mainUpLayout = (LinearLayout) rootLayout.findViewById(R.id.main_up_layout);
        mainDownLayout = (LinearLayout) rootLayout.findViewById(R.id.main_down_layout);
        
        // requestWindowFeature must come before content is set, which is why it precedes initData.
        if ( !"true".equals(isview) ) {
        	requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        }
        
        // initData runs between the feature request and initTitleBar, so subclass content is in
        // place before the custom title layout is applied.
        initData(savedInstanceState);
        
        if ( !"true".equals(isview) ) {
        	initTitleBar();
        }
        
        // Both setters ignore null, which covers "isview" pages and custom titles where these
        // buttons were never looked up.
        setBackIcon(homeButton);
        setSearchIcon(searchButton);

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        
        // Logging on is the only condition here, unlike dispatchTouchEvent, which also checks that
        // the session is not validated.
        if(WinnerApplication.getInstance().getStorage().isLoggedOn()){
            SessionTimer.getInstance().activity = this;
            SessionTimer.getInstance().context = getApplicationContext();
            
            SessionTimer.getInstance().start();
            SessionTimer.getInstance().expired = false;
        }

        
        // When no quote init packet exists yet, one is constructed from the "quote_init_data"
        // config value. The object is not kept here, and any parse failure is silently swallowed
        // so the page still opens.
        if(QuoteSimpleInitPacket.getInstance() == null) {
        	String value = getWinnerApplication().getConfigManager().getValue("quote_init_data");
        	if(!TextUtils.isEmpty(value)) {
        		try {
        			byte[] bytes = StringUtils.toBytes(value);
        			@SuppressWarnings("unused")
					QuoteSimpleInitPacket packet = new QuoteSimpleInitPacket(bytes);
        		}catch (Exception e) {
        		}
        	}
        }
        
        // Search is hidden either by subclass choice or by the database flag; the subclass check
        // comes first.
        if (searchButton != null) {
            if (!isSearchVisible()) {
                searchButton.setVisibility(View.GONE);
            }else if (WinnerApplication.getInstance().getDbManager().isSearchHidden()) {
            	searchButton.setVisibility(View.GONE);
            }
        }
    }

    public WinnerApplication getWinnerApplication() {
        return (WinnerApplication) getApplication();
    }

    /**
     * Subclasses set their content and data here; it runs inside onCreate before the title bar
     * exists.
     */
    public abstract void initData(Bundle savedInstanceState);

    public void setBackIcon(ImageButton backIcon) {
        if (backIcon != null) {
            backIcon.setImageResource(R.drawable.home_title_btn_back);
        }
    }

    public void setSearchIcon(ImageButton searchIcon) {
        if (searchIcon != null) {
            searchIcon.setImageResource(R.drawable.home_title_btn_search);
        }
    }

    /**
     * Returning null gives the date picker no callback; subclasses that show dialog 4 override
     * this.
     */
    protected DatePickerDialog.OnDateSetListener getDateSetListener() {
        return null;
    }

    protected TimePickerDialog.OnTimeSetListener getTimeSetListener() {
        return null;
    }

    /**
     * Ids used: 0 progress, 1 more-menu grid, 3 warning that cannot be cancelled, 4 date picker, 5
     * confirm, 8 time picker, 10 custom labels from getDialogButtons, 13 confirm with OK only. Any
     * other id yields null. Each dialog is built once per id, and onPrepareDialog refreshes some
     * of them before each show.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("加载数据,请稍候……");
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(true);
                progressDialog.setButton("关闭", new DialogCancelListener(this));

                // Stored so showProgress and dismissProgress can check whether it is already
                // showing.
                this.progressDialog = progressDialog;
                return progressDialog;
            case 5:
                AlertDialog.Builder ab = new AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_alert).setCancelable(true).setTitle(getConfirmTitleRes())
                        .setMessage(getDefaultMessage());
                DialogInterface.OnClickListener listener = getOkListener();
                if(listener != null){
                	ab.setPositiveButton(android.R.string.ok, listener);
                }
                listener = getCancelListener();
                if(listener != null){
                	ab.setNegativeButton(android.R.string.cancel, listener);
                }
                return ab.create();
            case 4:
                // The start date (month 0 is January, since DatePickerDialog months are
                // zero-based) is only a placeholder; onPrepareDialog sets the real date before
                // every show.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, getDateSetListener(), 2010,
                        0, 1);
                // The dialog itself is the positive-button listener, so pressing it reports the
                // picked date to getDateSetListener.
                datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", datePickerDialog);
                return datePickerDialog;
            case 8:
                // A 24-hour clock starting at 9:30, replaced in onPrepareDialog by the parsed or
                // current time.
                return new TimePickerDialog(this, getTimeSetListener(), 9, 30,
                        true);
            case 3:
                AlertDialog.Builder ab2 = new AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_alert).setCancelable(true)
                        .setTitle(getWarningTitleRes()).setMessage(getDefaultMessage());
                // Overrides the earlier setCancelable(true), so this warning can only be closed
                // through its buttons.
                ab2.setCancelable(false);
                DialogInterface.OnClickListener onClickListener = getOkListener();
                if (onClickListener != null) {
                    ab2.setPositiveButton(android.R.string.ok, onClickListener);
                }

                onClickListener = getCancelListener();
                if (onClickListener != null) {
                    ab2.setNegativeButton(android.R.string.cancel, onClickListener);
                }
                return ab2.create();
            case 1:
                moreMenuGrid = (GridView) LayoutInflater.from(this).inflate(R.layout.winner_moremenu, null);
                return createMoreMenuDialog(moreMenuGrid);
            // getDialogButtons must return at least four entries: title, message, positive label,
            // negative label. A null entry skips that part, and the default null return fails
            // here, so subclasses showing id 10 must override it.
            case 10: {
                String[] args = getDialogButtons();
                AlertDialog.Builder builder = new AlertDialog.Builder(this).setCancelable(true);
                if (args[0] != null) {
                    builder.setTitle(args[0]);
                }

                if (args[1] != null) {
                    builder.setMessage(args[1]);
                }

                if (args[2] != null) {
                    builder.setPositiveButton(args[2], getPositiveListener());
                }

                if (args[3] != null) {
                    builder.setNegativeButton(args[3], getCancelListener());
                }

                return builder.create();
            }
            // Like id 5 but with no cancel button; any cancel listener is ignored.
            case 13: {
                AlertDialog.Builder ab3 = new AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_alert).setCancelable(true)
                        .setTitle(getConfirmTitleRes()).setMessage(getDefaultMessage());
                DialogInterface.OnClickListener okListener = getOkListener();
                if (okListener != null) {
                    ab3.setPositiveButton(android.R.string.ok, okListener);
                }
                return ab3.create();
            }
        }

        return null;
    }
     
    /**
     * Requires showMenuGrid (through initMoreMenuDialog) to have created moreMenuDialog first;
     * dialog 1 from onCreateDialog is a separate instance.
     */
    protected void dismissMoreMenu() {
    	moreMenuDialog.dismiss();
    }
    
    /**
     * Anchors the dialog to the bottom and lifts it by the menu bar's height plus 3 pixels, so a
     * 96-pixel bar gives y = 99. The height is read at creation, so it is 0 if the bar is not laid
     * out yet. Width is the screen width minus 20 pixels.
     */
    protected Dialog createMoreMenuDialog(GridView moreMenuGrid2) {
        Dialog dialog = new Dialog(AbstractActivity.this, R.style.menuDialog);
        Window dialogWindow = dialog.getWindow();

        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int topCount = mainDownLayout.getHeight();
        lp.y = topCount + 3;// 设置Dialog位置
        dialogWindow.setAttributes(lp);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout linearLayout = new LinearLayout(AbstractActivity.this);
        linearLayout.addView(moreMenuGrid2);

        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(screenWidth - 20, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.addContentView(linearLayout, layoutParam);

        return dialog;
    }

    /**
     * Same precondition as dismissMoreMenu: showMenuGrid must have run first.
     */
    public void showMoreMenu() {
    	moreMenuDialog.show();
    }
    
    /**
     * Default null; see dialog id 10 for the four-entry layout subclasses must return.
     */
    protected String[] getDialogButtons() {
        return null;
    }

    /**
     * Positive listener used only by dialog id 10; ids 3, 5 and 13 use getOkListener instead.
     */
    protected DialogInterface.OnClickListener getPositiveListener() {
        return null;
    }

    public DialogInterface.OnClickListener getOkListener() {
        return null;
    }

    /**
     * Shared by dialogs 3, 5 and 10; null leaves their negative button off.
     */
    public DialogInterface.OnClickListener getCancelListener() {
        return null;
    }
    
    /**
     * Public and mutable; dialogs 3, 5 and 13 read it through getDefaultMessage, but only dialog 3
     * re-reads it on every show.
     */
    public String defaultMessage = "提示";

    public String getDefaultMessage() {
        return defaultMessage;
    }


    public int getConfirmTitleRes() {
        return R.string.confirm_title;
    }
    
    /**
     * Runs before every show, because onCreateDialog builds each id only once. Ids 5 and 13 are
     * not refreshed here, so they keep the title, message and listeners from their first creation.
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        switch (id) {
            
            case 4:
                int year = 0;
                int month = 0;
                int day = 0;
                if (inputEdit != null) {
                    String v = inputEdit.getText().toString();
                    if (inputEdit.getTag() != null) {
                        v = (String) inputEdit.getTag();
                    }
                    // Expects exactly eight characters split as 4, 2 and 2 digits; the month has 1
                    // subtracted for the zero-based picker. year is assigned last, so a failure in
                    // any part leaves it 0 and today's date is used.
                    if (v.length() == 8) {
                        // 只有年月日全部解析成功才采用输入的日期
                        try {
                            int parsedYear = Integer.parseInt(v.substring(0, 4));
                            month = Integer.parseInt(v.substring(4, 6)) - 1;
                            day = Integer.parseInt(v.substring(6));
                            year = parsedYear;
                        } catch (Exception e) {
                        }
                    }       
                }
                
                if (year == 0) {
                    Calendar calendar = Calendar.getInstance();
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH);
                    day = calendar.get(Calendar.DAY_OF_MONTH);    
                }
                ((DatePickerDialog) dialog).updateDate(year, month, day);
                break;
            case 8:
                int hour = 0;
                int minute = 0;
                // Expects "H:mm"; text that does not parse keeps the default. An hour of 0, whether
                // parsed or default, falls back to the current time and minute.
                if (inputEdit != null && inputEdit.getText().toString().trim().length() != 0) {
                    String v = inputEdit.getText().toString();
                    String[] temp = v.split(":");
                    try {
                        int parsedHour = Integer.parseInt(temp[0].trim());
                        minute = Integer.parseInt(temp[1].trim());
                        hour = parsedHour;
                    } catch (Exception e) {
                    }
                }
                if (hour == 0) {
                    Calendar calendar = Calendar.getInstance();
                    hour = calendar.get(Calendar.HOUR_OF_DAY);
                    minute = calendar.get(Calendar.MINUTE);
                }
                ((TimePickerDialog) dialog).updateTime(hour, minute);
                break;
            // Re-reads the four labels on each show, so the same dialog can carry different text
            // and listeners; null entries keep the previous values.
            case 10: {
                String[] args = getDialogButtons();
                AlertDialog ad2 = (AlertDialog) dialog;
                if (args[0] != null) {
                    ad2.setTitle(args[0]);
                }

                if (args[1] != null) {
                    ad2.setMessage(args[1]);
                }

                if (args[2] != null) {
                    ad2.setButton(DialogInterface.BUTTON_POSITIVE, args[2], getPositiveListener());
                }

                if (args[3] != null) {
                    ad2.setButton(DialogInterface.BUTTON_NEGATIVE, args[3], getCancelListener());
                }

                break;
            }
            // Refreshes the title, message and both listeners; a null listener leaves whatever
            // button was set before.
            case 3 : {
                AlertDialog ad3 = (AlertDialog )dialog;
                ad3.setTitle(getWarningTitleRes());
                ad3.setMessage(getDefaultMessage());
                DialogInterface.OnClickListener listener3 = getOkListener();
                if (listener3 != null) {
                    ad3.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(
                            android.R.string.ok), listener3);
                }

                listener3 = getCancelListener();
                if (listener3 != null) {
                    ad3.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(
                            android.R.string.cancel), listener3);
                }

                break;
            }
            default:
                break;
        }
    }
    
    public int getWarningTitleRes() {
        return R.string.dialog_title_waring_defalut;
    }
    
    /**
     * 当activity需要显示上部activity内容，使用本接口
     * @param resource
     *            上部内容的资源
     */
    @Override
    public void setContentView(int resource) {

        // 如果实现了该接口，则使用标签容器
        boolean hasInterface = false;
        // getInterfaces lists only interfaces declared directly on the runtime class, so a
        // ListHost inherited from a superclass does not take the tab path.
        Class<?>[] interfaces = this.getClass().getInterfaces();
        for (Class<?> itempInterface : interfaces) {
            if (ListHost.class.isAssignableFrom(itempInterface)) {
                hasInterface = true;
            }
        }
        if (hasInterface) {
            ViewGroup container = ((ListHost) this).getContainer();
            if (container == null) {
                ViewPredicate adapter = ((ListHost) this).getAdapter();
                container = createMenuView(((ListHost) this).getLabels(), adapter,
                        ((ListHost) this).getSelectedIndexes());
            }
            // The resource is inflated into the tab container, and the container then goes through
            // the View overload below into mainUpLayout.
            getLayoutInflater().inflate(resource, container);
            setContentView(container);
        } else {
            LayoutInflater inflater = LayoutInflater.from(this);

            // 先清空之前的布局
            mainUpLayout.removeAllViews();
            inflater.inflate(resource, mainUpLayout);

            initMenuButtons();

            super.setContentView(rootLayout);
        }

    }
    
    /**
     * activity带有标签的情况
     * @param container
     *          标签内容容器
     */
    @Override
    public void setContentView(View container) {

        // The view is appended to mainUpLayout, then the bottom menu is rebuilt and the root
        // layout installed.
        mainUpLayout.addView(container);

        initMenuButtons();
        super.setContentView(rootLayout);
    }
    
    /********************** 通用操作 ************************/

    private ViewGroup createMenuView(String[] labels, ViewPredicate adapter,
            ArrayList<Integer> selectedIndexes) {
        // Tabs are built only for more than one label; with one or none, a plain empty
        // LinearLayout is returned for the content. A non-null selectedIndexes picks
        // setTabsWithIds, otherwise setTabs.
        LinearLayout container = new LinearLayout(this);
        if (labels.length > 1) {
            LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
            containerParams.setMargins(0, 0, 0, 0);
            container.setLayoutParams(containerParams);
            container.setOrientation(LinearLayout.VERTICAL);
            menuView = new TabBarLayout(this);
            menuView.applyStyle(tabStyle);
            if (selectedIndexes != null) {
                menuView.setTabsWithIds(labels, adapter, selectedIndexes);
            } else {
                menuView.setTabs(labels, adapter);
            }
            container.addView(menuView);
            if (tabStyle == 0) {
                ImageView line = new ImageView(this);
                line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 1));
                line.setBackgroundColor(getResources().getColor(R.color.quote_title_line_bg_color));
                container.addView(line);
            }
        }
        return container;
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The first press of the menu key is always consumed, but the more-menu dialog shows only
        // when the layout contains context_menu_ll; repeat events fall through to super.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (event.getRepeatCount() == 0) {
                if (findViewById(R.id.context_menu_ll) != null) {
                    showDialog(1);
                }
                return true;
            }
        }
        // Back first closes a showing custom keyboard and consumes the key, so the page stays
        // open; only the next back press reaches super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((softKeyBoard != null && softKeyBoard.isKeyboardShowing())
                    || (secondSoftKeyBoard != null && secondSoftKeyBoard.isKeyboardShowing())) {
                dismissKeyBoards();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Restoring the layouts before pausing keeps a keyboard's layout changes from persisting
        // on the paused page.
        if (softKeyBoard != null && softKeyBoard.isKeyboardShowing()) {
            softKeyBoard.restoreLayout();
        }
        if (secondSoftKeyBoard != null && secondSoftKeyBoard.isKeyboardShowing()) {
            secondSoftKeyBoard.restoreLayout();
        }
        softKeyBoard = null;
        super.onPause();
    }
    
    @Override
    protected void onResume() {
    	// Runs before super so the text scale applies to anything measured during resume.
    	getCodes();//重新获取字体大小
        super.onResume();
        
        if (WinnerApplication.getInstance().getStorage().isLoggedOn()) {
        	// An expired session that is not yet enabled sends the user to "5-1" and sets enabled;
        	// any other logged-on state restarts the timer and clears expired.
        	if (SessionTimer.getInstance().expired && !SessionTimer.getInstance().enabled) {
        		Navigator.navigateTo(this, "5-1");
        		SessionTimer.getInstance().enabled = true;
        	} else {
        		SessionTimer.getInstance().start();
        		SessionTimer.getInstance().expired = false;
        	}
        }
    }

    /**
     * dismissProgress removes dismissRunnable from this handler, and nothing in this class posts
     * it.
     */
    Handler handler = new Handler();
    Runnable dismissRunnable = new ShowDialogRunnable(this);

    @Override
    protected void onDestroy() {
        // The timer is always cancelled here. When the user is still logged on, it is rebound to
        // ActivityStack's top entry, cast to AbstractActivity, and restarted.
        SessionTimer.getInstance().cancel();
        if (WinnerApplication.getInstance().getStorage().isLoggedOn()) {
            SessionTimer.getInstance().activity = (AbstractActivity) ActivityStack.getInstance().getTopActivity();
            SessionTimer.getInstance().start();
            SessionTimer.getInstance().expired = false;
        }
        super.onDestroy();
    }

	@Override
    protected void onStop() {
        super.onStop();
    }
    
    /**
     * Shows dialog 0 only when it is absent or hidden, so repeated calls do not stack; any
     * exception from showDialog is only logged.
     */
    public void showProgress() {
        try {
            if (progressDialog == null || !progressDialog.isShowing()) {
                showDialog(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public boolean isProgressShowing() {
    	return progressDialog != null ? progressDialog.isShowing() : false;
    }
    
    /**
     * Posts the message to the UI thread through SetTitleTextRunnable, so it can be called from
     * background threads.
     */
    public void showMessage(final String message) {
        runOnUiThread(new SetTitleTextRunnable(this, message));
    }
    
    /**
     * Removes any pending dismissRunnable first, then dismisses dialog 0 only if it is showing.
     */
    public void dismissProgress() {
        handler.removeCallbacks(dismissRunnable);
        
        if (progressDialog != null && progressDialog.isShowing()) {
            dismissDialog(0);
        }
    }
    
    /**
     * Builds the grid and dialog once; later calls reuse them, and showMenuGrid replaces only the
     * adapter.
     */
    private void initMoreMenuDialog() {
        if (moreMenuDialog == null) {
            moreMenuGrid = (GridView) LayoutInflater.from(this).inflate(R.layout.winner_moremenu, null);
            moreMenuDialog = createMoreMenuDialog(moreMenuGrid);
        }
    }
    
    /**
     * Passes the fixed values 12 and 4 columns to showMenuGrid.
     */
    public void showMenuItems(List<MenuNode> menuItems) {
        showMenuGrid(menuItems, 12, 4);
    }
    
    /**
     * A new adapter is set on each call, with activityId as the selected key. A column count of 0
     * leaves the grid's current column setting.
     */
    public void showMenuGrid(List<MenuNode> menuItems, int resourceId, int column) {
        initMoreMenuDialog();
        
        MenuAdapter adapter_moremenu = new MenuAdapter(getApplicationContext(), menuItems, resourceId);
        // 获取本activity的ID，用以在adapter中设置选中
        adapter_moremenu.setSelectedKey(activityId);
        adapter_moremenu.setItemClickListener(moreMenuListener);
        moreMenuGrid.setAdapter(adapter_moremenu);
        
        if (column != 0) {
            moreMenuGrid.setNumColumns(column);
        }
    }
    
    public void setMenuVisibility(int visible) {
    	mainDownLayout.setVisibility(visible);
    }
    
    /**
     * Creates keyboard type 1 on first use; if one exists but is hidden, it is reset to type 1
     * before showing.
     */
    public void showSoftKeyBoard() {
        if (softKeyBoard == null) {
            softKeyBoard = new MySoftKeyBoard(this, 1);
            softKeyBoard.show();
        } else if (!softKeyBoard.isKeyboardShowing()) {
            softKeyBoard.setKeyboardType(1);
            softKeyBoard.show();
        }
    }

    /**
     * 收起虚拟键盘
     */
    protected void dismissKeyBoards() {
        // Restores at most one keyboard per call, and the first keyboard takes priority over the
        // second.
        if (softKeyBoard != null && softKeyBoard.isKeyboardShowing()) {
            softKeyBoard.restoreLayout();
        } else if (secondSoftKeyBoard != null && secondSoftKeyBoard.isKeyboardShowing()) {
            secondSoftKeyBoard.restoreLayout();
        }
    }
    
    public String getActivityId() {
        return activityId;
    }
    
    public void onRefresh2() {
        
    }
    
    public void onDataReady() {
    	
    }
    
    public void hideKeyBoards() {
        dismissKeyBoards();
    }

    public void closeActivity() {
        finish();
    }

    public void openFunctionPage() {
        Navigator.navigateTo(this, "1-20");
    }
    
	/******************* routeInfo *********************/
    
    @Override
    public RouteInfo getRouteInfo() {
        return MenuConfig.getInstance().getItem(activityId);
    }
    
    /**
     * Fills both caches on first use, or again whenever they are empty, then sets this button's
     * state. The current page's own button is selected and disabled. Other buttons can be selected
     * by the quote rule for "1-21-31", the "trade" rules, or a child label that matches
     * activityId.
     */
    protected void updateMenuButton(MenuNode menuNode, Button menuButton) {
        if (quoteFunctions == null || quoteFunctions.size() == 0) {
        	quoteFunctions = new ArrayList<String>();
			String quote_function = WinnerApplication.getInstance()
					.getConfigManager().getValue("quote_function");

			// Splits "name:extra" entries on commas and keeps the text before the first colon:
			// "a:1,b:2" gives [a, b].
			String[] quoteFunctionInfos = quote_function.split(",");
			for (int i = 0; i < quoteFunctionInfos.length; i++) {
				String[] quoteFunctionInfo = quoteFunctionInfos[i].split(":");
				String quoteFunctionName = quoteFunctionInfo[0];
				quoteFunctions.add(quoteFunctionName);
			}
		}
        
        if (menuCodes == null || menuCodes.size() == 0) {
        	menuCodes  = new ArrayList<String>();
        	List<MenuNode> general_menu = MainMenuHelper.getInstance().getMenuItemList("general");
            List<MenuNode> margin_menu = MainMenuHelper.getInstance().getMenuItemList("margin");

            for (MenuNode menuNode1 : general_menu) {
                menuCodes.add(menuNode1.getLabel());
            }
            
            for (MenuNode menuNode1 : margin_menu) {
                menuCodes.add(menuNode1.getLabel());
            }
        }
		
        if (menuNode != null && menuButton != null && activityId.equals(menuNode.getLabel())) {
        	menuButton.setEnabled(false);
            menuButton.setSelected(true);
        } else if (menuNode != null && menuButton != null) {
        	String label = menuNode.getLabel();
			if (quoteFunctions != null && quoteFunctions.size() != 0
					&& quoteFunctions.contains(activityId) && label != null
					&& label.equals("1-21-31")) {
				boolean isQuoteFunction = false;

				// initMenuButtons updates buttons in order, so only earlier buttons can already be
				// selected here; the "1-21-31" button is highlighted only if none of them is.
				for (int i = 0; i < menuButtons.length; i++) {
					isQuoteFunction = menuButtons[i].isSelected();
					if (isQuoteFunction) {
						break;
					}
				}
				
				if (!isQuoteFunction) {
					menuButton.setEnabled(true);
					menuButton.setSelected(true);
				}
				
			}
            
			if (menuCodes != null
					&& menuCodes.size() != 0
					&& menuCodes.contains(activityId)
					&& label != null
					&& label.equals("trade")) {
				menuButton.setEnabled(true);
				menuButton.setSelected(true);
			}
            
            // For activityId "1-21-32", the "trade" button is disabled as well as selected; for
            // all other cases, children are checked, and a matching child label selects the button
            // without disabling it.
            if (activityId.equals("1-21-32") && label != null && label.equals("trade")) {
            	menuButton.setEnabled(false);
                menuButton.setSelected(true);
            } else {
            	MenuNode[] children = menuNode.getChildren();
                
                if (children != null && children.length > 0) {
                    for (MenuNode child : children) {
                        if (child != null) {
                            if (activityId.equals(child.getLabel())) {
                                menuButton.setSelected(true);
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Delegates to StringUtils.persistInt with the value unchanged.
     */
    public void persistInt(int i) {
    	StringUtils.persistInt(i);
    }
    
    /**
     * Delegates to StringUtils.persistString with the value unchanged.
     */
    public void persistString(String str) {
    	StringUtils.persistString(str);
    }
}
