/*
 * Process-wide Android application object that builds and holds the app's managers and exposes
 * them through a static instance. onCreate stores that instance and constructs the config,
 * database, runtime-settings and trade-session managers. It then configures the Dtk network layer
 * and moves legacy login values into runtime settings. The static session strings, the touch time
 * and four ready flags are shared state that screens read and write through it. exitApp runs the
 * shutdown path: it finishes every tracked activity, persists traffic totals and manager state,
 * stops the push and network workers, then ends the process.
 */
package com.wellebex.winner.application.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.util.NetworkDataWorker;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.navigation.ActivityStack;
import com.wellebex.winner.config.ParamManager;
import com.wellebex.winner.data.model.FunctionConfig;
import com.wellebex.winner.data.model.TradeSessionManager;
import com.wellebex.winner.manager.db.DbManager;
import com.wellebex.winner.config2.RuntimeConfig;
import com.wellebex.winner.model.NeighborStock;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.model.StockInfo;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.autopush.AutoPushManager;
import com.wellebex.winner.util.ConfigManager;
import com.wellebex.winner.util.SiteSpeedTester;

import java.util.ArrayList;
import java.util.List;

public class WinnerApplication extends Application{
	
	/**
	 * Returns the instance that onCreate stored; before onCreate runs it is null.
	 */
	public static WinnerApplication getInstance(){//应用程序的实例对象
		return instance;
	}
	
	private static WinnerApplication instance;
	public FunctionConfig dataManager;
	private DbManager dbManager;
    /**
     * Writes through the runtime settings manager, so it needs onCreate to have run.
     */
    public static void putSetting(String key, String value) {
        getInstance().getSettingsManager().setValue(key, value);
    }
	private RuntimeConfig settingsManager = null;
	private byte[] lock = new byte[0];
	ParamManager configManager;
	private boolean started = false;
	private TradeSessionManager storage;
	private ItemHolder itemHolder;
	/**
	 * Site session values shared process-wide; registerPush only asks for new ones while either is
	 * empty, and resetSession empties both.
	 */
	public static String sessionId = "";
	public static String sessionKey = "";
	/**
	 * Connection ids returned by the two requestSiteInfo calls in registerPush; they stay -1 until
	 * then.
	 */
	int connectIdPrimary = -1;
	int connectIdSecondary = -1;
	public static long lastTouchTime = 0;
	public static boolean foreground = true;
	/**
	 * All four flags must be true for isReady to report true.
	 */
	private boolean loginReady = false;
	private boolean dataReady = false;
	private boolean uiReady = false;
	private boolean active = true;
	private String pendingUrl;
	INetworkEvent networkListener;
	private HomeNoticeDialog pushManager;
	/**
	 * Receives the replies to the site-info requests made in registerPush.
	 */
	Handler handler = new WinnerEventHandler(this);
	
	/**
	 * Reads the device id from TelephonyManager and hands it to the Dtk config singleton, together
	 * with a fixed client type and version and the "network_timeout" setting from configManager.
	 * It needs configManager, so onCreate calls it only after constructing ParamManager.
	 */
	private void configureDtk(){
        String deviceUnique = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        DtkConfig.getInstance().setApplicationContext(this);
        DtkConfig.getInstance().setSoTimeOut(configManager
                .getTimeoutMillis("network_timeout"));
        DtkConfig.getInstance().setClientType("Aph");
        DtkConfig.getInstance().setClientVersion("1.1.1.6");
        DtkConfig.getInstance().setClientUnique(deviceUnique);
	}

	private void releaseResources() {
		Log.d(WinnerApplication.class.getSimpleName(), "onDestroy");
        SiteSpeedTester.getInstance().restoreCurrentSite();
        storage.clearAccounts();
        // Adds this run's traffic to the stored total: a stored 1000 plus a getFlux of 250 is
        // written back as "1250". These values are set before releaseManagers calls saveValues.
        long flowOld = settingsManager.getIntValue("flow_history");
        long flow = TradeNetwork.getFlux();
        flowOld += flow;
        settingsManager.setValue("flow_history", String.valueOf(flowOld));
        settingsManager.setValue("first_time", "false");
        releaseManagers();
        AutoPushManager.shutdown();
        NetworkDataWorker.getInstance().destroy();
	}

    /**
     * Moves "op_station" and "VC-CERT" out of ConfigManager into runtime settings as
     * "user_telephone" and "user_cert". It only acts when both are non-empty, so a lone value
     * stays where it is.
     */
    private void migrateLegacyLogin(){
        ConfigManager configManager = ConfigManager.getInstance(this);
        String tltphone = configManager.getValue("op_station");
        String qscred = configManager.getValue("VC-CERT");
        if (!TextUtils.isEmpty(tltphone) && !TextUtils.isEmpty(qscred)) {
            getInstance().getSettingsManager().setValue("user_telephone", tltphone);
            configManager.remove("op_station");
            getInstance().getSettingsManager().setValue("user_cert", qscred);
            configManager.remove("VC-CERT");
        }
    }

