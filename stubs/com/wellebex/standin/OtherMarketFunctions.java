package com.wellebex.standin;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.anarres.lzo.LzoAlgorithm;
import org.anarres.lzo.LzoCompressor;
import org.anarres.lzo.LzoLibrary;
import org.anarres.lzo.lzo_uintp;

/**
 * Stand-in server (stubs/, not the broker's server): the functions of the
 * other markets -- the third board / share transfer (三板, sub-system 103: entrust 332, entrusts 333,
 * withdraw 334, quotes 6177/393), HK connect (沪港通: spread 7761, can-buy 7763, entrust 7764,
 * withdraw 7765, positions 7766, money 7767 (from the holdings and open orders), entrusts 7768, quota 392,
 * can-sell 7762, company action 282 and vote 284 declarations), the cultural exchange (文化产权: can-buy 13001,
 * entrust 13003 (listed and withdrawn by the stock 撤单's 401/304, as carbon's), holdings 13008 (and 403
 * of its exchange), deal entrust 13019, OTC holder 13016, entrusts to pay 13017, delivery application 306
 * and its list 307, pickup addresses 314, code info 13000; 出入金: banks 28600,
 * 入金/出金 28602 between the bank and the fund account, its applications 28603 and history 28389, 出金申请撤单
 * 28369), the Hubei carbon market (湖北碳排放,
 * sub-system 118: can-buy 301, can-sell 300, entrust 302, withdraw 304, entrusts 401, holdings 403, money 405;
 * 定价转让 600/602/608; carbon transfer 305-308; password 201 and details 206; customer
 * details 415, bank accounts 452 and bank transfer 500 as StockTradeFunctions answers them on sub-system 103;
 * its entrusts and holdings also on sub-system 103's 401/304/403, where the stock screens ask, and in 405's 证券市值)
 * and the strait market (海峡, sub-system 118: login 28017, max amount 1003, entrust 1004,
 * withdraw 1005, designated transfer 28398, positions 1503 and their details 28397, revocable entrusts 1504, money 1508, contract info 1510, the statement 1521
 * packed as the app unpacks it -- GBK HTML, LZO1X, Base64 with '-' for '=' -- and its
 * confirmation 1008).
 * Answers come from data/market_*.tsv, hk_*, cultural_*, carbon_*, strait_*, bills, deliveries and
 * delivery_addresses; an entrust adds a row (status 2 已报), a withdraw sets 6 已撤; a buy of
 * the third board, the cultural exchange or carbon freezes price × amount of the account's money, its withdrawal
 * gives it back.
 * No matching engine.
 */
public class OtherMarketFunctions implements FunctionSet {

	static final int SUB_TRADE = 103;

	static final int SUB_OTHER = 118;

	static final String STATUS_REPORTED = "2";

	static final String STATUS_CANCELLED = "6";

	private static final AtomicInteger sEntrustNo = new AtomicInteger(70001);

	@Override
	public void register(StandInServer server) {
		addCodesAndHolders();
		registerThirdBoard(server);
		registerHk(server);
		registerCultural(server);
		registerCarbon(server);
		registerStrait(server);
	}

