/*
 * Ordered collection of datasets, filled with putDataset and read back by 0-based index.
 */
package com.wellebex.armo.t2sdk.interfaces.share.dataset;

/**
 * 多结果集
 */
public interface IDatasets {

	public int getDatasetCount();

	/**
	 * 取第index个数据集(从0开始)，越界时返回null
	 */
	public IDataset getDataset(int index);

	public void putDataset(IDataset dataset);

	public void clear();
}
