/*
 * One pie slice: a fixed colour and raw value, plus percent, which PieChartView.setSlices fills
 * in.
 */
package com.wellebex.winner.application.hsactivity.quote.dde;

public class PieSlice {
	
	private int color;
	
	private double value;
	
	float percent;
	
	public PieSlice(int color, double value) {
		super();
		this.color = color;
		this.value = value;
	}

	public int getColor() {
		return color;
	}

	public double getValue() {
		return value;
	}

	
}