	/**
	 * The entrust pages look a code up with the stock code function (MACS 217, table stock_codes) and
	 * pick the stockholder account of its market from the login's list (407, stockholders):
	 * the other markets' securities and accounts join those two shared tables. Each code keeps the
	 * quote code type of market_codes (沪港通 9729, as the quote data knows 00700), so its quotes are found.
	 */
	private void addCodesAndHolders() {
		DataTable codes = StandInServer.table("stock_codes");
		for (Map<String, String> r : StandInServer.table("market_codes").rows()) {
			if (codes.find(match("stock_code", r.get("stock_code"))) == null) {
				codes.add(match("stock_code", r.get("stock_code"), "stock_name", r.get("stock_name"),
						"stock_py", r.get("stock_code"), "exchange_type", r.get("exchange_type"), "stock_type", r.get("stock_type"),
						"last_price", r.get("last_price"), "high_limit", "0", "low_limit", "0"));
			}
		}
		DataTable holders = StandInServer.table("stockholders");
		String[][] accounts = { { "9", "三板", "9000000001" }, { "G", "沪港通", "A100000001" },
				{ "O1", "文化产权", "OT00000001" }, { "3", "湖北碳排放", "C100000001" } };
		for (String[] a : accounts) {
			if (holders.find(match("exchange_type", a[0])) == null) {
				holders.add(match("fund_account", "10000001", "exchange_type", a[0], "exchange_name", a[1],
						"stock_account", a[2], "seat_no", "12345", "main_flag", "1", "holder_rights", "0",
						"delist_agreement_status", "1", "risk_agreement_status", "1"));
			}
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// 三板 / 股转
	///////////////////////////////////////////////////////////////////////////

	private void registerThirdBoard(StandInServer server) {
		server.on(SUB_TRADE, 332, entrust("third"));
		server.on(SUB_TRADE, 333, entrusts("third"));
		server.on(SUB_TRADE, 334, withdraw("third"));
		// 协议行情: the other side's open orders of the third board
		FunctionHandler quotes = quotes("third");
		server.on(SUB_TRADE, 6177, quotes);
		server.on(SUB_TRADE, 393, quotes);
	}

	///////////////////////////////////////////////////////////////////////////
	// 沪港通
	///////////////////////////////////////////////////////////////////////////

	private void registerHk(StandInServer server) {
		server.on(SUB_TRADE, 7764, entrust("hk"));
		server.on(SUB_TRADE, 7768, entrusts("hk"));
		server.on(SUB_TRADE, 7765, withdraw("hk"));
		server.on(SUB_TRADE, 7766, holdings("G"));
		// 价差: one tick of 0.05 for every price
		server.on(SUB_TRADE, 7761, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				reply.row("stock_code", request.param("stock_code"), "spread_price", "0.05", "price_step", "0.05");
			}
		});
		server.on(SUB_TRADE, 7763, canBuy(true));
		server.on(SUB_TRADE, 7767, hkFunds());
		// 可卖: the position of the code less its open sell orders, and its lot
		server.on(SUB_TRADE, 7762, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> c = StandInServer.table("market_codes").find(
						match("stock_code", request.param("stock_code"), "exchange_type", "G"));
				reply.row("stock_code", request.param("stock_code"), "enable_amount", c == null ? "0" : sellable(c),
						"amount_per_hand", String.valueOf(hand(request.param("stock_code"))));
			}
		});
		// 公司行为申报 (282) and 投票申报 (284): each declaration is kept and answered with its request number
		for (final String kind : new String[] { "282", "284" }) {
			server.on(SUB_TRADE, Integer.parseInt(kind), new FunctionHandler() {
				@Override
				public void handle(Request request, Reply reply) {
					if (request.param("stock_code").length() == 0) {
						reply.error("-61", "证券代码不能为空");
						return;
					}
					String no = String.valueOf(sEntrustNo.getAndIncrement());
					StandInServer.table("hk_declarations").add(match("request_id", no, "function_id", kind,
							"stock_code", request.param("stock_code"), "stock_account", request.param("stock_account"),
							"report_amount", request.param("report_amount"), "approve_amount", request.param("approve_amount")));
					reply.row("request_id", no, "error_no", "0");
				}
			});
		}
		// 额度: the day's quota of the southbound trade
		server.on(SUB_TRADE, 392, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				reply.column("hkquota_status", "额度状态", "状态").column("surplus_quota", "剩余额度", "剩余")
						.column("total_quota", "总额度", "总额");
				reply.row("hkquota_status", "可用", "surplus_quota", "10500000000.00", "total_quota", "10500000000.00");
			}
		});
	}

	/**
	 * 资金 (7767): the money of hk_funds; in 人民币 证券市值 is the HK holdings (market_codes) at their quote
	 * prices, 委托冻结 the open buy orders' price times the amount not yet dealt, 可用/可取 the balance less it
	 * and 总资产 the balance and the 市值.
	 */
	private FunctionHandler hkFunds() {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("hk_funds");
				List<Map<String, String>> rows = t.select(match("money_type", request.param("money_type")));
				for (Map<String, String> r : rows) {
					if (!"0".equals(r.get("money_type"))) {
						continue;
					}
					BigDecimal value = BigDecimal.ZERO;
					for (Map<String, String> c : StandInServer.table("market_codes").select(match("exchange_type", "G"))) {
						QuoteBook.Stock q = QuoteBook.get().stock(Integer.parseInt(c.get("stock_type")), c.get("stock_code"));
						BigDecimal price = q != null ? BigDecimal.valueOf(q.price) : StockTradeFunctions.money(c.get("last_price"));
						value = value.add(price.multiply(StockTradeFunctions.money(c.get("enable_amount"))));
					}
					BigDecimal frozen = hkFrozen();
					BigDecimal balance = StockTradeFunctions.money(r.get("current_balance"));
					BigDecimal enable = balance.subtract(frozen);
					r.put("market_value", value.setScale(2, RoundingMode.HALF_UP).toPlainString());
					r.put("entrust_frozen_balance", frozen.setScale(2, RoundingMode.HALF_UP).toPlainString());
					for (String column : new String[] { "enable_balance", "enable_balance_g", "fetch_balance" }) {
						r.put(column, enable.setScale(2, RoundingMode.HALF_UP).toPlainString());
					}
					r.put("asset_balance", balance.add(value).setScale(2, RoundingMode.HALF_UP).toPlainString());
				}
				reply.rows(t, rows);
			}
		};
	}

	/** 委托冻结 of HK: the open buy orders' price times the amount not yet dealt */
	private static BigDecimal hkFrozen() {
		BigDecimal frozen = BigDecimal.ZERO;
		for (Map<String, String> e : StandInServer.table("market_entrusts").select(match("market", "hk",
				"entrust_bs", "1", "entrust_status", STATUS_REPORTED))) {
			frozen = frozen.add(StockTradeFunctions.money(e.get("entrust_price")).multiply(
					StockTradeFunctions.money(e.get("entrust_amount")).subtract(StockTradeFunctions.money(e.get("business_amount")))));
		}
		return frozen;
	}

	///////////////////////////////////////////////////////////////////////////
	// 文化产权
	///////////////////////////////////////////////////////////////////////////

	private void registerCultural(StandInServer server) {
		server.on(SUB_TRADE, 13003, entrust("otc"));
		server.on(SUB_TRADE, 13019, entrust("otc"));
		server.on(SUB_TRADE, 13001, canBuy(false));
		server.on(SUB_TRADE, 13008, holdings("O1"));
		// 持仓 (403) of the exchange's account: the delivery application looks its code up there;
		// the other markets' positions stay StockTradeFunctions'
		final FunctionHandler stockHoldings = server.handlerFor(SUB_TRADE, 403);
		final FunctionHandler culturalHoldings = holdings("O1");
		server.on(SUB_TRADE, 403, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) throws Exception {
				("O1".equals(request.param("exchange_type")) ? culturalHoldings : stockHoldings).handle(request, reply);
			}
		});
		// 做市/点选: the OTC holder account (the quotes are the third board's, 6177)
		server.on(SUB_TRADE, 13016, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				reply.rows(StandInServer.table("stockholders"), StandInServer.table("stockholders").select(
						match("exchange_type", "O1")));
			}
		});
		// 补缴价款: the day's entrusts of the exchange still open (已报); a withdrawn one is not listed
		server.on(SUB_TRADE, 13017, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				reply.rows(StandInServer.table("market_entrusts"), StandInServer.table("market_entrusts").select(
						match("market", "otc", "entrust_status", STATUS_REPORTED)));
			}
		});
		// 提货申请 (306) adds a row that the list (307) shows
		server.on(SUB_TRADE, 306, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				if (amount(request.param("deliver_amount")) <= 0) {
					reply.error("-52", "提货数量错误");
					return;
				}
				String no = String.valueOf(sEntrustNo.getAndIncrement());
				StandInServer.table("deliveries").add(match("serial_no", no, "stock_code", request.param("stock_code"),
						"stock_account", request.param("stock_account"), "deliver_amount", request.param("deliver_amount"),
						"diliver_date", request.param("diliver_date"), "status_name", "已申请"));
				reply.row("error_no", "0", "serial_no", no);
			}
		});
		server.on(SUB_TRADE, 307, rows("deliveries"));
		// 交割地址 (314): 自提的地址，按股东账号 (data/delivery_addresses.tsv)
		server.table(314, "delivery_addresses", "stock_account");
		// 代码信息 (13000): 报价买单 looks the code up for its reference price
		server.on(SUB_TRADE, 13000, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				for (Map<String, String> c : StandInServer.table("market_codes").select(match("stock_code", request.param("stock_code")))) {
					reply.row("stock_code", c.get("stock_code"), "stock_name", c.get("stock_name"), "exchange_type",
							c.get("exchange_type"), "buy_unit", "1", "ref_value", c.get("last_price"));
				}
			}
		});
		// 出入金: 银行 (28600, data/cultural_banks.tsv); 入金/出金 (28602) are kept for the
		// status queries (28603 当日, 28389 历史) by trans_type and init_date
		server.on(SUB_TRADE, 28600, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("cultural_banks");
				reply.rows(t, t.select(match("fund_account", StockTradeFunctions.account(request))));
			}
		});
		server.on(SUB_TRADE, 28602, goldTrans());
		FunctionHandler goldTransfers = new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("cultural_transfers");
				String start = request.param("start_date"), end = request.param("end_date");
				List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
				for (Map<String, String> r : t.select(match("fund_account", StockTradeFunctions.account(request), "trans_type",
						request.param("trans_type")))) {
					if ((start.length() == 0 || r.get("init_date").compareTo(start) >= 0)
							&& (end.length() == 0 || r.get("init_date").compareTo(end) <= 0)) {
						rows.add(r);
					}
				}
				reply.rows(t, rows);
			}
		};
		server.on(SUB_TRADE, 28603, goldTransfers);
		server.on(SUB_TRADE, 28389, goldTransfers);
		// 出金申请撤单 (28369): by serial_no_t and build_date; an open application is withdrawn (5 撤消)
		// and its money comes back to the fund account, any other is refused
		server.on(SUB_TRADE, 28369, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("cultural_transfers");
				Map<String, String> key = match("fund_account", StockTradeFunctions.account(request), "serial_no",
						request.param("serial_no_t"), "init_date", request.param("build_date"));
				Map<String, String> r = request.param("serial_no_t").length() == 0 ? null : t.find(key);
				if (r == null) {
					reply.error("-75", "出金申请不存在");
					return;
				}
				if (!"1".equals(r.get("inbktrans_status"))) {
					reply.error("-76", "申请已" + r.get("status_name") + "，不能撤单");
					return;
				}
				t.update(key, match("inbktrans_status", "5", "status_name", "撤消"));
				Map<String, String> asset = StockTradeFunctions.asset(request);
				for (String column : new String[] { "current_balance", "enable_balance", "fetch_balance" }) {
					StockTradeFunctions.changeMoney(asset, column, StockTradeFunctions.money(r.get("occur_balance")));
				}
				reply.row("error_no", "0", "serial_no", r.get("serial_no"));
			}
		});
	}

	/**
	 * 入金 (trans_type 01) moves money from the bank into the fund account, as the bank transfer (500)
	 * does (划款成功); 出金 (02) takes it out of the fund account (only what can be fetched) and stays an
	 * open application (1 接收申请) that 出金申请撤单 (28369) withdraws; the transfer is kept for 28603.
	 */
	private FunctionHandler goldTrans() {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				String account = StockTradeFunctions.account(request);
				DataTable banks = StandInServer.table("cultural_banks");
				Map<String, String> bankMatch = match("fund_account", account, "bank_no", request.param("bank_no"),
						"bank_account", request.param("bank_account"));
				Map<String, String> bank = banks.find(bankMatch);
				if (bank == null) {
					reply.error("-71", "银行账户不存在");
					return;
				}
				BigDecimal amount = StockTradeFunctions.money(request.param("occur_balance"));
				if (amount.signum() <= 0) {
					reply.error("-72", "转账金额不正确");
					return;
				}
				boolean in = "01".equals(request.param("trans_type"));
				Map<String, String> asset = StockTradeFunctions.asset(request);
				BigDecimal bankBalance = StockTradeFunctions.money(bank.get("bank_balance"));
				if ((in ? bankBalance : StockTradeFunctions.money(asset.get("fetch_balance"))).compareTo(amount) < 0) {
					reply.error(in ? "-73" : "-74", in ? "银行余额不足" : "可取资金不足");
					return;
				}
				BigDecimal delta = in ? amount : amount.negate();
				if (in) {
					banks.update(bankMatch, match("bank_balance", bankBalance.subtract(delta).toPlainString()));
				}
				for (String column : new String[] { "current_balance", "enable_balance", "fetch_balance" }) {
					StockTradeFunctions.changeMoney(asset, column, delta);
				}
				String no = String.valueOf(sEntrustNo.getAndIncrement());
				StandInServer.table("cultural_transfers").add(match("fund_account", account, "serial_no", no,
						"init_date", new SimpleDateFormat("yyyyMMdd").format(new Date()), "bank_no", bank.get("bank_no"),
						"bank_name", bank.get("bank_name"), "bank_account", bank.get("bank_account"), "trans_type",
						request.param("trans_type"), "occur_balance", amount.setScale(2, RoundingMode.HALF_UP).toPlainString(),
						"inbktrans_status", in ? "4" : "1", "status_name", in ? "划款成功" : "接收申请"));
				reply.row("error_no", "0", "serial_no", no);
			}
		};
	}

	///////////////////////////////////////////////////////////////////////////
	// 湖北碳排放 (sub-system 118)
	///////////////////////////////////////////////////////////////////////////

	private void registerCarbon(final StandInServer server) {
		server.on(SUB_OTHER, 302, entrust("carbon"));
		server.on(SUB_OTHER, 401, entrusts("carbon"));
		server.on(SUB_OTHER, 304, withdraw("carbon"));
		server.on(SUB_OTHER, 403, holdings("3"));
		server.on(SUB_OTHER, 301, canBuy(false));
		// 撤单 (1-21-51-3) and 资金持仓 (1-21-55-1) are the stock screens, which ask the trade
		// sub-system (103) when the app is not the carbon exchange's own (carbon_trade): there the
		// account's carbon entrusts and holdings stand beside the stock ones; the stock 撤单 (1-21-4-5)
		// is also where a cultural order (13003) is listed and withdrawn
		final FunctionHandler stockEntrusts = server.handlerFor(SUB_TRADE, 401);
		final FunctionHandler carbonEntrusts = entrusts("carbon");
		final FunctionHandler culturalEntrusts = entrusts("otc");
		server.on(SUB_TRADE, 401, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) throws Exception {
				stockEntrusts.handle(request, reply);
				if (request.param("exchange_type").length() == 0 && request.param("stock_code").length() == 0) {
					carbonEntrusts.handle(request, reply);
					culturalEntrusts.handle(request, reply);
				}
			}
		});
		final FunctionHandler stockWithdraw = server.handlerFor(SUB_TRADE, 304);
		final FunctionHandler carbonWithdraw = withdraw("carbon");
		final FunctionHandler culturalWithdraw = withdraw("otc");
		server.on(SUB_TRADE, 304, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) throws Exception {
				DataTable t = StandInServer.table("market_entrusts");
				String no = request.param("entrust_no");
				(t.find(match("market", "carbon", "entrust_no", no)) != null ? carbonWithdraw
						: t.find(match("market", "otc", "entrust_no", no)) != null ? culturalWithdraw : stockWithdraw).handle(request, reply);
			}
		});
		final FunctionHandler otherHoldings = server.handlerFor(SUB_TRADE, 403);
		final FunctionHandler carbonHoldings = holdings("3");
		server.on(SUB_TRADE, 403, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) throws Exception {
				String exchangeType = request.param("exchange_type");
				if (!"3".equals(exchangeType)) {
					otherHoldings.handle(request, reply);
				}
				if ("3".equals(exchangeType) || exchangeType.length() == 0) {
					carbonHoldings.handle(request, reply);
				}
			}
		});
		// 资金 (405): 证券市值 and 总资产 of the RMB money hold the carbon that 持仓 (403) lists beside the stocks
		server.on(SUB_TRADE, 405, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				BigDecimal carbon = BigDecimal.ZERO;
				for (Map<String, String> c : StandInServer.table("market_codes").select(match("exchange_type", "3"))) {
					carbon = carbon.add(value(c));
				}
				DataTable t = StandInServer.table("assets");
				List<Map<String, String>> rows = t.select(match("fund_account", StockTradeFunctions.account(request), "money_type",
						request.param("money_type")));
				for (Map<String, String> r : rows) {
					if ("0".equals(r.get("money_type"))) {
						for (String column : new String[] { "market_value", "asset_balance" }) {
							r.put(column, StockTradeFunctions.money(r.get(column)).add(carbon).setScale(2, RoundingMode.HALF_UP).toPlainString());
						}
					}
				}
				reply.rows(t, rows);
			}
		});
		// 客户资料, 银行账户, 银行转账: the same as the stock account's on sub-system 103
		for (final int function : new int[] { 415, 452, 500 }) {
			server.on(SUB_OTHER, function, new FunctionHandler() {
				@Override
				public void handle(Request request, Reply reply) throws Exception {
					server.handlerFor(SUB_TRADE, function).handle(request, reply);
				}
			});
		}
		// 资金 (405): the account's money, less what the open buys froze
		server.on(SUB_OTHER, 405, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> asset = StockTradeFunctions.asset(request);
				reply.row("money_type", "0", "current_balance", asset.get("current_balance"), "enable_balance",
						asset.get("enable_balance"), "fetch_balance", asset.get("fetch_balance"));
			}
		});
		// 可卖 (300): the holding of the code
		server.on(SUB_OTHER, 300, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> c = StandInServer.table("market_codes").find(
						match("stock_code", request.param("stock_code"), "exchange_type", "3"));
				if (c == null) {
					reply.error("-61", "证券代码不存在");
					return;
				}
				reply.row("stock_code", c.get("stock_code"), "stock_name", c.get("stock_name"), "stock_account",
						request.param("stock_account"), "enable_amount", c.get("enable_amount"), "last_price",
						c.get("last_price"), "up_price", "0", "down_price", "0", "enable_balance", "100000.00");
			}
		});
		// 定价转让: the seller's application (600) and the buyer's entrust (602) are kept; 608 is how many can be bought
		server.on(SUB_OTHER, 600, pricing("卖方申请"));
		server.on(SUB_OTHER, 602, pricing("买方买入"));
		server.on(SUB_OTHER, 608, canBuy(false));
		// 持碳转入转出: 307 可转入, 308 可转出, 305 转入 and 306 转出 move carbon between the registry and the holding
		server.on(SUB_OTHER, 307, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				for (Map<String, String> r : registry(request)) {
					reply.row("stock_code", r.get("stock_code"), "stock_name", name(r.get("stock_code")), "amount_in",
							r.get("amount_in"), "position_str", "");
				}
			}
		});
		server.on(SUB_OTHER, 308, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				for (Map<String, String> r : registry(request)) {
					reply.row("stock_code", r.get("stock_code"), "stock_name", name(r.get("stock_code")), "orig_amount_out",
							r.get("orig_amount_out"), "trade_amount_out", r.get("trade_amount_out"), "position_str", "");
				}
			}
		});
		server.on(SUB_OTHER, 305, carbonTransfer(true));
		server.on(SUB_OTHER, 306, carbonTransfer(false));
		// 更改密码 (201): the carbon settlement system password
		server.on(SUB_OTHER, 201, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				if (request.param("new_password").length() == 0) {
					reply.error("-63", "新密码不能为空");
					return;
				}
				StandInServer.table("carbon_accounts").update(match("fund_account", StockTradeFunctions.account(request)),
						match("password", request.param("new_password")));
				reply.row("error_no", "0");
			}
		});
		// 更改信息 (206): the customer details that 415 answers
		server.on(SUB_OTHER, 206, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> values = new HashMap<String, String>();
				for (String f : new String[] { "address", "phonecode", "id_no", "id_kind", "mobiletelephone", "id_address",
						"e_mail" }) {
					values.put(f, request.param(f));
				}
				StandInServer.table("user_info").update(match("fund_account", StockTradeFunctions.account(request)), values);
				reply.row("error_no", "0");
			}
		});
	}

	/** a 定价转让 order of one side: adds a row (status 已报) and answers its number; a buyer's order holds its money back */
	private FunctionHandler pricing(final String side) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				String code = request.param("stock_code");
				if (code.length() > 0 && StandInServer.table("market_codes").find(match("stock_code", code, "exchange_type", "3")) == null) {
					reply.error("-61", "证券代码不存在");
					return;
				}
				if (amount(request.param("entrust_amount")) <= 0 || amount(request.param("entrust_price")) <= 0) {
					reply.error("-52", "委托价格或数量错误");
					return;
				}
				if ("买方买入".equals(side) && !MarginFundFuturesFunctions.freezeMoney(request, reply,
						balance(request.param("entrust_price"), request.param("entrust_amount")))) {
					return;
				}
				String no = String.valueOf(sEntrustNo.getAndIncrement());
				Map<String, String> row = new HashMap<String, String>(request.paramMap());
				row.put("entrust_no", no);
				row.put("entrust_date", new SimpleDateFormat("yyyyMMdd").format(new Date()));
				row.put("entrust_time", new SimpleDateFormat("HHmmss").format(new Date()));
				row.put("side", side);
				row.put("pricing_entrust_status", STATUS_REPORTED);
				row.put("status_name", "已报");
				StandInServer.table("carbon_pricing").add(row);
				reply.row("entrust_no", no);
			}
		};
	}

	/** the registry rows of the request's code (all when none) */
	private static List<Map<String, String>> registry(Request request) {
		return StandInServer.table("carbon_registry").select(match("stock_code", request.param("stock_code")));
	}

	private static String name(String code) {
		Map<String, String> c = StandInServer.table("market_codes").find(match("stock_code", code));
		return c == null ? "" : c.get("stock_name");
	}

	/** 持碳转入 (in: registry to holding) or 转出 (out); stock_kind 0 is original carbon, 1 traded carbon */
	private FunctionHandler carbonTransfer(final boolean in) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> account = StandInServer.table("carbon_accounts").find(
						match("fund_account", StockTradeFunctions.account(request)));
				if (account == null || !account.get("password").equals(request.param("stock_password"))) {
					reply.error("-62", "交易密码错误");
					return;
				}
				List<Map<String, String>> rows = registry(request);
				String kind = "1".equals(request.param("stock_kind")) ? "trade_amount_out" : "orig_amount_out";
				long a = (long) amount(request.param("amount"));
				if (request.param("stock_code").length() == 0 || rows.isEmpty() || a <= 0
						|| a > Long.parseLong(rows.get(0).get(in ? "amount_in" : kind))) {
					reply.error("-52", "转换数量错误");
					return;
				}
				Map<String, String> r = rows.get(0);
				long sign = in ? 1 : -1;
				StandInServer.table("carbon_registry").update(match("stock_code", r.get("stock_code")),
						match("amount_in", String.valueOf(Long.parseLong(r.get("amount_in")) - sign * a), kind,
								String.valueOf(Long.parseLong(r.get(kind)) + sign * a)));
				Map<String, String> code = match("stock_code", r.get("stock_code"), "exchange_type", "3");
				long held = Long.parseLong(StandInServer.table("market_codes").find(code).get("enable_amount"));
				StandInServer.table("market_codes").update(code, match("enable_amount", String.valueOf(held + sign * a)));
				reply.row("error_no", "0");
			}
		};
	}

	///////////////////////////////////////////////////////////////////////////
	// 海峡 (sub-system 118)
	///////////////////////////////////////////////////////////////////////////

	private void registerStrait(final StandInServer server) {
		// 登录: the same account check as the trade login (200)
		server.on(SUB_OTHER, 28017, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) throws Exception {
				server.handlerFor(SUB_OTHER, CoreFunctions.FUNCTION_LOGIN).handle(request, reply);
			}
		});
		// 资金: the one stand-in account's money; 可用 less the open buys
		server.on(SUB_OTHER, 1508, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				reply.row("money_type", "0", "current_balance", "100000.00", "enable_balance",
						straitEnable().setScale(2, RoundingMode.HALF_UP).toPlainString());
			}
		});
		server.on(SUB_OTHER, 1510, rows("strait_contracts", "contract_code"));
		server.on(SUB_OTHER, 1503, rows("strait_contracts", "contract_code"));
		// 持仓明细 (指定转让的持仓列表)
		server.on(SUB_OTHER, 28397, rows("strait_contracts", "contract_code"));
		server.on(SUB_OTHER, 1504, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("strait_entrusts");
				reply.rows(t, t.select(match("entrust_status", STATUS_REPORTED)));
			}
		});
		server.on(SUB_OTHER, 1003, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> c = StandInServer.table("strait_contracts").find(
						match("contract_code", request.param("contract_code")));
				if (c == null) {
					reply.error("-61", "无此合约");
					return;
				}
				BigDecimal price = StockTradeFunctions.money(request.param("futu_entrust_price"));
				reply.row("contract_code", c.get("contract_code"), "enable_amount", price.signum() <= 0 ? "0"
						: straitEnable().divide(price, 0, RoundingMode.DOWN).toPlainString());
			}
		});
		server.on(SUB_OTHER, 1004, straitEntrust("futu_entrust_price"));
		// 指定转让 (28398): an entrust from a position of the list
		server.on(SUB_OTHER, 28398, straitEntrust("entrust_price"));
		server.on(SUB_OTHER, 1005, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				int n = StandInServer.table("strait_entrusts").update(
						match("entrust_no", request.param("entrust_no"), "entrust_status", STATUS_REPORTED),
						match("entrust_status", STATUS_CANCELLED, "status_name", "已撤"));
				if (n == 0) {
					reply.error("-57", "委托不可撤");
					return;
				}
				reply.row("entrust_no", request.param("entrust_no"));
			}
		});
		// 对账单: packed the way BillResponseTask unpacks it
		server.on(SUB_OTHER, 1521, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) throws Exception {
				StringBuilder html = new StringBuilder();
				html.append("<body><h3>对账单 ").append(request.param("begin_date")).append("</h3><table>");
				for (Map<String, String> r : StandInServer.table("bills").rows()) {
					html.append("<tr><td>").append(r.get("item")).append("</td><td>").append(r.get("value"))
							.append("</td></tr>");
				}
				html.append("</table></body>");
				reply.row("check_tab_data", pack(html.toString()));
			}
		});
		server.on(SUB_OTHER, 1008, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				reply.row("error_no", "0", "check_date", request.param("check_date"));
			}
		});
	}

	/** 可用 of the strait money: 100000.00 less the open buys' price times the amount not yet dealt */
	private static BigDecimal straitEnable() {
		BigDecimal enable = new BigDecimal("100000.00");
		for (Map<String, String> e : StandInServer.table("strait_entrusts").select(match("entrust_bs", "1",
				"entrust_status", STATUS_REPORTED))) {
			enable = enable.subtract(StockTradeFunctions.money(e.get("futu_entrust_price")).multiply(
					StockTradeFunctions.money(e.get("entrust_amount")).subtract(StockTradeFunctions.money(e.get("business_amount")))));
		}
		return enable;
	}

	/** a strait entrust (its price under priceField): adds a row (status 已报) and answers its number */
	private FunctionHandler straitEntrust(final String priceField) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> c = StandInServer.table("strait_contracts").find(
						match("contract_code", request.param("contract_code")));
				if (c == null) {
					reply.error("-61", "无此合约");
					return;
				}
				if (amount(request.param("entrust_amount")) <= 0) {
					reply.error("-52", "委托数量错误");
					return;
				}
				if (!"2".equals(request.param("entrust_bs")) && StockTradeFunctions.money(request.param(priceField)).multiply(
						StockTradeFunctions.money(request.param("entrust_amount"))).compareTo(straitEnable()) > 0) {
					reply.error("-51", "可用资金不足");
					return;
				}
				String no = String.valueOf(sEntrustNo.getAndIncrement());
				Map<String, String> row = new HashMap<String, String>();
				row.put("entrust_no", no);
				row.put("entrust_time", new SimpleDateFormat("HHmmss").format(new Date()));
				row.put("contract_code", c.get("contract_code"));
				row.put("contract_name", c.get("contract_name"));
				row.put("entrust_bs", request.param("entrust_bs"));
				row.put("bs_name", "2".equals(request.param("entrust_bs")) ? "卖出" : "买入");
				row.put("futu_entrust_price", request.param(priceField));
				row.put("entrust_amount", request.param("entrust_amount"));
				row.put("business_amount", "0");
				row.put("entrust_status", STATUS_REPORTED);
				row.put("status_name", "已报");
				StandInServer.table("strait_entrusts").add(row);
				reply.row("entrust_no", no);
			}
		};
	}

	/**
	 * GBK bytes, LZO1X, Base64 with '-' in place of '=' (the app turns '-' back into '=').
	 */
	static String pack(String text) throws Exception {
		byte[] in = text.getBytes("GBK");
		LzoCompressor compressor = LzoLibrary.getInstance().newCompressor(LzoAlgorithm.LZO1X, null);
		byte[] out = new byte[in.length + in.length / 16 + 64 + 3];
		lzo_uintp outLen = new lzo_uintp();
		compressor.compress(in, 0, in.length, out, 0, outLen);
		ByteArrayOutputStream packed = new ByteArrayOutputStream();
		packed.write(out, 0, outLen.value);
		return java.util.Base64.getEncoder().encodeToString(packed.toByteArray()).replace('=', '-');
	}

	///////////////////////////////////////////////////////////////////////////
	// shared
	///////////////////////////////////////////////////////////////////////////

	/** 协议行情: the market's open orders (of the asked code, when one is given) as quotes of the other side */
	private FunctionHandler quotes(final String market) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("market_entrusts");
				List<Map<String, String>> rows = t.select(match("market", market, "entrust_status", STATUS_REPORTED,
						"stock_code", request.param("stock_code")));
				reply.column("stock_code", "证券代码", "代码").column("stock_name", "证券名称", "名称")
						.column("entrust_price", "价格", "价格").column("entrust_amount", "数量", "数量")
						.column("bjzdydh", "约定号", "约定号").column("seat_no", "席位", "席位");
				for (Map<String, String> r : rows) {
					reply.row("stock_code", r.get("stock_code"), "stock_name", r.get("stock_name"),
							"exchange_type", r.get("exchange_type"), "entrust_price", r.get("entrust_price"),
							"entrust_amount", r.get("entrust_amount"), "trans_type", "2".equals(r.get("entrust_bs")) ? "6S" : "6B",
							"bjsbjg", r.get("entrust_price"), "bjsbsl", r.get("entrust_amount"),
							"bjzdydh", r.get("entrust_no"), "confer_no", r.get("entrust_no"),
							"seat_no", "12345", "stock_account", r.get("stock_account"), "position_str", "");
				}
			}
		};
	}

	/** an entrust of the market: adds a row (status 已报) and answers its number */
	private FunctionHandler entrust(final String market) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				String code = request.param("stock_code");
				Map<String, String> security = StandInServer.table("market_codes").find(match("stock_code", code));
				if (security == null) {
					reply.error("-61", "证券代码不存在");
					return;
				}
				if (amount(request.param("entrust_amount")) <= 0) {
					reply.error("-52", "委托数量错误");
					return;
				}
				String bs = request.param("entrust_bs");
				if (bs.length() == 0) {
					// 文化产权 and 三板协议委托 carry the direction in the entrust property (0B0 / 0S0 ...)
					bs = request.param("entrust_prop").indexOf('S') >= 0 ? "2" : "1";
				}
				if ("hk".equals(market) && "2".equals(bs) && amount(sellable(security)) < amount(request.param("entrust_amount"))) {
					reply.error("-52", "可卖数量不足");
					return;
				}
				// 买入冻结 价格×数量 of the account's money (沪港通's money is its own, 7767)
				if (!"hk".equals(market) && !"2".equals(bs) && !MarginFundFuturesFunctions.freezeMoney(request, reply,
						balance(request.param("entrust_price"), request.param("entrust_amount")))) {
					return;
				}
				String no = String.valueOf(sEntrustNo.getAndIncrement());
				Map<String, String> row = new HashMap<String, String>();
				row.put("market", market);
				row.put("entrust_no", no);
				row.put("entrust_date", new SimpleDateFormat("yyyyMMdd").format(new Date()));
				row.put("entrust_time", new SimpleDateFormat("HHmmss").format(new Date()));
				row.put("exchange_type", security.get("exchange_type"));
				row.put("stock_account", request.param("stock_account"));
				row.put("stock_code", code);
				row.put("stock_name", security.get("stock_name"));
				row.put("entrust_bs", bs);
				row.put("bs_name", "2".equals(bs) ? "卖出" : "买入");
				row.put("entrust_price", request.param("entrust_price"));
				row.put("entrust_amount", request.param("entrust_amount"));
				row.put("business_amount", "0");
				row.put("entrust_prop", request.param("entrust_prop"));
				row.put("entrust_status", STATUS_REPORTED);
				row.put("status_name", "已报");
				StandInServer.table("market_entrusts").add(row);
				reply.row("entrust_no", no, "init_date", row.get("entrust_date"), "batch_no", "0", "report_no", no);
			}
		};
	}

	/** the day's entrusts of the market; action_in (三板 333, 碳排放 401) or query_kind (沪港通 7768) 1: only those still 已报 */
	private FunctionHandler entrusts(final String market) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("market_entrusts");
				Map<String, String> m = match("market", market);
				if ("1".equals(request.param("action_in")) || "1".equals(request.param("query_kind"))) {
					m.put("entrust_status", STATUS_REPORTED);
				}
				reply.rows(t, t.select(m));
			}
		};
	}

	/** withdraws an entrust of the market that is still 已报; a buy's frozen money comes back */
	private FunctionHandler withdraw(final String market) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> key = match("market", market, "entrust_no", request.param("entrust_no"),
						"entrust_status", STATUS_REPORTED);
				Map<String, String> row = StandInServer.table("market_entrusts").find(key);
				if (row == null) {
					reply.error("-57", "委托不可撤");
					return;
				}
				StandInServer.table("market_entrusts").update(key, match("entrust_status", STATUS_CANCELLED, "status_name", "已撤"));
				if (!"hk".equals(market) && !"2".equals(row.get("entrust_bs"))) {
					MarginFundFuturesFunctions.unfreezeMoney(request, balance(row.get("entrust_price"), row.get("entrust_amount")).toPlainString());
				}
				reply.row("entrust_no", request.param("entrust_no"));
			}
		};
	}

	/** positions of the market's securities (the enable amount of the code table; 可卖 less the open sell orders) */
	private FunctionHandler holdings(final String exchangeType) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("market_codes");
				Map<String, String> m = match("exchange_type", exchangeType);
				if (request.param("stock_code").length() > 0) {
					m.put("stock_code", request.param("stock_code"));
				}
				reply.column("stock_code", "证券代码", "代码").column("stock_name", "证券名称", "名称")
						.column("current_amount", "当前数量", "数量").column("enable_amount", "可卖数量", "可卖")
						.column("last_price", "最新价", "现价");
				for (Map<String, String> r : t.select(m)) {
					reply.row("stock_code", r.get("stock_code"), "stock_name", r.get("stock_name"),
							"exchange_type", r.get("exchange_type"), "current_amount", r.get("enable_amount"),
							"enable_amount", sellable(r), "last_price", r.get("last_price"), "market_value", value(r).toPlainString(),
							"stock_account", request.param("stock_account"));
				}
			}
		};
	}

	/**
	 * how many can be bought: the money over the price, in whole lots of the code; the money is the
	 * account's 可用 (less what the open buys froze), for HK (hk) the HK money that 7767 shows (its balance
	 * less the open HK buys)
	 */
	private FunctionHandler canBuy(final boolean hk) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				double price = 0;
				try {
					price = Double.parseDouble(request.param("entrust_price"));
				} catch (NumberFormatException e) {
					price = 0;
				}
				int hand = hand(request.param("stock_code"));
				BigDecimal money = hk ? StockTradeFunctions.money(StandInServer.table("hk_funds").find(match("money_type", "0"))
						.get("current_balance")).subtract(hkFrozen()) : StockTradeFunctions.money(StockTradeFunctions.asset(request).get("enable_balance"));
				long enable = price > 0 ? (long) (money.doubleValue() / price) / hand * hand : 0;
				reply.row("stock_code", request.param("stock_code"), "enable_amount", String.valueOf(enable),
						"amount_per_hand", String.valueOf(hand), "prev_balance", "0.00", "enable_balance",
						money.setScale(2, RoundingMode.HALF_UP).toPlainString());
			}
		};
	}

	/** the money a buy freezes: price × amount */
	private static BigDecimal balance(String price, String amount) {
		return StockTradeFunctions.money(price).multiply(StockTradeFunctions.money(amount)).setScale(2, RoundingMode.HALF_UP);
	}

	/** 市值 of a holding of market_codes: its amount at its last price */
	private static BigDecimal value(Map<String, String> c) {
		return StockTradeFunctions.money(c.get("last_price")).multiply(StockTradeFunctions.money(c.get("enable_amount")))
				.setScale(2, RoundingMode.HALF_UP);
	}

	/** the lot of a code: the hand of its quote (quote_stocks, by its quote code type in market_codes); 1 without a quote */
	private static int hand(String code) {
		Map<String, String> c = StandInServer.table("market_codes").find(match("stock_code", code));
		QuoteBook.Stock q = c == null ? null : QuoteBook.get().stock(Integer.parseInt(c.get("stock_type")), code);
		return q == null ? 1 : q.hand;
	}

	/** 可卖 of a code: its position (enable_amount) less the amount of its open HK sell orders, as a stock sell holds it back */
	private static String sellable(Map<String, String> c) {
		BigDecimal enable = StockTradeFunctions.money(c.get("enable_amount"));
		for (Map<String, String> e : StandInServer.table("market_entrusts").select(match("market", "hk",
				"stock_code", c.get("stock_code"), "entrust_bs", "2", "entrust_status", STATUS_REPORTED))) {
			enable = enable.subtract(StockTradeFunctions.money(e.get("entrust_amount")));
		}
		return enable.toPlainString();
	}

	private static FunctionHandler rows(final String table, final String... matchFields) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table(table);
				Map<String, String> m = new HashMap<String, String>();
				for (String f : matchFields) {
					if (request.param(f).length() > 0) {
						m.put(f, request.param(f));
					}
				}
				reply.rows(t, t.select(m));
			}
		};
	}

	static Map<String, String> match(String... namesAndValues) {
		Map<String, String> m = new HashMap<String, String>();
		for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
			m.put(namesAndValues[i], namesAndValues[i + 1]);
		}
		return m;
	}

	static double amount(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
