package com.wellebex.standin;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server (stubs/, not the broker's server): the quote data that QuoteFunctions answers from, read from
 * data/quote_types.tsv, quote_stocks.tsv, quote_trend.tsv, quote_kline.tsv, quote_ah.tsv,
 * quote_xr.tsv, quote_blocks.tsv and quote_options.tsv, and a little-endian writer for the binary
 * quote answers.
 */
class QuoteBook {

	/** one security type of the init data */
	static class SecuType {
		int market;
		String marketName;
		int stockType;
		String typeName;
		int priceUnit;
		int decimals;
		int total;
		/** open, close, open, close, ... in minutes from midnight */
		short[] sessions;
	}

	/** one minute of the day's trend */
	static class TrendPoint {
		int minute;
		double price;
		long volume;
	}

	/** one K-line bar */
	static class Bar {
		int date;
		double open;
		double high;
		double low;
		double close;
		long volume;
		double amount;
	}

	/** one ex-rights item */
	static class XrItem {
		int date;
		float give;
		float pg;
		float pgPrice;
		float sg;
	}

	/** one security with its realtime values */
	static class Stock {
		int codeType;
		String code;
		String name;
		double preClose;
		double open;
		double high;
		double low;
		double price;
		long volume;
		double amount;
		int hand;
		double upLimit;
		double downLimit;
		float ddx1;
		float ddx3;
		float ddx10;
		double prevSettle;
		double settle;
		long openInterest;
		/** the open lots of the day before (futures; 0 when not given) */
		long prevOpenInterest;
		List<TrendPoint> trend = new ArrayList<TrendPoint>();
		List<Bar> bars = new ArrayList<Bar>();
		List<XrItem> xr = new ArrayList<XrItem>();
		/** a block's member securities (null for a security) */
		List<Stock> members;
		/** an option contract's terms (null for other securities) */
		Map<String, String> option;

		String key() {
			return codeType + "-" + code;
		}

		/** change ratio in percent */
		double riseRatio() {
			return preClose == 0 ? 0 : (price - preClose) * 100 / preClose;
		}
	}

	final List<SecuType> types = new ArrayList<SecuType>();

	final Map<String, Stock> stocks = new LinkedHashMap<String, Stock>();

	/** A/H pairs: [A key, H key] */
	final List<String[]> ahPairs = new ArrayList<String[]>();

	private static QuoteBook sBook;

	static synchronized QuoteBook get() {
		if (sBook == null) {
			sBook = new QuoteBook();
			sBook.load();
		}
		return sBook;
	}

	private void load() {
		for (Map<String, String> r : StandInServer.table("quote_types").rows()) {
			SecuType t = new SecuType();
			t.market = Integer.parseInt(r.get("market"));
			t.marketName = r.get("marketName");
			t.stockType = Integer.parseInt(r.get("stockType"));
			t.typeName = r.get("typeName");
			t.priceUnit = Integer.parseInt(r.get("priceUnit"));
			t.decimals = Integer.parseInt(r.get("decimals"));
			t.total = Integer.parseInt(r.get("total"));
			String[] parts = r.get("sessions").split(",");
			t.sessions = new short[parts.length * 2];
			for (int i = 0; i < parts.length; i++) {
				String[] oc = parts[i].split("-");
				t.sessions[i * 2] = Short.parseShort(oc[0].trim());
				t.sessions[i * 2 + 1] = Short.parseShort(oc[1].trim());
			}
			types.add(t);
		}
		for (Map<String, String> r : StandInServer.table("quote_stocks").rows()) {
			Stock s = new Stock();
			s.codeType = Integer.parseInt(r.get("codeType"));
			s.code = r.get("code");
			s.name = r.get("name");
			s.preClose = Double.parseDouble(r.get("preClose"));
			s.open = Double.parseDouble(r.get("open"));
			s.high = Double.parseDouble(r.get("high"));
			s.low = Double.parseDouble(r.get("low"));
			s.price = Double.parseDouble(r.get("price"));
			s.volume = Long.parseLong(r.get("volume"));
			s.amount = Double.parseDouble(r.get("amount"));
			s.hand = Integer.parseInt(r.get("hand"));
			s.upLimit = Double.parseDouble(r.get("upLimit"));
			s.downLimit = Double.parseDouble(r.get("downLimit"));
			s.ddx1 = Float.parseFloat(r.get("ddx1"));
			s.ddx3 = Float.parseFloat(r.get("ddx3"));
			s.ddx10 = Float.parseFloat(r.get("ddx10"));
			s.prevSettle = Double.parseDouble(r.get("prevSettle"));
			s.settle = Double.parseDouble(r.get("settle"));
			s.openInterest = Long.parseLong(r.get("openInterest"));
			s.prevOpenInterest = r.get("prevOpenInterest").length() == 0 ? 0 : Long.parseLong(r.get("prevOpenInterest"));
			stocks.put(s.key(), s);
		}
		// 分时、日K线、除权：每行归其代码的证券(未知代码的行略过)
		for (String table : new String[] { "quote_trend", "quote_kline", "quote_xr" }) {
			for (Map<String, String> r : StandInServer.table(table).rows()) {
				Stock s = stocks.get(r.get("codeType") + "-" + r.get("code"));
				if (s == null) {
					continue;
				}
				if (table.equals("quote_trend")) {
					TrendPoint p = new TrendPoint();
					p.minute = Integer.parseInt(r.get("minute"));
					p.price = Double.parseDouble(r.get("price"));
					p.volume = Long.parseLong(r.get("volume"));
					s.trend.add(p);
				} else if (table.equals("quote_kline")) {
					Bar b = new Bar();
					b.date = Integer.parseInt(r.get("date"));
					b.open = Double.parseDouble(r.get("open"));
					b.high = Double.parseDouble(r.get("high"));
					b.low = Double.parseDouble(r.get("low"));
					b.close = Double.parseDouble(r.get("close"));
					b.volume = Long.parseLong(r.get("volume"));
					b.amount = Double.parseDouble(r.get("amount"));
					s.bars.add(b);
				} else {
					XrItem x = new XrItem();
					x.date = Integer.parseInt(r.get("date"));
					x.give = Float.parseFloat(r.get("give"));
					x.pg = Float.parseFloat(r.get("pg"));
					x.pgPrice = Float.parseFloat(r.get("pgPrice"));
					x.sg = Float.parseFloat(r.get("sg"));
					s.xr.add(x);
				}
			}
		}
		for (Map<String, String> r : StandInServer.table("quote_blocks").rows()) {
			Stock b = new Stock();
			b.codeType = Integer.parseInt(r.get("codeType"));
			b.code = r.get("code");
			b.name = r.get("name");
			b.members = new ArrayList<Stock>();
			double amount = 0, rise = 0;
			for (String key : r.get("members").split(",")) {
				Stock m = stocks.get(key.trim());
				if (m != null) {
					b.members.add(m);
					b.volume += m.volume;
					amount += m.amount;
					rise += m.riseRatio() * m.amount;
				}
			}
			// 板块指数：昨收1000点，涨跌幅为成员按成交额加权的涨跌幅
			b.amount = amount;
			b.preClose = 1000;
			b.price = b.open = b.high = b.low = 1000 * (1 + (amount == 0 ? 0 : rise / amount) / 100);
			b.hand = 100;
			stocks.put(b.key(), b);
		}
		for (Map<String, String> r : StandInServer.table("quote_options").rows()) {
			Stock s = stocks.get(r.get("codeType") + "-" + r.get("code"));
			if (s != null) {
				s.option = r;
			}
		}
		for (Map<String, String> r : StandInServer.table("quote_ah").rows()) {
			ahPairs.add(new String[] { r.get("codeTypeA") + "-" + r.get("codeA"), r.get("codeTypeH") + "-" + r.get("codeH") });
		}
	}

	Stock stock(int codeType, String code) {
		return stocks.get(codeType + "-" + code);
	}

	SecuType type(int stockType) {
		for (SecuType t : types) {
			if (t.stockType == stockType) {
				return t;
			}
		}
		return null;
	}

	int priceUnit(int codeType) {
		SecuType t = type(codeType);
		return t == null ? 1000 : t.priceUnit;
	}

	/** a price in yuan as the integer the client divides by the price unit */
	int price(Stock s, double yuan) {
		return (int) Math.round(yuan * priceUnit(s.codeType));
	}

	/** Shanghai/Shenzhen indexes carry their amounts in hundreds of yuan */
	static boolean isIndex(int codeType) {
		return (codeType & 0xF000) == 0x1000 && (codeType & 0xFF) == 0;
	}

	/**
	 * A little-endian writer for the quote answers.
	 */
	static class Le {
		private final ByteArrayOutputStream mOut = new ByteArrayOutputStream();

		Le b(int v) {
			mOut.write(v);
			return this;
		}

		Le s(int v) {
			mOut.write(v);
			mOut.write(v >> 8);
			return this;
		}

		Le i(int v) {
			for (int k = 0; k < 4; k++) {
				mOut.write(v >> (8 * k));
			}
			return this;
		}

		Le l(long v) {
			for (int k = 0; k < 8; k++) {
				mOut.write((int) (v >> (8 * k)));
			}
			return this;
		}

		Le f(float v) {
			return i(Float.floatToIntBits(v));
		}

		Le bytes(byte[] v) {
			mOut.write(v, 0, v.length);
			return this;
		}

		Le zeros(int n) {
			for (int k = 0; k < n; k++) {
				mOut.write(0);
			}
			return this;
		}

		/** an 8-byte code: type (2) and the code in 6 bytes (options, market 0x7000: an int and 2 zeros) */
		Le code(int codeType, String code) {
			s(codeType);
			if ((codeType & 0xF000) == 0x7000) {
				return i(Integer.parseInt(code)).s(0);
			}
			byte[] c = code.getBytes();
			byte[] six = new byte[6];
			System.arraycopy(c, 0, six, 0, Math.min(6, c.length));
			return bytes(six);
		}

		/** a string with a one-byte length, UTF-8 */
		Le str(String v) {
			byte[] b;
			try {
				b = (v == null ? "" : v).getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				throw new IllegalStateException(e);
			}
			b(b.length);
			return bytes(b);
		}

		int size() {
			return mOut.size();
		}

		byte[] toBytes() {
			return mOut.toByteArray();
		}
	}
}
