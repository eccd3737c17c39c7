package com.wellebex.winner.util;

/**
 * 交易页面的文字颜色
 */
public class TradeColors {

	/** 下拉选项文字：深灰 */
	public static final int OPTION_TEXT_COLOR = 0xff333333;
}
