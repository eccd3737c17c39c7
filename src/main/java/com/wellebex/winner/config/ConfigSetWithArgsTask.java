/*
 * Runnable that captures a store, a value and four extra arguments at construction and, when run,
 * passes them unchanged to ParamManager.saveItem under the key "version".
 */
package com.wellebex.winner.config;

import com.wellebex.winner.util.ConfigManager;

class ConfigSetWithArgsTask implements Runnable {
	
	final ParamManager manager;
	final ConfigManager store;
	final String configValue;
	final int intValue;
	final String stringValueOne;
	final String stringValueTwo;
	final String stringValueThree;
	
	/**
	 * All fields are final, so the arguments are fixed when the task is built, not when it runs.
	 */
	ConfigSetWithArgsTask(ParamManager manager, ConfigManager store, String configValue, 
			int intValue, String stringValueOne, String stringValueTwo, String stringValueThree){
		this.manager = manager;
		this.store = store;
		this.configValue = configValue;
		this.intValue = intValue;
		this.stringValueOne = stringValueOne;
		this.stringValueTwo = stringValueTwo;
		this.stringValueThree = stringValueThree;
	}

	@Override
	public void run() {
		manager.saveItem(store, "version", configValue, intValue, stringValueOne, stringValueTwo, stringValueThree);
	}

}
