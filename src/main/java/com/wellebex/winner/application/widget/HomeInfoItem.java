/*
 * Holds the date and title of one home info row, plus its owning list.
 */
package com.wellebex.winner.application.widget;

class HomeInfoItem {
	final HomeInfoListView owner;

	String title;
	String date;

	public HomeInfoItem(HomeInfoListView listView, String date, String title) {
		this.owner = listView;
		this.title = "";
		this.date = "";
		this.date = date;
		this.title = title;
	}
}
