/*
 * Holds a chart's name, code and market, plus three display modes and a flag that parseConfig
 * decodes from a pipe-separated string. Each mode comes from a pair of "0"/"1" segments: "1|0"
 * gives 2, "0|1" gives 1, "1|1" gives 3 and "0|0" gives 4. For example, "0|1|1|1|0|0|1" yields
 * firstMode 1, secondMode 3, thirdMode 4 and flagEnabled true. A pair with any other values leaves
 * that mode as it was.
 */
package com.wellebex.winner.model;

public class ChartConfig {
	private String name;
	private String shortName;
	private String code;
	private String market;

	private String ignored;
	private boolean flagEnabled = false;

	/**
	 * These defaults stay in effect when parseConfig is never called, gets a blank string, or
	 * finds fewer than seven segments.
	 */
	private int firstMode = 2;
	private int secondMode = 1;
	private int thirdMode = 2;
	private String url;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMarket() {
		return market;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public int getFirstMode() {
		return firstMode;
	}

	public void parseConfig(String conf) {
		// Null or whitespace-only input returns before ignored is overwritten.
		if (conf == null || conf.trim().length() <= 0) {
			return;
		}

		this.ignored = conf;
		// split drops trailing empty strings, so "1|0|1|0|1|0|" yields six segments and no mode
		// changes. Segments past the seventh are not read.
		String[] segs = conf.split("\\|");
		if (segs.length >= 7) {
			if (segs[0].equals("1") && segs[1].equals("0")) {
				firstMode = 2;
			} else if (segs[0].equals("0") && segs[1].equals("1")) {
				firstMode = 1;
			} else if (segs[0].equals("1") && segs[1].equals("1")) {
				firstMode = 3;
			} else if (segs[0].equals("0") && segs[1].equals("0")) {
				firstMode = 4;
			}

			if (segs[2].equals("1") && segs[3].equals("0")) {
				secondMode = 2;
			} else if (segs[2].equals("0") && segs[3].equals("1")) {
				secondMode = 1;
			} else if (segs[2].equals("1") && segs[3].equals("1")) {
				secondMode = 3;
			} else if (segs[2].equals("0") && segs[3].equals("0")) {
				secondMode = 4;
			}

			if (segs[4].equals("1") && segs[5].equals("0")) {
				thirdMode = 2;
			} else if (segs[4].equals("0") && segs[5].equals("1")) {
				thirdMode = 1;
			} else if (segs[4].equals("1") && segs[5].equals("1")) {
				thirdMode = 3;
			} else if (segs[4].equals("0") && segs[5].equals("0")) {
				thirdMode = 4;
			}

			// The flag is only ever set to true here, so a later parse with "0" in this place does
			// not reset it.
			if (segs[6].equals("1")) {
				flagEnabled = true;
			}
		}
	}

	public int getSecondMode() {
		return secondMode;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getThirdMode() {
		return thirdMode;
	}

	public String getUrl() {
		return url;
	}
}
