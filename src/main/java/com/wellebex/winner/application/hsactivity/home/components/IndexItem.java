package com.wellebex.winner.application.hsactivity.home.components;

/**
 * One index shown in the home index strip: the texts and colours bound to its item layout.
 */
class IndexItem {
	String code;
	String name;
	int nameColor;
	String amount;
	int amountColor;
	String price;
	int priceColor;
	String change;
	String percent;
	float preClose;
	// 是否已收到行情字段应答
	boolean loaded;
}
