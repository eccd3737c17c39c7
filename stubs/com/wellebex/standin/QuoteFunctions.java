package com.wellebex.standin;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.OptionInfo;
import com.wellebex.armo.quote.util.MarketCovertUtils;
import com.wellebex.armo.sdk.common.event.CommonEvent;
import com.wellebex.armo.sdk.common.busi.quote.QuoteKlinePacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.QuoteFieldConst;
import com.wellebex.armo.sdk.common.busi.quote.utils.QuoteFieldUtils;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;
import com.wellebex.standin.QuoteBook.Bar;
import com.wellebex.standin.QuoteBook.Le;
import com.wellebex.standin.QuoteBook.SecuType;
import com.wellebex.standin.QuoteBook.Stock;
import com.wellebex.standin.QuoteBook.TrendPoint;
import com.wellebex.standin.QuoteBook.XrItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in server (stubs/, not the broker's server): the quote functions on sub-system 109.
 * Each request body is the client's AskData (head 16, count 2, reserved 2, request items); each
 * answer is built from QuoteBook in the byte layout the client's parsers read (the answer head
 * echoes the request head). Covers realtime, trend, history and lead trend, K-line, ticks, dynamic
 * auction, init data, fields, sorts (of securities, blocks, a stock's blocks and a block's
 * members), AH, ex-rights, DDX, simple stock info, volume eye, the quote subscription and the
 * combined request. A request that subscribes quotes ("101" with its codes, e.g. "SH600000,")
 * gets one realtime push of those codes shortly after its answer (the data does not move by
 * itself).
 */
public class QuoteFunctions implements FunctionSet {

	static final int SUB_SYSTEM = 109;

	static final int REALTIME = 513;
	static final int REALTIME_EXT = 527;
	static final int TREND = 769;
	static final int HIS_TREND = 772;
	static final int LEAD_TREND = 1794;
	static final int KLINE = 1026;
	static final int BIG_KLINE = 1041;
	static final int STOCK_TICK = 1537;
	static final int LIMIT_TICK = 1539;
	static final int SEARCH_TICK = 1548;
	static final int CURR_DAY_TICK = 1554;
	static final int DYN_AUCTION_TICK = 538;
	static final int SIMPLE_INIT = 5006;
	static final int FIELDS = 1039;
	static final int MACS_SORT = 5009;
	static final int MACS_BLOCK = 5011;
	static final int MACS_STOCK_BLOCK = 5012;
	static final int SIMPLE_AH = 5005;
	static final int SIMPLE_XR = 1037;
	static final int SIMPLE_XR_HK = 5014;
	static final int DDX = 5008;
	static final int SIMPLE_STOCK_INFO = 1035;
	static final int VOLUME_EYE = 5010;
	static final int COMBO = 0x8FFE;
	static final int RTD_AUTO = 101;
	static final int MONEY_FLOW = 105;
	static final int SUBSCRIBE = 2561;

