package com.wellebex.standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in server (stubs/, not the broker's server): the fund and OTC product functions that no
 * other function set answers -- fund shares held (7411, data/fund_shares.tsv), fund accounts
 * (7414, data/fund_accounts.tsv), the client's risk assessment (7424, data/client_risk.tsv,
 * with the level of the account) and the risk check before a fund order (7423): a fund whose risk
 * level (funds.tsv) is above the client's level answers enable_flag 0 with a warning, otherwise
 * enable_flag 1. The client has one level, the account's corp_risk_level (data/accounts.tsv: the login
 * answers it, the suitability level set 240 changes it). The assessment
 * questions (28308, data/risk_questions.tsv) and its answers (28307: the summed choice scores
 * give the new level) and a level set directly (7425) change it too. The
 * suitability questionnaire's answers (28340, "question,choice,score;" records) are scored into a
 * corp_risk_level with an advice text, which becomes the account's level as 240 sets it.
 * The funds' electronic contracts (data/fund_contract*.tsv): those to sign (653), those
 * signed (7439, history 7453), signing and cancelling (7437).
 * The OTC products of the securities firm (柜台产品, data/otc_*.tsv), of banks (银行理财,
 * data/bank_*.tsv) and trusts (信托, data/trust_*.tsv): the product lookup (10400, 10300,
 * 8100), lots held (10451, 10351, 8151), subscription (10411, 10311, 8111) and purchase (10412,
 * 10312) of at least the product's least amount, which add an application and freeze its money
 * in the stock account (data/assets.tsv), the applications (10452, 10352, 8152), their history
 * by date (10940, 10930, 8150) and their withdrawal (10414, 10012, 8112), which gives it back.
 * The OTC service products (金融服务, data/service_products.tsv): the product
 * lookup (10000) and the purchase (10010),
 * which adds an application to data/service_entrusts.tsv, its list (10013) and its withdrawal
 * (10012, shared with the bank products: the allot_no tells which table); the services held
 * (10014, data/service_holds.tsv) and their unsubscription (10011).
 * The OTC trading orders (柜台交易, data/otc_trade_entrusts.tsv): 意向、定价、确定买卖 all come as
 * 10492, freeze price × amount and stay 已报, their list (10453), history by date (10942) and
 * withdrawal (10493), which gives it back; the
 * deals of before (data/otc_trade_deals.tsv: today's 10454, history 10943) and their delivery
 * (10944, data/otc_deliveries.tsv); the quotes of others (协议行情 397, data/otc_intent_quotes.tsv).
 */
public class FundProductFunctions implements FunctionSet {

	@Override
	public void register(StandInServer server) {
		server.table(7411, "fund_shares", "fund_code");
		server.table(7414, "fund_accounts", "fund_company");
		// 风险测评状态 (7424): 测评的有效标志与日期, 等级是账户的 (accounts)
		server.on(7424, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("client_risk");
				Map<String, String> account = account(request);
				List<Map<String, String>> rows = t.select(match("fund_account", request.param("fund_account")));
				for (Map<String, String> r : rows) {
					r.put("client_risklevel", account.get("corp_risk_level"));
					r.put("client_risklevel_name", account.get("corp_risklevel_name"));
				}
				reply.rows(t, rows);
			}
		});
		server.on(7423, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				tradeRisk(request, reply);
			}
		});
		server.table(28308, "risk_questions", "qu_code");
		// 基金电子合同: 可签署的基金 (653, 子系统104)、已签的合同 (7439)、签署与解约 (7437)、历史 (7453)
		server.on(104, 653, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("fund_contracts");
				reply.rows(t, t.rows());
			}
		});
		server.table(7439, "fund_contract_signs", "fund_code");
		server.on(7453, MarginFundFuturesFunctions.dateRangeAnswer("fund_contract_signs", "sign_date"));
		server.on(7437, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				signContract(request, reply);
			}
		});
		// 客户资料 (415) 也由柜台交易子系统问 (基金账户开户页)
		server.on(5003, 415, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) throws Exception {
				server.handlerFor(103, 415).handle(request, reply);
			}
		});
		// 证券公司柜台产品 (104xx)、银行理财产品 (103xx, 撤单 10012) 与信托产品 (81xx, 只有预约认购)
		registerOtc(server, "otc", 10400, 10451, 10452, 10940, 10411, 10412, 10414);
		registerOtc(server, "bank", 10300, 10351, 10352, 10930, 10311, 10312, 10012);
		registerOtc(server, "trust", 8100, 8151, 8152, 8150, 8111, 8111, 8112);
		// 柜台产品交易 (意向/定价/确定买卖都是 10492): 委托 (10453)、历史委托 (10942) 与撤单 (10493)
		server.table(10453, "otc_trade_entrusts", "prod_code");
		server.on(10942, MarginFundFuturesFunctions.dateRangeAnswer("otc_trade_entrusts", "entrust_date"));
		// 成交 (10454 当日, 10943 历史) 与交割流水 (10944) 读数据；没有撮合，委托不会成交
		server.on(10454, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("otc_trade_deals");
				reply.rows(t, t.select(match("init_date", new SimpleDateFormat("yyyyMMdd").format(new Date()))));
			}
		});
		server.on(10943, MarginFundFuturesFunctions.dateRangeAnswer("otc_trade_deals", "init_date"));
		server.on(10944, MarginFundFuturesFunctions.dateRangeAnswer("otc_deliveries", "init_date"));
		// 协议行情 (397): 柜台上别家的意向报价, yxmmlb 是其买卖类别 (OB/OS 确定, HB/HS 意向)
		server.table(397, "otc_intent_quotes", "prod_code");
		server.on(10492, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				otcTradeOrder(request, reply);
			}
		});
		server.on(10493, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> row = otcWithdraw(request, reply, "otc_trade_entrusts", "entrust_no");
				if (row != null) {
					MarginFundFuturesFunctions.unfreezeMoney(request, tradeBalance(row.get("entrust_price"), row.get("entrust_amount")).toPlainString());
				}
			}
		});
		// 金融服务产品 (10000): 购买页按代码查产品单价与期限
		server.table(10000, "service_products", "prod_code");
		server.on(10010, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				serviceOrder(request, reply);
			}
		});
		// 撤单页列出服务产品申请 (10013); 撤单 10012 与银行理财共用，按申请编号所在的表分开
		server.table(10013, "service_entrusts", "prod_code");
		server.on(10012, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				boolean service = StandInServer.table("service_entrusts").find(match("allot_no", request.param("allot_no"))) != null;
				Map<String, String> row = otcWithdraw(request, reply, service ? "service_entrusts" : "bank_entrusts", "allot_no");
				if (row != null && !service) {
					MarginFundFuturesFunctions.unfreezeMoney(request, row.get("entrust_balance"));
				}
			}
		});
		// 退订页列出持有的服务 (10014)，退订 (10011) 按原申请编号取消其一
		server.table(10014, "service_holds");
		server.on(10011, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				if (StandInServer.table("service_holds").remove(match("original_appno", request.param("original_appno"))) == 0) {
					reply.error("-58", "没有该服务");
					return;
				}
				reply.row("original_appno", request.param("original_appno"));
			}
		});
		server.on(28307, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				answerRisk(request, reply);
			}
		});
		server.on(28340, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				suitableSubmit(request, reply);
			}
		});
		server.on(7425, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				String level = request.param("client_risklevel");
				if (level(level) <= 0 || level(level) >= LEVEL_NAMES.length) {
					reply.error("-73", "风险等级错误");
					return;
				}
				saveLevel(request, String.valueOf(level(level)));
				reply.row("client_risklevel", level, "client_risklevel_name", LEVEL_NAMES[level(level)]);
			}
		});
	}

	/**
	 * 28340: the summed scores give the suitability level (1, 2, 3, 5 or 6), the account's level from now on.
	 */
	private void suitableSubmit(Request request, Reply reply) {
		int score = 0;
		for (String record : request.param("batch_entrust_info").split(";")) {
			String[] fields = record.split(",");
			if (fields.length >= 3) {
				score += level(fields[2]);
			}
		}
		if (score <= 0) {
			reply.error("-74", "没有答题");
			return;
		}
		String level = score <= 5 ? "1" : score <= 8 ? "2" : score <= 11 ? "3" : score <= 14 ? "5" : "6";
		StockTradeFunctions.saveRiskLevel(request, level);
		reply.row("total_score", String.valueOf(score), "corp_risk_level", level,
				"invest_advice", "建议您选择与风险承受能力相匹配的产品。", "invalid_date", "20271231");
	}

	private static final String[] LEVEL_NAMES = { "", "保守型", "稳健型", "积极型" };

	/**
	 * 28307: comm_batch_entrust_info holds one record per chosen answer,
	 * "paper,question,kind,choice,text,score;". Scores are summed: 3-4 保守型, 5-6 稳健型, 7 and up 积极型.
	 */
	private void answerRisk(Request request, Reply reply) {
		String info = request.param("comm_batch_entrust_info");
		int score = 0;
		for (String record : info.split(";")) {
			String[] fields = record.split(",");
			if (fields.length >= 6) {
				score += level(fields[5]);
			}
		}
		if (score <= 0) {
			reply.error("-74", "没有答题");
			return;
		}
		int level = score <= 4 ? 1 : score <= 6 ? 2 : 3;
		saveLevel(request, String.valueOf(level));
		reply.row("client_risklevel", String.valueOf(level), "client_risklevel_name", LEVEL_NAMES[level]);
	}

	/** writes the assessed level (1 保守型, 2 稳健型, 3 积极型) to the account, the client's one level, and marks the assessment valid */
	private static void saveLevel(Request request, String level) {
		Map<String, String> values = match("corp_risk_level", level);
		values.put("corp_risklevel_name", LEVEL_NAMES[Integer.parseInt(level)]);
		StandInServer.table("accounts").update(match("fund_account", StockTradeFunctions.account(request)), values);
		StandInServer.table("client_risk").update(null, match("valid_flag", "1"));
	}

	/** the account row of the client, which holds the client's risk level */
	private static Map<String, String> account(Request request) {
		return StandInServer.table("accounts").find(match("fund_account", StockTradeFunctions.account(request)));
	}

	private void tradeRisk(Request request, Reply reply) {
		Map<String, String> fund = StandInServer.table("funds").find(match("fund_code", request.param("fund_code")));
		if (fund == null) {
			reply.error("-70", "无此基金");
			return;
		}
		Map<String, String> client = account(request);
		int fundLevel = level(fund.get("fund_risklevel"));
		// 客户等级代码 1、2、3、5、6 (保守型至激进型) 依次可承受产品风险等级 1 至 5
		int clientLevel = level(client.get("corp_risk_level"));
		if (fundLevel > (clientLevel > 3 ? clientLevel - 1 : clientLevel)) {
			reply.row("enable_flag", "0", "risk_flag", "1", "error_info",
					"该基金风险等级(" + fundLevel + ")高于您的风险承受能力(" + client.get("corp_risklevel_name") + ")，是否继续？");
		} else {
			reply.row("enable_flag", "1", "risk_flag", "0");
		}
	}

	/** 7437: signs the fund's contract (ofcash_status 0 or none) or sets the status the cancel sends */
	private void signContract(Request request, Reply reply) {
		Map<String, String> fund = StandInServer.table("fund_contracts").find(match("fund_code", request.param("fund_code")));
		if (fund == null) {
			reply.error("-70", "该基金没有电子合同");
			return;
		}
		String status = request.param("ofcash_status").length() == 0 ? "0" : request.param("ofcash_status");
		Map<String, String> row = new HashMap<String, String>(fund);
		row.put("ofcash_status", status);
		row.put("sign_date", new SimpleDateFormat("yyyyMMdd").format(new Date()));
		DataTable t = StandInServer.table("fund_contract_signs");
		synchronized (t) {
			if (t.find(match("fund_code", fund.get("fund_code"))) == null) {
				t.add(row);
			} else {
				t.update(match("fund_code", fund.get("fund_code")), row);
			}
		}
		reply.row("error_no", "0", "fund_code", fund.get("fund_code"));
	}

	/** application numbers of the OTC orders this stand-in takes */
	private static final AtomicInteger sAllotNo = new AtomicInteger(70001);

	/**
	 * One family of OTC products on the tables prefix_products, prefix_lots and prefix_entrusts:
	 * the product lookup, lots, applications and their history, subscription, purchase and withdrawal.
	 */
	private void registerOtc(StandInServer server, final String prefix, int codes, int lots, int entrusts,
			int history, final int subscribe, int purchase, int withdraw) {
		server.table(codes, prefix + "_products", "prod_code");
		server.table(lots, prefix + "_lots", "prod_code");
		server.table(entrusts, prefix + "_entrusts", "prod_code");
		server.on(history, MarginFundFuturesFunctions.dateRangeAnswer(prefix + "_entrusts", "entrust_date"));
		FunctionHandler order = new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				otcOrder(request, reply, prefix, request.functionId() == subscribe ? "认购" : "申购");
			}
		};
		server.on(subscribe, order);
		server.on(purchase, order);
		server.on(withdraw, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> row = otcWithdraw(request, reply, prefix + "_entrusts", "allot_no");
				if (row != null) {
					MarginFundFuturesFunctions.unfreezeMoney(request, row.get("entrust_balance"));
				}
			}
		});
	}

	private void otcOrder(Request request, Reply reply, String prefix, String business) {
		Map<String, String> product = StandInServer.table(prefix + "_products").find(match("prod_code", request.param("prod_code")));
		if (product == null) {
			reply.error("-61", "无此产品");
			return;
		}
		BigDecimal balance;
		try {
			balance = new BigDecimal(request.param("entrust_balance").trim());
		} catch (NumberFormatException e) {
			balance = BigDecimal.ZERO;
		}
		if (balance.compareTo(new BigDecimal(product.get("prod_min_bala"))) < 0) {
			reply.error("-72", "委托金额低于最低金额" + product.get("prod_min_bala"));
			return;
		}
		if (!MarginFundFuturesFunctions.freezeMoney(request, reply, balance)) {
			return;
		}
		String allotNo = String.valueOf(sAllotNo.getAndIncrement());
		Map<String, String> row = new HashMap<String, String>();
		row.put("allot_no", allotNo);
		row.put("prod_code", product.get("prod_code"));
		row.put("prod_name", product.get("prod_name"));
		row.put("prodta_no", product.get("prodta_no"));
		row.put("business_flag", business);
		row.put("entrust_balance", balance.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
		row.put("entrust_date", new SimpleDateFormat("yyyyMMdd").format(new Date()));
		row.put("entrust_status", "2");
		row.put("status_name", "已报");
		row.put("withdraw_flag", "1");
		StandInServer.table(prefix + "_entrusts").add(row);
		reply.row("serial_no", allotNo, "allot_no", allotNo);
	}

	/**
	 * 10492: an OTC trading order of a known product at a positive price and amount freezes price × amount
	 * of the available money and stays 已报 until withdrawn, keeping its side (prod_prop OB/OS); the reply
	 * carries its entrust_no
	 */
	private void otcTradeOrder(Request request, Reply reply) {
		Map<String, String> product = StandInServer.table("otc_products").find(match("prod_code", request.param("prod_code")));
		if (product == null) {
			reply.error("-61", "无此产品");
			return;
		}
		if (StockTradeFunctions.money(request.param("entrust_price")).signum() <= 0 || StockTradeFunctions.money(request.param("entrust_amount")).signum() <= 0) {
			reply.error("-52", "委托价格或数量错误");
			return;
		}
		if (!MarginFundFuturesFunctions.freezeMoney(request, reply, tradeBalance(request.param("entrust_price"), request.param("entrust_amount")))) {
			return;
		}
		String entrustNo = String.valueOf(sAllotNo.getAndIncrement());
		Date now = new Date();
		Map<String, String> row = new HashMap<String, String>();
		row.put("entrust_no", entrustNo);
		row.put("prod_code", product.get("prod_code"));
		row.put("prod_name", product.get("prod_name"));
		row.put("prodta_no", product.get("prodta_no"));
		row.put("entrust_price", request.param("entrust_price"));
		row.put("entrust_amount", request.param("entrust_amount"));
		row.put("prod_prop", request.param("prod_prop"));
		row.put("entrust_date", new SimpleDateFormat("yyyyMMdd").format(now));
		row.put("entrust_time", new SimpleDateFormat("HHmmss").format(now));
		row.put("entrust_status", "2");
		row.put("status_name", "已报");
		row.put("withdraw_flag", "1");
		StandInServer.table("otc_trade_entrusts").add(row);
		reply.row("entrust_no", entrustNo, "init_date", row.get("entrust_date"));
	}

	/** the money an OTC trading order holds back: price × amount */
	private static BigDecimal tradeBalance(String price, String amount) {
		return StockTradeFunctions.money(price).multiply(StockTradeFunctions.money(amount));
	}

	/** 10010: the purchase of a service product adds an application; the page shows its batch_no */
	private void serviceOrder(Request request, Reply reply) {
		Map<String, String> product = StandInServer.table("service_products").find(match("prod_code", request.param("prod_code")));
		if (product == null) {
			reply.error("-61", "无此产品");
			return;
		}
		String batchNo = String.valueOf(sAllotNo.getAndIncrement());
		Map<String, String> row = new HashMap<String, String>();
		row.put("allot_no", batchNo);
		row.put("prod_code", product.get("prod_code"));
		row.put("prod_name", product.get("prod_name"));
		row.put("prodta_no", product.get("prodta_no"));
		row.put("consume_balance", request.param("consume_balance"));
		row.put("begin_date", request.param("begin_date"));
		row.put("end_date", request.param("end_date"));
		row.put("entrust_date", new SimpleDateFormat("yyyyMMdd").format(new Date()));
		row.put("entrust_status", "2");
		row.put("status_name", "已报");
		row.put("withdraw_flag", "1");
		StandInServer.table("service_entrusts").add(row);
		reply.row("batch_no", batchNo);
	}

	/**
	 * withdraws the 已报 application or order of the table whose key (allot_no, entrust_no) the request
	 * names; returns its row as it was, or null when it cannot be withdrawn
	 */
	private Map<String, String> otcWithdraw(Request request, Reply reply, String table, String key) {
		DataTable t = StandInServer.table(table);
		synchronized (t) {
			Map<String, String> row = t.find(match(key, request.param(key)));
			if (row == null || !"2".equals(row.get("entrust_status"))) {
				reply.error("-58", row == null ? "委托不存在" : "该委托不能撤单");
				return null;
			}
			Map<String, String> cancelled = match("entrust_status", "6");
			cancelled.put("status_name", "已撤");
			cancelled.put("withdraw_flag", "0");
			t.update(match(key, row.get(key)), cancelled);
			reply.row("serial_no", row.get(key), key, row.get(key));
			return row;
		}
	}

	private static int level(String value) {
		try {
			return Integer.parseInt(value.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	private static Map<String, String> match(String name, String value) {
		Map<String, String> m = new HashMap<String, String>();
		m.put(name, value);
		return m;
	}
}
