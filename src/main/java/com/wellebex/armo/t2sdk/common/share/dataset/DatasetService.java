package com.wellebex.armo.t2sdk.common.share.dataset;

import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDatasets;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据集工厂
 */
public class DatasetService {

	private static DatasetService sInstance = new DatasetService();

	public static DatasetService getDefaultInstance() {
		return sInstance;
	}

	/**
	 * 新建空数据集
	 */
	public CommonDataset getDataset() {
		return new CommonDataset();
	}

	/**
	 * 新建空的多结果集
	 */
	public IDatasets getDatasets() {
		return new Datasets();
	}

	private static class Datasets implements IDatasets {

		private List<IDataset> mList = new ArrayList<IDataset>();

		@Override
		public int getDatasetCount() {
			return mList.size();
		}

		@Override
		public IDataset getDataset(int index) {
			if (index < 0 || index >= mList.size()) {
				return null;
			}
			return mList.get(index);
		}

		@Override
		public void putDataset(IDataset dataset) {
			if (dataset != null) {
				mList.add(dataset);
			}
		}

		@Override
		public void clear() {
			mList.clear();
		}
	}
}
