/*
 * Orders trading sites by measured network speed. getFastestSites reads comma-separated addresses
 * from three config keys and wraps each one in a SpeedEntry. It then asks NetworkUtils to measure
 * a selection of them and polls every 100 ms until SpeedListener has counted every result or
 * TimeoutTask flags a timeout after 5 seconds. After that it sorts the entries and drains them
 * into a comma-joined string. The listener and the timeout task write the shared entries,
 * pendingCount and the volatile flags that the polling thread reads.
 */
package com.wellebex.winner.util;

import android.os.Handler;
import android.os.Looper;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.config.NetworkAddr;
import com.wellebex.armo.sdk.common.util.NetworkUtils;
import com.wellebex.armo.sdk.interfaces.net.NetworkMeasureListener;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeNetwork;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Properties;
import java.util.Random;

/**
 * 测试站点网速
 */
public class SiteSpeedTester {
	Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Filled by loadSites and updated by SpeedListener; getFastestSites empties it with poll, so
	 * each run starts again from what loadSites adds.
	 */
	LinkedList<SpeedEntry> entries = new LinkedList<SpeedEntry>();
	/**
	 * Set to the number of addresses submitted and counted down by SpeedListener.
	 */
	int pendingCount = 0 ;
	volatile boolean finished = false;
	volatile boolean timedOut = false;
	
    private static SiteSpeedTester instance;
    private Properties properties;
	private UserPrefs userPrefs;
	private ConfigManager siteCache;
	private boolean manualSite;
	private boolean disabled = false;
	
	private String markId = null;
	
	ArrayList<NetworkAddr> addrs;
	
	private Runnable timeoutTask = new TimeoutTask(this);

	private NetworkMeasureListener speedListener = new SpeedListener(this);

	/**
	 * Matches entries by address name and returns the first index, or -1. Entries with a null
	 * address or name never match.
	 */
	int indexOfAddr(NetworkAddr addr) {
		for (int i = 0 ; i < entries.size(); i++) {
			if(entries.get(i) != null
				&& entries.get(i).addr != null 
				&& entries.get(i).addr.getName() != null
				&& entries.get(i).addr.getName().equals(addr.getName())){
				return i;
			}
		}

		return -1;
	}
	
    private SiteSpeedTester() {
    }
    
    public static SiteSpeedTester getInstance() {
    	if (instance == null) {
    		instance = new SiteSpeedTester();
    	}
    	return instance;
    }
    
