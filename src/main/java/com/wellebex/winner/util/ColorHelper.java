/*
 * Holds the app's shared colour values as mutable statics and picks rise, fall or neutral colours
 * for prices and order-book totals. Many fields are aliases initialised from earlier ones. The
 * static block loads the application resources once and overrides the detail-text colour from a
 * colour resource, and getColor reads further colours through the same Resources. Rise is red and
 * fall is green in every method here.
 */
package com.wellebex.winner.util;

import android.content.res.Resources;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;

public class ColorHelper {
	public static int COLOR_SLATE_GREY= 0xff737e85;
	/** 遮盖层颜色 **/
	public static int OVERLAY_COLOR= 0x75000000;
	public static int COLOR_WHITE= 0xffffffff;
	public static int COLOR_YELLOW= 0xffedd927;
	public static int COLOR_STEEL_BLUE= 0xff5d8ba5;
	public static int COLOR_DARK_RED= 0xffc20a0b;
	public static int COLOR_DARK_GREEN= 0xff097c25;
	public static int COLOR_BLACK= 0xff000000;
	public static int COLOR_NAVY= 0xff00213f;
    public static int HIGHLIGHT_OVERLAY = 0x75000000;
	public static int COLOR_DARK_BLUE= 0xff132155;
	/** 文字详情颜色 **/
	public static int TEXT_DETAIL_COLOR= 0xff1f518a;
	/** 背景白色 **/
	public static int BACKGROUND_WHITE= 0xffffffff;
	public static int COLOR_GREY_DARK= 0xff333333;
	public static int COLOR_FOREGROUND= 0xffffffff;
	public static int COLOR_BRIGHT_YELLOW= 0xfff2e400;
	public static int[] GRADIENT_COLORS= new int[]{0xfff00000, 0xff109a01};
	/** 阴影颜色 **/
    public static int SHADOW_COLOR = 0xbb000000;
	public static int COLOR_LIGHT_STEEL_BLUE= 0xff91a5c6;
	public static int TEXT_DETAIL_COLOR_ALT= 0xff1f518a;
	public static int COLOR_DARK_BLUE_ALT= 0xff132155;
    
	public final static int[] CHART_COLORS_A={0xffffff00, 0xff00ff00, 0xff008aff};
	public final static int[] CHART_COLORS_B={0xffffff00, 0xff00ff00, 0xff008aff};

	public static int COLOR_BLACK_ALT= 0xff000000;
	public static int COLOR_GREY_DARK_ALT= 0xff333333;

	/* 图表与交易页面按用途取用的颜色 */
	public static int COLOR_RED= 0xffff1717;
	public static int COLOR_GREEN= 0xff17e100;
	/** 涨、跌 */
	public static int[] COLOR_UP_DOWN= new int[]{COLOR_RED, COLOR_GREEN};
	public static int[] riseFallColors= new int[]{COLOR_RED, COLOR_GREEN};
	public static int riseColor= COLOR_RED;
	public static int fallColor= COLOR_GREEN;
	public static int buyColor= COLOR_RED;
	public static int sellColor= 0xff0080ff;
	public static int defaultColor= COLOR_GREY_DARK;
	public static int COLOR_AVERAGE= COLOR_YELLOW;
	public static int COLOR_COMPARE= 0xff00c0ff;
	public static int COLOR_LEAD_LINE= COLOR_YELLOW;
	public static int COLOR_BORDER= 0xff5a5a5a;
	public static int COLOR_GRID= 0xff3a3a3a;
	public static int COLOR_HIGHLIGHT= COLOR_BRIGHT_YELLOW;
	public static int COLOR_LABEL= COLOR_SLATE_GREY;
	public static int COLOR_PRICE_LABEL= COLOR_WHITE;
	public static int COLOR_TIME_LABEL= COLOR_SLATE_GREY;
	public static int COLOR_TEXT= COLOR_WHITE;
	public static int COLOR_VOLUME= COLOR_YELLOW;
	public static int axisTextColor= COLOR_SLATE_GREY;
	public static int borderColor= COLOR_BORDER;
	public static int gridColor= COLOR_GRID;
	public static int gridLineColor= COLOR_GRID;
	public static int crossLineColor= COLOR_WHITE;
	public static int cursorColor= COLOR_WHITE;
	public static int dateBackgroundColor= COLOR_STEEL_BLUE;
	public static int dateTextColor= COLOR_WHITE;
	public static int selectedDateColor= COLOR_BRIGHT_YELLOW;
	public static int labelColor= COLOR_SLATE_GREY;
	public static int scaleTextColor= COLOR_SLATE_GREY;
	public static int textColor= COLOR_WHITE;
	/** 指标线、均线、分时线 */
	public static int[] indexLineColors= new int[]{0xffffff00, 0xff00ff00, 0xff008aff};
	public static int[] maLineColors= new int[]{0xffffff00, 0xffff00ff, 0xff00ffff};
	public static int[] lineColors= new int[]{COLOR_WHITE, COLOR_YELLOW};
	
