/*
 * Holds one row of the tick list: preformatted time, price and volume text, two int slots and a
 * flag. The load and real-time tasks fill the int slots with a volume color and a price color.
 */
package com.wellebex.winner.application.hsactivity.quote.tick;

import java.text.DecimalFormat;

public class TickRecord {
	// 时间
	private int minutes = 0;
	private String timeText;
	// 价格
	private String priceText;
	/**
	 * -1 is the default in both slots.
	 */
	private int buyIndex = -1;
	private int sellIndex = -1;
	private boolean flagged;
	private String volumeText;

	/**
	 * Copies only the three text fields; both int slots stay at -1 and the flag stays false.
	 */
	public TickRecord(TickRecord record) {
		this.timeText = record.timeText;
		this.priceText = record.priceText;
		this.volumeText = record.volumeText;
	}

	public TickRecord(int minutes, String priceText, String volumeText,
			int buyIndex, int sellIndex) {
		setTimeFromMinutes(minutes);
		setPriceText(priceText);
		setVolumeText(volumeText);
		setBuyIndex(buyIndex);
		setSellIndex(sellIndex);
	}

	public String getTimeText() {
		return timeText;
	}

	public void setTimeFromMinutes(int minutes) {
		// Minutes are split into hours and minutes with two digits each: 570 gives "09:30".
		// Because at most two integer digits are kept, an hour of 100 or more loses its high
		// digits.
		DecimalFormat format = new DecimalFormat("00");
		format.setMaximumIntegerDigits(2);
		this.timeText = format.format((short) (minutes / 60)) + ':'
				+ format.format((short) (minutes % 60));
	}

	public void setPriceText(String priceText) {
		this.priceText = priceText;
	}

	public void setFlagged(boolean isFlagged) {
		this.flagged = isFlagged;
	}

	public String getPriceText() {
		return priceText;
	}

	public void setVolumeText(String volumeText) {
		this.volumeText = volumeText;
	}

	public String getVolumeText() {
		return volumeText;
	}

	public void setSellIndex(int sellIndex) {
		this.sellIndex = sellIndex;
	}

	public int getBuyIndex() {
		return buyIndex;
	}

	public int getSellIndex() {
		return sellIndex;
	}

	public boolean isFlagged() {
		return flagged;
	}

	public void setBuyIndex(int buyIndex) {
		this.buyIndex = buyIndex;
	}
}
