/*
 * Describes an indicator's adjustable parameters as two lists paired by index: keys.get(i) is the
 * parameter key and labels.get(i) is its label. create maps an indicator code to fixed lists. An
 * unknown code gets an instance with empty lists, while a null code gets null. The constructor
 * keeps the lists it is given and the getters return them as they are, so a change made through a
 * getter's list is visible to every holder of this instance.
 */
package com.wellebex.winner.model;

import java.util.ArrayList;
import java.util.List;

public class IndicatorInfo {
	String name;
	List<String> keys;
	List<String> labels;

	/**
	 * Stores the references without copying, so the caller's lists and this object share state.
	 */
	public IndicatorInfo(String name, List<String> keys, List<String> labels) {
		this.name = name;
		this.keys = keys;
		this.labels = labels;
	}

	public static IndicatorInfo create(String key, String name) {
		// Only a null key produces null; callers must check for this case, unlike an unknown key.
		if (key == null) {
			return null;
		}

		// Codes are compared exactly and case-sensitively, so "macd" falls through to the empty
		// fallback.
		if (key.equals("MACD")) {
			List<String> keys = new ArrayList<String>(3);
			// Key order defines parameter order; the label at the same index describes each key.
			keys.add("kline_index_macd1");
			keys.add("kline_index_macd2");
			keys.add("kline_index_macd3");

			List<String> labels = new ArrayList<String>(3);
			labels.add("短期");
			labels.add("长期");
			labels.add("参数M");

			return new IndicatorInfo(name, keys, labels);
		} else if (key.equals("RSI")) {
			List<String> keys = new ArrayList<String>(3);
			keys.add("kline_index_rsi1");
			keys.add("kline_index_rsi2");
			keys.add("kline_index_rsi3");

			List<String> labels = new ArrayList<String>(3);
			// All three RSI labels are the same text, so only the position in the list tells the
			// parameters apart.
			labels.add("日");
			labels.add("日");
			labels.add("日");

			return new IndicatorInfo(name, keys, labels);
		} else if (key.equals("WR")) {
			List<String> keys = new ArrayList<String>(2);
			keys.add("kline_index_wr1");
			keys.add("kline_index_wr2");

			List<String> labels = new ArrayList<String>(2);
			labels.add("短期");
			labels.add("长期");

			return new IndicatorInfo(name, keys, labels);
		} else if (key.equals("KDJ")) {
			List<String> keys = new ArrayList<String>(3);
			keys.add("kline_index_kdj1");
			keys.add("kline_index_kdj2");
			keys.add("kline_index_kdj3");

			List<String> labels = new ArrayList<String>(3);
			labels.add("日");
			labels.add("日");
			labels.add("日");

			return new IndicatorInfo(name, keys, labels);
		} else if (key.equals("PSY")) {
			List<String> keys = new ArrayList<String>(2);
			keys.add("kline_index_psy1");
			keys.add("kline_index_psy2");

			List<String> labels = new ArrayList<String>(2);
			labels.add("参数N");
			labels.add("参数M");

			return new IndicatorInfo(name, keys, labels);
		} else if (key.equals("BIAS")) {
			List<String> keys = new ArrayList<String>(3);
			keys.add("kline_index_bias1");
			keys.add("kline_index_bias2");
			keys.add("kline_index_bias3");

			List<String> labels = new ArrayList<String>(3);
			labels.add("日");
			labels.add("日");
			labels.add("日");

			return new IndicatorInfo(name, keys, labels);
		} else if (key.equals("BOLL")) {
			List<String> keys = new ArrayList<String>(2);
			keys.add("kline_index_boll1");
			keys.add("kline_index_boll2");

			List<String> labels = new ArrayList<String>(2);
			labels.add("日");
			labels.add("宽度");

			return new IndicatorInfo(name, keys, labels);
		} else if (key.equals("DMA")) {
			List<String> keys = new ArrayList<String>(2);
			keys.add("kline_index_dma1");
			keys.add("kline_index_dma2");
			keys.add("kline_index_dma3");

			List<String> labels = new ArrayList<String>(2);
			labels.add("日");
			labels.add("日");
			labels.add("日");

			return new IndicatorInfo(name, keys, labels);
		} else if (key.equals("VR")) {
			// VR has a single parameter, so both lists hold one element.
			List<String> keys = new ArrayList<String>(1);
			keys.add("kline_index_vr1");

			List<String> labels = new ArrayList<String>(1);
			labels.add("日");

			return new IndicatorInfo(name, keys, labels);
		} else if (key.equals("VOL")) {
			List<String> keys = new ArrayList<String>(3);
			keys.add("kline_index_volhs1");
			keys.add("kline_index_volhs2");
			keys.add("kline_index_volhs3");

			List<String> labels = new ArrayList<String>(3);
			labels.add("日");
			labels.add("日");
			labels.add("日");

			return new IndicatorInfo(name, keys, labels);
		} else if (key.equals("DMI")) {
			List<String> keys = new ArrayList<String>(2);
			keys.add("kline_index_dmi1");
			keys.add("kline_index_dmi2");

			List<String> labels = new ArrayList<String>(2);
			labels.add("日");
			labels.add("参数");

			return new IndicatorInfo(name, keys, labels);
		} else if (key.equals("CCI")) {
			List<String> keys = new ArrayList<String>(1);
			keys.add("kline_index_cci1");

			List<String> labels = new ArrayList<String>(1);
			labels.add("日");

			return new IndicatorInfo(name, keys, labels);
		}

		// The fallback returns empty, non-null lists, so callers can iterate the result without a
		// null check.
		List<String> keys = new ArrayList<String>(3);
		List<String> labels = new ArrayList<String>(3);

		return new IndicatorInfo(name, keys, labels);
	}

	public String getName() {
		return name;
	}

	public List<String> getKeys() {
		return keys;
	}

	public List<String> getLabels() {
		return labels;
	}
}