		/**
		 * Set once in the static block below and reused by getColor.
		 */
		static Resources resources;
	
		static {
			// Runs on first use of the class, so WinnerApplication.getInstance() must already
			// return the application. Both detail-text fields are then overwritten, replacing
			// their hex initialisers.
			resources = WinnerApplication.getInstance().getResources();
			// 文字详情颜色以资源文件中的定义为准
			TEXT_DETAIL_COLOR=TEXT_DETAIL_COLOR_ALT=resources.getColor(R.color.colligate_detail_text_color);
		}
	
		/**
		 * 获取价格变化区间颜色
		 * 
		 * @param val
		 * @param compare
		 * @return
		 */
		public static int getPriceColor(float val, float compare) {
			// A zero value is white whatever compare is. Otherwise val 10.5 against compare 10.0
			// gives red, 9.8 gives green, and equal values fall through to white.
			if (val == 0) {
				return 0xffffffff;
			}
			if (Float.compare(val, compare) > 0) {
				return 0xffff1717;// 涨为红色
			} else if (Float.compare(val, compare) < 0) {
				return 0xff17e100;// 跌为绿色
			}
			return 0xffffffff;// 白色
		}
	
		/**
		 * Uses the same rise/fall rule as getPriceColor, but the flag picks the neutral colour for
		 * both a zero value and an unchanged value: true gives white, false gives black.
		 */
		public static int getPriceColorWithZero(float val, float compare, boolean bAllZeroValueWhiteMode) {
			// val等于0时根据模式返回白色或黑色
			if (val == 0) {
				if (!bAllZeroValueWhiteMode) {
					return 0xff000000;
				} else {
					return 0xffffffff;
				}
			}
	
			if (Float.compare(val, compare) > 0) {
				return 0xffff1717;// 涨为红色
			} else if (Float.compare(val, compare) < 0) {
				return 0xff17e100;// 跌为绿色
			} else {
				if (!bAllZeroValueWhiteMode) {
					return 0xff000000;
				} else {
					return 0xffffffff;// 白色
				}
			}
		}
		
		/**
		 * 获取R中定义的颜色
		 * @param id
		 * @return
		 */
		public static int getColor(int id) {
			// Uses the Resources captured during class initialisation rather than looking them up
			// on each call.
			return resources.getColor(id);
		}
		
		/**
		 * 获取五档买卖比较颜色
		 * @param buy1
		 * @param buy2
		 * @param buy3
		 * @param buy4
		 * @param buy5
		 * @param sell1
		 * @param sell2
		 * @param sell3
		 * @param sell4
		 * @param sell5
		 * @return
		 */
		public static int getBuySellColor(long buy1, long buy2, long buy3, long buy4, long buy5, long sell1,
				long sell2, long sell3, long sell4, long sell5) {
			long tmp;
			// Net of total buy volume minus total sell volume. Buys summing to 100 against sells
			// summing to 40 give 60, so the colour is red, while equal totals give white.
			tmp = (buy1 + buy2 + buy3 + buy4 + buy5) - (sell1 + sell2 + sell3 + sell4 + sell5);
			return tmp == 0 ? 0xffffffff : (tmp > 0 ? 0xffff1717 : 0xff17e100);
		}
	
	/**
	 * 获取五档买卖比较颜色
	 * @param quote
	 * @return
	 */
	public static int getOrderBookColor(QuoteRealTimePacket quote) {
			
		// Feeds the quote's five buy counts and five sell counts into getBuySellColor in level
		// order; the quote must not be null.
		return ColorHelper.getBuySellColor(quote.getBuyCount1(), quote.getBuyCount2(), quote.getBuyCount3(), quote.getBuyCount4(), quote.getBuyCount5(), quote
					.getSellCount1(), quote.getSellCount2(), quote.getSellCount3(), quote.getSellCount4(), quote.getSellCount5());
	}

}
