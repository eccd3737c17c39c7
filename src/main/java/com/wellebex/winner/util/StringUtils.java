/*
 * Static helpers grouped by concern: text checks and cleanup, tolerant number parsing,
 * BigDecimal-based number and price formatting, security-type predicates on the bit fields of a
 * code type, code-to-label tables, date and time text, unit conversions, and toast and dialog
 * display. The numeric formatters largely funnel through scale, which rounds half up and turns NaN
 * or infinity into "--", the same placeholder used for blank input. Type predicates split a code
 * type into a market (type & 0xF000) and a kind (type & 0x00FF), and many public names are plain
 * aliases of one predicate. showToast(String), showToast(int) and the dialog helpers go through
 * runOnMain, and the configuration helpers read through WinnerApplication, so they need the
 * application instance to exist.
 */
package com.wellebex.winner.util;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.navigation.ActivityStack;
import com.wellebex.winner.config.trade.OrderConstants;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 字符串、数字、日期、证券类型判断及提示框的公共方法
 */
public class StringUtils {

	/** 日期显示类型 */
	public static final int TYPE_DATE = 0;
	/** 日期时间显示类型 */
	public static final int TYPE_DATETIME = 1;

	/**
	 * dateTimeFormat is the pattern formatTime(long) and getCurrentTime use; dateFormat is the
	 * dashed form that formatDate(String) builds by hand.
	 */
	public static final String dateFormat = "yyyy-MM-dd";
	public static final String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";

	/** 当前显示的提示框及其所属界面，同一界面同时只显示一个 */
	static AlertDialog alertDialog;
	static Context alertContext;

	private static Handler mainHandler;

	private StringUtils() {
	}

	/**
	 * Created on the first off-main-thread request and bound to the main looper, so posted work
	 * runs on the UI thread.
	 */
	private static Handler getHandler() {
		if (mainHandler == null) {
			mainHandler = new Handler(Looper.getMainLooper());
		}
		return mainHandler;
	}

	private static Context getContext() {
		return WinnerApplication.getInstance();
	}

