/*
 * Only records a list style index, which is -1 until setStyleIndex is called.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

/**
 * 资讯标题列表的显示样式：记下列表所用的样式序号，-1 表示未设置
 */
class SerialListStyle {

	private int styleIndex = -1;

	public void setStyleIndex(int index) {
		styleIndex = index;
	}
}
