package com.wellebex.winner.application.hsactivity.home.components;

import android.util.SparseArray;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;

/**
 * Gives each home component (by its numeric component id) its display setting and its data
 * manager; both are made once per id and shared by the components of one activity.
 */
public class SettingsHelper {

	/**
	 * Display colours of a home component.
	 */
	public static class ComponentSetting {
		// 名称文字颜色
		public int nameColor = 0xFF333333;
		// 成交额文字颜色
		public int amountColor = 0xFF666666;
	}

	private final AbstractActivity activity;
	private final SparseArray<ComponentSetting> settings = new SparseArray<ComponentSetting>();
	private final SparseArray<DataManager> dataManagers = new SparseArray<DataManager>();

	public SettingsHelper(AbstractActivity activity) {
		this.activity = activity;
	}

	public ComponentSetting getSetting(int componentId) {
		ComponentSetting setting = settings.get(componentId);
		if (setting == null) {
			setting = new ComponentSetting();
			settings.put(componentId, setting);
		}
		return setting;
	}

	public DataManager getDataManager(int componentId) {
		DataManager manager = dataManagers.get(componentId);
		if (manager == null) {
			manager = new DataManager();
			dataManagers.put(componentId, manager);
		}
		return manager;
	}

	public AbstractActivity getActivity() {
		return activity;
	}
}
