/*
 * Collects datasets and turns them into one byte array with Pack; PackService.Packer implements
 * it.
 */
package com.wellebex.armo.t2sdk.interfaces.share.event;

import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;

/**
 * 数据集打包器：把若干数据集编成字节流，或从字节流解出数据集
 */
public interface IPack {

	public void addDataset(IDataset dataset);

	public int getDatasetCount();

	public IDataset getDataset(int index);

	/**
	 * 打包
	 *
	 * @return 字节流
	 */
	public byte[] Pack();
}