	/**
	 * Work already on the main thread runs before this returns; from any other thread it is queued
	 * and runs later.
	 */
	private static void runOnMain(Runnable runnable) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			runnable.run();
		} else {
			getHandler().post(runnable);
		}
	}

	// ---------------------------------------------------------------- 字符串判断

	public static boolean isEmpty(CharSequence s) {
		return s == null || s.length() == 0;
	}

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean isEmpty(Editable s) {
		return s == null || s.length() == 0;
	}

	public static boolean isBlank(CharSequence s) {
		// String.trim removes only characters up to U+0020, so text made of full-width spaces
		// (U+3000) counts as not blank unless normalize is applied first.
		return s == null || s.toString().trim().length() == 0;
	}

	public static boolean isBlank(String s) {
		return s == null || s.trim().length() == 0;
	}

	public static boolean isBlank(Editable s) {
		return s == null || s.toString().trim().length() == 0;
	}

	/** 是否为纯数字（不含符号和小数点；价格等由调用方按小数点拆开后逐段判断） */
	public static boolean isNumeric(String s) {
		if (isEmpty(s)) {
			return false;
		}
		for (int i = 0; i < s.length(); i++) {
			// Character.isDigit also accepts non-ASCII digits such as full-width ones; a sign or a
			// decimal point makes the result false.
			if (!Character.isDigit(s.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	public static boolean isInteger(String s) {
		if (isBlank(s)) {
			return false;
		}
		try {
			// Parses within the long range after trimming: " 42 " passes, while "1.0" and "1e3"
			// fail.
			Long.parseLong(s.trim());
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/** 是否为数（可带符号和小数点） */
	public static boolean isNumber(String s) {
		if (isBlank(s)) {
			return false;
		}
		try {
			// Double.parseDouble also accepts forms such as "1e3", "NaN" and "Infinity", so these
			// count as numbers.
			Double.parseDouble(s.trim());
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static boolean isValidNumber(String s) {
		// Must be strictly positive: "0" and "-1" are not valid.
		return isNumber(s) && Double.parseDouble(s.trim()) > 0;
	}

	/** 价格输入：数字，最多一个小数点 */
	public static boolean isValidPrice(String s) {
		if (isEmpty(s)) {
			return false;
		}
		// Both digit runs may be empty, so "12.", ".5" and a lone "." all match, while a second
		// point or a sign does not.
		return s.matches("\\d*\\.?\\d*");
	}

	/** 无效的数值：空、"--"、不能解析或为0 */
	public static boolean isInvalidNumber(String s) {
		if (isBlank(s) || "--".equals(s.trim())) {
			return true;
		}
		try {
			// Tests for exact zero after parsing, so "0.00" is invalid while "0.001" is valid.
			return Double.parseDouble(s.trim()) == 0;
		} catch (NumberFormatException e) {
			return true;
		}
	}

	public static boolean isInvalidNumber(float f) {
		// NaN, infinity and any value within isZero's tolerance count as invalid.
		return Float.isNaN(f) || Float.isInfinite(f) || isZero(f);
	}

	public static boolean isInvalidValue(float f) {
		return isInvalidNumber(f);
	}

	public static boolean isInvalidValue(Float f) {
		return f == null || isInvalidNumber(f.floatValue());
	}

	public static boolean isValidValue(String s) {
		return !isInvalidNumber(s);
	}

	public static boolean isEmptyValue(float f) {
		return isInvalidNumber(f);
	}

	/** 数量无效：空、非整数或不大于0 */
	public static boolean isInvalidAmount(String s) {
		if (!isInteger(s)) {
			return true;
		}
		// A whole number must be above zero: "100" is valid, while "0", "-5" and "1.5" are not.
		return Long.parseLong(s.trim()) <= 0;
	}

	/** 密码无效：空或含空白 */
	public static boolean isInvalid(String s) {
		// Stripping every whitespace character and comparing finds spaces anywhere, including
		// inside the text.
		return isEmpty(s) || !s.equals(s.replaceAll("\\s", ""));
	}

	public static boolean isZero(float f) {
		// Uses an absolute tolerance of 1e-7, so magnitudes below that, such as 5e-8, are treated
		// as zero wherever isZero is used.
		return Math.abs(f) < 0.0000001f;
	}

	public static boolean isZero(Float f) {
		return f == null || isZero(f.floatValue());
	}

	/** 文本非空且不含非法字符 */
	/** 是否没有文字(null、空串或只有空白)，如未用的标题 */
	public static boolean checkText(String s) {
		// Returns true when the text is blank, the same result as isBlank.
		return isBlank(s);
	}

	/** 委托方式名称转为委托属性代码（限价委托为0，市价名称依次为R、U、Q、S、T、V）；其他文字去掉首尾空白 */
	public static String trim(CharSequence s) {
		if (s == null) {
			return null;
		}
		String text = s.toString().trim();
		// The two arrays pair by index, so they must keep the same order; matching is exact on the
		// trimmed text.
		CharSequence[] labels = {OrderConstants.labelG, OrderConstants.labelA, OrderConstants.labelB,
				OrderConstants.labelC, OrderConstants.labelD, OrderConstants.labelE, OrderConstants.labelF};
		CharSequence[] codes = {OrderConstants.codeZero, OrderConstants.codeR, OrderConstants.codeU,
				OrderConstants.codeQ, OrderConstants.codeS, OrderConstants.codeT, OrderConstants.codeV};
		for (int i = 0; i < labels.length; i++) {
			if (labels[i].toString().equals(text)) {
				return codes[i].toString();
			}
		}
		return text;
	}

	/** 去掉全角空格和不间断空格 */
	public static String normalize(String s) {
		if (s == null) {
			return "";
		}
		// Both characters become an ordinary space instead of being removed, so a later trim or
		// replace can deal with them; null gives "".
		return s.replace('\u3000', ' ').replace('\u00a0', ' ');
	}

	public static String normalize(CharSequence s) {
		return normalize(s == null ? null : s.toString());
	}

	public static String orDefault(String s) {
		// orDefault returns the text untouched, while toDisplayText below also trims it.
		return isBlank(s) ? "--" : s;
	}

	public static String toDisplayText(String s) {
		return isBlank(s) ? "--" : s.trim();
	}

	public static String toDisplayText(CharSequence s) {
		return toDisplayText(s == null ? null : s.toString());
	}

	public static String toDisplayName(String s) {
		return s == null ? "" : s.trim();
	}

	public static String formatName(String s) {
		return s == null ? "" : s.trim();
	}

	public static String formatContent(String s) {
		return s == null ? "" : s;
	}

	public static String formatStockName(String s) {
		if (s == null) {
			return "";
		}
		return normalize(s).replace(" ", "");
	}

	public static String wrapText(String s, String prefix, String suffix) {
		if (isBlank(s)) {
			return "--";
		}
		// Blank input gives "--" with no prefix or suffix; otherwise the trimmed text is wrapped,
		// so (" 5 ", "(", ")") gives "(5)".
		return prefix + s.trim() + suffix;
	}

	public static String appendSuffix(String s, String prefix, String suffix) {
		return wrapText(s, prefix, suffix);
	}

	/** 收益率类字段带 % */
	public static String appendUnit(String field, String value) {
		if (isBlank(value) || "--".equals(value) || field == null) {
			return "";
		}
		// Returns only the unit, never the value: "%" for field names ending in "rate", otherwise
		// an empty string.
		return field.endsWith("rate") ? "%" : "";
	}

	/** 按逗号分隔取第 index 项 */
	public static String getField(String s, int index) {
		if (s == null) {
			return null;
		}
		// split drops trailing empty strings, so for "a,b," index 2 gives null rather than ""; the
		// parts that exist are trimmed.
		String[] parts = s.split(",");
		return index < parts.length ? parts[index].trim() : null;
	}

	/** 公告格式：日期,是否常显,编号,地址 */
	public static String getNoticeId(String s) {
		return getField(s, 2);
	}

	public static String getNoticeUrl(String s) {
		if (s == null) {
			return null;
		}
		// A limit of 4 keeps any commas inside the address part, so "d,1,7,x?a=1,b=2" yields
		// "x?a=1,b=2".
		String[] parts = s.split(",", 4);
		return parts.length >= 4 ? parts[3].trim() : null;
	}

	// ---------------------------------------------------------------- 数字解析

	public static int parseInt(String s, int def) {
		if (isBlank(s)) {
			return def;
		}
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			try {
				// A decimal string falls back to Double and truncates toward zero: "12.7" gives 12
				// and "-3.9" gives -3, while out-of-range values clamp to the int limits.
				return (int) Double.parseDouble(s.trim());
			} catch (NumberFormatException e2) {
				return def;
			}
		}
	}

	public static int parseIntOrDefault(String s, int def) {
		return parseInt(s, def);
	}

	public static int toInt(String s, int def) {
		return parseInt(s, def);
	}

	public static int toIntOrDefault(String s, int def) {
		return parseInt(s, def);
	}

	public static double parseDouble(String s) {
		if (isBlank(s)) {
			// Blank and unparsable input both give 0, so the result cannot tell them apart from a
			// real zero.
			return 0;
		}
		try {
			return Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static double parseAmount(String s) {
		// Thousands separators are removed first, so "1,234.50" parses to 1234.5.
		return parseDouble(s == null ? null : s.replace(",", ""));
	}

	public static float toFloat(String s) {
		return (float) parseDouble(s);
	}

	// ---------------------------------------------------------------- 数字格式

	private static String scale(double value, int digits) {
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			return "--";
		}
		// new BigDecimal(double) keeps the exact binary value, so 2.675, stored just below that,
		// rounds half up to "2.67"; a negative digits count is treated as 0, and toPlainString
		// never uses an exponent.
		return new BigDecimal(value).setScale(Math.max(digits, 0), BigDecimal.ROUND_HALF_UP).toPlainString();
	}

	/** 保留 digits 位小数；不能解析时原样返回 */
	public static String formatNumber(String s, int digits) {
		if (isBlank(s)) {
			return "--";
		}
		try {
			// NaN or infinity parse fine and scale turns them into "--"; text that does not parse
			// is returned as given.
			return scale(Double.parseDouble(s.trim()), digits);
		} catch (NumberFormatException e) {
			return s;
		}
	}

	public static String formatNumber(int digits, String s) {
		// Same as formatNumber(String, int) with the arguments swapped.
		return formatNumber(s, digits);
	}

	public static String formatDecimal(String s, int digits) {
		return formatNumber(s, digits);
	}

	public static String formatDecimal(int digits, String s) {
		return formatNumber(s, digits);
	}

	public static String formatFixed(String s, int digits) {
		return formatNumber(s, digits);
	}

	/** 去掉小数末尾的0 */
	public static String formatValue(String s) {
		// 去掉正负号：调用处按涨跌自己加"-"/"+"或以颜色区分
		if (s != null && s.trim().length() > 1 && "+-".indexOf(s.trim().charAt(0)) >= 0 && Character.isDigit(s.trim().charAt(1))) {
			// A leading sign is dropped only when a digit follows it, so "+1.2300" becomes
			// "1.2300" and a lone "-" stays.
			s = s.trim().substring(1);
		}
		if (!isNumber(s)) {
			// Non-numbers are returned unchanged, and null becomes "--".
			return s == null ? "--" : s;
		}
		// stripTrailingZeros with toPlainString turns "1.2300" into "1.23" and keeps "100" as
		// "100" rather than "1E+2".
		return new BigDecimal(s.trim()).stripTrailingZeros().toPlainString();
	}

	/** 万、亿单位 */
	public static String formatWithUnit(String s, int digits) {
		if (!isNumber(s)) {
			return "--";
		}
		double v = Double.parseDouble(s.trim());
		double abs = Math.abs(v);
		// The thresholds use the absolute value, so negatives get units too: with 2 digits,
		// 123456789 gives "1.23亿", -56789 gives "-5.68万", and 9999 gives "9999.00".
		if (abs >= 100000000d) {
			return scale(v / 100000000d, digits) + "亿";
		} else if (abs >= 10000d) {
			return scale(v / 10000d, digits) + "万";
		}
		return scale(v, digits);
	}

	public static String formatLargeNumber(String s) {
		return formatWithUnit(s, 2);
	}

	public static String formatScale(String s, int digits) {
		return formatWithUnit(s, digits);
	}

	public static String formatMoney(String s) {
		return formatWithUnit(s, 2) + "元";
	}

	public static String formatBeginBalance(String s) {
		// Uses no decimals, so 12345 gives "1万元".
		return isNumber(s) ? formatWithUnit(s, 0) + "元" : "--";
	}

	public static String formatParValue(String s) {
		return isNumber(s) ? formatNumber(s, 2) + "元" : "--";
	}

	public static String formatAmount(String s, int digits, boolean withUnit) {
		return withUnit ? formatWithUnit(s, digits) : formatNumber(s, digits);
	}

	public static String formatAmount(float value, int digits, int divisor) {
		// A divisor of 0 means no division; otherwise float division applies, so 150000f with 100
		// gives "1500.00".
		return formatWithUnit(String.valueOf(divisor == 0 ? value : value / divisor), digits);
	}

	public static String formatAmount(long value, int digits) {
		return formatWithUnit(String.valueOf(value), digits);
	}

	public static String formatAmount(long value, long divisor) {
		// Integer division truncates before formatting: 12345 divided by 100 gives 123, shown as
		// "123.00".
		return formatWithUnit(String.valueOf(divisor == 0 ? value : value / divisor), 2);
	}

	/** 成交量：divisor 为每手股数（0表示不换算） */
	public static String formatVolume(long volume, long divisor) {
		// Divides by the lot size first, and then only values of 10000 or more get a unit: 1234567
		// with 100 gives 12345 and then "1.23万", while 9999 stays "9999" with no decimals.
		long v = divisor > 0 ? volume / divisor : volume;
		if (Math.abs(v) >= 10000) {
			return formatWithUnit(String.valueOf(v), 2);
		}
		return String.valueOf(v);
	}

	public static String formatVolume(int volume, long divisor) {
		return formatVolume((long) volume, divisor);
	}

	public static String formatPercent(double ratio) {
		// ratio is a fraction: 0.1234 gives "12.34%".
		return scale(ratio * 100, 2) + "%";
	}

	public static DecimalFormat getDecimalFormat() {
		// Each call builds a new DecimalFormat, so no instance is shared between callers or
		// threads.
		return new DecimalFormat("0.00");
	}

	public static DecimalFormat getNumberFormat() {
		return new DecimalFormat("0.00");
	}

	public static DecimalFormat getPercentFormat() {
		return new DecimalFormat("0.00");
	}

	public static DecimalFormat getRateFormat() {
		return new DecimalFormat("0.00");
	}

	// ---------------------------------------------------------------- 价格

	/**
	 * 价格单位：整数价格除以它得到元(如1000)，取初始化数据中该证券类别的单位，未知类别为1000。
	 */
	public static int getPriceUnit(CodeInfo codeInfo) {
		SimpleSecuType type = codeInfo == null || QuoteSimpleInitPacket.getInstance() == null ? null
				: QuoteSimpleInitPacket.getInstance().getSecuType(codeInfo.getCodeType());
		// A missing code, a missing init packet or a type the packet does not know all give 1000.
		return type == null ? 1000 : type.priceUnit;
	}

	/** 价格小数位：基金、债券、B股、权证3位，外汇4位，其余2位 */
	static int getPriceDecimals(CodeInfo codeInfo) {
		if (codeInfo == null) {
			return 2;
		}
		int type = codeInfo.getCodeType();
		// market keeps the top four bits and kind the low byte; the bits in between are ignored,
		// the same split the market and kind helpers use.
		int market = type & 0xF000;
		int kind = type & 0x00FF;
		if (market == 0x8000) {
			return 4;
		}
		// Only these low-byte kinds within market 0x1000 get three decimals; every other kind in
		// that market falls through to two.
		if (market == 0x1000 && (kind == 0x02 || kind == 0x03 || kind == 0x04 || kind == 0x08 || kind == 0x09 || kind == 0x05)) {
			return 3;
		}
		if (market == 0x2000) {
			return 3;
		}
		return 2;
	}

	public static String formatPrice(CodeInfo codeInfo, double price) {
		return scale(price, getPriceDecimals(codeInfo));
	}

	public static String formatPrice(CodeInfo codeInfo, float price) {
		return formatPrice(codeInfo, (double) price);
	}

	/** 整数价格按千分之一元传送 */
	public static String formatPrice(CodeInfo codeInfo, long price) {
		// Always divides by 1000, whatever getPriceUnit says: 12345 becomes 12.345 and is then
		// rounded to the code's decimals.
		return formatPrice(codeInfo, price / 1000d);
	}

	public static String formatCodePrice(CodeInfo codeInfo, float price) {
		return formatPrice(codeInfo, price);
	}

	public static String calculateChangeAmount(CodeInfo codeInfo, float price, float preClose) {
		return formatChange(codeInfo, price, preClose);
	}

	public static String formatChange(CodeInfo codeInfo, float price, float preClose) {
		// A zero price or previous close gives "--"; only rises get an explicit "+", since a fall
		// already carries "-": 9.8 against 10 with two decimals gives "-0.20".
		if (isZero(price) || isZero(preClose)) {
			return "--";
		}
		String s = formatPrice(codeInfo, (double) price - preClose);
		return price > preClose ? "+" + s : s;
	}

	public static String calculateChangePercent(float price, float preClose) {
		return formatChangePercent(price, preClose);
	}

	public static String formatChangePercent(float price, float preClose) {
		if (isZero(price) || isZero(preClose)) {
			return "--";
		}
		// Computed in double: 10.5 against a previous close of 10 gives 5.0, shown as "+5.00%".
		double p = ((double) price - preClose) * 100d / preClose;
		String s = scale(p, 2) + "%";
		return p > 0 ? "+" + s : s;
	}

	/** 按最小变动价位向下取整后再降一个价位（期货价格“-”按钮） */
	public static double roundDownToTick(double price, double tick) {
		if (tick <= 0) {
			return price;
		}
		BigDecimal t = new BigDecimal(String.valueOf(tick));
		// String.valueOf keeps the decimal forms exact: 10.23 with tick 0.05 floors to 204 ticks,
		// so the result is 203 × 0.05 = 10.15, and a price already on a tick such as 10.25 goes to
		// 10.20.
		BigDecimal n = new BigDecimal(String.valueOf(price)).divide(t, 0, BigDecimal.ROUND_FLOOR);
		return n.subtract(BigDecimal.ONE).multiply(t).doubleValue();
	}

	/** 按最小变动价位向下取整后再升一个价位（期货价格“+”按钮） */
	public static double roundUpToTick(double price, double tick) {
		if (tick <= 0) {
			return price;
		}
		BigDecimal t = new BigDecimal(String.valueOf(tick));
		// Uses the same floor step and then moves one tick up: 10.23 with tick 0.05 gives 205 ×
		// 0.05 = 10.25, and 10.25 gives 10.30; a tick of 0 or less returns the price unchanged.
		BigDecimal n = new BigDecimal(String.valueOf(price)).divide(t, 0, BigDecimal.ROUND_FLOOR);
		return n.add(BigDecimal.ONE).multiply(t).doubleValue();
	}

	// ---------------------------------------------------------------- 证券代码与类型

	/** "类型-代码"，类型可为十进制或0x十六进制 */
	public static CodeInfo parseCodeInfo(String s) {
		if (isBlank(s)) {
			return null;
		}
		// Only the first two dash-separated parts are used, so anything after a second dash in the
		// code is dropped.
		String[] parts = s.trim().split("-");
		if (parts.length < 2) {
			return null;
		}
		int type;
		try {
			String t = parts[0].trim();
			// "0x1A-X" gives type 26, and "26-X" gives the same; a bad number returns null.
			type = t.startsWith("0x") || t.startsWith("0X") ? Integer.parseInt(t.substring(2), 16) : Integer.parseInt(t);
		} catch (NumberFormatException e) {
			return null;
		}
		return new CodeInfo(parts[1].trim(), type);
	}

	public static CodeInfo toCodeInfo(String s) {
		return parseCodeInfo(s);
	}

	public static String toStockKey(CodeInfo codeInfo) {
		// Writes the type in decimal, which parseCodeInfo reads back.
		return codeInfo == null ? null : codeInfo.getCodeType() + "-" + codeInfo.getCode();
	}

	public static ArrayList<CodeInfo> parseCodes(QuoteMacsSortPacket packet) {
		ArrayList<CodeInfo> list = new ArrayList<CodeInfo>();
		if (packet == null) {
			return list;
		}
		int count = packet.getDataSize();
		for (int i = 0; i < count; i++) {
			// setIndex moves the packet's cursor, so afterwards the packet is left on its last
			// row; entries whose getCodeInfo is null are skipped.
			packet.setIndex(i);
			CodeInfo ci = packet.getCodeInfo();
			if (ci != null) {
				list.add(ci);
			}
		}
		return list;
	}

	public static ArrayList<CodeInfo> extractCodes(QuoteMacsSortPacket packet) {
		return parseCodes(packet);
	}

	private static int market(int type) {
		return type & 0xF000;
	}

	private static int kind(int type) {
		return type & 0x00FF;
	}

	public static boolean isIndexType(int type) {
		return market(type) == 0x1000 && kind(type) == 0x00;
	}

	public static boolean isIndex(int type) {
		return isIndexType(type);
	}

	public static boolean isIndexCode(int type) {
		// Unlike isIndex, this also counts sector types (market 0xA000).
		return isIndexType(type) || isSectorType(type);
	}

	public static boolean isIndex(CodeInfo codeInfo) {
		return codeInfo != null && isIndexType(codeInfo.getCodeType());
	}

	/** 板块指数 */
	public static boolean isSectorType(int type) {
		return market(type) == 0xA000;
	}

	public static boolean isBlockIndex(int type) {
		return isSectorType(type);
	}

	public static boolean isStockType(int type) {
		int k = kind(type);
		return market(type) == 0x1000 && (k == 0x01 || k == 0x02 || k == 0x06 || k == 0x0d);
	}

	public static boolean isStock(int type) {
		return isStockType(type);
	}

	public static boolean isBondCodeType(int type) {
		return market(type) == 0x1000 && kind(type) == 0x03;
	}

	public static boolean isBond(CodeInfo codeInfo) {
		// Besides kind 0x03 in market 0x1000, the single full type 0x2101 also counts as a bond.
		return codeInfo != null && (isBondCodeType(codeInfo.getCodeType()) || codeInfo.getCodeType() == 0x2101);
	}

	public static boolean isNationalDebt(CodeInfo codeInfo) {
		return isBond(codeInfo);
	}

	/** 利率类（回购） */
	public static boolean isInterestRate(CodeInfo codeInfo) {
		return codeInfo != null && market(codeInfo.getCodeType()) == 0x1000 && kind(codeInfo.getCodeType()) == 0x0a;
	}

	public static boolean isFundCodeType(int type) {
		int k = kind(type);
		return market(type) == 0x1000 && (k == 0x04 || k == 0x08 || k == 0x09);
	}

	public static boolean isFundType(int type) {
		return isFundCodeType(type);
	}

	public static boolean isFundCode(int type) {
		return isFundCodeType(type);
	}

	public static boolean isFund(CodeInfo codeInfo) {
		return codeInfo != null && isFundCodeType(codeInfo.getCodeType());
	}

	public static boolean isHkStock(int type) {
		return market(type) == 0x2000;
	}

	public static boolean isHkCode(CodeInfo codeInfo) {
		return codeInfo != null && isHkStock(codeInfo.getCodeType());
	}

	public static boolean isFuturesType(int type) {
		return market(type) == 0x4000;
	}

	public static boolean isFuture(int type) {
		return isFuturesType(type);
	}

	/** 期权代码(综合屏为其请求期权标志结构字段117) */
	public static boolean isFutureCode(int type) {
		// Tests market 0x7000, the same test isOptionCodeType makes.
		return isOptionCodeType(type);
	}

	public static boolean isFuturesMarket(int type) {
		return isFuturesType(type);
	}

	public static boolean isFutures(CodeInfo codeInfo) {
		return codeInfo != null && isFuturesType(codeInfo.getCodeType());
	}

	/** 现货（贵金属、文化商品） */
	public static boolean isCommodity(CodeInfo codeInfo) {
		return codeInfo != null && (market(codeInfo.getCodeType()) == 0x6000 || market(codeInfo.getCodeType()) == 0x3000);
	}

	public static boolean isOptionCodeType(int type) {
		return market(type) == 0x7000;
	}

	public static boolean isOption(int type) {
		return isOptionCodeType(type);
	}

	public static boolean isForexType(int type) {
		return market(type) == 0x8000;
	}

	public static boolean isGlobalIndexType(int type) {
		return market(type) == 0x5000;
	}

	/** 没有买卖盘的类型：指数、板块、外汇、外盘 */
	public static boolean isNonTradableType(int type) {
		// isNoLimitType and isPlaceholderType build on this set.
		return isIndexType(type) || isSectorType(type) || isForexType(type) || isGlobalIndexType(type);
	}

	public static boolean isPlaceholderType(int type) {
		return isNonTradableType(type);
	}

	/** 没有涨跌停的类型 */
	public static boolean isNoLimitType(int type) {
		return isNonTradableType(type) || isHkStock(type);
	}

	/** 有成交方向的类型 */
	public static boolean hasDirection(int type) {
		// Every type in market 0x1000 counts except kind 0x00, the isIndexType case.
		return market(type) == 0x1000 && !isIndexType(type);
	}

	public static boolean hasExtraDirection(int type) {
		return isFuturesType(type) || isOptionCodeType(type);
	}

	/** 每手股数由行情包给出的类型（港股每只股票各有每手股数；沪深按默认100股） */
	public static boolean usesPacketHand(int type) {
		return isHkStock(type);
	}

	public static boolean isBigCodeType(int type) {
		return isIndexType(type) || isSectorType(type);
	}

	public static boolean isPrimaryType(int type) {
		return isStockType(type);
	}

	public static boolean isPrimarySubType(int type) {
		return isBondCodeType(type) || isFundCodeType(type);
	}

	public static boolean isSecondaryType(int type) {
		return isHkStock(type);
	}

	public static boolean isSpecialType(int type) {
		return market(type) == 0x1000 && kind(type) == 0x0f;
	}

	public static boolean isLeadLineSupported(CodeInfo codeInfo) {
		return codeInfo != null && isIndexType(codeInfo.getCodeType());
	}

	// ---------------------------------------------------------------- 交易所、账号

	/** 交易类别代码对应的名称 */
	public static String getExchangeName(CharSequence type) {
		// Codes are trimmed and compared exactly; an unknown code is returned trimmed, and null
		// gives "".
		String t = type == null ? "" : type.toString().trim();
		if ("1".equals(t)) return "上海A";
		if ("2".equals(t)) return "深圳A";
		if ("D".equals(t)) return "上海B";
		if ("H".equals(t)) return "深圳B";
		if ("9".equals(t)) return "三板A";
		if ("A".equals(t)) return "三板B";
		if ("G".equals(t)) return "沪港通";
		if ("S".equals(t)) return "深港通";
		if ("F1".equals(t)) return "郑州";
		if ("F2".equals(t)) return "大连";
		if ("F3".equals(t)) return "上海期货";
		if ("F4".equals(t)) return "中金所";
		if ("0".equals(t)) return "资金";
		return t;
	}

	public static String getExchangeTypeName(CharSequence type) {
		return getExchangeName(type);
	}

	public static String getMarketName(CharSequence type) {
		return getExchangeName(type);
	}

	/** "名称-账号" 取账号 */
	public static String getAccountFromDisplay(String display) {
		if (display == null) {
			return null;
		}
		int i = display.indexOf('-');
		// Takes the text after the first '-', trimmed: "Name-123" gives "123"; without a dash the
		// whole trimmed text is returned.
		return i >= 0 ? display.substring(i + 1).trim() : display.trim();
	}

	public static String toStockAccount(String display) {
		return getAccountFromDisplay(display);
	}

	public static String getCurrencyName(String moneyType) {
		// Any other value, including null, gives the renminbi name; toMoneyTypeCode below maps
		// these names back to 0, 1 and 2.
		if ("1".equals(moneyType)) return "美元";
		if ("2".equals(moneyType)) return "港币";
		return "人民币";
	}

	/** 该交易类别的第一个股东账号；没有时返回 null */
	public static String getStockAccount(String exchangeType, Activity activity, Handler handler) {
		ArrayList<String> accounts = AccountHelper.getAccountsByType(exchangeType);
		// Only the first account the helper returns for this exchange type is used.
		return accounts.isEmpty() ? null : accounts.get(0);
	}

	/** 按交易类别重新装载市价委托方式 */
	public static void applyExchangeType(String exchangeType, Activity activity, boolean showAll) {
		View view = activity.findViewById(R.id.entrustPropSpinner);
		// The adapter is replaced only when the entrust-property view is a Spinner and an exchange
		// type is given.
		if (view instanceof android.widget.Spinner && exchangeType != null) {
			((android.widget.Spinner) view).setAdapter(buildPropAdapter(exchangeType, activity, showAll));
		}
	}

	public static int toMoneyTypeCode(String name) {
		if ("美元".equals(name)) return 1;
		if ("港币".equals(name)) return 2;
		return 0;
	}

	public static String getIdKindName(String idKind) {
		// Unknown codes, including null, fall to the generic other-document name.
		if ("0".equals(idKind)) return "身份证";
		if ("1".equals(idKind)) return "护照";
		if ("2".equals(idKind)) return "军官证";
		if ("3".equals(idKind)) return "士兵证";
		if ("4".equals(idKind)) return "回乡证";
		if ("5".equals(idKind)) return "户口本";
		return "其他证件";
	}

	/** 代理状态：正常为0，暂停为1 */
	public static String toStatusCode(String state) {
		// Any text other than the normal-state name, including null, maps to "1".
		return "正常".equals(state) ? "0" : "1";
	}

	// ---------------------------------------------------------------- 产品超市

	public static String getRiskLevelText(String level) {
		// Codes 1 to 5 map to five levels; anything else gives "--".
		if ("1".equals(level)) return "低";
		if ("2".equals(level)) return "中低";
		if ("3".equals(level)) return "中";
		if ("4".equals(level)) return "中高";
		if ("5".equals(level)) return "高";
		return "--";
	}

	/** 客户风险承受能力等级：1 保守型，2 稳健型，3 积极型，5 进取型，6 激进型 */
	public static String getRiskLevelName(String level) {
		// Code 4 is not mapped, so it gives "--" like any other unknown value.
		if ("1".equals(level)) return "保守型";
		if ("2".equals(level)) return "稳健型";
		if ("3".equals(level)) return "积极型";
		if ("5".equals(level)) return "进取型";
		if ("6".equals(level)) return "激进型";
		return "--";
	}

	public static String toRiskLevelName(String level) {
		String t = getRiskLevelText(level);
		// Appends the risk suffix only for a known level: "3" gives the medium text plus the
		// suffix, while an unknown level stays "--".
		return "--".equals(t) ? t : t + "风险";
	}

	public static String getStatusText(String status) {
		if ("0".equals(status)) return "认购期";
		if ("1".equals(status)) return "正常开放";
		if ("2".equals(status)) return "发行成功";
		if ("3".equals(status)) return "发行失败";
		if ("4".equals(status)) return "停止交易";
		if ("5".equals(status)) return "停止申购";
		if ("6".equals(status)) return "停止赎回";
		if ("9".equals(status)) return "产品终止";
		return "--";
	}

	public static String getServiceStatusText(String status) {
		return getStatusText(status);
	}

	public static String getBuyButtonText(String status) {
		// Status 0 maps to the subscription label and 1 to the purchase label; every other status,
		// including null, shows the paused label.
		if ("0".equals(status)) return "认购";
		if ("1".equals(status)) return "申购";
		return "暂停";
	}

	public static String getActionLabel(String status) {
		return getBuyButtonText(status);
	}

	public static String getFinanceTypeText(String type) {
		if ("0".equals(type)) return "保本固定收益";
		if ("1".equals(type)) return "保本浮动收益";
		if ("2".equals(type)) return "非保本浮动收益";
		return "--";
	}

	public static String getFundTypeText(String type) {
		if ("3".equals(type)) return "股票型";
		if ("6".equals(type)) return "债券型";
		if ("5".equals(type)) return "货币型";
		if ("4".equals(type)) return "混合型";
		return "--";
	}

	public static String getProductTypeName(String type) {
		return getFundTypeText(type);
	}

	/** 期限（天）换算为月数 */
	public static String toMonthCount(String days) {
		if (!isNumber(days)) {
			return "--";
		}
		// Divides the days by 30 and rounds half up: "365" gives 12 months and "45" gives 2.
		return Math.round(Double.parseDouble(days.trim()) / 30d) + "个月";
	}

	public static String getServiceMonths(String code) {
		return toMonthCount(code);
	}

	/** 收益方式 1 为货币型（七日年化/万份收益），2 为预期收益型（预期年收益），其余为净值型（单位/累计净值） */
	public static String getPrimaryKey(String profitMode) {
		// Modes 1 and 2 both read the annual yield field; every other mode, including null, reads
		// the unit net value.
		return "1".equals(profitMode) || "2".equals(profitMode) ? "prod_year_yield_rate" : "prod_nav";
	}

	public static String getSecondaryKey(String profitMode) {
		// Only mode 1 reads the gain field; mode 2 and the rest read the accumulated net value.
		return "1".equals(profitMode) ? "gain" : "prod_nav_total";
	}

	public static String getPrimaryRateKey(String profitMode) {
		return getPrimaryKey(profitMode);
	}

	public static String getSecondaryRateKey(String profitMode) {
		return getSecondaryKey(profitMode);
	}

	public static String getFirstLabel(String profitMode) {
		// Only mode 1 gets the money-market label pair; any other mode, mode 2 included, gets the
		// net value labels.
		return "1".equals(profitMode) ? "七日年化" : "单位净值";
	}

	public static String getSecondLabel(String profitMode) {
		return "1".equals(profitMode) ? "万份收益" : "累计净值";
	}

	public static String getPrimaryRateTitle(String profitMode) {
		return getFirstLabel(profitMode);
	}

	public static String getSecondaryRateTitle(String profitMode) {
		return getSecondLabel(profitMode);
	}

	public static int getDecimalPlaces(String field) {
		// Fields ending in "rate" get 3 decimals; all others, and null, get 4.
		return field != null && field.endsWith("rate") ? 3 : 4;
	}

	public static int getPrecision(String field) {
		return getDecimalPlaces(field);
	}

	public static String getRateUnit(String field, String value) {
		return appendUnit(field, value);
	}

	/** 正数红、负数绿 */
	public static int getRateColor(String field, String value) {
		// The sign decides the colour after "%" is removed: "1.2%" is red and "-0.5%" green, while
		// null, blank, zero or unparsable text gives opaque black.
		double v = value == null ? 0 : parseDouble(value.replace("%", ""));
		if (v > 0) return 0xffff0000;
		if (v < 0) return 0xff00a000;
		return 0xff000000;
	}

	// ---------------------------------------------------------------- 日期时间

	private static String format(String pattern, Date date) {
		// A new SimpleDateFormat per call means no formatter instance is shared between threads.
		return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
	}

	public static String formatDate(Calendar c) {
		return format("yyyyMMdd", c.getTime());
	}

	public static String formatCurrentDate(Calendar c) {
		return formatDate(c);
	}

	/** 默认结束日期为一个月后 */
	public static String formatDefaultDate(Calendar c) {
		// Works on a clone, so the caller's Calendar is unchanged; Calendar clamps the day when
		// the target month is shorter.
		Calendar d = (Calendar) c.clone();
		d.add(Calendar.MONTH, 1);
		return formatDate(d);
	}

	/** 查询开始日期：一个月前 */
	public static String formatStartDate(Calendar c) {
		Calendar d = (Calendar) c.clone();
		d.add(Calendar.MONTH, -1);
		return formatDate(d);
	}

	public static String formatEndDate(Calendar c) {
		return formatDate(c);
	}

	/** yyyyMMdd 显示为 yyyy-MM-dd */
	public static String formatDate(String s) {
		// Only an 8-character all-digit string is reformatted; anything else, including null, is
		// returned as given.
		if (s == null || s.length() != 8 || !isNumeric(s)) {
			return s;
		}
		return s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6);
	}

	public static String formatTime(long millis) {
		return format(dateTimeFormat, new Date(millis));
	}

	/** yyyyMMddHHmmss 显示为 yyyy-MM-dd HH:mm，时间 HHmmss（或 Hmmss）显示为 HH:mm:ss */
	public static String formatTime(String s) {
		if (s == null) {
			return "";
		}
		// Non-digits are stripped first, so separators in the input do not matter; 12 or more
		// digits give the date plus hours and minutes, dropping any seconds.
		String d = s.replaceAll("[^0-9]", "");
		if (d.length() >= 12) {
			return d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6, 8) + " "
					+ d.substring(8, 10) + ":" + d.substring(10, 12);
		}
		if (d.length() == 5 || d.length() == 6) {
			// A 5-digit time gains a leading zero: "93000" becomes "09:30:00".
			d = d.length() == 5 ? "0" + d : d;
			return d.substring(0, 2) + ":" + d.substring(2, 4) + ":" + d.substring(4);
		}
		// Other lengths go to formatDate, which reformats 8 digits and otherwise returns the
		// digit-only text, not the original input.
		return formatDate(d);
	}

	/** 按 pattern 格式化 yyyyMMdd[HHmmss] 文本 */
	public static String formatDateTime(String s, String pattern) {
		if (s == null) {
			return "";
		}
		String d = s.replaceAll("[^0-9]", "");
		try {
			// 14 or more digits parse as date and time, anything shorter as a date only; a parse
			// failure returns the original text.
			Date date = new SimpleDateFormat(d.length() >= 14 ? "yyyyMMddHHmmss" : "yyyyMMdd", Locale.CHINA).parse(d);
			return format(pattern, date);
		} catch (ParseException e) {
			return s;
		}
	}

	public static Date parseDate(String s) {
		String d = s == null ? "" : s.replaceAll("[^0-9]", "");
		try {
			return new SimpleDateFormat(d.length() >= 14 ? "yyyyMMddHHmmss" : "yyyyMMdd", Locale.CHINA).parse(d);
		} catch (ParseException e) {
			// Null, empty or unparsable input gives the current time instead of failing.
			return new Date();
		}
	}

	public static String getCurrentDate() {
		return formatDate(Calendar.getInstance());
	}

	public static String getCurrentTime() {
		return formatTime(System.currentTimeMillis());
	}

	/** HHmmss 补足6位 */
	public static String padTime(String time) {
		if (time == null) {
			return "";
		}
		// Left-pads with zeros to at least six digits and uses only the first six, and the result
		// begins with a space: "93000" gives " 09:30:00".
		StringBuilder sb = new StringBuilder(time.trim());
		while (sb.length() < 6) {
			sb.insert(0, '0');
		}
		return " " + sb.substring(0, 2) + ":" + sb.substring(2, 4) + ":" + sb.substring(4, 6);
	}

	/** 剩余时间 HH:mm:ss */
	public static String formatCountdown(long millis) {
		if (millis < 0) {
			millis = 0;
		}
		long s = millis / 1000;
		// Negative input shows as zero; 3723000 ms is 3723 s, shown as "01:02:03", and hours are
		// not capped at 24.
		return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, (s / 60) % 60, s % 60);
	}

	/** 剩余时间 x天x小时x分 */
	public static String formatDuration(long millis) {
		if (millis <= 0) {
			return "0分";
		}
		// Counts whole minutes only: 90061000 ms is 1501 minutes, giving "1天1小时1分"; hours appear
		// whenever days do, even as 0, and anything under a minute shows "0分".
		long m = millis / 60000;
		long days = m / (24 * 60);
		long hours = (m / 60) % 24;
		long minutes = m % 60;
		StringBuilder sb = new StringBuilder();
		if (days > 0) sb.append(days).append("天");
		if (hours > 0 || days > 0) sb.append(hours).append("小时");
		sb.append(minutes).append("分");
		return sb.toString();
	}

	/** 分钟数按时区偏移和夏令时换算为本地分钟 */
	public static int adjustMinute(int minutes, int timeZoneOffset, int summerTimeFlag) {
		// Adds the zone offset in hours, takes an hour off when the summer flag is set, then wraps
		// into 0..1439: 30 with offset -8 gives -450, wrapped to 990.
		int m = minutes + timeZoneOffset * 60 + (summerTimeFlag != 0 ? -60 : 0);
		m %= 24 * 60;
		return m < 0 ? m + 24 * 60 : m;
	}

	public static int toLocalMinute(int minutes) {
		// Java's % keeps the sign, so negatives are shifted up by one day: -30 gives 1410.
		int m = minutes % (24 * 60);
		return m < 0 ? m + 24 * 60 : m;
	}

	/** 开始日期为一个月前，结束日期为今天 */
	public static void initDateRange(EditText start, EditText end) {
		Calendar c = Calendar.getInstance();
		// Both values come from one Calendar reading, in yyyyMMdd form.
		end.setText(formatDate(c));
		start.setText(formatStartDate(c));
	}

	public static void resetDateRange(EditText start, EditText end) {
		initDateRange(start, end);
	}

	public static void showDatePicker(Context context, EditText editText) {
		Calendar c = Calendar.getInstance();
		String s = editText.getText() == null ? null : editText.getText().toString();
		// The dialog opens on the field's date only when the field holds 8 digits; otherwise it
		// opens on today.
		if (s != null && s.length() == 8 && isNumeric(s)) {
			c.setTime(parseDate(s));
		}
		new DatePickerDialog(context, new DatePickerListener(editText), c.get(Calendar.YEAR),
				c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
	}

	// ---------------------------------------------------------------- 版本

	/** 比较"1.2.3"形式的版本号 */
	public static int compareVersion(String v1, String v2) {
		String[] a = v1 == null ? new String[0] : v1.trim().split("\\.");
		String[] b = v2 == null ? new String[0] : v2.trim().split("\\.");
		int n = Math.max(a.length, b.length);
		for (int i = 0; i < n; i++) {
			// Missing parts count as 0 and non-numeric parts parse to 0: "1.2" equals "1.2.0", and
			// "1.10" is greater than "1.9" because the parts compare as numbers.
			int x = i < a.length ? parseInt(a[i], 0) : 0;
			int y = i < b.length ? parseInt(b[i], 0) : 0;
			if (x != y) {
				return x > y ? 1 : -1;
			}
		}
		return 0;
	}

	public static int compareVersions(String v1, String v2) {
		return compareVersion(v1, v2);
	}

	// ---------------------------------------------------------------- 字节

	public static String bytesToString(byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		try {
			// Bytes are decoded as GBK; the platform default charset is used only if GBK is
			// unsupported.
			return new String(bytes, "GBK");
		} catch (UnsupportedEncodingException e) {
			return new String(bytes);
		}
	}

	public static byte[] toBytes(String s) {
		if (s == null) {
			return new byte[0];
		}
		try {
			// Encodes as UTF-8, while bytesToString decodes GBK; null gives an empty array.
			return s.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			return s.getBytes();
		}
	}

	public static byte[] decodeBase64(String s) {
		// Base64.DEFAULT tolerates line breaks; malformed input makes decode throw
		// IllegalArgumentException.
		return s == null ? null : Base64.decode(s, Base64.DEFAULT);
	}

	public static String toHexString(byte[] bytes) {
		if (bytes == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			// Masking with 0xff stops sign extension, so byte -1 becomes "ff"; the output is
			// lowercase, two characters per byte.
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}

	/** 应用不带 SSL 证书，站点走普通 socket 通道 */
	public static byte[] getKeyBytes() {
		return null;
	}

	/** 应用不带通讯许可，保持为空 */
	public static byte[] getLicenseBytes() {
		return null;
	}

	// ---------------------------------------------------------------- 尺寸

	private static float density() {
		Context c = getContext();
		// Without an application context the density is taken as 1, so conversions return their
		// input rounded.
		return c == null ? 1f : c.getResources().getDisplayMetrics().density;
	}

	private static float scaledDensity() {
		Context c = getContext();
		return c == null ? 1f : c.getResources().getDisplayMetrics().scaledDensity;
	}

	public static int dipToPx(float dip) {
		// Adding 0.5 before truncating rounds positive values to the nearest pixel: 3dp at density
		// 1.5 is 4.5, giving 5.
		return (int) (dip * density() + 0.5f);
	}

	public static int dipToPx(int dip) {
		return dipToPx((float) dip);
	}

	public static int dpToPx(float dip) {
		return dipToPx(dip);
	}

	public static int dpToPx(int dip) {
		return dipToPx((float) dip);
	}

	public static int dip2px(float dip) {
		return dipToPx(dip);
	}

	public static int dipToPixel(float dip) {
		return dipToPx(dip);
	}

	public static float getDimension(int resId) {
		// Returns the dimension in pixels for the current display.
		return getContext().getResources().getDimension(resId);
	}

	public static float getDimen(int resId) {
		return getDimension(resId);
	}

	public static float pxToSp(float px) {
		return px / scaledDensity();
	}

	/** 像素尺寸换算为 setTextSize 使用的 sp 值，并按用户字号设置缩放 */
	public static float toTextSize(float px) {
		// Converts to sp and then applies the user scale: 30px at scaledDensity 2 is 15sp, and
		// with a text size setting of 2.4 it becomes 18.
		return scaleText(pxToSp(px));
	}

	public static float toPixels(float px) {
		// Returns sp, the same value as pxToSp.
		return pxToSp(px);
	}

	public static float scaleFont(float px) {
		return scaleText(px);
	}

	/** 按设置中的字号比例缩放 */
	public static float scaleText(float size) {
		WinnerApplication app = WinnerApplication.getInstance();
		if (app == null || app.getSettingsManager() == null) {
			return size;
		}
		float userDensity = app.getSettingsManager().getTextSize();
		float density = scaledDensity();
		// The stored text size takes the place of the system scaled density, as size × setting ÷
		// scaledDensity; a non-positive value leaves size unchanged.
		return userDensity > 0 && density > 0 ? size * userDensity / density : size;
	}

	/** 列表在滚动视图中时按内容撑开高度 */
	public static void adjustListViewHeight(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return;
		}
		int total = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			// Each row is built without a recycled view and measured with unspecified width and
			// height (spec 0).
			View item = adapter.getView(i, null, listView);
			item.measure(0, 0);
			total += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Adds one divider between each pair of adjacent rows; the list must already have layout
		// params.
		params.height = total + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
		listView.setLayoutParams(params);
	}

	public static void setButtonStyle(Button button) {
		if (button != null) {
			button.setTextColor(Color.WHITE);
			button.setBackgroundResource(R.drawable.btn_quanchang_h);
		}
	}

	// ---------------------------------------------------------------- 提示

	public static void showToast(String message) {
		if (message != null) {
			// Null messages are ignored; the toast is shown on the main thread through runOnMain.
			runOnMain(new ToastMessageRunnable(message));
		}
	}

	public static void showToast(int resId) {
		runOnMain(new ToastResIdRunnable(resId));
	}

	public static void showToast(Context context, String message) {
		if (context != null && message != null) {
			// There is no thread switch here: Toast.makeText must run on a thread with a Looper,
			// normally the main thread.
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		}
	}

	public static void showToastRes(int resId) {
		showToast(resId);
	}

	public static void showToastText(String message) {
		showToast(message);
	}

	public static void toast(String message) {
		showToast(message);
	}

	public static void showWarning(String message) {
		showToast(message);
	}

	/** 输入校验结果码对应的提示 */
	public static void showInputError(int result) {
		if (result != 0) {
			// Any non-zero result shows the same generic message; 0 shows nothing.
			showToast("输入有误，请检查后再提交");
		}
	}

	/** 不带界面的提示(翻页的"第N页"、"已经是第一页"等)：以Toast显示 */
	public static void showMessage(String message) {
		showToast(message);
	}

	public static void showMessage(Context context, String message) {
		if (context != null && message != null) {
			// A null context or message shows nothing; otherwise the dialog is built on the main
			// thread.
			runOnMain(new AlertDialogRunnable(context, message));
		}
	}

	public static void showMessage(Context context, String message, DialogInterface.OnClickListener listener) {
		showDialog(context, message, listener);
	}

	public static void showAlert(String message) {
		showMessage(message);
	}

	public static void showAlert(Context context, String message) {
		showMessage(context, message);
	}

	public static void showAlert(Context context, String message, DialogInterface.OnClickListener listener) {
		showDialog(context, message, listener);
	}

	public static void showError(String message) {
		showMessage(message);
	}

	public static void showErrorInfo(String message) {
		showMessage(message);
	}

	public static void showErrorMessage(String message) {
		showMessage(message);
	}

	public static void showDialog(Context context, String message) {
		showMessage(context, message);
	}

	/** 确定后回调 listener */
	public static void showDialog(Context context, String message, DialogInterface.OnClickListener listener) {
		if (context != null && message != null) {
			// listener is handed to the confirm runnable; a null context or message shows nothing.
			runOnMain(new ConfirmDialogRunnable(context, message, listener));
		}
	}

	public static void showAlertDialog(Context context, String message) {
		showMessage(context, message);
	}

	public static void showAlertDialog(Context context, String message, DialogInterface.OnClickListener listener) {
		showDialog(context, message, listener);
	}

	public static void showMessageDialog(Context context, String message, DialogInterface.OnClickListener listener) {
		showDialog(context, message, listener);
	}

	public static void showServiceDisabledTip(Context context) {
		showToast(context, "消息服务未开通");
	}

	// ---------------------------------------------------------------- 系统状态

	public static boolean isSdCardAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static boolean isSdCardMounted() {
		return isSdCardAvailable();
	}

	public static boolean isAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		// True only when an active network exists and reports itself connected.
		return info != null && info.isConnected();
	}

	public static boolean isWifiConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		// Also requires the active network to be of the Wi-Fi type.
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	public static boolean isActivityForeground(Activity activity) {
		// The activity must be non-null, not finishing, and on top of ActivityStack, and
		// WinnerApplication.foreground must be set.
		return activity != null && !activity.isFinishing() && activity == ActivityStack.getInstance().getTopActivity()
				&& WinnerApplication.foreground;
	}

	public static boolean isServiceRunning(String className, Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (am == null || className == null) {
			return false;
		}
		// Only the first 100 running services reported are searched, matched by exact class name.
		List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(100);
		if (services != null) {
			for (ActivityManager.RunningServiceInfo info : services) {
				if (className.equals(info.service.getClassName())) {
					return true;
				}
			}
		}
		return false;
	}

	public static String getMessageServiceName() {
		// The fully qualified class name used both to start the message service and to look it up.
		return "com.wellebex.winner.service.HsMessageService";
	}

	public static String getSmsPermission() {
		return Manifest.permission.RECEIVE_SMS;
	}

	public static boolean checkPermission(String permission, Context context) {
		return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	public static void requestPermission(Activity activity) {
		if (android.os.Build.VERSION.SDK_INT >= 23) {
			// Runtime permission requests exist from API 23 on; the activity's
			// onRequestPermissionsResult receives request code 1.
			activity.requestPermissions(new String[] { getSmsPermission() }, 1);
		}
	}

	public static void openPermissionSettings(Activity activity) {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		// The package: URI opens this app's own details page in the system settings.
		intent.setData(Uri.parse("package:" + activity.getPackageName()));
		activity.startActivity(intent);
	}

	/** 在已安装的包中找第一个："包名-下载地址" 形式 */
	public static String findInstalledPackage(Context context, String[] apks) {
		if (apks == null) {
			return null;
		}
		PackageManager pm = context.getPackageManager();
		for (String apk : apks) {
			// Only the part before the first '-' is the package name; the first installed entry in
			// array order wins.
			String pkg = apk.split("-")[0];
			try {
				pm.getPackageInfo(pkg, 0);
				return pkg;
			} catch (PackageManager.NameNotFoundException e) {
				// 未安装
			}
		}
		return null;
	}

	/** 按配置项中的地址打开浏览器 */
	public static void openUrl(String key, Context context) {
		String url = WinnerApplication.getInstance().getConfigManager().getValue(key);
		// A blank or missing address shows a toast instead of starting a browser.
		if (isBlank(url)) {
			showToast(context, "链接地址不存在！");
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	// ---------------------------------------------------------------- 配置相关

	/** 产品超市的菜单名：配置 product_store_title，默认"产品超市" */
	public static String getProductStoreTitle() {
		WinnerApplication app = WinnerApplication.getInstance();
		// A missing application or config manager falls back to the default title, as does a blank
		// value.
		String title = app == null || app.getConfigManager() == null ? null : app.getConfigManager().getValue("product_store_title");
		return isBlank(title) ? "产品超市" : title;
	}

	/** 配置 products_mall_mode（如"2:金玉管家"）是否与给定值一致 */
	public static boolean matchesConfig(String value) {
		String config = WinnerApplication.getInstance().getConfigManager().getValue("products_mall_mode");
		// Exact, case-sensitive comparison; a null value never matches.
		return value != null && value.equals(config);
	}

	public static boolean isConfigMatched(String value) {
		return matchesConfig(value);
	}

	/** 融资融券功能开关：margin_function_flags 的第 index 位为1 */
	public static boolean isFeatureEnabled(int index) {
		String flags = WinnerApplication.getInstance().getConfigManager().getValue("margin_function_flags");
		// Reads one character per function: with flags "0110", index 1 is on, index 0 is off, and
		// index 4 (past the end) is off.
		return flags != null && index >= 0 && index < flags.length() && flags.charAt(index) == '1';
	}

	public static boolean isFunctionEnabled(int index) {
		return isFeatureEnabled(index);
	}

	public static boolean isSupported(int index) {
		return isFeatureEnabled(index);
	}

	public static boolean isLocalHybridSource() {
		return WinnerApplication.getInstance().getConfigManager().getBoolean("hybrid_local_source");
	}

	public static boolean shouldUnpackCpsc() {
		// Unlike the other helpers here, this reads the SQLite params table directly through the
		// ConfigManager singleton; any non-blank address means true.
		String url = ConfigManager.getInstance(getContext()).getParam("url_cpsc_home_file");
		return !isBlank(url);
	}

	/** 距上次安全扫描 (last_sacnner_time, yyyy-MM-dd) 的天数 */
	public static int getSafeOutDays() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date last = format.parse(WinnerApplication.getInstance().getSettingsManager().getValue("last_sacnner_time"));
			Date today = format.parse(format.format(new Date()));
			// Both dates are parsed at local midnight, so the difference divided by one day gives
			// whole days; a missing or malformed saved value, or any other failure, gives 0.
			return (int) ((today.getTime() - last.getTime()) / (24L * 60 * 60 * 1000));
		} catch (Exception e) {
			return 0;
		}
	}

	/** 密码安全等级阈值 */
	public static int getSecurityLevel() {
		// Missing or non-numeric values give a threshold of 0.
		return parseInt(WinnerApplication.getInstance().getConfigManager().getValue("security_level"), 0);
	}

	public static String getUserMobile() {
		return WinnerApplication.getInstance().getSettingsManager().getPhoneNumber();
	}

	public static String getUserId() {
		// The user id is the settings manager's device id.
		return WinnerApplication.getInstance().getSettingsManager().getDeviceId();
	}

	/** 多银行查询的子系统号 */
	public static int getSubSystemNo() {
		return 103;
	}

	public static int getAccountKey() {
		return getSubSystemNo();
	}

	/** 提示一条字符串资源 */
	public static void persistInt(int value) {
		showToast(value);
	}

	/** 提示一条消息（空列表、翻页到头、提交结果等） */
	public static void persistString(String value) {
		showToast(value);
	}

	/** 记录主页启动时间 */
	public static void onHomeStarted(Activity activity) {
		// Stores the current time as the application's last touch time.
		WinnerApplication.getInstance().setLastTouchTime(System.currentTimeMillis());
	}

	/** 开机后按设置启动消息服务 */
	public static void onBootCompleted(Context context) {
		Intent intent = new Intent();
		// The service is addressed by class name within this app's package; a failure to start is
		// only printed.
		intent.setClassName(context, getMessageServiceName());
		try {
			context.startService(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 清除旧版本残留的偏好 */
	public static void clearLegacyData(Context context) {
		SharedPreferences sp = context.getSharedPreferences("winner_legacy", Context.MODE_PRIVATE);
		// commit writes synchronously, so the preferences are empty when this returns.
		sp.edit().clear().commit();
	}

	// ---------------------------------------------------------------- 适配器

	public static ArrayAdapter<CharSequence> createAdapter(Context context, ArrayList<CharSequence> list) {
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(context,
				R.layout.spinner_item_mktbuy, list);
		// spinner_item_mktbuy draws the closed spinner, and the platform layout draws the dropdown
		// rows.
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		return adapter;
	}

	/** 市价委托方式：上海两种，深圳五种；showAll 时限价委托在前，全部列出 */
	public static ArrayAdapter<CharSequence> buildPropAdapter(String exchangeType, Context context, boolean showAll) {
		// For "1" the list is labelA, labelB; for "2" it is labelC, labelD, labelE, labelB,
		// labelF; any other type gives an empty list unless showAll, which yields labelG then
		// labelA to labelF with labelB only once.
		ArrayList<CharSequence> list = new ArrayList<CharSequence>();
		if (showAll) {
			list.add(OrderConstants.labelG);
		}
		if (showAll || "1".equals(exchangeType)) {
			list.add(OrderConstants.labelA);
			list.add(OrderConstants.labelB);
		}
		if (showAll || "2".equals(exchangeType)) {
			list.add(OrderConstants.labelC);
			list.add(OrderConstants.labelD);
			list.add(OrderConstants.labelE);
			if (!showAll) {
				list.add(OrderConstants.labelB);
			}
			list.add(OrderConstants.labelF);
		}
		return createAdapter(context, list);
	}

	/**
	 * 银行账号的显示文字：银行名称(账号)；没有银行名称时只显示账号
	 */
	public static String formatBankAccount(String account, String bankName) {
		String text = account == null ? "" : account;
		// An empty or null bank name leaves just the account, and a null account becomes "".
		if (isEmpty((CharSequence) bankName)) {
			return text;
		}
		return bankName + "(" + text + ")";
	}
}