	/**
	 * Looks a key up in this order: application config, user prefs, ConfigManager cache, then the
	 * bundled properties file, which is loaded once and kept.
	 */
	private String readConfig(String key, String defaultVal) {
		WinnerApplication app = WinnerApplication.getInstance();
		String val = app.getConfigManager().getConfig(key);
		if (val == null) {
			if (userPrefs == null) {
				userPrefs = UserPrefs.getInstance(app);
			}
			val = userPrefs.getString(key, null);
		}
		if (val == null) {
			if (siteCache == null) {
				siteCache = ConfigManager.getInstance(app);
			}
			val = siteCache.getValue(key);
		}
		if (val == null) {
			if (properties == null) {
				properties = new Properties();
				InputStream is = null;
				try {
					is = ConfigFiles.openStream(app);
					properties.load(is);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (is != null) {
						try {
							is.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
			String property = properties.getProperty(key);
			if (property != null) {
				try {
					// Properties.load reads bytes as ISO-8859-1, so the value is turned back into
					// bytes and decoded as UTF-8.
					val = new String(property.getBytes("ISO8859-1"), "UTF-8");
				} catch (Exception e) {}
			}
		}
		if (val == null) {
			return defaultVal;
		}
		return val;
	}

	private void loadSites(String key) {
		String conf = readConfig(key, null);
		if (conf != null) {
			// Each comma-separated piece becomes an entry; a piece the NetworkAddr constructor
			// rejects by throwing is skipped.
			String[] vec = conf.split(",");
			for (String addr : vec) {
				try {
					NetworkAddr a = new NetworkAddr(addr);
					entries.add(new SpeedEntry(this, a));
				} catch (Exception e) {
				}
			}
		}
	}

	private void testSpeeds(int num) {
		// With zero or one site there is nothing to compare, so the pending timeout is cancelled
		// and finished is set, which ends the wait loop at once.
		if (entries.size() <= 1) {
			/**
			 * 如果站点只有1个，不需要再测试速度。
			 */
			handler.removeCallbacks(timeoutTask);
			finished = true;
		}
		else {
			addrs = new ArrayList<NetworkAddr>();
			if (num == 0) {
				for (SpeedEntry entry : entries) {
					addrs.add(entry.getAddr());
				}
			}
			else {
				/* 确保第一个站点在列表中 （第一个位置） */
				addrs.add(entries.get(0).getAddr());
				
				Random rand = new Random(System.currentTimeMillis());
				// E.g. 5 entries with num 3 give min(3, 4) = 3, so the first site plus 2 distinct
				// random sites from indices 1 to 4. A duplicate pick decrements i so that pass is
				// retried.
				num = Math.min(num, entries.size() - 1);
				for (int i = 0; i < num - 1; i++) {					
					int index = rand.nextInt(entries.size() - 1) + 1;
					NetworkAddr addr = entries.get(index).getAddr();
					if (addrs.contains(addr)) { //随机重复时，下一次需要把这次计数弥补上
						i--;
					}
					else {  
						addrs.add(entries.get(index).getAddr());
					}
				}
			}
			// Set before measuring starts, so listener callbacks count down from the submitted
			// total.
			pendingCount = addrs.size();
			NetworkUtils.calNetworkSpeed(addrs, speedListener);
		}
	}

	private void runSpeedTest(int maxSpeedTest) {
		// The three lists are appended in this order, so the first site_cm site, if present, is
		// the one always measured.
		loadSites("site_cm");
		loadSites("site_ct");
		loadSites("site_un");
		// Must run before testSpeeds, because it clears finished, which the single-site branch
		// sets to true.
		resetTimeout();
		testSpeeds(maxSpeedTest);
	}

	private void resetTimeout() {
		timedOut = false;
		finished = false;
		handler.postDelayed(timeoutTask, 5000);
	}
	
	/**
	 * 在非UI线程执行
	 */
    public String getFastestSites (int num) {

		// The mark id is saved before measuring and restored afterwards.
		markId = DtkConfig.getInstance().getMarkId();
		
		runSpeedTest(num);
		
	    // This loop blocks its thread, and the timeout fires on the main looper, so a caller on
	    // the UI thread would never see timedOut change.
	    while (!finished && !timedOut) {
	                try {
	                        Thread.sleep(100);
	                } catch (InterruptedException e) {
	                        e.printStackTrace();
	                }
	    }
	    
	    // Ascending by speed value, so the fastest site comes first; unmeasured and timed-out
	    // sites keep Integer.MAX_VALUE and go last.
	    Collections.sort(entries);
	    
	    DtkConfig.getInstance().setMarkId(markId);

	    StringBuilder s = new StringBuilder();
	    while (true) {
	    	 SpeedEntry entry = entries.poll();
	    	 if (entry == null) {
	    		 break;
	    	 }
	    	 s.append(entry.getAddr().getCompleteAddr() + ",");
	    }
	    // Removes the trailing comma; no entries give "".
	    return s.length() > 0 ? s.substring(0, s.length() - 1) : "";
    }
    
    /**
     * 重新设置交易网址
     */
    public void restoreCurrentSite () {
    	// Skipped after lockSite or disableSite, so a site chosen by hand is not overwritten.
    	if (!manualSite) {
    		String current = TradeNetwork.getNetAddress();
    		if (current != null) {
    			WinnerApplication.getInstance().getSettingsManager().putSetting("site_current", current);
    		}
    	}
    }
    
    public void lockSite() {
    	manualSite = true;
    }
    
    public void disableSite() {
    	lockSite();
    	disabled = true;
    	// Besides locking, this clears the saved current site.
    	WinnerApplication.getInstance().getSettingsManager().putSetting("site_current", null);
    }

	public boolean isDisabled() {
		return disabled;
	}
}
