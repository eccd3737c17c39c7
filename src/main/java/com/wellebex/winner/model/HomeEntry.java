/*
 * Factory for a home-screen entry. It takes the title and type from its arguments and picks
 * iconRes from a fixed mapping of type codes to drawables. Some codes share an icon; "1-7" and
 * "2-4-1" both get the optional icon. Unmapped codes keep iconRes at -1. itemType must be non-null
 * because equals is called on it.
 */
package com.wellebex.winner.model;

import com.wellebex.stockwinner.zyjys.R;

public class HomeEntry {
	public String title = null;
	public Object type;
	/**
	 * -1 marks an entry with no icon, which is what create leaves for any unmapped type.
	 */
	public int iconRes = -1;

	public static HomeEntry create(String itemType, String itemTitle) {
		HomeEntry entry = new HomeEntry();
		entry.title = itemTitle;
		entry.type = itemType;

		// Matching is exact and case-sensitive, and the first branch that matches wins.
		if (itemType.equals("1-7") || itemType.equals("2-4-1")) {
			entry.iconRes = R.drawable.home_optional;
		} else if (itemType.equals("1-8")) {
			entry.iconRes = R.drawable.home_marketindex;
		} else if (itemType.equals("1-9") || itemType.equals("2-11") || itemType.equals("1-37")) {
			entry.iconRes = R.drawable.home_ranking;
		} else if (itemType.equals("1-13")) {
			entry.iconRes = R.drawable.home_futures;
		} else if (itemType.equals("1-15")) {
			entry.iconRes = R.drawable.home_waipan;
		} else if (itemType.equals("1-16")) {
			entry.iconRes = R.drawable.home_foreignexchange;
		} else if (itemType.equals("1-14")) {
			entry.iconRes = R.drawable.home_hk;
		} else if (itemType.equals("1-17")) {
			entry.iconRes = R.drawable.home_fund;
		} else if (itemType.equals("1-23")) {
			entry.iconRes = R.drawable.home_dde;
		}
		else if (itemType.equals("1-10")) {
			entry.iconRes = R.drawable.home_bankuai;
		}
		else if (itemType.equals("1-27")) {// 退 市
			entry.iconRes = R.drawable.home_delisting;
		}
		else if (itemType.equals("1-32")) {
			entry.iconRes = R.drawable.home_quanqiuzs48;
		}
		else if (itemType.equals("1-35")) {
			// 个股期权
			entry.iconRes = R.drawable.home_geguqiquan;
		}
		else if (itemType.equals("1-48")) {
			entry.iconRes = R.drawable.home_rank_gz;
		}
		else if (itemType.equals("1-51")) {
			entry.iconRes = R.drawable.menu_gupiaozhiya;
		} else if (itemType.equals("1-36")) {
			// 沪港通
			entry.iconRes = R.drawable.home_hugangtong;
		}
		return entry;
	}
}
