package com.wellebex.standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in server (stubs/, not the broker's server): the trade functions of
 * credit (margin) trading on sub-system 112, open-end funds (with conversion 7405, dividend
 * setting 7406 and account opening 7418/7421), ETF, on-exchange money market funds (场内货币基金),
 * quoted repurchase (报价回购)
 * and futures on sub-system 111. Answers come from the data/margin_*.tsv, fund_*, etf_*, money_*,
 * bjhg_* and futs_* tables; orders add entrust rows (and use up the money or quota they need),
 * cancels set the entrust's status to 已撤.
 * No matching engine: a margin or futures entrust priced at or better than the last price is dealt
 * whole at once (8 已成, its deal and holding follow); any other stays 已报 until cancelled.
 */
public class MarginFundFuturesFunctions implements FunctionSet {

	static final int SUB_MARGIN = 112;

	static final int SUB_FUTURES = 111;

	static final String STATUS_REPORTED = "2";

	static final String STATUS_CANCELLED = "6";

	static final String STATUS_DONE = "8";

	/** entrust numbers of the orders this stand-in takes */
	private static final AtomicInteger sEntrustNo = new AtomicInteger(10001);

	@Override
	public void register(StandInServer server) {
		registerMargin(server);
		registerFund(server);
		registerEtf(server);
		registerMoneyFund(server);
		registerRepurchase(server);
		registerFutures(server);
	}

	///////////////////////////////////////////////////////////////////////////
	// 融资融券 (sub-system 112)
	///////////////////////////////////////////////////////////////////////////

	private void registerMargin(StandInServer server) {
		// 可买/可卖数量: 301 (担保品买入), 702 (融资买入/买券还券), 703 (融券卖出), 700 (卖券还款)
		FunctionHandler enableAmount = new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> stock = marginStock(request);
				// 未输入代码时无此证券, 应答无行
				if (stock == null) {
					if (request.param("stock_code").length() > 0) {
						reply.error("-61", "无此证券代码");
					}
					return;
				}
				BigDecimal price = price(request, stock.get("last_price"));
				String pool = request.functionId() == 703 ? "shortsell_quota"
						: marginPool(request.param("entrust_type"), "1");
				String enable;
				if (request.functionId() == 700) {
					// 700 卖券还款可卖数量: 信用账户该证券持仓的可用数量
					Map<String, String> holding = StandInServer.table("margin_holdings").find(match("stock_code", stock.get("stock_code")));
					enable = holding == null ? "0" : holding.get("enable_amount");
				} else if (special(request.param("debit_source"), pool)) {
					// 专项: 专项融资按头寸资金可买的数量, 专项融券按头寸股份
					Map<String, String> limit = specialLimit(request.functionId() == 703 ? "7" : "6", stock.get("stock_code"));
					enable = limit == null ? "0" : request.functionId() == 703 ? limit.get("high_amount")
							: String.valueOf(lots(new BigDecimal(limit.get("high_balance")), price));
				} else {
					enable = String.valueOf(lots(assetValue(pool), price));
				}
				reply.row("stock_code", stock.get("stock_code"), "stock_name", stock.get("stock_name"),
						"enable_amount", enable);
			}
		};
		server.on(SUB_MARGIN, 301, enableAmount);
		server.on(SUB_MARGIN, 702, enableAmount);
		server.on(SUB_MARGIN, 703, enableAmount);
		server.on(SUB_MARGIN, 700, enableAmount);
		// 701 现券还券可还数量: 该证券未了结融券合约的未还数量
		server.on(SUB_MARGIN, 701, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				long owed = 0;
				for (Map<String, String> c : openCompacts("1", request.param("stock_code"), "")) {
					owed += amount(c.get("real_compact_amount"));
				}
				reply.row("stock_code", request.param("stock_code"), "enable_return_amount", String.valueOf(owed));
			}
		});

		// 委托: 704 (融资融券), 302 (担保品买卖)
		FunctionHandler entrust = new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				marginEntrust(request, reply);
			}
		};
		server.on(SUB_MARGIN, 704, entrust);
		server.on(SUB_MARGIN, 302, entrust);

		server.on(SUB_MARGIN, 304, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> row = cancel(request, reply, "margin_entrusts");
				if (row != null) {
					// 撤单退回委托占用的资金或额度
					String pool = marginPool(row.get("entrust_type"), row.get("entrust_bs"));
					if (special(row.get("debit_source"), pool)) {
						changeSpecial(row.get("entrust_type"), row.get("stock_code"), new BigDecimal(row.get("entrust_price")),
								amount(row.get("entrust_amount")));
					} else if (pool != null) {
						BigDecimal cost = new BigDecimal(row.get("entrust_price")).multiply(new BigDecimal(row.get("entrust_amount")));
						changeAsset(pool, cost);
					}
				}
			}
		});
		// 负债汇总、资金
		server.on(SUB_MARGIN, 705, tableAnswer("margin_assets", "money_type"));
		server.on(SUB_MARGIN, 405, tableAnswer("margin_assets", "money_type"));
		server.on(SUB_MARGIN, 401, entrustAnswer("margin_entrusts", "entrust_no", "stock_code"));
		server.on(SUB_MARGIN, 403, tableAnswer("margin_holdings", "stock_code", "exchange_type"));
		server.on(SUB_MARGIN, 407, tableAnswer("margin_accounts", "exchange_type"));
		server.on(SUB_MARGIN, 714, tableAnswer("margin_stocks", "stock_code", "exchange_type"));
		server.on(SUB_MARGIN, 715, tableAnswer("margin_stocks", "stock_code"));
		server.on(SUB_MARGIN, 716, tableAnswer("margin_stocks", "stock_code"));
		// 402 当日成交: 已有成交数量的委托
		server.on(SUB_MARGIN, 402, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("margin_entrusts");
				List<Map<String, String>> rows = t.rows();
				for (Iterator<Map<String, String>> i = rows.iterator(); i.hasNext();) {
					if (amount(i.next().get("business_amount")) <= 0) {
						i.remove();
					}
				}
				reply.rows(t, rows);
			}
		});
		// 合约: 720 融资负债明细 (现金还款从中选合约)、721 融资个股负债 (融资), 706 融券负债明细、722 融券个股负债
		// (融券), 730 信用合同、731 信用合约, 28501 合约; query_type 0 只列未了结的, 1 只列已了结的 (compact_status)
		server.on(SUB_MARGIN, 720, compactAnswer("0"));
		server.on(SUB_MARGIN, 721, compactAnswer("0"));
		server.on(SUB_MARGIN, 706, compactAnswer("1"));
		server.on(SUB_MARGIN, 722, compactAnswer("1"));
		server.on(SUB_MARGIN, 730, compactAnswer(""));
		server.on(SUB_MARGIN, 731, compactAnswer(""));
		server.on(SUB_MARGIN, 28501, compactAnswer(""));
		server.on(SUB_MARGIN, 728, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("margin_flows");
				reply.rows(t, t.select(match("business_flag", request.param("en_business_flag"))));
			}
		});
		StockTradeFunctions.datesFromToday("margin_flows", "init_date");
		server.on(SUB_MARGIN, 729, tableAnswer("margin_rates", "money_type"));
		server.on(SUB_MARGIN, 28502, tableAnswer("margin_rates", "money_type"));
		server.on(SUB_MARGIN, 28325, tableAnswer("margin_assets"));
		server.on(SUB_MARGIN, 415, tableAnswer("user_info"));
		// 专项头寸: 740 资金 (无代码的额度行), 741 股份 (有代码的行)
		server.on(SUB_MARGIN, 740, specialPosition(false));
		server.on(SUB_MARGIN, 741, specialPosition(true));
		// 707 直接还款: 用可用资金归还融资合约费用、利息与融资合约 (pay_type 1 只还 serial_no 这一笔的本金)
		server.on(SUB_MARGIN, 707, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				BigDecimal balance = decimal(request.param("occur_balance"));
				if (balance == null || balance.signum() <= 0 || balance.compareTo(assetValue("enable_balance")) > 0) {
					reply.error("-51", "还款金额不正确或可用资金不足");
					return;
				}
				String contract = "1".equals(request.param("pay_type")) ? request.param("serial_no") : "";
				BigDecimal paid = balance.subtract(payOff("0", "", contract, balance));
				if (paid.signum() <= 0) {
					reply.error("-59", "没有需归还的融资合约");
					return;
				}
				changeAsset("enable_balance", paid.negate());
				String no = String.valueOf(sEntrustNo.getAndIncrement());
				StandInServer.table("margin_flows").add(match("fund_account", "10000001", "serial_no", no,
						"init_date", new SimpleDateFormat("yyyyMMdd").format(new Date()), "business_flag", "31014",
						"business_name", "现金还款", "compact_id", contract, "occur_balance", paid.setScale(2).toPlainString(),
						"post_balance", assetValue("finance_debit").toPlainString()));
				reply.row("entrust_no", no, "serial_no", no);
			}
		});
		// 708 现券还券: 用信用账户持仓归还该证券的融券合约
		server.on(SUB_MARGIN, 708, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				long amount = amount(request.param("occur_amount"));
				Map<String, String> holding = StandInServer.table("margin_holdings").find(match("stock_code", request.param("stock_code")));
				if (amount <= 0 || holding == null || amount > amount(holding.get("enable_amount"))) {
					reply.error("-53", "可还数量不足");
					return;
				}
				long paid = amount - payOff("1", request.param("stock_code"), "", BigDecimal.valueOf(amount)).longValue();
				if (paid <= 0) {
					reply.error("-59", "没有需归还的融券合约");
					return;
				}
				changeHolding(request.param("stock_code"), -paid, null, null);
				reply.row("entrust_no", String.valueOf(sEntrustNo.getAndIncrement()));
			}
		});
		// 712 担保物提交 (gh_type 1: 普通账户持仓划入信用账户) 与返回 (2: 划回); 713 查询, 719 撤销; 727 客户可融券标的
		server.on(SUB_MARGIN, 712, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				collateral(request, reply);
			}
		});
		server.on(SUB_MARGIN, 713, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("collateral_transfers");
				reply.rows(t, t.select(match("cancel_flag", "1".equals(request.param("action_in")) ? "1" : "")));
			}
		});
		server.on(SUB_MARGIN, 727, tableAnswer("margin_stocks", "stock_code"));
		server.on(SUB_MARGIN, 719, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> row = cancel(request, reply, "collateral_transfers");
				if (row != null) {
					moveCollateral(!"1".equals(row.get("gh_type")), row.get("exchange_type"), row.get("stock_code"),
							amount(row.get("occur_amount")));
				}
			}
		});
	}

	/**
	 * The asset column an order of this entrust type and direction uses up: 融资买入 the finance
	 * quota, 融券卖出 the short-sell quota, any other buy the available money; a sell of holdings
	 * (卖券还款, 担保品卖出) uses none.
	 */
	static String marginPool(String entrustType, String entrustBs) {
		boolean buy = "1".equals(entrustBs);
		if ("6".equals(entrustType)) {
			return buy ? "finance_quota" : null;
		}
		if ("7".equals(entrustType)) {
			return buy ? "enable_balance" : "shortsell_quota";
		}
		return buy ? "enable_balance" : null;
	}

	private void marginEntrust(Request request, Reply reply) {
		Map<String, String> stock = marginStock(request);
		if (stock == null) {
			reply.error("-61", "无此证券代码");
			return;
		}
		long amount = amount(request.param("entrust_amount"));
		if (amount <= 0) {
			reply.error("-52", "委托数量错误");
			return;
		}
		BigDecimal price = price(request, stock.get("last_price"));
		String type = request.param("entrust_type");
		String bs = request.param("entrust_bs");
		String pool = marginPool(type, bs);
		if (special(request.param("debit_source"), pool)) {
			// 专项融资买入、专项融券卖出占用专项头寸 (740/741), 不占融资、融券额度
			if (!changeSpecial(type, stock.get("stock_code"), price, -amount)) {
				reply.error("-51", "专项头寸不足");
				return;
			}
		} else if (pool != null) {
			BigDecimal cost = price.multiply(BigDecimal.valueOf(amount));
			if (cost.compareTo(assetValue(pool)) > 0) {
				reply.error("-51", "finance_quota".equals(pool) ? "融资额度不足" : "shortsell_quota".equals(pool) ? "融券额度不足" : "可用资金不足");
				return;
			}
			changeAsset(pool, cost.negate());
		} else {
			Map<String, String> holding = StandInServer.table("margin_holdings").find(match("stock_code", stock.get("stock_code")));
			if (holding == null || amount > amount(holding.get("enable_amount"))) {
				reply.error("-53", "可卖数量不足");
				return;
			}
		}
		Map<String, String> row = new HashMap<String, String>();
		row.put("stock_code", stock.get("stock_code"));
		row.put("stock_name", stock.get("stock_name"));
		row.put("exchange_type", stock.get("exchange_type"));
		row.put("stock_account", request.param("stock_account"));
		row.put("entrust_bs", bs);
		row.put("bs_name", "1".equals(bs) ? "买入" : "卖出");
		row.put("entrust_type", type);
		row.put("entrust_prop", request.param("entrust_prop"));
		row.put("debit_source", request.param("debit_source"));
		row.put("entrust_price", price.toPlainString());
		row.put("entrust_amount", String.valueOf(amount));
		row.put("entrust_date", new SimpleDateFormat("yyyyMMdd").format(new Date()));
		String no = addEntrust("margin_entrusts", row);
		if (dealsAtOnce(bs, price, stock.get("last_price"))) {
			marginDeal(no, stock, type, bs, price, amount);
		}
		reply.row("entrust_no", no);
	}

	/**
	 * The entrust is dealt whole at its price (8 已成): bought or sold holdings follow (not the
	 * borrowed shares of 融券); 融资买入 and 融券卖出 open a contract, 卖券还款 and 买券还券 pay
	 * contracts off, an ordinary sell's money becomes usable.
	 */
	private static void marginDeal(String no, Map<String, String> stock, String type, String bs, BigDecimal price, long amount) {
		StandInServer.table("margin_entrusts").update(match("entrust_no", no),
				match("business_amount", String.valueOf(amount), "entrust_status", STATUS_DONE, "status_name", "已成"));
		boolean buy = "1".equals(bs);
		BigDecimal balance = price.multiply(BigDecimal.valueOf(amount));
		if (!"7".equals(type)) {
			changeHolding(stock.get("stock_code"), buy ? amount : -amount, price, stock);
		}
		if ("6".equals(type) && buy || "7".equals(type) && !buy) {
			String compactType = buy ? "0" : "1";
			StandInServer.table("margin_compacts").add(match("fund_account", "10000001", "compact_id", no,
					"init_date", new SimpleDateFormat("yyyyMMdd").format(new Date()), "compact_type", compactType,
					"compact_type_name", buy ? "融资" : "融券", "stock_code", stock.get("stock_code"),
					"stock_name", stock.get("stock_name"), "exchange_type", stock.get("exchange_type"),
					"stock_account", stock.get("stock_account"), "entrust_no", no, "business_price", price.toPlainString(),
					"business_amount", String.valueOf(amount), "real_compact_balance", balance.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(),
					"real_compact_amount", buy ? "0" : String.valueOf(amount), "year_rate",
					StandInServer.table("margin_rates").find(match("compact_type", compactType)).get("year_rate"),
					"compact_status", "0", "status_name", "未了结"));
			changeAsset(buy ? "finance_debit" : "shortsell_debit", balance);
		} else if ("6".equals(type)) {
			changeAsset("enable_balance", payOff("0", "", "", balance));
		} else if ("7".equals(type)) {
			payOff("1", stock.get("stock_code"), "", BigDecimal.valueOf(amount));
		} else if (!buy) {
			changeAsset("enable_balance", balance);
		}
	}

	/** the open contracts of a kind (0 融资, 1 融券), of a stock and a contract number when given */
	private static List<Map<String, String>> openCompacts(String compactType, String stockCode, String compactId) {
		return StandInServer.table("margin_compacts").select(match("compact_type", compactType, "compact_status", "0",
				"stock_code", stockCode, "compact_id", compactId));
	}

	/**
	 * Pays open contracts off, oldest first: 融资 with money (real_compact_balance), 融券 with
	 * shares (real_compact_amount); the debt in the assets goes down with them. Money not for one
	 * contract pays the 融资合约费用 and 融资合约利息 first. Returns what is left of what was given.
	 */
	private static BigDecimal payOff(String compactType, String stockCode, String compactId, BigDecimal given) {
		DataTable t = StandInServer.table("margin_compacts");
		boolean finance = "0".equals(compactType);
		if (finance && compactId.length() == 0) {
			BigDecimal interest = assetValue("fin_compact_interest");
			for (String charge : new String[] { "fin_compact_fare", "fin_compact_interest" }) {
				BigDecimal paid = assetValue(charge).min(given);
				given = given.subtract(paid);
				changeAsset(charge, paid.negate());
			}
			// 利息负债 goes down by the 融资合约利息 paid
			changeAsset("interest_debit", assetValue("fin_compact_interest").subtract(interest));
		}
		for (Map<String, String> c : openCompacts(compactType, stockCode, compactId)) {
			if (given.signum() <= 0) {
				break;
			}
			BigDecimal owed = new BigDecimal(c.get(finance ? "real_compact_balance" : "real_compact_amount"));
			BigDecimal paid = owed.min(given);
			given = given.subtract(paid);
			BigDecimal left = owed.subtract(paid);
			BigDecimal price = new BigDecimal(c.get("business_price"));
			Map<String, String> values = match("compact_status", left.signum() > 0 ? "0" : "1",
					"status_name", left.signum() > 0 ? "未了结" : "已了结");
			values.put("real_compact_balance", (finance ? left : left.multiply(price)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
			if (!finance) {
				values.put("real_compact_amount", left.toPlainString());
			}
			t.update(match("compact_id", c.get("compact_id")), values);
			changeAsset(finance ? "finance_debit" : "shortsell_debit", (finance ? paid : paid.multiply(price)).negate());
		}
		return given;
	}

	/**
	 * the contracts of a kind (all kinds when empty); a request with begin_date (当日合约查询 sends
	 * today as begin_date and end_date) gets those opened from begin_date to end_date only, while 721
	 * sends start_date and end_date of its hidden date row and lists all
	 */
	private static FunctionHandler compactAnswer(final String compactType) {
		StockTradeFunctions.datesFromToday("margin_compacts", "init_date");
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("margin_compacts");
				List<Map<String, String>> rows = t.select(match("compact_type", compactType, "stock_code", request.param("stock_code"),
						"compact_status", request.param("query_type")));
				if (request.param("begin_date").length() > 0) {
					dropOutsideDates(rows, "init_date", request);
				}
				for (Map<String, String> r : rows) {
					// 现金还款按合约号(serial_no)还, 现券还券读应还数量
					r.put("serial_no", r.get("compact_id"));
					r.put("payback_return_amount", r.get("real_compact_amount"));
				}
				reply.rows(t, rows);
			}
		};
	}

	/** 专项头寸: the refinancing limits with a stock code (shares) or without (money) */
	private static FunctionHandler specialPosition(final boolean stocks) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("refinance_limits");
				List<Map<String, String>> rows = t.rows();
				for (Iterator<Map<String, String>> i = rows.iterator(); i.hasNext();) {
					if (i.next().get("stock_code").length() > 0 != stocks) {
						i.remove();
					}
				}
				reply.rows(t, rows);
			}
		};
	}

	/** 专项融资买入 and 专项融券卖出 (debit_source 1) use the 专项头寸 instead of the quota their pool names */
	private static boolean special(String debitSource, String pool) {
		return "1".equals(debitSource) && pool != null && pool.endsWith("_quota");
	}

	/** the 专项头寸 row of a special order: 融资 (type 6) the money row without a code, 融券 the stock's row */
	private static Map<String, String> specialLimit(String entrustType, String stockCode) {
		String code = "6".equals(entrustType) ? "" : stockCode;
		for (Map<String, String> r : StandInServer.table("refinance_limits").rows()) {
			if (r.get("stock_code").equals(code)) {
				return r;
			}
		}
		return null;
	}

	/**
	 * Takes a special order from its 专项头寸 (amount below zero) or gives a cancelled one back: 融资
	 * price x amount of the money (high_balance), 融券 the shares (high_amount). False when too little is left.
	 */
	private static boolean changeSpecial(String entrustType, String stockCode, BigDecimal price, long amount) {
		DataTable t = StandInServer.table("refinance_limits");
		synchronized (t) {
			Map<String, String> limit = specialLimit(entrustType, stockCode);
			boolean finance = "6".equals(entrustType);
			String column = finance ? "high_balance" : "high_amount";
			BigDecimal left = limit == null ? null : new BigDecimal(limit.get(column))
					.add(finance ? price.multiply(BigDecimal.valueOf(amount)) : BigDecimal.valueOf(amount));
			if (left == null || left.signum() < 0) {
				return false;
			}
			// 资金行没有代码, 按列匹配会连同各股份行: 各行照原样写回, 只换这一格
			List<Map<String, String>> rows = t.rows();
			t.remove(null);
			for (Map<String, String> r : rows) {
				if (r.get("stock_code").equals(limit.get("stock_code"))) {
					r.put(column, finance ? left.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() : left.toPlainString());
				}
				t.add(r);
			}
		}
		return true;
	}

	/**
	 * adds to (or takes from) the credit account's holding of a stock; a new holding is made from the stock row.
	 * Shares added at a price (a deal, or collateral at its cost) average into the cost price.
	 */
	private static void changeHolding(String stockCode, long delta, BigDecimal price, Map<String, String> stock) {
		DataTable t = StandInServer.table("margin_holdings");
		Map<String, String> holding = t.find(match("stock_code", stockCode));
		if (holding == null) {
			if (stock == null) {
				return;
			}
			holding = t.add(match("stock_code", stockCode, "stock_name", stock.get("stock_name"), "exchange_type",
					stock.get("exchange_type"), "stock_account", stock.get("stock_account"), "current_amount", "0",
					"enable_amount", "0", "cost_price", "0", "last_price", stock.get("last_price")));
		}
		long before = amount(holding.get("current_amount"));
		BigDecimal cost = new BigDecimal(holding.get("cost_price"));
		if (delta > 0 && price != null) {
			cost = cost.multiply(BigDecimal.valueOf(before)).add(price.multiply(BigDecimal.valueOf(delta)))
					.divide(BigDecimal.valueOf(before + delta), 3, BigDecimal.ROUND_HALF_UP);
		}
		t.update(match("stock_code", stockCode), match("current_amount", String.valueOf(before + delta),
				"enable_amount", String.valueOf(amount(holding.get("enable_amount")) + delta), "cost_price", cost.toPlainString()));
	}

	/**
	 * 712: moves shares of the common account's position into the credit account (gh_type 1) or
	 * back (2) and records the transfer (已报, cancellable by 719).
	 */
	private static void collateral(Request request, Reply reply) {
		boolean submit = !"2".equals(request.param("gh_type"));
		String code = request.param("stock_code");
		long amount = amount(request.param("occur_amount"));
		Map<String, String> from = submit
				? StandInServer.table("holdings").find(match("stock_code", code))
				: StandInServer.table("margin_holdings").find(match("stock_code", code));
		if (amount <= 0 || from == null || amount > amount(from.get("enable_amount"))) {
			reply.error("-53", "可划转数量不足");
			return;
		}
		moveCollateral(submit, from.get("exchange_type"), code, amount);
		Map<String, String> row = match("fund_account", "10000001", "init_date", new SimpleDateFormat("yyyyMMdd").format(new Date()),
				"gh_type", submit ? "1" : "2", "business_name", submit ? "担保物提交" : "担保物返回",
				"exchange_type", from.get("exchange_type"), "stock_account", from.get("stock_account"), "stock_code", code,
				"stock_name", from.get("stock_name"), "occur_amount", String.valueOf(amount), "cancel_flag", "1");
		reply.row("entrust_no", addEntrust("collateral_transfers", row));
	}

	/** shares from the common account's position to the credit account's (into credit) or back */
	private static void moveCollateral(boolean intoCredit, String exchangeType, String code, long amount) {
		DataTable common = StandInServer.table("holdings");
		Map<String, String> m = match("exchange_type", exchangeType, "stock_code", code);
		Map<String, String> c = common.find(m);
		long delta = intoCredit ? amount : -amount;
		if (c != null) {
			common.update(m, match("current_amount", String.valueOf(amount(c.get("current_amount")) - delta),
					"enable_amount", String.valueOf(amount(c.get("enable_amount")) - delta)));
		}
		changeHolding(code, delta, c == null ? null : decimal(c.get("cost_price")), c == null ? null : match("stock_name", c.get("stock_name"),
				"exchange_type", exchangeType, "stock_account", c.get("stock_account"), "last_price", c.get("last_price")));
	}

	private static Map<String, String> marginStock(Request request) {
		return StandInServer.table("margin_stocks").find(match("stock_code", request.param("stock_code"),
				"exchange_type", request.param("exchange_type")));
	}

	private static BigDecimal assetValue(String column) {
		Map<String, String> row = StandInServer.table("margin_assets").rows().get(0);
		return new BigDecimal(row.get(column));
	}

	private static void changeAsset(String column, BigDecimal delta) {
		DataTable t = StandInServer.table("margin_assets");
		synchronized (t) {
			BigDecimal v = assetValue(column).add(delta);
			t.update(null, match(column, v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()));
			// 需还款金额: 融资负债加融资合约费用与利息; 可还款金额: 它与可用资金之较小者
			BigDecimal need = assetValue("finance_debit").add(assetValue("fin_compact_fare")).add(assetValue("fin_compact_interest"));
			t.update(null, match("need_return_balance", need.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(),
					"enable_return_balance", need.min(assetValue("enable_balance")).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()));
		}
	}

	/**
	 * Rows of an entrust table as {@link #tableAnswer}; action_in 1 (the cancel lists) asks for the
	 * entrusts still open (已报) only.
	 */
	static FunctionHandler entrustAnswer(final String table, final String... matchFields) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table(table);
				Map<String, String> match = requestMatch(request, matchFields);
				if ("1".equals(request.param("action_in"))) {
					match.put("entrust_status", STATUS_REPORTED);
				}
				reply.rows(t, t.select(match));
			}
		};
	}

	///////////////////////////////////////////////////////////////////////////
	// 开放式基金
	///////////////////////////////////////////////////////////////////////////

	private void registerFund(StandInServer server) {
		// 基金行情: 现金宝页只问 ofund_type m (现金理财) 的基金
		server.on(7413, tableAnswer("funds", "fund_code", "fund_company", "ofund_type"));
		server.on(7417, tableAnswer("fund_companies", "fund_company"));
		// 基金撤单 (action_in 1) 只列已报的委托, 当日申请列出全部
		server.on(7410, entrustAnswer("fund_entrusts", "fund_code"));
		FunctionHandler order = new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				fundOrder(request, reply);
			}
		};
		server.on(7401, order);
		server.on(7402, order);
		server.on(7403, order);
		server.on(7404, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> row = cancel(request, reply, "fund_entrusts");
				if (row != null) {
					// 撤单退回认购、申购冻结的金额
					unfreezeMoney(request, row.get("balance"));
				}
			}
		});
		// 基金转换: 以份额转入另一只基金, 记为一笔申请
		server.on(7405, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				fundConvert(request, reply);
			}
		});
		// 分红方式设置 (div_flag) 记在所持基金上
		server.on(7406, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("fund_shares");
				String code = request.param("fund_code");
				if (code.length() == 0 || t.find(match("fund_code", code)) == null) {
					reply.error("-70", "未持有该基金");
					return;
				}
				t.update(match("fund_code", code), match("div_flag", request.param("div_flag")));
				reply.row("error_no", "0", "fund_code", code);
			}
		});
		// 基金开户 (7418) 与基金账户开户 (7421, 电子合同页): 在该基金公司开一个基金账户
		FunctionHandler openAccount = new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("fund_accounts");
				Map<String, String> company = StandInServer.table("fund_companies").find(match("fund_company", request.param("fund_company")));
				if (company == null || t.find(match("fund_company", company.get("fund_company"))) != null) {
					reply.error("-73", company == null ? "无此基金公司" : "已开立该公司的基金账户");
					return;
				}
				String no = company.get("fund_company") + sEntrustNo.getAndIncrement();
				t.add(match("fund_company", company.get("fund_company"), "company_name", company.get("exchange_name"),
						"stock_account", "F" + no, "trans_account", "T" + no, "fund_status", "正常"));
				reply.row("error_no", "0", "stock_account", "F" + no);
			}
		};
		server.on(7418, openAccount);
		server.on(7421, openAccount);
		// 历史申请、历史成交
		server.on(7450, dateRangeAnswer("fund_entrusts", "entrust_date"));
		server.on(7452, dateRangeAnswer("fund_deals", "business_date"));
	}

	private void fundOrder(Request request, Reply reply) {
		Map<String, String> fund = StandInServer.table("funds").find(match("fund_code", request.param("fund_code")));
		if (fund == null) {
			reply.error("-70", "无此基金");
			return;
		}
		if (!"0".equals(fund.get("fund_status"))) {
			reply.error("-71", "基金暂停交易");
			return;
		}
		Map<String, String> row = new HashMap<String, String>();
		int fid = request.functionId();
		if (fid == 7403) {
			if (amount(request.param("amount")) <= 0) {
				reply.error("-52", "赎回份额错误");
				return;
			}
			row.put("amount", request.param("amount"));
			row.put("business_name", "赎回");
		} else {
			BigDecimal balance = decimal(request.param("balance"));
			if (balance == null || balance.compareTo(new BigDecimal(fund.get("min_balance"))) < 0) {
				reply.error("-72", "金额低于最低限额" + fund.get("min_balance"));
				return;
			}
			if (!freezeMoney(request, reply, balance)) {
				return;
			}
			row.put("balance", balance.toPlainString());
			row.put("business_name", fid == 7401 ? "认购" : "申购");
		}
		row.put("fund_code", fund.get("fund_code"));
		row.put("fund_name", fund.get("fund_name"));
		row.put("fund_company", fund.get("fund_company"));
		row.put("charge_type", request.param("charge_type"));
		row.put("entrust_date", new SimpleDateFormat("yyyyMMdd").format(new Date()));
		reply.row("entrust_no", addEntrust("fund_entrusts", row));
	}

	/**
	 * Freezes an order's money (a stock buy's too) in the stock account: it leaves the available money
	 * (可用), and 可取 follows (moveMoney); answers 可用资金不足 and returns false when there is not enough.
	 */
	static boolean freezeMoney(Request request, Reply reply, BigDecimal balance) {
		Map<String, String> asset = StockTradeFunctions.asset(request);
		BigDecimal enable = StockTradeFunctions.money(asset.get("enable_balance"));
		if (enable.compareTo(balance) < 0) {
			reply.error("-51", "可用资金不足");
			return false;
		}
		moveMoney(asset, "enable_balance", balance.negate());
		return true;
	}

	/** gives the money a cancelled order froze back to the available money; 可取 follows (moveMoney) */
	static void unfreezeMoney(Request request, String balance) {
		moveMoney(StockTradeFunctions.asset(request), "enable_balance", StockTradeFunctions.money(balance));
	}

	/**
	 * adds delta to a column of the stock account's money, then sets 可取 to the smaller of 可用 and 资金余额 less
	 * sale_balance, the day's sale money not yet spent by a dealt buy (usable, not fetchable the same day)
	 */
	static void moveMoney(Map<String, String> asset, String column, BigDecimal delta) {
		StockTradeFunctions.changeMoney(asset, column, delta);
		Map<String, String> row = StandInServer.table("assets").find(match("fund_account", asset.get("fund_account"),
				"money_type", asset.get("money_type")));
		if (row != null) {
			BigDecimal fetch = StockTradeFunctions.money(row.get("current_balance")).subtract(StockTradeFunctions.money(row.get("sale_balance")));
			StockTradeFunctions.changeMoney(row, "fetch_balance", StockTradeFunctions.money(row.get("enable_balance")).min(fetch)
					.subtract(StockTradeFunctions.money(row.get("fetch_balance"))));
		}
	}

	private void fundConvert(Request request, Reply reply) {
		Map<String, String> fund = StandInServer.table("funds").find(match("fund_code", request.param("fund_code")));
		Map<String, String> target = StandInServer.table("funds").find(match("fund_code", request.param("trans_code")));
		if (fund == null || target == null) {
			reply.error("-70", "无此基金");
			return;
		}
		long amount = amount(request.param("trans_amount"));
		Map<String, String> share = StandInServer.table("fund_shares").find(match("fund_code", fund.get("fund_code")));
		if (amount <= 0 || share == null || amount > amount(share.get("enable_shares"))) {
			reply.error("-52", "转换份额须大于0且不超过可用份额");
			return;
		}
		Map<String, String> row = new HashMap<String, String>();
		row.put("fund_code", fund.get("fund_code"));
		row.put("fund_name", fund.get("fund_name"));
		row.put("fund_company", fund.get("fund_company"));
		row.put("business_name", "转换");
		row.put("amount", String.valueOf(amount));
		row.put("charge_type", request.param("charge_type"));
		row.put("entrust_date", new SimpleDateFormat("yyyyMMdd").format(new Date()));
		String no = addEntrust("fund_entrusts", row);
		reply.row("entrust_no", no, "serial_no", no);
	}

	///////////////////////////////////////////////////////////////////////////
	// ETF
	///////////////////////////////////////////////////////////////////////////

	private void registerEtf(StandInServer server) {
		server.on(6304, tableAnswer("etf_codes", "stock_code", "etfcode_type"));
		// 申赎委托 (网下认购的委托由 9836/9838 查)
		server.on(7723, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("etf_entrusts");
				List<Map<String, String>> rows = t.select(match("etfcode_type", request.param("etfcode_type")));
				for (Iterator<Map<String, String>> i = rows.iterator(); i.hasNext();) {
					String business = i.next().get("business_name");
					if (BUSINESS_SHARE.equals(business) || BUSINESS_CASH.equals(business)) {
						i.remove();
					}
				}
				reply.rows(t, rows);
			}
		});
		FunctionHandler order = new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				etfOrder(request, reply);
			}
		};
		server.on(6301, order);
		server.on(6302, order);
		server.on(6305, order);
		// 历史委托、当日成交
		server.on(6313, dateRangeAnswer("etf_entrusts", "entrust_date"));
		server.on(7726, tableAnswer("etf_deals", "stock_code"));
		server.on(6307, order);
		// 网下股份换购、现金认购的委托查询 (查撤) 和撤单
		server.on(9836, subscriptionAnswer(BUSINESS_SHARE));
		server.on(9838, subscriptionAnswer(BUSINESS_CASH));
		server.on(28430, subscriptionCancel(BUSINESS_SHARE));
		server.on(28431, subscriptionCancel(BUSINESS_CASH));
	}

	static final String BUSINESS_SHARE = "股份换购";

	static final String BUSINESS_CASH = "现金认购";

	/**
	 * The ETF entrusts of one kind of subscription (of the request's etfcode_type when it names one).
	 */
	private static FunctionHandler subscriptionAnswer(final String business) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("etf_entrusts");
				reply.rows(t, t.select(match("business_name", business, "etfcode_type", request.param("etfcode_type"))));
			}
		};
	}

	/**
	 * Cancels a subscription entrust: by its entrust_no, or (the client may send none) by the
	 * stock code, amount and date of a still reported entrust of that kind.
	 */
	private static FunctionHandler subscriptionCancel(final String business) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				String no = request.param("entrust_no");
				if (no.length() == 0) {
					Map<String, String> row = StandInServer.table("etf_entrusts").find(match("business_name", business,
							"stock_code", request.param("stock_code"), "entrust_amount", request.param("entrust_amount"),
							"entrust_date", request.param("entrust_date"), "entrust_status", STATUS_REPORTED));
					no = row == null ? "" : row.get("entrust_no");
				}
				etfCancel(request, reply, no);
			}
		};
	}

	/** cancels an ETF entrust; a 申购 or 认购 gives the money it froze (entrust_balance) back */
	static void etfCancel(Request request, Reply reply, String no) {
		Map<String, String> row = cancel(no, reply, "etf_entrusts");
		if (row != null && !"赎回".equals(row.get("business_name")) && !BUSINESS_SHARE.equals(row.get("business_name"))) {
			unfreezeMoney(request, row.get("entrust_balance"));
		}
	}

	static void etfOrder(Request request, Reply reply) {
		Map<String, String> etf = StandInServer.table("etf_codes").find(match("stock_code", request.param("stock_code")));
		if (etf == null) {
			reply.error("-61", "无此ETF代码");
			return;
		}
		long amount = amount(request.param("entrust_amount"));
		int fid = request.functionId();
		if (fid == 6305) {
			// 现金认购: 数量在认购上下限之间
			if (amount < amount(etf.get("cash_min")) || amount > amount(etf.get("cash_max"))) {
				reply.error("-52", "认购数量须在" + etf.get("cash_min") + "到" + etf.get("cash_max") + "之间");
				return;
			}
		} else if (fid == 6307 || fid == 302) {
			// 股份换购: 以成份股换购; 认购 (302): 按认购金额; 数量须大于0
			if (amount <= 0) {
				reply.error("-52", "委托数量错误");
				return;
			}
		} else {
			// 申购赎回: 最小申赎单位的整数倍
			long unit = amount(etf.get("report_unit"));
			if (amount <= 0 || amount % unit != 0) {
				reply.error("-52", "委托数量须为" + unit + "的整数倍");
				return;
			}
		}
		// 申购冻结其篮子的预估现金部分, 认购与现金认购按面值 1.00 一份冻结; 赎回、股份换购不用资金
		BigDecimal cost = null;
		if (fid == 6301) {
			cost = new BigDecimal(etf.get("estimate_cash")).multiply(BigDecimal.valueOf(amount / amount(etf.get("report_unit"))));
		} else if (fid == 6305 || fid == 302) {
			cost = BigDecimal.valueOf(amount);
		}
		if (cost != null && !freezeMoney(request, reply, cost)) {
			return;
		}
		Map<String, String> row = new HashMap<String, String>();
		row.put("stock_code", etf.get("stock_code"));
		row.put("stock_name", etf.get("stock_name"));
		row.put("exchange_type", etf.get("exchange_type"));
		row.put("etfcode_type", etf.get("etfcode_type"));
		row.put("stock_account", request.param("stock_account"));
		row.put("business_name", fid == 6301 ? "申购" : fid == 6302 ? "赎回" : fid == 302 ? "认购" : fid == 6307 ? BUSINESS_SHARE : BUSINESS_CASH);
		row.put("component_code", request.param("component_code"));
		row.put("entrust_date", new SimpleDateFormat("yyyyMMdd").format(new Date()));
		row.put("entrust_amount", String.valueOf(amount));
		row.put("entrust_balance", cost != null ? cost.setScale(2).toPlainString() : request.param("entrust_balance"));
		row.put("cancel_flag", "1");
		reply.row("entrust_no", addEntrust("etf_entrusts", row));
	}

	///////////////////////////////////////////////////////////////////////////
	// 场内货币基金
	///////////////////////////////////////////////////////////////////////////

	private void registerMoneyFund(StandInServer server) {
		FunctionHandler order = new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				moneyOrder(request, reply);
			}
		};
		server.on(28526, order);
		server.on(28527, order);
		server.on(28528, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> row = cancel(request, reply, "money_entrusts");
				if (row != null) {
					// 撤单退回申购冻结的金额 (赎回没有金额)
					unfreezeMoney(request, row.get("entrust_balance"));
				}
			}
		});
		// 申赎查撤 (action_in 1) 只列已报的委托, 申赎查询列出全部
		server.on(28529, entrustAnswer("money_entrusts", "stock_code"));
		server.on(28530, tableAnswer("money_deals", "stock_code"));
		server.on(28531, dateRangeAnswer("money_entrusts", "entrust_date"));
	}

	/**
	 * 28526 申购 (按金额), 28527 赎回 (按份额) of a money fund of money_funds.tsv.
	 */
	private void moneyOrder(Request request, Reply reply) {
		Map<String, String> fund = StandInServer.table("money_funds").find(match("stock_code", request.param("stock_code")));
		if (fund == null) {
			reply.error("-61", "无此货币基金代码");
			return;
		}
		boolean purchase = request.functionId() == 28526;
		Map<String, String> row = new HashMap<String, String>();
		if (purchase) {
			BigDecimal balance = decimal(request.param("entrust_balance"));
			if (balance == null || balance.compareTo(new BigDecimal(fund.get("min_balance"))) < 0) {
				reply.error("-72", "申购金额低于最低金额" + fund.get("min_balance"));
				return;
			}
			if (!freezeMoney(request, reply, balance)) {
				return;
			}
			row.put("entrust_balance", balance.toPlainString());
		} else {
			if (amount(request.param("entrust_amount")) <= 0) {
				reply.error("-52", "赎回数量错误");
				return;
			}
			row.put("entrust_amount", request.param("entrust_amount"));
		}
		row.put("stock_code", fund.get("stock_code"));
		row.put("stock_name", fund.get("stock_name"));
		row.put("exchange_type", fund.get("exchange_type"));
		row.put("stock_account", request.param("stock_account"));
		row.put("entrust_bs", purchase ? "1" : "2");
		row.put("business_name", purchase ? "申购" : "赎回");
		row.put("cancel_flag", "1");
		row.put("entrust_date", new SimpleDateFormat("yyyyMMdd").format(new Date()));
		reply.row("entrust_no", addEntrust("money_entrusts", row));
	}

	///////////////////////////////////////////////////////////////////////////
	// 报价回购
	///////////////////////////////////////////////////////////////////////////

	private void registerRepurchase(StandInServer server) {
		server.on(7700, tableAnswer("bjhg_codes", "stock_code"));
		server.on(7720, tableAnswer("bjhg_entrusts", "stock_code"));
		server.on(7702, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> code = StandInServer.table("bjhg_codes").find(match("stock_code", request.param("stock_code")));
				if (code == null) {
					reply.error("-61", "无此回购代码");
					return;
				}
				if (!"1".equals(code.get("buy_flag"))) {
					reply.error("-63", "该回购品种暂停新开");
					return;
				}
				BigDecimal balance = decimal(request.param("entrust_balance"));
				if (balance == null || balance.compareTo(new BigDecimal(code.get("low_balance"))) < 0) {
					reply.error("-72", "委托金额低于最低金额" + code.get("low_balance"));
					return;
				}
				if (!freezeMoney(request, reply, balance)) {
					return;
				}
				Map<String, String> row = new HashMap<String, String>();
				row.put("stock_code", code.get("stock_code"));
				row.put("stock_name", code.get("stock_name"));
				row.put("exchange_type", code.get("exchange_type"));
				row.put("stock_account", request.param("stock_account"));
				row.put("entrust_balance", balance.toPlainString());
				row.put("entrust_amount", request.param("entrust_amount"));
				row.put("postpone_flag", request.param("postpone_flag"));
				row.put("end_date", request.param("end_date"));
				row.put("cancel_flag", "1");
				row.put("entrust_date", new SimpleDateFormat("yyyyMMdd").format(new Date()));
				reply.row("entrust_no", addEntrust("bjhg_entrusts", row));
			}
		});
		server.on(7703, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> row = cancel(request, reply, "bjhg_entrusts");
				if (row != null) {
					// 撤单退回新开回购冻结的金额
					unfreezeMoney(request, row.get("entrust_balance"));
				}
			}
		});
	}

	///////////////////////////////////////////////////////////////////////////
	// 期货 (sub-system 111)
	///////////////////////////////////////////////////////////////////////////

	private void registerFutures(final StandInServer server) {
		// 期货登录: the same account check as the trade login (200)
		server.on(SUB_FUTURES, 28017, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) throws Exception {
				server.handlerFor(SUB_FUTURES, CoreFunctions.FUNCTION_LOGIN).handle(request, reply);
			}
		});
		server.on(SUB_FUTURES, 1500, tableAnswer("futs_accounts", "futu_exch_type"));
		server.on(SUB_FUTURES, 1508, tableAnswer("futs_accounts", "money_type"));
		server.on(SUB_FUTURES, 1510, tableAnswer("futs_contracts", "contract_code", "futu_exch_type"));
		server.on(SUB_FUTURES, 1504, tableAnswer("futs_entrusts", "contract_code"));
		server.on(SUB_FUTURES, 1004, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> contract = StandInServer.table("futs_contracts").find(match("contract_code", request.param("contract_code")));
				if (contract == null) {
					reply.error("-61", "无此合约");
					return;
				}
				if (amount(request.param("entrust_amount")) <= 0) {
					reply.error("-52", "委托数量错误");
					return;
				}
				BigDecimal price = decimal(request.param("futu_entrust_price"));
				if (price == null || price.signum() <= 0
						|| price.remainder(new BigDecimal(contract.get("futu_price_step"))).signum() != 0) {
					reply.error("-54", "委托价格须为最小变动价位" + contract.get("futu_price_step") + "的整数倍");
					return;
				}
				Map<String, String> row = new HashMap<String, String>(request.paramMap());
				row.put("futu_exch_type", contract.get("futu_exch_type"));
				row.put("bs_name", "1".equals(row.get("entrust_bs")) ? "买入" : "卖出");
				row.put("futures_direction_name", "1".equals(row.get("futures_direction")) ? "开仓" : "4".equals(row.get("futures_direction")) ? "平今" : "平仓");
				String no = addEntrust("futs_entrusts", row);
				if (dealsAtOnce(row.get("entrust_bs"), price, futuresLastPrice(contract.get("contract_code")))) {
					futuresDeal(no, contract, row, price, amount(row.get("entrust_amount")));
				}
				reply.row("entrust_no", no);
			}
		});
		server.on(SUB_FUTURES, 1005, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				cancel(request, reply, "futs_entrusts");
			}
		});
	}

	/** 合约的最新价：行情 (quote_stocks) 显示的那个价格 */
	private static String futuresLastPrice(String contractCode) {
		for (QuoteBook.Stock s : QuoteBook.get().stocks.values()) {
			if (s.members == null && s.code.equals(contractCode)) {
				return BigDecimal.valueOf(s.price).toPlainString();
			}
		}
		return null;
	}

	/**
	 * The futures entrust is dealt whole at its price (8 已成, listed by 1506): an open adds to the
	 * holding of its side (1503) and takes its margin (price x 合约乘数 x 保证金比例) off the 可用资金 of
	 * 1500/1508, a close takes the amount off the holding of the other side and gives back the
	 * margin those lots took (at the holding's average price).
	 */
	private static void futuresDeal(String no, Map<String, String> contract, Map<String, String> entrust, BigDecimal price, long amount) {
		StandInServer.table("futs_entrusts").update(match("entrust_no", no),
				match("entrust_status", STATUS_DONE, "status_name", "已成"));
		String bs = entrust.get("entrust_bs");
		StandInServer.table("futs_deals").add(match("business_no", "B" + no, "contract_code", contract.get("contract_code"),
				"entrust_bs", bs, "bs_name", entrust.get("bs_name"), "futures_direction", entrust.get("futures_direction"),
				"futures_direction_name", entrust.get("futures_direction_name"), "business_price", price.toPlainString(),
				"business_amount", String.valueOf(amount), "entrust_no", no));
		boolean open = "1".equals(entrust.get("futures_direction"));
		DataTable t = StandInServer.table("futs_holdings");
		Map<String, String> m = match("contract_code", contract.get("contract_code"),
				"entrust_bs", open ? bs : "1".equals(bs) ? "2" : "1");
		Map<String, String> holding = t.find(m);
		if (holding == null && open) {
			holding = t.add(match("contract_code", contract.get("contract_code"), "contract_name", contract.get("contract_name"),
					"futu_exch_type", contract.get("futu_exch_type"), "futures_account", entrust.get("futures_account"),
					"entrust_bs", bs, "bs_name", entrust.get("bs_name"), "real_amount", "0", "enable_amount", "0", "futu_average_price", "0",
					"hedge_type", entrust.get("hedge_type")));
		}
		if (holding == null) {
			return;
		}
		long before = amount(holding.get("real_amount"));
		long after = open ? before + amount : before - amount;
		BigDecimal average = new BigDecimal(holding.get("futu_average_price"));
		if (open) {
			average = average.multiply(BigDecimal.valueOf(before)).add(price.multiply(BigDecimal.valueOf(amount)))
					.divide(BigDecimal.valueOf(after), 3, BigDecimal.ROUND_HALF_UP);
		}
		t.update(m, match("real_amount", String.valueOf(after), "futu_average_price", average.toPlainString(),
				"enable_amount", String.valueOf(amount(holding.get("enable_amount")) + (open ? amount : -amount))));
		BigDecimal margin = (open ? price : new BigDecimal(holding.get("futu_average_price"))).multiply(BigDecimal.valueOf(amount))
				.multiply(new BigDecimal(contract.get("amount_per_hand"))).multiply(new BigDecimal(contract.get("futu_bail_ratio")));
		// 各交易所的期货账户共用资金账号的同一笔资金
		changeEnable("futs_accounts", open ? margin.negate() : margin);
	}

	/** adds delta to the 可用资金 (enable_balance) of an account table's first row (futures, option money) */
	static void changeEnable(String table, BigDecimal delta) {
		DataTable accounts = StandInServer.table(table);
		synchronized (accounts) {
			Map<String, String> account = accounts.rows().get(0);
			BigDecimal balance = new BigDecimal(account.get("enable_balance")).add(delta);
			accounts.update(match("fund_account", account.get("fund_account"), "money_type", account.get("money_type")),
					match("enable_balance", balance.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()));
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// shared
	///////////////////////////////////////////////////////////////////////////

	/** 买价不低于、卖价不高于最新价的委托即时全部成交 */
	static boolean dealsAtOnce(String entrustBs, BigDecimal price, String lastPrice) {
		int side = price.compareTo(new BigDecimal(lastPrice));
		return "1".equals(entrustBs) ? side >= 0 : side <= 0;
	}

	/**
	 * Rows of a table whose columns equal the request's non-empty fields named in matchFields.
	 */
	static FunctionHandler tableAnswer(final String table, final String... matchFields) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table(table);
				reply.rows(t, t.select(requestMatch(request, matchFields)));
			}
		};
	}

	/** the request's values of the fields named, to match the columns of the same names */
	private static Map<String, String> requestMatch(Request request, String... fields) {
		Map<String, String> match = new HashMap<String, String>();
		for (String f : fields) {
			match.put(f, request.param(f));
		}
		return match;
	}

	/**
	 * Rows of a table whose date column lies between the request's begin_date and end_date
	 * (yyyyMMdd, either may be empty); a date written -N in the data file is N days before today.
	 */
	static FunctionHandler dateRangeAnswer(final String table, final String dateColumn) {
		StockTradeFunctions.datesFromToday(table, dateColumn);
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table(table);
				List<Map<String, String>> rows = t.rows();
				dropOutsideDates(rows, dateColumn, request);
				reply.rows(t, rows);
			}
		};
	}

	/** takes out the rows whose date column lies before the request's begin_date or after its end_date (either may be empty) */
	private static void dropOutsideDates(List<Map<String, String>> rows, String dateColumn, Request request) {
		String begin = request.param("begin_date");
		String end = request.param("end_date");
		for (Iterator<Map<String, String>> i = rows.iterator(); i.hasNext();) {
			String date = i.next().get(dateColumn);
			if ((begin.length() > 0 && date.compareTo(begin) < 0) || (end.length() > 0 && date.compareTo(end) > 0)) {
				i.remove();
			}
		}
	}

	/**
	 * Adds an entrust row (status 已报) with a new entrust number and returns that number.
	 */
	static String addEntrust(String table, Map<String, String> row) {
		String no = String.valueOf(sEntrustNo.getAndIncrement());
		row.put("entrust_no", no);
		row.put("entrust_status", STATUS_REPORTED);
		row.put("status_name", "已报");
		StandInServer.table(table).add(row);
		return no;
	}

	/**
	 * Cancels the entrust the request names by entrust_no: an unknown number or an entrust that is
	 * already cancelled or done is an error. Returns the entrust row as it was, or null on error.
	 */
	static Map<String, String> cancel(Request request, Reply reply, String table) {
		return cancel(request.param("entrust_no"), reply, table);
	}

	/**
	 * Cancels the entrust of this number, as {@link #cancel(Request, Reply, String)}.
	 */
	static Map<String, String> cancel(String no, Reply reply, String table) {
		DataTable t = StandInServer.table(table);
		synchronized (t) {
			Map<String, String> row = no.length() == 0 ? null : t.find(match("entrust_no", no));
			if (row == null) {
				reply.error("-57", "委托不存在");
				return null;
			}
			if (STATUS_CANCELLED.equals(row.get("entrust_status")) || STATUS_DONE.equals(row.get("entrust_status"))) {
				reply.error("-58", "该委托已撤或已成，不能撤单");
				return null;
			}
			t.update(match("entrust_no", no), match("entrust_status", STATUS_CANCELLED, "status_name", "已撤", "cancel_flag", "0"));
			reply.row("entrust_no", no);
			return row;
		}
	}

	static Map<String, String> match(String... namesAndValues) {
		Map<String, String> m = new HashMap<String, String>();
		for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
			m.put(namesAndValues[i], namesAndValues[i + 1]);
		}
		return m;
	}

	/**
	 * The order's price: a limit order (entrust_prop empty or "0") its own price, a market order
	 * (the screens send price "1" with it) or an order without a price the reference price.
	 */
	static BigDecimal price(Request request, String reference) {
		String prop = request.param("entrust_prop");
		BigDecimal p = decimal(request.param("entrust_price"));
		boolean limit = prop.length() == 0 || "0".equals(prop);
		return limit && p != null && p.signum() > 0 ? p : new BigDecimal(reference);
	}

	/** whole lots of 100 that the money buys at the price */
	static long lots(BigDecimal money, BigDecimal price) {
		if (price.signum() <= 0) {
			return 0;
		}
		return money.divide(price, 0, BigDecimal.ROUND_DOWN).longValue() / 100 * 100;
	}

	static BigDecimal decimal(String s) {
		try {
			return s == null || s.trim().length() == 0 ? null : new BigDecimal(s.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	static long amount(String s) {
		BigDecimal d = decimal(s);
		return d == null ? 0 : d.longValue();
	}
}
