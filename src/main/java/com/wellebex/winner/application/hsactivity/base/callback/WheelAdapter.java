package com.wellebex.winner.application.hsactivity.base.callback;

/**
 * <classname>WheelAdapter</classname>
 * <p>
 * Wheel adapter interface.
 */
public interface WheelAdapter {

	/**
	 * 获取个数
	 */
	public int getItemsCount();

	/**
	 *获取item
	 * 
	 * @param index
	 */
	public String getItem(int index);

	/**
	 * 获取最大长度
	 */
	public int getMaxLength();
}
