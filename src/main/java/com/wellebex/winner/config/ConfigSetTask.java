/*
 * Runnable that, when run, stores its configValue under the key "version" through
 * ParamManager.saveValue with an empty last argument.
 */
package com.wellebex.winner.config;

import com.wellebex.winner.util.ConfigManager;

class ConfigSetTask implements Runnable {
	
	final ParamManager manager;
	final ConfigManager store;
	final String configValue;
	
	 ConfigSetTask(ParamManager manager, ConfigManager sp, String configValue) {
		this.manager = manager;
		this.store = sp;
		this.configValue = configValue;
	}

	@Override
	public void run() {
		manager.saveValue(store, "version", configValue, "");		
	}

}
