package com.wellebex.winner.application.hsactivity.home.components;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.config.ParamManager;

/**
 * The configuration store a home component reads its data settings from, kept per component id.
 */
public class DataManager {
	private final ParamManager config;

	DataManager() {
		this.config = WinnerApplication.getInstance().getConfigManager();
	}

	public String getValue(String key) {
		return config.getValue(key);
	}
}