	private static final ScheduledExecutorService PUSHER = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "standin-quote-push");
			t.setDaemon(true);
			return t;
		}
	});

	@Override
	public void register(StandInServer server) {
		int[] functions = { REALTIME, REALTIME_EXT, TREND, HIS_TREND, LEAD_TREND, KLINE, BIG_KLINE, STOCK_TICK, LIMIT_TICK,
				SEARCH_TICK, CURR_DAY_TICK, DYN_AUCTION_TICK, SIMPLE_INIT, FIELDS, MACS_SORT, MACS_BLOCK, MACS_STOCK_BLOCK, SIMPLE_AH, SIMPLE_XR,
				SIMPLE_XR_HK, DDX, SIMPLE_STOCK_INFO, VOLUME_EYE };
		FunctionHandler quote = new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) throws Exception {
				reply.body(answer(request.body(), request.functionId()));
				subscribed(request);
			}
		};
		for (int f : functions) {
			server.on(SUB_SYSTEM, f, quote);
		}
		// a lone subscription event (no function id), e.g. the money flow "105"
		server.on(0, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) throws Exception {
				subscribed(request);
				reply.none();
			}
		});
		// the subscription on its own function (autopush's "101", the trend page's "100" indexes):
		// a plain answer, then the "101" codes' realtime push
		server.on(SUB_SYSTEM, SUBSCRIBE, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) throws Exception {
				subscribed(request);
			}
		});
		server.on(SUB_SYSTEM, COMBO, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) throws Exception {
				reply.body(combo(request.body()));
				subscribed(request);
			}
		});
	}

	/**
	 * Pushes the realtime data (or the money flow, "105") of the subscribed codes once, after the
	 * answer has gone out.
	 */
	static void subscribed(Request request) {
		CommonEvent event = request.event();
		final String markid = event.getStringAttributeValue(CommonEvent.TAG_SUBS_MARKID);
		if (!"1".equals(event.getStringAttributeValue(CommonEvent.TAG_SUBS_TYPE))
				|| !(String.valueOf(RTD_AUTO).equals(markid) || String.valueOf(MONEY_FLOW).equals(markid))) {
			return;
		}
		final String markset = event.getStringAttributeValue(CommonEvent.TAG_SUBS_MARKSET);
		final Session session = request.session();
		if (markset == null || !session.isPersistent()) {
			return;
		}
		PUSHER.schedule(new Runnable() {
			@Override
			public void run() {
				boolean flow = String.valueOf(MONEY_FLOW).equals(markid);
				byte[] body = flow ? moneyFlow(markset, QuoteBook.get()) : rtdAuto(markset, QuoteBook.get());
				if (body != null) {
					CommonEvent push = new CommonEvent();
					push.setEventType(CommonEvent.EVENT_TYPE_ANSWER);
					push.setIntegerAttributeValue(CommonEvent.TAG_FUNCTION_ID, flow ? MONEY_FLOW : RTD_AUTO);
					push.setSubSystemNo(SUB_SYSTEM);
					push.setReturnCode(0);
					push.setMsgBody(body);
					session.push(push);
				}
			}
		}, 300, TimeUnit.MILLISECONDS);
	}

	/** the known securities named in a markset such as "SH600000,SZ000001," */
	static List<Stock> marksetStocks(String markset, QuoteBook book) {
		List<Stock> found = new ArrayList<Stock>();
		for (String item : markset.split(",")) {
			item = item.trim();
			if (item.length() < 3) {
				continue;
			}
			int bourse = MarketCovertUtils.strConvertType(item) & 0xFF00;
			for (Stock s : book.stocks.values()) {
				if ((s.codeType & 0xFF00) == bourse && item.substring(2).equals(s.code) && !found.contains(s)) {
					found.add(s);
				}
			}
		}
		return found;
	}

	/**
	 * The realtime push: type (2), reserved (2), count (2), then realtime records; null when no
	 * code is known.
	 */
	static byte[] rtdAuto(String markset, QuoteBook book) {
		List<Stock> found = marksetStocks(markset, book);
		if (found.isEmpty()) {
			return null;
		}
		return realtimeRecords(new Le().s(RTD_AUTO).s(0).s(found.size()), found, book);
	}

	/**
	 * The money-flow push: type (2), reserved (2), count (2), then each code (8), class count (2),
	 * reserved (2) and classes 1 total, 2 small, 3 middle, 4 large, 5 super (28 each: class, in,
	 * out, net, and the same summed, floats in yuan). The day's amount is split by the class
	 * shares below, 52% of each class flowing in when the price is up (48% when down).
	 */
	static byte[] moneyFlow(String markset, QuoteBook book) {
		List<Stock> found = marksetStocks(markset, book);
		if (found.isEmpty()) {
			return null;
		}
		double[] shares = { 1, 0.30, 0.25, 0.25, 0.20 };
		Le out = new Le().s(MONEY_FLOW).s(0).s(found.size());
		for (Stock s : found) {
			double inRatio = s.price >= s.preClose ? 0.52 : 0.48;
			out.code(s.codeType, s.code).s(shares.length).s(0);
			for (int k = 0; k < shares.length; k++) {
				float in = (float) (s.amount * shares[k] * inRatio);
				float outAmount = (float) (s.amount * shares[k] * (1 - inRatio));
				out.i(k + 1).f(in).f(outAmount).f(in - outAmount).f(in).f(outAmount).f(in - outAmount);
			}
		}
		return out.toBytes();
	}

	/**
	 * The combined request: count (2), reserved (2), then length (4) and AskData of each request;
	 * the answer has the same frame around each answer.
	 */
	static byte[] combo(byte[] body) throws Exception {
		int size = ByteArrayUtil.byteArrayToShort(body, 0);
		int offset = 4;
		List<byte[]> answers = new ArrayList<byte[]>();
		for (int i = 0; i < size; i++) {
			int len = ByteArrayUtil.byteArrayToInt(body, offset);
			offset += 4;
			byte[] ask = new byte[len];
			System.arraycopy(body, offset, ask, 0, len);
			offset += len;
			byte[] ans = answer(ask);
			if (ans != null) {
				answers.add(ans);
			}
		}
		Le out = new Le().s(answers.size()).s(0);
		for (byte[] a : answers) {
			out.i(a.length).bytes(a);
		}
		return out.toBytes();
	}

	/**
	 * Answers one quote request by the type in its head; null for a type not served.
	 */
	static byte[] answer(byte[] ask) throws Exception {
		return answer(ask, 0);
	}

	/**
	 * As above; a sort sent under the block functions (5011, 5012, as the list's refresh timer
	 * sends them) is answered as that function.
	 */
	static byte[] answer(byte[] ask, int functionId) throws Exception {
		Ask a = new Ask(ask);
		QuoteBook book = QuoteBook.get();
		int type = a.type == MACS_SORT && (functionId == MACS_BLOCK || functionId == MACS_STOCK_BLOCK) ? functionId : a.type;
		switch (type) {
		case REALTIME:
			return realtime(a, book);
		case REALTIME_EXT:
			return realtimeExt(a, book);
		case TREND:
			return trend(a, book);
		case HIS_TREND:
			return hisTrend(a, book);
		case LEAD_TREND:
			return leadTrend(a, book);
		case KLINE:
			return kline(a, book, false);
		case BIG_KLINE:
			return kline(a, book, true);
		case STOCK_TICK:
		case LIMIT_TICK:
		case SEARCH_TICK:
		case CURR_DAY_TICK:
			return ticks(a, book);
		case DYN_AUCTION_TICK:
			return a.head(null).s(0).s(0).toBytes();
		case SIMPLE_INIT:
			return init(a, book);
		case FIELDS:
			return fields(a, book);
		case MACS_SORT:
		case MACS_BLOCK:
		case MACS_STOCK_BLOCK:
			return sort(a, book, type);
		case SIMPLE_AH:
			return ah(a, book);
		case SIMPLE_XR:
		case SIMPLE_XR_HK:
			return xr(a, book);
		case DDX:
			return ddx(a, book);
		case SIMPLE_STOCK_INFO:
			return stockInfo(a, book);
		case VOLUME_EYE:
			return volumeEye(a, book);
		default:
			return null;
		}
	}

	/**
	 * A decoded AskData.
	 */
	static class Ask {
		final byte[] data;
		final int type;
		final int size;
		final int reserved;
		final CodeInfo privateKey;

		Ask(byte[] data) {
			this.data = data;
			type = ByteArrayUtil.byteArrayToShort(data, 0) & 0xFFFF;
			privateKey = new CodeInfo(data, 8);
			size = ByteArrayUtil.byteArrayToShort(data, 16);
			reserved = ByteArrayUtil.byteArrayToShort(data, 18);
		}

		short sh(int offset) {
			return ByteArrayUtil.byteArrayToShort(data, 20 + offset);
		}

		int in(int offset) {
			return ByteArrayUtil.byteArrayToInt(data, 20 + offset);
		}

		CodeInfo code(int offset) {
			return new CodeInfo(data, 20 + offset);
		}

		/** the answer head: the request head with the given code (or the request's) */
		Le head(Stock s) {
			Le out = new Le();
			out.bytes(java.util.Arrays.copyOfRange(data, 0, 8));
			if (s != null) {
				out.code(s.codeType, s.code);
			} else {
				out.bytes(java.util.Arrays.copyOfRange(data, 8, 16));
			}
			return out;
		}

		/** the answer head with the first found code (or the request's), then the count and reserved (2 each) */
		Le listHead(List<Stock> found) {
			return head(found.isEmpty() ? null : found.get(0)).s(found.size()).s(0);
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// realtime
	///////////////////////////////////////////////////////////////////////////

	static byte[] realtime(Ask a, QuoteBook book) {
		List<Stock> found = askedStocks(a, book);
		return realtimeRecords(a.listHead(found), found, book);
	}

	/** each security's code, other data and realtime record after the head and count in out */
	static byte[] realtimeRecords(Le out, List<Stock> found, QuoteBook book) {
		for (Stock s : found) {
			out.code(s.codeType, s.code);
			otherData(out, s);
			realtimeBlock(out, s, book);
		}
		return out.toBytes();
	}

	/**
	 * The extended realtime (527, RealTimeExtData): each record has its size and version (2 each)
	 * before the code; Shanghai/Shenzhen stocks and indexes wrap the 112-byte record in size and
	 * version and add the 20-byte extension (ext1, stop flag, speed), HK stocks add the 40-byte
	 * order block, other markets keep the plain record.
	 */
	static byte[] realtimeExt(Ask a, QuoteBook book) {
		List<Stock> found = askedStocks(a, book);
		Le out = a.listHead(found);
		for (Stock s : found) {
			int market = s.codeType & 0xF000;
			boolean wrapped = market == 0x1000 || market == 0x3000;
			out.s(wrapped ? 8 + 24 + 136 : 0).s(0).code(s.codeType, s.code);
			otherData(out, s);
			if (wrapped) {
				out.s(136).s(0);
				realtimeSlot(out, s, book);
				out.zeros(20);
			} else {
				realtimeBlock(out, s, book);
				if (market == 0x2000) {
					out.zeros(40);
				}
			}
		}
		return out.toBytes();
	}

	/** StockOtherData (24): time, second, current, outside, inside, data1, data2 */
	static void otherData(Le out, Stock s) {
		int minute = s.trend.isEmpty() ? 0 : s.trend.get(s.trend.size() - 1).minute;
		long current = 0;
		if (s.trend.size() > 1) {
			current = s.trend.get(s.trend.size() - 1).volume - s.trend.get(s.trend.size() - 2).volume;
		}
		long outside = s.volume * 52 / 100;
		out.s(minute).s(0).i((int) current).i((int) outside).i((int) (s.volume - outside)).i(0).i(0);
	}

	/** the realtime record of the security's market; returns its length */
	static int realtimeBlock(Le out, Stock s, QuoteBook book) {
		int market = s.codeType & 0xF000;
		int start = out.size();
		out.i(book.price(s, s.open)).i(book.price(s, s.high)).i(book.price(s, s.low)).i(book.price(s, s.price));
		double tick = 1.0 / Math.pow(10, decimals(book, s));
		if (market == 0x1000 && (s.codeType & 0xFF) == 0) {
			// HSIndexRealTimeData (80)
			out.i((int) s.volume).f((float) (s.amount / 100));
			out.s(0).s(0).i(0).i(0).i(0).s(0).s(0).s(0).s(0).zeros(10).s(0).i(0).zeros(12).i(0);
		} else if (market == 0x4000) {
			// HSQHRealTimeData (96)
			out.i((int) s.volume).i(0);
			out.i(book.price(s, s.price - tick)).i(12).i(book.price(s, s.price + tick)).i(9);
			out.i(book.price(s, s.preClose)).i(0).i(0).i(book.price(s, s.high)).i(book.price(s, s.low));
			out.i(book.price(s, s.upLimit)).i(book.price(s, s.downLimit)).i(s.hand);
			out.i(0).i(0).i(0).i(0).i(0).i(book.price(s, s.preClose));
		} else if (market == 0x2000) {
			// HSHKStockRealTimeData (88): the first bid and ask with their spreads (levels 2 to 5
			// step away by them), five bid and five ask volumes
			out.i((int) s.volume).f((float) s.amount);
			out.i(book.price(s, s.price - tick)).i(book.price(s, tick)).i(book.price(s, s.price + tick)).i(book.price(s, tick));
			for (int k = 1; k <= 5; k++) {
				out.i(k * 1000 * 3);
			}
			for (int k = 1; k <= 5; k++) {
				out.i(k * 1000 * 2);
			}
			out.i(s.hand).i(0);
		} else if (market == 0x7000) {
			// HSOPTRealTimeData (132): settlement and auction prices, volume, amount, previous
			// settlement, auction volume, open interest, five bids and asks (price, float volume)
			// a tick of 0.001 apart, trading phase (4 chars), last deal volume
			out.i(book.price(s, s.settle)).i(book.price(s, s.open)).f((float) s.volume).f((float) s.amount);
			out.i(book.price(s, s.prevSettle)).f(0).f((float) s.openInterest);
			for (int k = 1; k <= 5; k++) {
				out.i(book.price(s, s.price - 0.001 * k)).f(k * 30);
			}
			for (int k = 1; k <= 5; k++) {
				out.i(book.price(s, s.price + 0.001 * k)).f(k * 20);
			}
			out.bytes("T   ".getBytes()).i(s.trend.size() > 1 ? (int) (s.trend.get(s.trend.size() - 1).volume - s.trend.get(s.trend.size() - 2).volume) : 0);
		} else {
			// HSStockRealTimeData (112): five bids, five asks
			out.i((int) s.volume).f((float) s.amount);
			for (int k = 1; k <= 5; k++) {
				out.i(book.price(s, s.price - tick * k)).i(k * 1000 * 3);
			}
			for (int k = 1; k <= 5; k++) {
				out.i(book.price(s, s.price + tick * k)).i(k * 1000 * 2);
			}
			out.i(s.hand).i(0);
		}
		return out.size() - start;
	}

	static int decimals(QuoteBook book, Stock s) {
		SecuType t = book.type(s.codeType);
		return t == null ? 2 : t.decimals;
	}

	///////////////////////////////////////////////////////////////////////////
	// trends
	///////////////////////////////////////////////////////////////////////////

	/** the code a trend-like request asks for: its first item, else the head's code */
	static Stock requested(Ask a, QuoteBook book, int itemOffset) {
		CodeInfo c = a.data.length >= 20 + itemOffset + 8 ? a.code(itemOffset) : a.privateKey;
		Stock s = book.stock(c.getCodeType(), c.getCode());
		if (s == null) {
			s = book.stock(a.privateKey.getCodeType(), a.privateKey.getCode());
		}
		return s;
	}

	/** the 112-byte realtime slot of the trend answers (an option's 132-byte record cut to it) */
	static void realtimeSlot(Le out, Stock s, QuoteBook book) {
		Le block = new Le();
		realtimeBlock(block, s, book);
		out.bytes(java.util.Arrays.copyOf(block.toBytes(), 112));
	}

	static byte[] trend(Ask a, QuoteBook book) {
		Stock s = requested(a, book, 0);
		if (s == null) {
			return a.head(null).s(0).s(0).zeros(24 + 112).toBytes();
		}
		Le out = a.head(s).s(s.trend.size()).s(0);
		otherData(out, s);
		realtimeSlot(out, s, book);
		for (TrendPoint p : s.trend) {
			out.i(book.price(s, p.price)).i((int) p.volume);
		}
		return out.toBytes();
	}

	/** ReqHisTrend: date (4), code (8); answered with the day's trend */
	static byte[] hisTrend(Ask a, QuoteBook book) {
		Stock s = requested(a, book, 4);
		if (s == null) {
			return a.head(null).zeros(124).toBytes();
		}
		Le out = a.head(s).i(a.in(0)).i(book.price(s, s.preClose));
		realtimeSlot(out, s, book);
		out.s(s.trend.size()).s(0);
		long prevVolume = 0;
		double sum = 0;
		for (TrendPoint p : s.trend) {
			sum += p.price * (p.volume - prevVolume);
			prevVolume = p.volume;
			out.i(book.price(s, p.price)).i((int) p.volume).f((float) (p.volume == 0 ? p.price : sum / p.volume)).i(0).i(0);
		}
		return out.toBytes();
	}

	/** lead trend of an index: realtime, then price, volume and lead indicators a minute */
	static byte[] leadTrend(Ask a, QuoteBook book) {
		Stock s = requested(a, book, 0);
		if (s == null) {
			return a.head(null).s(0).s(0).zeros(112).toBytes();
		}
		Le out = a.head(s).s(s.trend.size()).s(0);
		realtimeSlot(out, s, book);
		for (TrendPoint p : s.trend) {
			int lead = (int) Math.round((p.price - s.preClose) * 100 / s.preClose * 100);
			out.i(book.price(s, p.price)).i((int) p.volume).s(lead).s(Math.max(lead, 0)).s(Math.max(-lead, 0)).s(0);
		}
		return out.toBytes();
	}

	///////////////////////////////////////////////////////////////////////////
	// K-line
	///////////////////////////////////////////////////////////////////////////

	/**
	 * ReqDayData: bars (2), period (2), begin position from the newest bar (4), reserved (4), code (8).
	 * Daily bars, week and month bars made of them (dated by their last day), and minute bars made
	 * of the day's trend; a period not served is answered with no bars.
	 */
	static byte[] kline(Ask a, QuoteBook book, boolean bigEndian) {
		int day = a.sh(0);
		int period = a.sh(2);
		int begin = a.in(4);
		Stock s = requested(a, book, 12);
		List<Bar> bars = new ArrayList<Bar>();
		List<Bar> all = s == null ? null : periodBars(s, period, book);
		if (all != null) {
			bars = newest(all, begin, day);
		}
		Le body = new Le();
		for (Bar b : bars) {
			double amount = QuoteBook.isIndex(s.codeType) ? b.amount / 100 : b.amount;
			int[] v = { b.date, book.price(s, b.open), book.price(s, b.high), book.price(s, b.low),
					book.price(s, b.close), (int) (long) amount, (int) b.volume, 0 };
			for (int x : v) {
				word(body, x, bigEndian);
			}
		}
		Le out = a.head(s);
		word(out, bars.size(), bigEndian);
		return out.bytes(body.toBytes()).toBytes();
	}

	/** the security's bars of a K-line period (QuoteKlinePacket's period types); null for a period not served */
	static List<Bar> periodBars(Stock s, int period, QuoteBook book) {
		switch (period) {
		case QuoteKlinePacket.PERIOD_TYPE_DAY:
			return s.bars;
		case QuoteKlinePacket.PERIOD_TYPE_WEEK:
			return groupBars(s.bars, true);
		case QuoteKlinePacket.PERIOD_TYPE_MONTH:
			return groupBars(s.bars, false);
		case QuoteKlinePacket.PERIOD_TYPE_MINUTE1:
			return minuteBars(s, 1, book);
		case QuoteKlinePacket.PERIOD_TYPE_MINUTE5:
			return minuteBars(s, 5, book);
		case QuoteKlinePacket.PERIOD_TYPE_MINUTE15:
			return minuteBars(s, 15, book);
		case QuoteKlinePacket.PERIOD_TYPE_MINUTE30:
			return minuteBars(s, 30, book);
		case QuoteKlinePacket.PERIOD_TYPE_MINUTE60:
			return minuteBars(s, 60, book);
		case QuoteKlinePacket.PERIOD_TYPE_MINUTE120:
			return minuteBars(s, 120, book);
		default:
			return null;
		}
	}

	/**
	 * The day's trend joined into bars of the given minutes, counted from each trading session's
	 * open: a bar opens at the price before its first minute (the day's open for the first), closes
	 * at its last minute's price, and has the volume and amount (each minute's in whole yuan) traded
	 * in its minutes. The trend's day is the newest daily bar (the day in progress); a bar is dated by
	 * its end as the K-line view reads minute dates: years since 1990, then MMddHHmm (an unsigned
	 * 32-bit number).
	 */
	static List<Bar> minuteBars(Stock s, int minutes, QuoteBook book) {
		List<Bar> out = new ArrayList<Bar>();
		SecuType t = book.type(s.codeType);
		// 初始化数据没有的类别(港股创业板、沪港通)按同一市场(代码类别的高4位)的交易时间
		for (int k = 0; t == null && k < book.types.size(); k++) {
			if ((book.types.get(k).stockType & 0xF000) == (s.codeType & 0xF000)) {
				t = book.types.get(k);
			}
		}
		if (t == null || s.bars.isEmpty()) {
			return out;
		}
		int date = s.bars.get(s.bars.size() - 1).date;
		long day = (date / 10000 - 1990) * 100000000L + date % 10000 * 10000L;
		double prevPrice = s.open;
		long prevVolume = 0;
		int lastEnd = -1;
		Bar bar = null;
		for (TrendPoint p : s.trend) {
			int end = barEnd(t.sessions, p.minute, minutes);
			if (end < 0) {
				continue;
			}
			if (bar == null || end != lastEnd) {
				bar = new Bar();
				bar.date = (int) (day + end / 60 * 100 + end % 60);
				bar.open = bar.high = bar.low = prevPrice;
				out.add(bar);
				lastEnd = end;
			}
			join(bar, p.price, p.price, p.price, p.volume - prevVolume, Math.round(p.price * (p.volume - prevVolume)));
			prevPrice = p.price;
			prevVolume = p.volume;
		}
		return out;
	}

	/**
	 * The end (minutes from midnight) of the bar holding a trend minute (counted from the day's first
	 * open across the sessions, open and close pairs); -1 past the last session.
	 */
	static int barEnd(short[] sessions, int minute, int minutes) {
		for (int k = 0; k + 1 < sessions.length; k += 2) {
			int length = sessions[k + 1] - sessions[k];
			if (minute < length) {
				return sessions[k] + Math.min((minute / minutes + 1) * minutes, length);
			}
			minute -= length;
		}
		return -1;
	}

	/** daily bars joined by week (Monday to Sunday) or by month */
	static List<Bar> groupBars(List<Bar> days, boolean byWeek) {
		List<Bar> out = new ArrayList<Bar>();
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		cal.setFirstDayOfWeek(Calendar.MONDAY);
		cal.setMinimalDaysInFirstWeek(4);
		int lastKey = -1;
		Bar bar = null;
		for (Bar d : days) {
			cal.clear();
			cal.set(d.date / 10000, d.date / 100 % 100 - 1, d.date % 100);
			int key = byWeek ? cal.getWeekYear() * 100 + cal.get(Calendar.WEEK_OF_YEAR)
					: d.date / 100;
			if (bar == null || key != lastKey) {
				bar = new Bar();
				bar.open = d.open;
				bar.high = d.high;
				bar.low = d.low;
				out.add(bar);
				lastKey = key;
			}
			bar.date = d.date;
			join(bar, d.high, d.low, d.close, d.volume, d.amount);
		}
		return out;
	}

	/** joins a part of a bar (a day, a minute) into it */
	static void join(Bar bar, double high, double low, double close, long volume, double amount) {
		bar.high = Math.max(bar.high, high);
		bar.low = Math.min(bar.low, low);
		bar.close = close;
		bar.volume += volume;
		bar.amount += amount;
	}

	/** count items (all when count is 0) from begin */
	static <T> List<T> page(List<T> all, int begin, int count) {
		int from = Math.min(Math.max(begin, 0), all.size());
		return all.subList(from, count > 0 ? Math.min(all.size(), from + count) : all.size());
	}

	/** count items (all when count is 0) ending begin items before the newest (the last) */
	static <T> List<T> newest(List<T> all, int begin, int count) {
		int end = Math.max(0, all.size() - Math.max(begin, 0));
		return all.subList(count > 0 ? Math.max(0, end - count) : 0, end);
	}

	static void word(Le out, int v, boolean bigEndian) {
		if (bigEndian) {
			out.b(v >> 24).b(v >> 16).b(v >> 8).b(v);
		} else {
			out.i(v);
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// ticks
	///////////////////////////////////////////////////////////////////////////

	/**
	 * One tick a trend minute (cumulative volume). Limit: the newest count; search: from begin,
	 * size ticks between begin and end time; current day: from the minute, offset and count.
	 */
	static byte[] ticks(Ask a, QuoteBook book) {
		Stock s = requested(a, book, 0);
		List<TrendPoint> all = s == null ? new ArrayList<TrendPoint>() : s.trend;
		List<TrendPoint> list = all;
		int total = all.size();
		if (a.type == LIMIT_TICK) {
			int count = a.sh(8);
			list = all.subList(Math.max(0, all.size() - count), all.size());
		} else if (a.type == SEARCH_TICK) {
			int beginTime = a.sh(8), endTime = a.sh(10), begin = a.sh(12), size = a.sh(14);
			List<TrendPoint> match = new ArrayList<TrendPoint>();
			for (TrendPoint p : all) {
				if (p.minute >= beginTime && (endTime <= 0 || p.minute <= endTime)) {
					match.add(p);
				}
			}
			total = match.size();
			list = page(match, begin, size);
		} else if (a.type == CURR_DAY_TICK) {
			int min = a.sh(8), offset = a.sh(10), count = a.sh(12);
			List<TrendPoint> match = new ArrayList<TrendPoint>();
			for (TrendPoint p : all) {
				if (p.minute >= min) {
					match.add(p);
				}
			}
			list = page(match, offset, count);
		}
		Le out = a.head(s);
		if (a.type == SEARCH_TICK) {
			out.s(list.size()).s(total);
		} else if (a.type == CURR_DAY_TICK) {
			out.i(s == null ? 0 : (int) s.volume).i(list.size());
		} else {
			out.s(list.size()).s(0);
		}
		double prev = s == null ? 0 : s.preClose;
		double tick = s == null ? 0.01 : 1.0 / Math.pow(10, decimals(book, s));
		for (TrendPoint p : list) {
			out.s(p.minute).b(p.price < prev ? 1 : 0).b(0).i(book.price(s, p.price)).i((int) p.volume)
					.i(book.price(s, p.price - tick)).i(book.price(s, p.price + tick)).i(0);
			prev = p.price;
		}
		return out.toBytes();
	}

	///////////////////////////////////////////////////////////////////////////
	// init data
	///////////////////////////////////////////////////////////////////////////

	/**
	 * ReqSimpleInit: charset (2), count (2), markets (2 each); every market when none is named.
	 * Each type's times end with one record whose close field is the price decimals.
	 */
	static byte[] init(Ask a, QuoteBook book) throws Exception {
		int count = a.sh(2);
		List<Integer> wanted = new ArrayList<Integer>();
		for (int i = 0; i < count; i++) {
			wanted.add(Integer.valueOf(a.sh(4 + i * 2) & 0xFFFF));
		}
		List<Integer> markets = new ArrayList<Integer>();
		for (SecuType t : book.types) {
			if (!markets.contains(Integer.valueOf(t.market)) && (wanted.isEmpty() || wantedMarket(wanted, t.market))) {
				markets.add(Integer.valueOf(t.market));
			}
		}
		Le out = a.head(null).s(markets.size()).s(0);
		for (Integer m : markets) {
			List<SecuType> types = new ArrayList<SecuType>();
			int crc = 17;
			for (SecuType t : book.types) {
				if (t.market == m.intValue()) {
					types.add(t);
				}
			}
			for (Stock s : book.stocks.values()) {
				if ((s.codeType & 0xFF00) == (m.intValue() & 0xFF00)) {
					crc = crc * 31 + s.key().hashCode();
				}
			}
			out.s(m.intValue()).s(0).i(crc).str(types.get(0).marketName).s(types.size());
			for (SecuType t : types) {
				int totalTime = 0;
				for (int k = 0; k + 1 < t.sessions.length; k += 2) {
					totalTime += t.sessions[k + 1] - t.sessions[k];
				}
				out.s(t.stockType).s(t.priceUnit).i(t.total).s(totalTime).str(t.typeName);
				out.b(t.sessions.length / 2 + 1);
				for (short v : t.sessions) {
					out.s(v);
				}
				out.s(0).s(t.decimals);
			}
		}
		return out.toBytes();
	}

	/**
	 * A named market covers the markets under it: 0x1000 covers 0x1100 and 0x1200, 0x5300 only
	 * 0x53xx.
	 */
	static boolean wantedMarket(List<Integer> wanted, int market) {
		for (Integer w : wanted) {
			int mask = (w.intValue() & 0x0F00) == 0 ? 0xF000 : 0xFF00;
			if ((market & mask) == w.intValue()) {
				return true;
			}
		}
		return false;
	}

	///////////////////////////////////////////////////////////////////////////
	// fields and sorts
	///////////////////////////////////////////////////////////////////////////

	/** ReqFields: size codes (8 each), then reserved field tags (1 each) */
	static byte[] fields(Ask a, QuoteBook book) throws Exception {
		byte[] tags = new byte[a.reserved];
		System.arraycopy(a.data, 20 + a.size * 8, tags, 0, tags.length);
		List<Stock> found = askedStocks(a, book);
		Le out = a.head(found.isEmpty() ? null : found.get(0)).s(found.size()).s(tags.length).bytes(tags);
		for (Stock s : found) {
			out.code(s.codeType, s.code);
			for (byte tag : tags) {
				fieldValue(out, s, tag, book);
			}
		}
		return out.toBytes();
	}

	/**
	 * Writes one field in the width and type the client's field table gives the tag (found by
	 * decoding zeros); the known tags get the security's values, the rest zero.
	 */
	static void fieldValue(Le out, Stock s, byte tag, QuoteBook book) throws Exception {
		byte[] zeros = new byte[64];
		Object kind = QuoteFieldUtils.getTagValue(tag, zeros, 0);
		int width = QuoteFieldUtils.getTagValueLength(tag, zeros, 0);
		if (kind instanceof String) {
			out.str(fieldText(s, tag));
			return;
		}
		if (kind instanceof OptionInfo) {
			out.bytes(optionInfo(s, book));
			return;
		}
		if (kind instanceof CodeInfo) {
			Stock m = tag == QuoteFieldConst.FALL_CODE ? lastMember(s) : firstMember(s);
			out.code(m == null ? 0 : m.codeType, m == null ? "" : m.code);
			return;
		}
		double v = fieldNumber(s, tag, book);
		if (kind instanceof Float) {
			out.f((float) v);
		} else if (kind instanceof Integer) {
			out.i((int) Math.round(v));
		} else if (kind instanceof Short) {
			out.s((int) v);
		} else if (kind instanceof Byte) {
			out.b((int) v);
		} else if (kind instanceof Long && width == 4) {
			out.i((int) (long) v);
		} else if (kind instanceof Long) {
			out.l((long) v);
		} else {
			out.zeros(width);
		}
	}

	/**
	 * The option terms field (117): its length (2, not counting itself), exercise, expiry, start
	 * and end dates (4 each), option type and call/put (2 each), the underlying's name and code
	 * (one-byte length each), strike (4), status (one-byte length), unit, previous close and hand
	 * (4 each); only the length (0) for other securities.
	 */
	static byte[] optionInfo(Stock s, QuoteBook book) {
		Le body = new Le();
		if (s.option != null) {
			Map<String, String> o = s.option;
			int expire = Integer.parseInt(o.get("expireDate"));
			body.i(Integer.parseInt(o.get("exerciseDate"))).i(expire).i(expire / 10000 * 10000 + 101).i(expire);
			body.s('E').s(o.get("callPut").charAt(0)).str(o.get("underlyingName")).str(o.get("underlyingCode"));
			body.i(book.price(s, Double.parseDouble(o.get("strike")))).str("").i(Integer.parseInt(o.get("unit")));
			body.i(book.price(s, s.preClose)).i(s.hand);
		}
		return new Le().s(body.size()).bytes(body.toBytes()).toBytes();
	}

	/** a block's members by change ratio, highest first (empty for a security) */
	static List<Stock> membersByRise(Stock block) {
		List<Stock> members = new ArrayList<Stock>(block.members == null ? new ArrayList<Stock>() : block.members);
		Collections.sort(members, new Comparator<Stock>() {
			@Override
			public int compare(Stock x, Stock y) {
				return Double.compare(y.riseRatio(), x.riseRatio());
			}
		});
		return members;
	}

	/** the block's leading member (rising most) */
	static Stock firstMember(Stock block) {
		List<Stock> m = membersByRise(block);
		return m.isEmpty() ? null : m.get(0);
	}

	/** the block's lagging member (falling most) */
	static Stock lastMember(Stock block) {
		List<Stock> m = membersByRise(block);
		return m.isEmpty() ? null : m.get(m.size() - 1);
	}

	/** the text fields: names and codes of securities and blocks */
	static String fieldText(Stock s, byte tag) {
		switch (tag) {
		case QuoteFieldConst.STOCKNAME:
		case QuoteFieldConst.block_name:
			return s.name;
		case QuoteFieldConst.block_code:
			return s.code;
		case QuoteFieldConst.RISE_CODE_NAME:
			return firstMember(s) == null ? "" : firstMember(s).name;
		case QuoteFieldConst.BLOCK_FALL_CODE_NAME:
			return lastMember(s) == null ? "" : lastMember(s).name;
		default:
			return "";
		}
	}

	static double fieldNumber(Stock s, byte tag, QuoteBook book) {
		double tick = 1.0 / Math.pow(10, decimals(book, s));
		switch (tag) {
		case QuoteFieldConst.PREVCLOSEPRICE:
			return book.price(s, s.preClose);
		case QuoteFieldConst.UPLIMIT:
			return book.price(s, s.upLimit);
		case QuoteFieldConst.DOWNLIMIT:
			return book.price(s, s.downLimit);
		case QuoteFieldConst.FIVEDAYVOL: {
			long sum = 0;
			int n = Math.min(5, s.bars.size());
			for (int i = s.bars.size() - n; i < s.bars.size(); i++) {
				sum += s.bars.get(i).volume;
			}
			return n == 0 ? 0 : sum / n;
		}
		case QuoteFieldConst.OPENPRICE:
			return book.price(s, s.open);
		case QuoteFieldConst.MAXPRICE:
			return book.price(s, s.high);
		case QuoteFieldConst.MINPRICE:
			return book.price(s, s.low);
		case QuoteFieldConst.NEWPRICE:
			return book.price(s, s.price);
		case QuoteFieldConst.VOLUME:
			return s.volume;
		case QuoteFieldConst.MONEY:
			return QuoteBook.isIndex(s.codeType) ? s.amount / 100 : s.amount;
		case QuoteFieldConst.BUYPRICE1:
			return book.price(s, s.price - tick);
		case QuoteFieldConst.SELLPRICE1:
			return book.price(s, s.price + tick);
		case QuoteFieldConst.BUYCOUNT1:
			return 3000;
		case QuoteFieldConst.SELLCOUNT1:
			return 2000;
		case QuoteFieldConst.HAND:
			return s.hand;
		case QuoteFieldConst.DDX1:
			return s.ddx1;
		case QuoteFieldConst.DDX3:
			return s.ddx3;
		case QuoteFieldConst.DDX10:
			return s.ddx10;
		case QuoteFieldConst.DDX_FUNDMAIN:
			return mainNetFlow(s) / 10000;
		case QuoteFieldConst.PREVSETTLEMENTPRICE:
			return book.price(s, s.prevSettle);
		case QuoteFieldConst.SETTLEMENTPRICE:
			return book.price(s, s.settle);
		case QuoteFieldConst.CHICANGLIANG:
			return s.openInterest;
		case QuoteFieldConst.PRECHICANG:
			return s.prevOpenInterest;
		case QuoteFieldConst.BLOCK_RISE_RANGE:
			return s.riseRatio() / 100;
		case QuoteFieldConst.RISE_CODE_RISE_RANGE:
			return firstMember(s) == null ? 0 : firstMember(s).riseRatio() * 10;
		case QuoteFieldConst.FALL_CODE_FALL_RANGE:
			return lastMember(s) == null ? 0 : lastMember(s).riseRatio() * 10;
		case QuoteFieldConst.block_node_type:
			return QuoteFieldConst.NODE_TYPE_SON;
		default:
			return CAE_COLUMNS.containsKey(tag) ? dataField("cae", s, CAE_COLUMNS.get(tag))
					: FINANCE_COLUMNS.containsKey(tag) ? dataField("quote_finance", s, FINANCE_COLUMNS.get(tag)) : 0;
		}
	}

	/** the electronic quote fields and their columns in data/cae.tsv */
	static final Map<Byte, String> CAE_COLUMNS = new java.util.HashMap<Byte, String>();
	static {
		CAE_COLUMNS.put(QuoteFieldConst.CAE_NEW_PRICE, "newPrice");
		CAE_COLUMNS.put(QuoteFieldConst.CAE_LISTPRICE, "listPrice");
		CAE_COLUMNS.put(QuoteFieldConst.CAE_MARGIN_RATIO, "marginRatio");
		CAE_COLUMNS.put(QuoteFieldConst.CAE_DEFAULT_RATIO, "defaultRatio");
		CAE_COLUMNS.put(QuoteFieldConst.CAE_LIST_DATE, "listDate");
		CAE_COLUMNS.put(QuoteFieldConst.CAE_VALID_LISTING_TIME, "validListingTime");
		CAE_COLUMNS.put(QuoteFieldConst.CAE_COMPLETE_END_TIME, "completeEndTime");
		CAE_COLUMNS.put(QuoteFieldConst.CAE_LATEST_TIME, "latestTime");
	}

	/**
	 * a field of a security from a data file keyed by codeType and code: the electronic quote fields of a
	 * cultural-exchange listing (data/cae.tsv), the share capital and per-share fields of a stock
	 * (data/quote_finance.tsv); 0 for a security the file does not hold
	 */
	static double dataField(String table, Stock s, String column) {
		Map<String, String> key = new java.util.HashMap<String, String>();
		key.put("codeType", String.valueOf(s.codeType));
		key.put("code", s.code);
		Map<String, String> row = StandInServer.table(table).find(key);
		return row == null ? 0 : Double.parseDouble(row.get(column));
	}

	/** the share capital and per-share fields of a stock page and their columns in data/quote_finance.tsv */
	static final Map<Byte, String> FINANCE_COLUMNS = new java.util.HashMap<Byte, String>();
	static {
		FINANCE_COLUMNS.put(QuoteFieldConst.CAPITALIZATION_TOTAL, "totalShares");
		FINANCE_COLUMNS.put(QuoteFieldConst.CAPITALIZATION_PASS_A, "floatShares");
		FINANCE_COLUMNS.put(QuoteFieldConst.FINANCE_PER_INCOME, "eps");
		FINANCE_COLUMNS.put(QuoteFieldConst.FINANCE_PER_ASSETS, "netAssets");
		FINANCE_COLUMNS.put(QuoteFieldConst.CURRENTQUARTER, "quarter");
	}

	/** sort columns: new price, change, change ratio (0.01%); the other columns' ids are in sortValue */
	static final int COL_NEW_PRICE = 10049;
	static final int COL_CHANGE = 10050;
	static final int COL_RISE_RATIO = 10057;
	/** DDE columns: DDX of 1, 3 and 10 days (0.01), main net inflow (万) */
	static final int COL_DDX1 = 11000;
	static final int COL_DDX3 = 11001;
	static final int COL_DDX10 = 11002;
	static final int COL_DDX_FUNDMAIN = 11003;

	/**
	 * The main (large and super order) net inflow in yuan, as the money-flow push splits the
	 * day's amount: those classes hold 45% of it, 52% flowing in when the price is up (48% when down).
	 * Indexes have no DDE data (their DDX are 0 as well).
	 */
	static double mainNetFlow(Stock s) {
		if (QuoteBook.isIndex(s.codeType)) {
			return 0;
		}
		return s.amount * 0.45 * (s.price >= s.preClose ? 0.04 : -0.04);
	}

	static long sortValue(Stock s, int colId, QuoteBook book) {
		switch (colId) {
		case COL_NEW_PRICE:
		case 10170: // 期货最新
			return book.price(s, s.price);
		case COL_CHANGE:
		case 10177: // 期货涨跌(对昨结算)
			return book.price(s, s.price - (colId == 10177 ? s.prevSettle : s.preClose));
		case 10178: // 期货涨幅(对昨结算, 0.01%)
			return s.prevSettle == 0 ? 0 : (int) Math.round((s.price - s.prevSettle) * 10000 / s.prevSettle);
		case 10048: // 今开
		case 10154:
			return book.price(s, s.open);
		case 10053: // 最高
		case 10156:
			return book.price(s, s.high);
		case 10054: // 最低
		case 10157:
			return book.price(s, s.low);
		case 10059: // 昨收
			return book.price(s, s.preClose);
		case 10180: // 昨结算
			return book.price(s, s.prevSettle);
		case 10051: // 成交量
		case 10171:
			return s.volume;
		case 10067: // 成交额(与字段一样，指数以百元计)
			return Math.round(QuoteBook.isIndex(s.codeType) ? s.amount / 100 : s.amount);
		case 10070: // 振幅(0.01%)
			return s.preClose == 0 ? 0 : (int) Math.round((s.high - s.low) * 10000 / s.preClose);
		case 10060: { // 量比(当日量对五日均量, 0.001)
			double fiveDays = fieldNumber(s, QuoteFieldConst.FIVEDAYVOL, book);
			return fiveDays == 0 ? 0 : (int) Math.round(s.volume * 1000 / fiveDays);
		}
		case 10172: // 持仓
			return (int) Math.min(s.openInterest, Integer.MAX_VALUE);
		case COL_DDX1:
			return Math.round(s.ddx1 * 100);
		case COL_DDX3:
			return Math.round(s.ddx3 * 100);
		case COL_DDX10:
			return Math.round(s.ddx10 * 100);
		case COL_DDX_FUNDMAIN:
			return (int) Math.round(mainNetFlow(s) / 10000);
		default:
			return (int) Math.round(s.riseRatio() * 100);
		}
	}

	/**
	 * ReqMacsSort: market (2), begin (2), count (2), order (1, 0 ascending, else descending), reserved (1),
	 * column (4), code count (2), field count (2), codes, field tags. With codes, only those are
	 * sorted (a block's code stands for its members); else the securities of the market type (the
	 * exact type, for 0x13xx the Shanghai and Shenzhen ones of that type, else its bourse). The
	 * block ranking (5011) lists the blocks of the market type or of its code's type; a stock's
	 * blocks (5012) are the blocks holding the code.
	 */
	static byte[] sort(Ask a, QuoteBook book, int type) throws Exception {
		int market = a.sh(0) & 0xFFFF;
		int begin = a.sh(2);
		int count = a.sh(4);
		final boolean descending = a.data[20 + 6] != 0;
		final int colId = a.in(8);
		int codeCount = a.sh(12);
		int fieldCount = a.sh(14);
		List<Stock> list = new ArrayList<Stock>();
		for (int i = 0; i < codeCount; i++) {
			CodeInfo c = a.code(16 + i * 8);
			Stock s = book.stock(c.getCodeType(), c.getCode());
			if (type == MACS_BLOCK) {
				// 板块排行：所给代码的板块类别下的板块
				market = c.getCodeType() & 0xFFFF;
			} else if (type == MACS_STOCK_BLOCK) {
				// 个股所属的板块
				for (Stock b : book.stocks.values()) {
					if (b.members != null && b.members.contains(s)) {
						list.add(b);
					}
				}
			} else if (s != null && s.members != null) {
				// 板块的成分股
				list.addAll(s.members);
			} else if (s != null) {
				list.add(s);
			}
		}
		if (codeCount == 0 || type == MACS_BLOCK) {
			for (Stock s : book.stocks.values()) {
				if (s.codeType == market) {
					list.add(s);
				}
			}
			if (list.isEmpty() && (market & 0xFF00) == 0x1300) {
				// 沪深合并(如0x1301沪深A股)：上证、深证同一类别；沪深A股也含深证的中小板(0x1206)、创业板(0x120d)
				for (Stock s : book.stocks.values()) {
					if ((s.codeType & 0xF0FF) == (market & 0xF0FF)
							|| (market == 0x1301 && (s.codeType == 0x1206 || s.codeType == 0x120D))) {
						list.add(s);
					}
				}
			}
			if (list.isEmpty()) {
				for (Stock s : book.stocks.values()) {
					if ((s.codeType & 0xFF00) == (market & 0xFF00)) {
						list.add(s);
					}
				}
			}
		}
		final QuoteBook b = book;
		Collections.sort(list, new Comparator<Stock>() {
			@Override
			public int compare(Stock x, Stock y) {
				int c = Long.compare(sortValue(x, colId, b), sortValue(y, colId, b));
				return descending ? -c : c;
			}
		});
		byte[] tags = new byte[fieldCount];
		System.arraycopy(a.data, 20 + 16 + codeCount * 8, tags, 0, fieldCount);
		List<Stock> shown = page(list, begin, count);
		Le out = a.head(null).s(shown.size()).s(tags.length).bytes(tags);
		for (Stock s : shown) {
			out.code(s.codeType, s.code);
			for (byte tag : tags) {
				fieldValue(out, s, tag, book);
			}
			out.i((int) Math.min(sortValue(s, colId, book), Integer.MAX_VALUE));
		}
		return out.toBytes();
	}

	///////////////////////////////////////////////////////////////////////////
	// AH, ex-rights, DDX, stock info, volume eye
	///////////////////////////////////////////////////////////////////////////

	/** ReqSimpleAH: begin (2), count (2); premium = (H price / A price - 1) in 0.01% */
	static byte[] ah(Ask a, QuoteBook book) throws Exception {
		List<String[]> pairs = page(book.ahPairs, a.sh(0), a.sh(2));
		Le out = a.head(null).s(pairs.size()).s(0);
		for (String[] pair : pairs) {
			Stock sa = book.stocks.get(pair[0]);
			Stock sh = book.stocks.get(pair[1]);
			out.code(sa.codeType, sa.code).str(sa.name).i(book.price(sa, sa.price)).i(book.price(sa, sa.preClose));
			out.code(sh.codeType, sh.code).str(sh.name).i(book.price(sh, sh.price)).i(book.price(sh, sh.preClose));
			out.i((int) Math.round((sh.price / sa.price - 1) * 10000));
		}
		return out.toBytes();
	}

	/** codes asked for in the items, 8 bytes each */
	static List<Stock> askedStocks(Ask a, QuoteBook book) {
		List<Stock> found = new ArrayList<Stock>();
		for (int i = 0; i < a.size && a.data.length >= 20 + (i + 1) * 8; i++) {
			CodeInfo c = a.code(i * 8);
			Stock s = book.stock(c.getCodeType(), c.getCode());
			if (s != null) {
				found.add(s);
			}
		}
		return found;
	}

	/**
	 * The ex-rights answer (1037, and 5014 for HK codes in the same frame). A 1037 item (20) is the
	 * ex-date (seconds since 1970), cash, rights shares, rights price and bonus shares; a 5014 item
	 * (32) is bonus shares, warrants (none), cash, the ex-date (yyyymmdd), three other dates (none)
	 * and the cumulative adjusting factor: the product of each item's close before its ex-date (the
	 * previous close when no bar is older) over the ex-rights price.
	 */
	static byte[] xr(Ask a, QuoteBook book) {
		List<Stock> found = askedStocks(a, book);
		Le out = a.head(null).s(found.size()).s(0);
		Calendar cal = Calendar.getInstance(TimeZone.getDefault());
		for (Stock s : found) {
			out.code(s.codeType, s.code).s(s.xr.size()).s(0);
			double factor = 1;
			for (XrItem x : s.xr) {
				if (a.type == SIMPLE_XR_HK) {
					double close = s.preClose;
					for (Bar b : s.bars) {
						close = b.date < x.date ? b.close : close;
					}
					factor *= close * (1 + x.sg + x.pg) / (close - x.give + x.pg * x.pgPrice);
					out.f(x.sg).f(0).f(x.give).i(x.date).i(0).i(0).i(0).f((float) factor);
					continue;
				}
				cal.clear();
				cal.set(x.date / 10000, x.date / 100 % 100 - 1, x.date % 100);
				out.i((int) (cal.getTimeInMillis() / 1000)).f(x.give).f(x.pg).f(x.pgPrice).f(x.sg);
			}
		}
		return out.toBytes();
	}

	/**
	 * The DDX query (5008) answers amounts in yuan (the stock DDE page divides them by 万 or 亿):
	 * each DDX ratio (in %) taken of the day's amount.
	 */
	static byte[] ddx(Ask a, QuoteBook book) {
		List<Stock> found = askedStocks(a, book);
		Le out = a.listHead(found);
		for (Stock s : found) {
			out.code(s.codeType, s.code).f((float) (s.ddx1 * s.amount / 100)).f((float) (s.ddx3 * s.amount / 100))
					.f((float) (s.ddx10 * s.amount / 100));
		}
		return out.toBytes();
	}

	static byte[] stockInfo(Ask a, QuoteBook book) {
		List<Stock> found = askedStocks(a, book);
		Le out = a.listHead(found);
		for (Stock s : found) {
			out.code(s.codeType, s.code).i(book.price(s, s.preClose)).i(book.price(s, s.upLimit)).i(book.price(s, s.downLimit));
		}
		return out.toBytes();
	}

	/**
	 * Request: code (8), period (2), begin (2), count (2), months (2). Daily bars, red when the close
	 * is not below the open, green otherwise; the newest green bar carries a green risk mark
	 * (shape 1).
	 */
	static byte[] volumeEye(Ask a, QuoteBook book) {
		Stock s = requested(a, book, 0);
		List<Bar> bars = newest(s == null ? new ArrayList<Bar>() : s.bars, a.sh(10), a.sh(12));
		Bar marked = null;
		for (Bar b : bars) {
			if (b.close < b.open) {
				marked = b;
			}
		}
		Le out = a.head(s).b(6).b(0).s(bars.size());
		for (Bar b : bars) {
			out.i(b.date).i(book.price(s, b.open)).i(book.price(s, b.high)).i(book.price(s, b.low)).i(book.price(s, b.close));
			out.i(b.close >= b.open ? 0xFF0000 : 0x00FF00).i(b == marked ? 0x00FF00 : 0).i(b == marked ? 1 : 0);
		}
		return out.toBytes();
	}
}
