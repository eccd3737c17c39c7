/*
 * Runnable that, when run, stores configValue under "version_site" via ParamManager.saveValue with
 * an empty last argument; only that key differs from ConfigSetTask.
 */
package com.wellebex.winner.config;

import com.wellebex.winner.util.ConfigManager;

class SiteConfigSetTask implements Runnable {
	
	final ParamManager manager;
	final ConfigManager store;
	final String configValue;
	
	 SiteConfigSetTask(ParamManager manager, ConfigManager sp, String configValue) {
		this.manager = manager;
		this.store = sp;
		this.configValue = configValue;
	}

	@Override
	public void run() {
		manager.saveValue(store, "version_site", configValue, "");		
	}

}
