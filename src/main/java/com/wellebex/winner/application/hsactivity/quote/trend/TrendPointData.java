/*
 * Holds one point of the minute trend chart: its minute, price and total deal amount, plus the
 * FenshiView it was built for.
 */
package com.wellebex.winner.application.hsactivity.quote.trend;

/**
 * 分时迷你图数据
 */
public class TrendPointData {
	private float price;
	private int minute;
	private long amount;
	
	final FenshiView view;
	
	public TrendPointData(FenshiView view) {
		this.view = view;
	}

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public void setMinute(int minute){
		this.minute = minute;
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}

	public long getAmount() {
		return amount;
	}

	public int getMinute() {
		return minute;
	}
}