    private void enableLogPacket(){
        // Packet logging is switched on only when the "dtk_log_packet_debug" parameter is true;
        // otherwise the Dtk setting is left untouched.
        if (getConfigManager().getBoolean("dtk_log_packet_debug")) {
            DtkConfig.getInstance().setLogPacketJug(true);
        }

    }
    private void disableLogPacket(){
        DtkConfig.getInstance().setLogPacketJug(false);
    }

    /**
     * Returns the url just stored, so callers can assign and use it in one expression.
     */
    public String setPendingUrl(String url){
        return this.pendingUrl = url;
    }

    public long getLastTouchTime() {
		return lastTouchTime;
	}
    /**
     * Writes the static field, so every caller shares one touch time.
     */
    public void setLastTouchTime(long time){
        lastTouchTime = time;
    }

	/**
	 * Confirming is handled by ExitConfirmListener; cancel has no listener, so the dialog just
	 * closes.
	 */
	public void showExitDialog(Activity home) {
		AlertDialog quitDialog = new AlertDialog.Builder(home)
				.setTitle("退出")
				.setMessage("确定退出" + getResources().getString(R.string.app_name) + "?")
				.setPositiveButton(getResources().getString(android.R.string.ok),
                        new ExitConfirmListener(this))
				.setNegativeButton(getResources().getString(android.R.string.cancel),
                        null).create();
		quitDialog.show();
	}
	
	/**
	 * Sends ten function ids in one init request, and the replies go to pushHandler. The short
	 * casts make 0x8000 and 0x9000 negative, giving -32768 and -28672.
	 */
	public void registerPushHandlers(Handler pushHandler) {
		List<Short> functionIds = new ArrayList<Short>();
		functionIds.add(Short.valueOf((short) 4096 ));
		functionIds.add(Short.valueOf((short) 8192 ));
		functionIds.add(Short.valueOf((short) 16384 ));
		functionIds.add(Short.valueOf((short) 0x5000 ));
		functionIds.add(Short.valueOf((short) 0x5300 ));
		functionIds.add(Short.valueOf((short) 0x8000 ));
		functionIds.add(Short.valueOf((short) 0x9000 ));
		functionIds.add(Short.valueOf((short) 0x7000 ));
		functionIds.add(Short.valueOf((short) 0x3000 ));
		functionIds.add(Short.valueOf((short) 0x6000 ));
		TradeRequests.requestSimpleInit(functionIds, pushHandler);
	}

	public void setItemList(List<QuoteItem> items){
		// Replaces the list reference inside the holder built in onCreate; the list itself is not
		// copied.
		itemHolder.items = items;
	}
	public void setActive(boolean active){
		this.active = active;
	}
	public ItemHolder getItemHolder() {
		return itemHolder;
	}
	public void registerPush(){
		// Only asks for site info while either session string is empty. It sends a primary and a
		// secondary request, and both are answered through handler.
		if(sessionId.equals("") || sessionKey.equals("")){
			connectIdPrimary = TradeRequests.requestSiteInfo(handler, true);
			connectIdSecondary = TradeRequests.requestSiteInfo(handler, false);
		}
	}

    public RuntimeConfig getSettingsManager() {
        return this.settingsManager;
    }

    public ParamManager getConfigManager() {
        return this.configManager;
    }

    public TradeSessionManager getStorage() {
        return this.storage;
    }
    public DbManager getDbManager() {
		return dbManager;
	}
    
    public FunctionConfig getDataManager(){
    	// Builds the FunctionConfig on first use, so callers get a loaded instance without calling
    	// initDataManager first.
    	this.initDataManager();
    	return dataManager;
    }

    public void initDataManager(){
    	// The null check makes this run once; later calls keep the existing config and do not
    	// reload it.
    	if(dataManager == null){
	    	dataManager = new FunctionConfig(this);
	    	dataManager.loadConfig();
    	}
    }

	public void markLoginReady(){	loginReady = true;}

    public void markUiReady(){ uiReady = true;}

    public void markDataReady(){ dataReady = true;}

	/**
	 * Clears the three readiness steps but leaves active true, so isReady needs markLoginReady,
	 * markUiReady and markDataReady again before it reports true.
	 */
	public void resetReady(){
		dataReady = false;
		uiReady = false;
		loginReady = false;
		active = true;
	}

    public void setAllReady(){
        dataReady = true;
        uiReady = true;
        loginReady = true;
        active = true;
    }

	/**
	 * For example, after resetReady the three mark calls make this true, and a later
	 * setQuoteReady(false) makes it false again.
	 */
	public boolean isReady(){
		return loginReady&&uiReady&&dataReady&&active;
	}

    public String getPendingUrl(){
        return pendingUrl;
    }

    @Override
    public void onCreate() {
        // Set before anything else so that code run during setup, such as migrateLegacyLogin, can
        // reach the managers through getInstance.
        instance = this;
        Log.i("WinnerApplication", "***START***");
        super.onCreate();
        ConfigManager.getInstance(this).load();
        DtkConfig.getInstance().setDispatchUI(false);
        itemHolder = new ItemHolder();
        configManager = new ParamManager(this);
        dbManager = new DbManager(this);
        settingsManager = new RuntimeConfig(this);
        storage = new TradeSessionManager(this);
        // The managers are all constructed first, then each loads or initialises its data, and
        // only after that do configureDtk and migrateLegacyLogin read from them.
        this.dbManager.reload();
        configManager.initFilterKeys();
        settingsManager.init();
        configureDtk();
        migrateLegacyLogin();
        enableLogPacket();
    }

	public void releaseManagers(){
		// Saves runtime history and values, then all parameters, and saves push notice indexes
		// only if the push manager was ever created.
		settingsManager.saveHistory();
		settingsManager.saveValues();
		configManager.saveAll();
		if(pushManager != null){
			pushManager.saveNoticeIndexes();
		}
	}

    /**
     * Order matters: packet logging is turned off and every tracked activity finished before
     * releaseResources saves state, and the process is ended last.
     */
    public void exitApp(){
        disableLogPacket();
        ActivityStack.getInstance().finishAll();
        WinnerApplication.getInstance().releaseResources();
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());

    }

	/**
	 * Creates a new notice manager each time, replacing any one created earlier by getPushManager.
	 */
	public void initPushManager(){
		pushManager = new HomeNoticeDialog(getApplicationContext());
	}

	public HomeNoticeDialog getPushManager() {
		// Creates the notice manager on the first call, checking again under a lock on the
		// application before building it.
		if(pushManager == null){
			synchronized(this){
				if(pushManager == null){
					pushManager = new HomeNoticeDialog(getApplicationContext());
				}
			}
		}
		return pushManager;
	}


	/*
	 * The same managers under the names other pages call them by.
	 */
	public ParamManager getParamConfig() {
		return configManager;
	}

	public ParamManager getConfig() {
		return configManager;
	}

	public TradeSessionManager getTradeManager() {
		return storage;
	}

	public TradeSessionManager getTradeSessionManager() {
		return storage;
	}

	public TradeSessionManager getSessionManager() {
		return storage;
	}

	public TradeSessionManager getSession() {
		return storage;
	}

	public RuntimeConfig getRuntimeConfig() {
		return settingsManager;
	}

	public RuntimeConfig getPrefs() {
		return settingsManager;
	}

	public RuntimeConfig getUserInfo() {
		return settingsManager;
	}

	public RuntimeConfig getSettings() {
		return settingsManager;
	}

	public RuntimeConfig getMyStockConfig() {
		return settingsManager;
	}

	public RuntimeConfig getMyStockManager() {
		return settingsManager;
	}

	public RuntimeConfig getUserSettings() {
		return settingsManager;
	}

	public DbManager getTradeConfig() {
		return dbManager;
	}

	public DbManager getFunctionConfig() {
		return dbManager;
	}

	public void exit() {
		exitApp();
	}

	public void initData() {
		initDataManager();
	}

	/**
	 * The quote init data has arrived.
	 */
	public void onQuoteReady() {
		markUiReady();
	}

	/**
	 * The version check found nothing to install, or the user chose to go on.
	 */
	public void setUpgradeDone() {
		markDataReady();
	}

	/**
	 * The home file the parameters named has arrived, so the app may go on.
	 */
	public void setQuoteReady(boolean ready) {
		setActive(ready);
	}

	/**
	 * Forgets the site session, so registerPush asks for it again.
	 */
	public void resetSession() {
		// These are static fields, so clearing them affects every reader, not just this instance.
		sessionId = "";
		sessionKey = "";
	}

	/**
	 * A trade login counts as the user's latest touch, which starts the session timeout.
	 */
	public void onTradeLogin() {
		setLastTouchTime(System.currentTimeMillis());
	}

	private List<StockInfo> stockList;

	private List<NeighborStock> neighborStocks;

	/**
	 * The list the user opened a stock from, so the stock page can page through it.
	 */
	public void setStockList(List<StockInfo> stockList) {
		this.stockList = stockList;
	}

	public void setNeighborStocks(List<NeighborStock> neighborStocks) {
		this.neighborStocks = neighborStocks;
	}
}
