/*
 * Registers handlers for the trade, app-centre, info, message and user-centre sub-systems; each
 * reads or rewrites rows of the shared tables that StandInServer.table loads once per JVM.
 * Account-scoped handlers get their account from account(): the session's logged-in row, then the
 * request's fund_account, then DEFAULT_ACCOUNT. Money edits go through changeMoney, which also
 * shifts asset_balance when current_balance or market_value changes. Holding edits go through
 * changeHolding, which touches only enable_amount. dateRange and the 28414 setup turn relative
 * "-N" dates into real days when register runs, which start() does before the server listens.
 */
package com.wellebex.standin;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in server (stubs/, not the broker's server): stock trading and the app, info, message and user centres --
 * stock trading on the trade adapter (sub-system 103: enable amounts 300/301, entrust 302,
 * withdraw 304, the day's entrusts 401 and deals 402, history deals 411 (and the statement 308), entrusts 421
 * and money flow 412 (also on the credit sub-system 112), allotment numbers 406, lots won 414,
 * positions 403, money 405, stockholders 407, customer
 * details 415, bank accounts 452, bank transfer 500/501/502 (history 418), main/slave accounts 9602-9605,
 * password 201, cash product 74xx and
 * the smaller sign/verify functions), the app centre (MACS, sub-system 104: code queries, blocks,
 * stock news, F10, fund companies, my stocks, rates, file download), info (sub-system 100), the message centre
 * (sub-system 115) and the user centre (sub-system 101).
 * Answers come from the data/*.tsv tables of the one stand-in account (10000001, see
 * data/accounts.tsv). Orders change them: a buy freezes money and adds an entrust (status 2 已报),
 * a sell takes the amount from the position, a withdraw sets the entrust to 6 已撤 and gives the
 * money or amount back, a transfer moves money between the bank and the account.
 * No matching engine: an entrust priced at or better than the last price is dealt whole at once
 * (8 已成, listed by 402, the position follows); any other stays 已报 until withdrawn.
 */
public class StockTradeFunctions implements FunctionSet {

	static final int SUB_TRADE = 103;

	static final int SUB_MACS = 104;

	static final int SUB_INFO = 100;

	static final int SUB_MESSAGE = 115;

	static final int SUB_CUSTOMER = 101;

	static final String STATUS_REPORTED = "2";

	static final String STATUS_CANCELLED = "6";

	static final String STATUS_DONE = "8";

	/** the account answered when the connection has not logged in (the one stand-in account) */
	static final String DEFAULT_ACCOUNT = "10000001";

	private static final AtomicInteger sEntrustNo = new AtomicInteger(2001);

	private static final AtomicInteger sSerialNo = new AtomicInteger(7001);

	@Override
	public void register(StandInServer server) {
		registerTrade(server);
		registerCash(server);
		registerMacs(server);
		registerInfo(server);
		registerMessage(server);
		registerCustomer(server);
	}

	///////////////////////////////////////////////////////////////////////////
	// 证券交易 (sub-system 103)
	///////////////////////////////////////////////////////////////////////////

	private void registerTrade(StandInServer server) {
		// 300 证券代码信息与可卖数量 (SellablePacket, EntrustStockPacket)
		server.on(SUB_TRADE, 300, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> code = code(request);
				if (code == null) {
					reply.error("-61", "无此证券代码");
					return;
				}
				Map<String, String> holding = holding(request, code);
				reply.row("stock_code", code.get("stock_code"), "stock_name", code.get("stock_name"),
						"exchange_type", code.get("exchange_type"), "stock_type", code.get("stock_type"),
						"last_price", code.get("last_price"), "high_limit", code.get("high_limit"),
						"low_limit", code.get("low_limit"),
						"enable_amount", holding == null ? "0" : holding.get("enable_amount"));
			}
		});
		// 301 可买数量 (EntrustPricePacket, BuyablePacket): 可用资金按委托价可买的整手数
		server.on(SUB_TRADE, 301, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> code = code(request);
				if (code == null) {
					reply.error("-61", "无此证券代码");
					return;
				}
				BigDecimal price = price(request, code);
				BigDecimal enable = money(asset(request).get("enable_balance"));
				reply.row("stock_code", code.get("stock_code"), "stock_name", code.get("stock_name"),
						"exchange_type", code.get("exchange_type"), "last_price", code.get("last_price"),
						"enable_amount", String.valueOf(lots(enable, price)), "elig_riskmatch_flag", "1");
			}
		});
		server.on(SUB_TRADE, 302, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				entrust(request, reply);
			}
		});
		server.on(SUB_TRADE, 304, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				withdraw(request, reply);
			}
		});
		// 401 当日委托: action_in 1 只查可撤的委托
		server.on(SUB_TRADE, 401, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("stock_entrusts");
				List<Map<String, String>> rows = t.select(match("fund_account", account(request),
						"exchange_type", request.param("exchange_type"), "stock_code", request.param("stock_code")));
				if ("1".equals(request.param("action_in"))) {
					List<Map<String, String>> open = new ArrayList<Map<String, String>>();
					for (Map<String, String> r : rows) {
						if (STATUS_REPORTED.equals(r.get("entrust_status"))) {
							open.add(r);
						}
					}
					rows = open;
				}
				reply.rows(t, rows);
			}
		});
		// 402 当日成交: 当日委托中已有成交数量的
		server.on(SUB_TRADE, 402, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("stock_entrusts");
				List<Map<String, String>> dealt = new ArrayList<Map<String, String>>();
				for (Map<String, String> r : t.select(match("fund_account", account(request)))) {
					if (number(r.get("business_amount"), 0) > 0) {
						dealt.add(r);
					}
				}
				reply.rows(t, dealt);
			}
		});
		// 411 历史成交, 421 历史委托, 412 资金流水, 308 对账单(历史成交的交割): start_date..end_date 之间的
		dateRange(server, 411, "his_deals", "date");
		dateRange(server, 308, "his_deals", "date");
		// 406 配号, 414 中签
		dateRange(server, 406, "ipo_numbers", "date");
		dateRange(server, 414, "ipo_wins", "date");
		dateRange(server, 421, "his_entrusts", "entrust_date");
		dateRange(server, 412, "fund_flows", "business_date");
		accountTable(server, SUB_TRADE, 403, "holdings", "exchange_type", "stock_code", "stock_account");
		accountTable(server, SUB_TRADE, 405, "assets", "money_type");
		accountTable(server, SUB_TRADE, 407, "stockholders", "exchange_type");
		// 28525 股东的新股申购额度 (enable_amount)
		accountTable(server, SUB_TRADE, 28525, "stockholders", "exchange_type", "stock_account");
		accountTable(server, SUB_TRADE, 415, "user_info");
		// 225 客户资料修改: 开通业务 (account_data_char 如 O 报价回购、P 泉购通、Q 泉银通) 记入 account_data
		server.on(SUB_TRADE, 225, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("user_info");
				Map<String, String> m = match("fund_account", account(request));
				Map<String, String> user = t.find(m);
				String c = request.param("account_data_char");
				if (user == null || c.length() == 0) {
					reply.error("-61", user == null ? "账号不存在" : "缺少开通的业务");
					return;
				}
				String data = user.get("account_data").contains(c) ? user.get("account_data") : user.get("account_data") + c;
				t.update(m, match("account_data", data));
				reply.row("error_no", "0", "account_data", data);
			}
		});
		accountTable(server, SUB_TRADE, 452, "bank_accounts", "money_type");
		accountTable(server, SUB_TRADE, 9601, "bank_accounts", "money_type");
		// 9602 主辅资金账户: 登录客户的各资金账户, 可用(collect_balance)为可取资金; 登录的账户是资金 (405)
		// 所答的那行 (市值/资产含 405 所计的其他市场的持仓)
		server.on(SUB_TRADE, 9602, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) throws Exception {
				DataTable t = StandInServer.table("assets");
				final List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
				server.handlerFor(SUB_TRADE, 405).handle(request, new Reply() {
					@Override
					public Reply row(Map<String, String> values) {
						rows.add(values);
						return this;
					}
				});
				for (Map<String, String> r : t.select(match("client_id", asset(request).get("client_id"),
						"money_type", request.param("money_type")))) {
					if (!account(request).equals(r.get("fund_account"))) {
						rows.add(r);
					}
				}
				for (Map<String, String> r : rows) {
					r.put("collect_balance", r.get("fetch_balance"));
				}
				reply.rows(t, rows);
			}
		});
		// 501 当日转账流水 (及 9604 当日资金明细), 9605 转账明细, 418 历史转账流水: 银证转账流水
		FunctionHandler todayTransfers = new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("transfers");
				reply.rows(t, t.select(match("fund_account", account(request), "bank_no", request.param("bank_no"),
						"entrust_date", today())));
			}
		};
		server.on(SUB_TRADE, 501, todayTransfers);
		server.on(SUB_TRADE, 9604, todayTransfers);
		dateRange(server, 9605, "transfers", "entrust_date");
		dateRange(server, 418, "transfers", "entrust_date");
		server.on(SUB_TRADE, 500, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				transfer(request, reply);
			}
		});
		// 502 银行余额查询: 余额记入流水(501 可查), 应答带回余额和流水号
		server.on(SUB_TRADE, 502, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> bank = bank(request);
				if (bank == null) {
					reply.error("-71", "银行账户不存在");
					return;
				}
				String serialNo = String.valueOf(sSerialNo.incrementAndGet());
				StandInServer.table("transfers").add(match("fund_account", account(request), "serial_no", serialNo,
						"entrust_date", today(), "entrust_time", now(), "bank_no", bank.get("bank_no"),
						"bank_name", bank.get("bank_name"), "business_name", "查询银行余额", "occur_balance", "0",
						"money_type", bank.get("money_type"), "entrust_status", STATUS_DONE, "status_name", "成功",
						"remark", "银行余额:" + bank.get("bank_balance")));
				reply.row("error_no", "0", "serial_no", serialNo, "bank_no", bank.get("bank_no"), "occur_balance", bank.get("bank_balance"));
			}
		});
		// 201 修改交易密码 (ModifyPacket)
		server.on(SUB_TRADE, 201, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable accounts = StandInServer.table("accounts");
				Map<String, String> m = match("fund_account", account(request));
				Map<String, String> row = accounts.find(m);
				if (row == null || !row.get("password").equals(request.param("old_pwd"))) {
					reply.error("-62", "原密码错误");
					return;
				}
				if (request.param("new_pwd").length() == 0 || !request.param("new_pwd").equals(request.param("new_pwd_check"))) {
					reply.error("-63", "两次输入的新密码不一致");
					return;
				}
				accounts.update(m, match("password", request.param("new_pwd")));
				reply.row("error_no", "0");
			}
		});
		// 担保品划转 (711 冻结, 718 解冻): 冻结从持仓的可卖数量中扣除, 解冻按流水号还回
		server.on(SUB_TRADE, 711, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> code = code(request);
				Map<String, String> holding = code == null ? null : holding(request, code);
				BigDecimal amount = money(request.param("occur_amount"));
				if (holding == null || amount.signum() <= 0 || money(holding.get("enable_amount")).compareTo(amount) < 0) {
					reply.error("-64", "可划转数量不足");
					return;
				}
				changeHolding(holding, amount.negate());
				String serialNo = String.valueOf(sSerialNo.incrementAndGet());
				StandInServer.table("stock_entrusts").add(match("fund_account", account(request), "entrust_no", serialNo,
						"entrust_date", today(), "entrust_time", now(), "exchange_type", holding.get("exchange_type"),
						"stock_account", holding.get("stock_account"), "stock_code", holding.get("stock_code"),
						"stock_name", holding.get("stock_name"), "entrust_bs", "", "bs_name", "担保品划出",
						"entrust_price", "0", "entrust_amount", amount.toPlainString(), "business_amount", "0",
						"entrust_prop", "freeze", "entrust_status", STATUS_REPORTED, "status_name", "已报"));
				reply.row("error_no", "0", "serial_no", serialNo);
			}
		});
		server.on(SUB_TRADE, 718, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("stock_entrusts");
				Map<String, String> m = match("fund_account", account(request), "entrust_no", request.param("serial_no"),
						"entrust_prop", "freeze", "entrust_status", STATUS_REPORTED);
				Map<String, String> row = t.find(m);
				if (row == null) {
					reply.error("-65", "无此划转流水");
					return;
				}
				Map<String, String> holding = StandInServer.table("holdings").find(match("fund_account", account(request),
						"exchange_type", row.get("exchange_type"), "stock_code", row.get("stock_code")));
				changeHolding(holding, money(row.get("entrust_amount")));
				t.update(m, match("entrust_status", STATUS_CANCELLED, "status_name", "已撤"));
				reply.row("error_no", "0", "serial_no", row.get("entrust_no"), "current_amount", holding.get("current_amount"),
						"enable_amount", StandInServer.table("holdings").find(match("fund_account", account(request),
								"stock_code", row.get("stock_code"))).get("enable_amount"));
			}
		});
		// 适当性问卷 (28339) 与风险等级设置 (240)
		server.on(SUB_TRADE, 28339, tableAnswer("questions"));
		server.on(SUB_TRADE, 240, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				String level = request.param("corp_risk_level");
				saveRiskLevel(request, level);
				reply.row("error_no", "0", "corp_risk_level", level);
			}
		});
		// 协议签署与客户权限: 记下签署结果即可
		FunctionHandler signed = new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				reply.row("error_no", "0", "error_info", "签署成功");
			}
		};
		server.on(SUB_TRADE, 207, signed);
		server.on(SUB_TRADE, 262, signed);
		server.on(SUB_TRADE, 264, signed);
		// 登录辅助: 手机号查询 (65040), 短信验证码 (28013), 动态口令同步 (28011), 预留信息 (28012)
		server.on(SUB_TRADE, 65040, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> user = StandInServer.table("user_info").find(match("fund_account",
						request.param("account_content")));
				if (user == null) {
					reply.error("-61", "账号不存在");
					return;
				}
				reply.row("mobiletelephone", user.get("mobiletelephone"), "id_kind", user.get("id_kind"));
			}
		});
		server.on(SUB_TRADE, 28013, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				System.out.println("(stand-in SMS to " + request.param("mobiletelephone") + ") 登录验证码: 123456");
				reply.row("error_no", "0");
			}
		});
		server.on(SUB_TRADE, 28011, signed);
		server.on(SUB_TRADE, 28012, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				reply.row("error_no", "0", "reserve_mesg", request.param("reserve_mesg"));
			}
		});
		// 9603 主辅资金账户划转: 从转出账户的可取资金划入同一客户的转入账户, 记入当日流水
		server.on(SUB_TRADE, 9603, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				BigDecimal amount = money(request.param("occur_balance"));
				DataTable t = StandInServer.table("assets");
				String client = asset(request).get("client_id");
				Map<String, String> out = t.find(match("client_id", client, "fund_account", request.param("fund_account_out"), "money_type", "0"));
				Map<String, String> in = t.find(match("client_id", client, "fund_account", request.param("fund_account_in"), "money_type", "0"));
				if (out == null || in == null || request.param("fund_account_out").length() == 0
						|| request.param("fund_account_in").length() == 0) {
					reply.error("-53", "资金账户不存在");
					return;
				}
				if (amount.signum() <= 0 || money(out.get("fetch_balance")).compareTo(amount) < 0) {
					reply.error("-51", "可用资金不足");
					return;
				}
				for (String column : new String[] {"current_balance", "enable_balance", "fetch_balance"}) {
					changeMoney(out, column, amount.negate());
					changeMoney(in, column, amount);
				}
				String serialNo = String.valueOf(sSerialNo.incrementAndGet());
				StandInServer.table("transfers").add(match("fund_account", account(request), "serial_no", serialNo,
						"entrust_date", today(), "entrust_time", now(), "bank_name", out.get("bank_name"),
						"business_name", "主辅资金划转", "occur_balance", amount.setScale(2, RoundingMode.HALF_UP).toPlainString(),
						"money_type", "0", "entrust_status", STATUS_DONE, "status_name", "成功",
						"remark", out.get("fund_account") + "->" + in.get("fund_account")));
				reply.row("error_no", "0", "serial_no", serialNo);
			}
		});
	}

	/**
	 * 302: checks the code, the money (buy) or the sellable amount (sell), freezes it and adds the
	 * entrust as 已报.
	 */
	void entrust(Request request, Reply reply) {
		Map<String, String> code = code(request);
		if (code == null && StandInServer.table("etf_codes").find(match("stock_code", request.param("stock_code"))) != null) {
			// ETF 认购 (RenGouActivity) 也以 302 下单
			MarginFundFuturesFunctions.etfOrder(request, reply);
			return;
		}
		if (code == null) {
			reply.error("-61", "无此证券代码");
			return;
		}
		BigDecimal price = price(request, code);
		BigDecimal amount = money(request.param("entrust_amount"));
		if (price.signum() <= 0 || amount.signum() <= 0) {
			reply.error("-66", "委托价格或数量不正确");
			return;
		}
		boolean buy = !"2".equals(request.param("entrust_bs"));
		Map<String, String> holding = holding(request, code);
		if (buy) {
			if (!MarginFundFuturesFunctions.freezeMoney(request, reply, price.multiply(amount))) {
				return;
			}
		} else {
			if (holding == null || money(holding.get("enable_amount")).compareTo(amount) < 0) {
				reply.error("-52", "可卖数量不足");
				return;
			}
			changeHolding(holding, amount.negate());
		}
		String stockAccount = request.param("stock_account");
		if (stockAccount.length() == 0) {
			Map<String, String> holder = StandInServer.table("stockholders").find(match("fund_account",
					account(request), "exchange_type", code.get("exchange_type")));
			stockAccount = holder == null ? "" : holder.get("stock_account");
		}
		String entrustNo = String.valueOf(sEntrustNo.incrementAndGet());
		StandInServer.table("stock_entrusts").add(match("fund_account", account(request), "entrust_no", entrustNo,
				"entrust_date", today(), "entrust_time", now(), "exchange_type", code.get("exchange_type"),
				"stock_account", stockAccount, "stock_code", code.get("stock_code"), "stock_name", code.get("stock_name"),
				"entrust_bs", buy ? "1" : "2", "bs_name", buy ? "买入" : "卖出", "entrust_price", price.toPlainString(),
				"entrust_amount", amount.toPlainString(), "business_amount", "0", "entrust_prop",
				request.param("entrust_prop").length() == 0 ? "0" : request.param("entrust_prop"),
				"entrust_status", STATUS_REPORTED, "status_name", "已报"));
		// 买价不低于、卖价不高于最新价的委托即时全部成交
		int side = price.compareTo(money(code.get("last_price")));
		if (buy ? side >= 0 : side <= 0) {
			deal(request, code, stockAccount, entrustNo, buy, price, amount);
		}
		reply.row("error_no", "0", "entrust_no", entrustNo, "etst_num", entrustNo);
	}

	/**
	 * The entrust is dealt whole at its price (status 8 已成): a buy pays the frozen money and adds
	 * to the position (sellable from the next day), a sell takes the amount off the position and
	 * its money becomes usable.
	 */
	private static void deal(Request request, Map<String, String> code, String stockAccount, String entrustNo,
			boolean buy, BigDecimal price, BigDecimal amount) {
		StandInServer.table("stock_entrusts").update(match("fund_account", account(request), "entrust_no", entrustNo),
				match("business_amount", amount.toPlainString(), "entrust_status", STATUS_DONE, "status_name", "已成"));
		BigDecimal balance = price.multiply(amount);
		Map<String, String> asset = asset(request);
		changeMoney(asset, "current_balance", buy ? balance.negate() : balance);
		// a buy's money left 可用 when its order froze it and spends the day's sale money first; a sale's money
		// is usable, not fetchable the same day (sale_balance)
		if (!buy) {
			changeMoney(asset, "enable_balance", balance);
		}
		MarginFundFuturesFunctions.moveMoney(asset, "sale_balance", buy ? money(asset.get("sale_balance")).min(balance).negate() : balance);
		DataTable t = StandInServer.table("holdings");
		Map<String, String> m = match("fund_account", account(request), "exchange_type", code.get("exchange_type"),
				"stock_code", code.get("stock_code"));
		Map<String, String> holding = t.find(m);
		if (holding == null) {
			holding = t.add(match("fund_account", account(request), "exchange_type", code.get("exchange_type"),
					"stock_account", stockAccount, "stock_code", code.get("stock_code"), "stock_name", code.get("stock_name"),
					"current_amount", "0", "enable_amount", "0", "cost_price", "0", "last_price", code.get("last_price")));
		}
		BigDecimal before = money(holding.get("current_amount"));
		BigDecimal after = buy ? before.add(amount) : before.subtract(amount);
		BigDecimal cost = money(holding.get("cost_price"));
		if (buy && after.signum() > 0) {
			cost = cost.multiply(before).add(balance).divide(after, 3, RoundingMode.HALF_UP);
		}
		BigDecimal last = money(holding.get("last_price"));
		t.update(m, match("current_amount", after.toPlainString(), "cost_price", cost.toPlainString(),
				"market_value", last.multiply(after).setScale(2, RoundingMode.HALF_UP).toPlainString(),
				"income_balance", last.subtract(cost).multiply(after).setScale(2, RoundingMode.HALF_UP).toPlainString()));
		// 证券市值 = 持仓市值之和（持仓按其现价计）
		BigDecimal value = BigDecimal.ZERO;
		for (Map<String, String> h : t.select(match("fund_account", account(request)))) {
			value = value.add(money(h.get("market_value")));
		}
		changeMoney(asset, "market_value", value.subtract(money(asset.get("market_value"))));
	}

	/**
	 * 304: an entrust still 已报 becomes 已撤; a buy's frozen money or a sell's amount comes back.
	 */
	void withdraw(Request request, Reply reply) {
		DataTable t = StandInServer.table("stock_entrusts");
		Map<String, String> m = match("fund_account", account(request), "entrust_no", request.param("entrust_no"));
		Map<String, String> row = request.param("entrust_no").length() == 0 ? null : t.find(m);
		if (row == null) {
			reply.error("-67", "委托不存在");
			return;
		}
		if (!STATUS_REPORTED.equals(row.get("entrust_status"))) {
			reply.error("-68", "委托已" + row.get("status_name") + ", 不能撤单");
			return;
		}
		BigDecimal amount = money(row.get("entrust_amount"));
		if ("1".equals(row.get("entrust_bs"))) {
			MarginFundFuturesFunctions.unfreezeMoney(request, money(row.get("entrust_price")).multiply(amount).toPlainString());
		} else {
			changeHolding(StandInServer.table("holdings").find(match("fund_account", account(request),
					"exchange_type", row.get("exchange_type"), "stock_code", row.get("stock_code"))), amount);
		}
		t.update(m, match("entrust_status", STATUS_CANCELLED, "status_name", "已撤"));
		reply.row("error_no", "0", "entrust_no", row.get("entrust_no"));
	}

	/**
	 * 500: transfer_direction 1 moves money from the bank into the account, 2 back to the bank
	 * (only what can be fetched); the transfer is kept for 501.
	 */
	void transfer(Request request, Reply reply) {
		Map<String, String> bank = bank(request);
		if (bank == null) {
			reply.error("-71", "银行账户不存在");
			return;
		}
		BigDecimal amount = money(request.param("occur_balance"));
		if (amount.signum() <= 0) {
			reply.error("-72", "转账金额不正确");
			return;
		}
		boolean in = "1".equals(request.param("transfer_direction"));
		Map<String, String> asset = asset(request);
		DataTable banks = StandInServer.table("bank_accounts");
		Map<String, String> bankMatch = match("fund_account", account(request), "bank_no", bank.get("bank_no"));
		if (in) {
			if (money(bank.get("bank_balance")).compareTo(amount) < 0) {
				reply.error("-73", "银行余额不足");
				return;
			}
			banks.update(bankMatch, match("bank_balance", money(bank.get("bank_balance")).subtract(amount).toPlainString()));
			changeMoney(asset, "current_balance", amount);
			changeMoney(StandInServer.table("assets").find(match("fund_account", account(request))), "enable_balance", amount);
			changeMoney(StandInServer.table("assets").find(match("fund_account", account(request))), "fetch_balance", amount);
		} else {
			if (money(asset.get("fetch_balance")).compareTo(amount) < 0) {
				reply.error("-74", "可取资金不足");
				return;
			}
			banks.update(bankMatch, match("bank_balance", money(bank.get("bank_balance")).add(amount).toPlainString()));
			changeMoney(asset, "current_balance", amount.negate());
			changeMoney(StandInServer.table("assets").find(match("fund_account", account(request))), "enable_balance", amount.negate());
			changeMoney(StandInServer.table("assets").find(match("fund_account", account(request))), "fetch_balance", amount.negate());
		}
		String serialNo = String.valueOf(sSerialNo.incrementAndGet());
		StandInServer.table("transfers").add(match("fund_account", account(request), "serial_no", serialNo,
				"entrust_date", today(), "entrust_time", now(), "bank_no", bank.get("bank_no"),
				"bank_name", bank.get("bank_name"), "transfer_direction", in ? "1" : "2",
				"business_name", in ? "银行转证券" : "证券转银行", "occur_balance", amount.setScale(2, RoundingMode.HALF_UP).toPlainString(),
				"money_type", bank.get("money_type"), "entrust_status", STATUS_DONE, "status_name", "成功", "remark", ""));
		reply.row("error_no", "0", "entrust_no", serialNo, "serial_no", serialNo);
	}

	///////////////////////////////////////////////////////////////////////////
	// 现金宝 (sub-system 103)
	///////////////////////////////////////////////////////////////////////////

	private void registerCash(StandInServer server) {
		accountTable(server, SUB_TRADE, 7470, "cash_products", "fund_code");
		accountTable(server, SUB_TRADE, 7472, "cash_products", "fund_code", "fund_company");
		accountTable(server, SUB_TRADE, 28504, "cash_products", "fund_code");
		accountTable(server, SUB_TRADE, 513, "cash_reserves", "stock_code");
		accountTable(server, SUB_TRADE, 28413, "cash_reserves", "stock_code");
		// 签约 (7475) 与修改 (7471): 写入签约表
		FunctionHandler sign = new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("cash_products");
				Map<String, String> m = match("fund_account", account(request), "fund_code", request.param("fund_code"));
				Map<String, String> values = new LinkedHashMap<String, String>(request.paramMap());
				values.put("fund_account", account(request));
				if (t.find(m) == null) {
					if (request.functionId() == 7471) {
						reply.error("-81", "未签约");
						return;
					}
					// 新签约的可赎回份额: 已持有的该基金份额
					Map<String, String> share = StandInServer.table("fund_shares").find(match("fund_code", request.param("fund_code")));
					values.put("enable_sell", share == null || request.param("fund_code").length() == 0 ? "0" : share.get("enable_shares"));
					t.add(values);
				} else {
					t.update(m, values);
				}
				reply.row("error_no", "0");
			}
		};
		server.on(SUB_TRADE, 7475, sign);
		server.on(SUB_TRADE, 7471, sign);
		server.on(SUB_TRADE, 7476, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				int n = StandInServer.table("cash_products").remove(match("fund_account", account(request),
						"fund_code", request.param("fund_code")));
				if (n == 0) {
					reply.error("-81", "未签约");
					return;
				}
				reply.row("error_no", "0");
			}
		});
		// 赎回 (7473): 不超过可赎回份额; 赎回的金额 (份额 × 净值) 即记入资金余额与可用资金
		server.on(SUB_TRADE, 7473, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("cash_products");
				Map<String, String> m = match("fund_account", account(request), "fund_code", request.param("fund_code"));
				Map<String, String> row = t.find(m);
				BigDecimal amount = money(request.param("entrust_amount"));
				if (row == null || amount.signum() <= 0 || money(row.get("enable_sell")).compareTo(amount) < 0) {
					reply.error("-82", "可赎回份额不足");
					return;
				}
				t.update(m, match("enable_sell", money(row.get("enable_sell")).subtract(amount).toPlainString()));
				// 所持该基金的份额随之减少
				DataTable shares = StandInServer.table("fund_shares");
				Map<String, String> share = shares.find(match("fund_code", row.get("fund_code")));
				if (share != null) {
					shares.update(match("fund_code", row.get("fund_code")), match("current_share", money(share.get("current_share")).subtract(amount).toPlainString(),
							"enable_shares", money(share.get("enable_shares")).subtract(amount).toPlainString()));
				}
				BigDecimal balance = amount.multiply(money(StandInServer.table("funds").find(match("fund_code", row.get("fund_code"))).get("nav")));
				changeMoney(asset(request), "current_balance", balance);
				changeMoney(asset(request), "enable_balance", balance);
				// 赎回的钱如卖出的钱，当日可用不可取
				MarginFundFuturesFunctions.moveMoney(asset(request), "sale_balance", balance);
				reply.row("error_no", "0", "entrust_no", String.valueOf(sEntrustNo.incrementAndGet()));
			}
		});
		// 历史收益 (28414): 所签约基金在 begin_date..end_date 之间每日的收益
		datesFromToday("cash_incomes", "init_date");
		server.on(SUB_TRADE, 28414, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("cash_incomes");
				String begin = request.param("begin_date"), end = request.param("end_date");
				List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
				for (Map<String, String> r : t.select(match("fund_account", account(request)))) {
					String date = r.get("init_date");
					if (StandInServer.table("cash_products").find(match("fund_account", account(request), "fund_code", r.get("fund_code"))) != null
							&& (begin.length() == 0 || date.compareTo(begin) >= 0) && (end.length() == 0 || date.compareTo(end) <= 0)) {
						rows.add(r);
					}
				}
				reply.rows(t, rows);
			}
		});
		// 预约取款保留额度 (28503)
		server.on(SUB_TRADE, 28503, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> values = match("ofcash_balance", request.param("ofcash_balance"),
						"expiry_date", request.param("expiry_date"));
				int n = StandInServer.table("cash_products").update(match("fund_account", account(request),
						"fund_code", request.param("fund_code")), values);
				if (n == 0) {
					reply.error("-81", "未签约");
					return;
				}
				reply.row("error_no", "0");
			}
		});
		// 预约登记 (28412), 修改 (511), 取消 (512)
		server.on(SUB_TRADE, 28412, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				StandInServer.table("cash_reserves").add(match("fund_account", account(request),
						"stock_code", request.param("stock_code"), "reserve_balance", request.param("reserve_balance"),
						"valid_date", request.param("valid_date")));
				reply.row("error_no", "0");
			}
		});
		server.on(SUB_TRADE, 511, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				int n = StandInServer.table("cash_reserves").update(match("fund_account", account(request),
						"stock_code", request.param("stock_code")), match("reserve_balance", request.param("reserve_balance"),
						"valid_date", request.param("valid_date")));
				if (n == 0) {
					reply.error("-83", "无预约");
					return;
				}
				reply.row("error_no", "0");
			}
		});
		server.on(SUB_TRADE, 512, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				int n = StandInServer.table("cash_reserves").remove(match("fund_account", account(request),
						"stock_code", request.param("stock_code")));
				if (n == 0) {
					reply.error("-83", "无预约");
					return;
				}
				reply.row("error_no", "0");
			}
		});
	}

	///////////////////////////////////////////////////////////////////////////
	// 移动应用中心 MACS (sub-system 104)
	///////////////////////////////////////////////////////////////////////////

	private void registerMacs(StandInServer server) {
		// 200 代码查询: 代码或拼音前缀, 最多 l_count 条
		server.on(SUB_MACS, 200, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				String key = request.param("vc_code").toUpperCase(Locale.US);
				int count = number(request.param("l_count"), 20);
				for (Map<String, String> c : StandInServer.table("stock_codes").rows()) {
					if (count > 0 && key.length() > 0
							&& (c.get("stock_code").startsWith(key) || c.get("stock_py").startsWith(key))) {
						macsCode(reply, c);
						count--;
					}
				}
			}
		});
		// 217 证券扩展信息: 代码精确匹配
		server.on(SUB_MACS, 217, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> c = StandInServer.table("stock_codes").find(match("stock_code", request.param("vc_code")));
				// 无此代码时答空结果: 客户端按0行提示代码不存在, 或转查ETF代码 (6304)
				if (c != null) {
					macsCode(reply, c);
				}
			}
		});
		// 218 相邻证券: 同一类别的其他证券
		server.on(SUB_MACS, 218, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				int count = number(request.param("l_request_num"), 10);
				for (Map<String, String> c : StandInServer.table("stock_codes").select(match("stock_type",
						request.param("l_input_code_type")))) {
					if (count > 0 && !c.get("stock_code").equals(request.param("vc_input_code"))) {
						macsCode(reply, c);
						count--;
					}
				}
			}
		});
		// 231 证券类别: vc_codes 为逗号分隔的代码
		server.on(SUB_MACS, 231, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				for (String code : request.param("vc_codes").split(",")) {
					Map<String, String> c = StandInServer.table("stock_codes").find(match("stock_code", code.trim()));
					if (code.trim().length() > 0 && c != null) {
						macsCode(reply, c);
					}
				}
			}
		});
		// 203 取系统时间(毫秒, 客户端拿它与到期时间的毫秒数相减); 同一功能号也是测速包, 故原样带回请求字段
		server.on(SUB_MACS, 203, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> row = new LinkedHashMap<String, String>(request.paramMap());
				row.put("l_time_stamp", String.valueOf(System.currentTimeMillis()));
				reply.row(row);
			}
		});
		server.on(SUB_MACS, 202, tableAnswer("branches", "vc_type"));
		server.on(SUB_MACS, 205, tableAnswer("notices"));
		server.on(SUB_MACS, 206, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("blocks");
				List<Map<String, String>> rows = t.select(match("vc_block_name", request.param("vc_block_name")));
				int start = number(request.param("l_start"), 0);
				int count = number(request.param("l_count"), rows.size());
				reply.rows(t, rows.subList(Math.min(start, rows.size()), Math.min(start + count, rows.size())));
			}
		});
		server.on(SUB_MACS, 228, tableAnswer("blocks", "vc_block_name"));
		server.on(SUB_MACS, 207, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("stock_news");
				List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
				// vc_end_date (yyyyMMdd): 只取该日及以前的资讯
				String end = request.param("vc_end_date");
				for (Map<String, String> r : t.select(match("vc_stock_code", request.param("vc_code")))) {
					if (end.length() == 0 || r.get("l_send_date").compareTo(end) <= 0) {
						rows.add(r);
					}
				}
				reply.rows(t, page(rows, request.param("vc_position_str"), number(request.param("l_request_num"), 20)));
			}
		});
		server.on(SUB_MACS, 208, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> news = StandInServer.table("stock_news").find(match("l_serial_no",
						request.param("l_serial_no"), "vc_file_path", request.param("vc_file_path")));
				if (news == null) {
					reply.error("-91", "资讯不存在");
					return;
				}
				reply.row("vc_content", news.get("vc_content"));
			}
		});
		server.on(SUB_MACS, 501, tableAnswer("f10", "vc_code"));
		server.on(SUB_MACS, 502, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> f10 = StandInServer.table("f10").find(match("vc_code", request.param("vc_code"),
						"vc_file_path", request.param("vc_file_path")));
				if (f10 == null) {
					reply.error("-92", "F10文件不存在");
					return;
				}
				String content = f10.get("vc_content");
				int offset = Math.min(number(request.param("l_offset"), 0), content.length());
				int length = number(request.param("l_length"), content.length());
				reply.row("vc_content", content.substring(offset, Math.min(content.length(), offset + Math.max(length, 0))));
			}
		});
		server.on(SUB_MACS, 219, tableAnswer("exchange_rates", "vc_money_type"));
		server.on(SUB_MACS, 650, tableAnswer("macs_fund_companies"));
		server.on(SUB_MACS, 651, tableAnswer("company_funds", "vc_fund_company"));
		// 303 文件下载: vc_file_name 为 data/ 下的文件名 (如泉友会理财的 shBankFund.xml), 一次答全文
		server.on(SUB_MACS, 303, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				String name = request.param("vc_file_name");
				InputStream in = name.length() == 0 || name.indexOf('/') >= 0 ? null
						: StockTradeFunctions.class.getResourceAsStream("data/" + name);
				if (in == null) {
					reply.error("-94", "文件不存在");
					return;
				}
				Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
				String content = s.hasNext() ? s.next() : "";
				s.close();
				reply.row("vc_file_name", name, "l_total_length", String.valueOf(content.length()), "vc_file_content",
						content);
			}
		});
		// 226 上传自选股 ("类别-代码,..." 替换该客户的列表), 227 下载
		server.on(SUB_MACS, 226, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				String customer = request.param("vc_customer_no");
				if (customer.length() == 0) {
					reply.error("-93", "客户号为空");
					return;
				}
				DataTable t = StandInServer.table("my_stocks");
				t.remove(match("vc_customer_no", customer));
				for (String item : request.param("vc_code").split(",")) {
					int dash = item.indexOf('-');
					if (dash > 0) {
						t.add(match("vc_customer_no", customer, "vc_exchange_type", item.substring(0, dash).trim(),
								"vc_code", item.substring(dash + 1).trim()));
					}
				}
				reply.row("error_no", "0");
			}
		});
		server.on(SUB_MACS, 227, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("my_stocks");
				reply.rows(t, t.select(match("vc_customer_no", request.param("vc_customer_no").length() == 0 ? "-"
						: request.param("vc_customer_no"))));
			}
		});
		// 201 操作记录: 收下即可
		server.on(SUB_MACS, 201, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				reply.row("error_no", "0");
			}
		});
	}

	/** a MACS code row (vc_/l_ columns) from a stock_codes row */
	private static void macsCode(Reply reply, Map<String, String> c) {
		reply.row("vc_stock_code", c.get("stock_code"), "vc_stock_name", c.get("stock_name"), "vc_stock_py",
				c.get("stock_py"), "l_stock_type", c.get("stock_type"), "vc_exchange_type", c.get("exchange_type"));
	}

	///////////////////////////////////////////////////////////////////////////
	// 资讯 (sub-system 100)
	///////////////////////////////////////////////////////////////////////////

	private void registerInfo(StandInServer server) {
		server.on(SUB_INFO, 20018, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("info_services");
				List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
				for (Map<String, String> r : t.rows()) {
					if (r.get("vc_service_site").startsWith(request.param("vc_service_site"))) {
						rows.add(r);
					}
				}
				reply.rows(t, rows);
			}
		});
		server.on(SUB_INFO, 20526, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("info");
				List<Map<String, String>> rows = t.select(match("l_service_no", request.param("l_service_no")));
				rows = page(rows, request.param("vc_position_str"), number(request.param("l_request_num"), 20));
				for (Map<String, String> r : rows) {
					r.put("vc_position_str", r.get("l_serial_no"));
				}
				reply.rows(t, rows);
			}
		});
		server.on(SUB_INFO, 20524, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> info = StandInServer.table("info").find(match("l_serial_no", request.param("l_serial_no")));
				if (info == null || request.param("l_serial_no").length() == 0) {
					reply.error("-91", "资讯不存在");
					return;
				}
				reply.row(info);
			}
		});
		server.on(SUB_INFO, 20296, countedTable("global_indices"));
		server.on(SUB_INFO, 20298, countedTable("forex"));
		// 50891 自选股资讯: vc_code_str 为逗号分隔的代码
		server.on(SUB_INFO, 50891, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("stock_news");
				List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
				for (String code : request.param("vc_code_str").split(",")) {
					if (code.trim().length() > 0) {
						rows.addAll(t.select(match("vc_stock_code", code.trim())));
					}
				}
				reply.rows(t, page(rows, request.param("vc_position_str"), number(request.param("l_request_num"), 20)));
			}
		});
	}

	///////////////////////////////////////////////////////////////////////////
	// 消息中心 (sub-system 115) 与用户中心 (sub-system 101)
	///////////////////////////////////////////////////////////////////////////

	private void registerMessage(StandInServer server) {
		server.on(SUB_MESSAGE, 730003, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("messages");
				List<Map<String, String>> rows = t.select(match("push_user_id", request.param("push_user_id"),
						"push_receipt_status", request.param("push_receipt_status")));
				int total = rows.size();
				// start 从1起 (InfoActivityState 的页起点)
				int start = Math.min(Math.max(number(request.param("start"), 1) - 1, 0), total);
				int limit = number(request.param("limit"), total);
				rows = new ArrayList<Map<String, String>>(rows.subList(start, Math.min(total, start + limit)));
				for (Map<String, String> r : rows) {
					r.put("total_count", String.valueOf(total));
				}
				reply.rows(t, rows);
			}
		});
		server.on(SUB_MESSAGE, 731004, tableAnswer("messages", "push_msg_id"));
		server.on(SUB_MESSAGE, 731003, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				int n = StandInServer.table("messages").update(match("push_user_id", request.param("push_user_id"),
						"push_msg_id", request.param("push_msg_id")), match("push_receipt_status", "1"));
				if (n == 0 || request.param("push_msg_id").length() == 0) {
					reply.error("-94", "消息不存在");
					return;
				}
				reply.row("error_no", "0");
			}
		});
		server.on(SUB_MESSAGE, 731001, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("msg_bindings");
				t.remove(match("push_user_id", request.param("push_user_id"), "device_token", request.param("device_token")));
				t.add(request.paramMap());
				reply.row("error_no", "0");
			}
		});
		server.on(SUB_MESSAGE, 731002, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				StandInServer.table("msg_bindings").remove(match("push_user_id", request.param("push_user_id"),
						"device_token", request.param("device_token")));
				reply.row("error_no", "0");
			}
		});
	}

	private void registerCustomer(StandInServer server) {
		// 20056 用户中心登录: 同一账号表
		server.on(SUB_CUSTOMER, 20056, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> row = StandInServer.table("accounts").find(match("account_content",
						request.param("user_no").length() == 0 ? "-" : request.param("user_no")));
				if (row == null || !row.get("password").equals(request.param("password"))) {
					reply.error("-62", "用户名或密码错误");
					return;
				}
				reply.row("user_no", request.param("user_no"), "client_id", row.get("client_id"),
						"client_name", row.get("client_name"));
			}
		});
		FunctionHandler recorded = new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				if (request.param("mobile_tel").length() != 11) {
					reply.error("-1", "手机号码不正确");
					return;
				}
				reply.row("error_no", "0");
			}
		};
		server.on(SUB_CUSTOMER, 51205, recorded);
		server.on(SUB_CUSTOMER, 51206, recorded);
	}

	///////////////////////////////////////////////////////////////////////////
	// helpers
	///////////////////////////////////////////////////////////////////////////

	/** the logged-in account of the connection, else the request's fund_account, else the stand-in account */
	@SuppressWarnings("unchecked")
	static String account(Request request) {
		Object row = request.session() == null ? null : request.session().get(CoreFunctions.SESSION_ACCOUNT);
		if (row instanceof Map) {
			return ((Map<String, String>) row).get("fund_account");
		}
		String account = request.param("fund_account");
		return account.length() > 0 ? account : DEFAULT_ACCOUNT;
	}

	/** writes the account's risk level (240, 28340): 等级代码 1、2、3、5、6 依次为保守型、稳健型、积极型、进取型、激进型 */
	static void saveRiskLevel(Request request, String level) {
		String name = "保守型,稳健型,积极型,,进取型,激进型".split(",")[Integer.parseInt(level) - 1];
		StandInServer.table("accounts").update(match("fund_account", account(request)),
				match("corp_risk_level", level, "corp_risklevel_name", name));
	}

	/** rows of a table of the request's account, filtered by the request's non-empty fields */
	private static void accountTable(StandInServer server, int subSystemNo, int functionId, final String tableName,
			final String... fields) {
		server.on(subSystemNo, functionId, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table(tableName);
				Map<String, String> m = match("fund_account", account(request));
				for (String f : fields) {
					m.put(f, request.param(f));
				}
				reply.rows(t, t.select(m));
			}
		});
	}

	/**
	 * rows of the request's account whose date column lies in start_date (or begin_date)..end_date
	 * (yyyyMMdd); the credit account (sub-system 112) asks the same account's history
	 */
	private static void dateRange(StandInServer server, int functionId, final String tableName, final String dateColumn) {
		datesFromToday(tableName, dateColumn);
		FunctionHandler h = new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table(tableName);
				String start = request.param("start_date"), end = request.param("end_date");
				if (start.length() == 0) {
					start = request.param("begin_date");
				}
				List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
				for (Map<String, String> r : t.select(match("fund_account", account(request)))) {
					String date = r.get(dateColumn);
					if ((start == null || start.length() == 0 || date.compareTo(start) >= 0)
							&& (end == null || end.length() == 0 || date.compareTo(end) <= 0)) {
						rows.add(r);
					}
				}
				reply.rows(t, rows);
			}
		};
		server.on(SUB_TRADE, functionId, h);
		server.on(MarginFundFuturesFunctions.SUB_MARGIN, functionId, h);
	}

	private static FunctionHandler tableAnswer(final String tableName, final String... fields) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table(tableName);
				Map<String, String> m = new HashMap<String, String>();
				for (String f : fields) {
					m.put(f, request.param(f));
				}
				reply.rows(t, t.select(m));
			}
		};
	}

	/** a whole table, a page of it from vc_position_str, each row with the table's l_total_count */
	private static FunctionHandler countedTable(final String tableName) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table(tableName);
				List<Map<String, String>> rows = t.rows();
				int total = rows.size();
				rows = page(rows, request.param("vc_position_str"), number(request.param("l_request_num"), total));
				for (Map<String, String> r : rows) {
					r.put("l_total_count", String.valueOf(total));
				}
				reply.rows(t, rows);
			}
		};
	}

	/** rows from the index given by a position string (a row number; empty = 0), at most count */
	private static List<Map<String, String>> page(List<Map<String, String>> rows, String position, int count) {
		int start = Math.min(Math.max(number(position, 0), 0), rows.size());
		return new ArrayList<Map<String, String>>(rows.subList(start, Math.min(rows.size(), start + Math.max(count, 0))));
	}

	private static Map<String, String> code(Request request) {
		String code = request.param("stock_code");
		if (code.length() == 0) {
			return null;
		}
		return StandInServer.table("stock_codes").find(match("stock_code", code, "exchange_type", request.param("exchange_type")));
	}

	private static Map<String, String> holding(Request request, Map<String, String> code) {
		return StandInServer.table("holdings").find(match("fund_account", account(request),
				"exchange_type", code.get("exchange_type"), "stock_code", code.get("stock_code"),
				"stock_account", request.param("stock_account")));
	}

	static Map<String, String> asset(Request request) {
		Map<String, String> row = StandInServer.table("assets").find(match("fund_account", account(request),
				"money_type", "0"));
		return row != null ? row : match("fund_account", account(request), "money_type", "0", "enable_balance", "0",
				"current_balance", "0", "fetch_balance", "0");
	}

	private static Map<String, String> bank(Request request) {
		return StandInServer.table("bank_accounts").find(match("fund_account", account(request),
				"bank_no", request.param("bank_no"), "money_type", request.param("money_type")));
	}

	/** the entrust price, or the last price for a market-price order (entrust_prop other than 0, or price 0 or empty) */
	private static BigDecimal price(Request request, Map<String, String> code) {
		return MarginFundFuturesFunctions.price(request, code.get("last_price"));
	}

	/** the shares (whole lots of 100) a balance buys at a price */
	private static long lots(BigDecimal balance, BigDecimal price) {
		if (price.signum() <= 0 || balance.signum() <= 0) {
			return 0;
		}
		return balance.divide(price, 0, RoundingMode.DOWN).longValue() / 100 * 100;
	}

	static void changeMoney(Map<String, String> asset, String column, BigDecimal delta) {
		DataTable t = StandInServer.table("assets");
		Map<String, String> m = match("fund_account", asset.get("fund_account"), "money_type", asset.get("money_type"));
		Map<String, String> row = t.find(m);
		if (row != null) {
			t.update(m, match(column, money(row.get(column)).add(delta).setScale(2, RoundingMode.HALF_UP).toPlainString()));
			// 总资产 = 资金余额 + 证券市值
			if ("current_balance".equals(column) || "market_value".equals(column)) {
				t.update(m, match("asset_balance", money(row.get("asset_balance")).add(delta).setScale(2, RoundingMode.HALF_UP).toPlainString()));
			}
		}
	}

	private static void changeHolding(Map<String, String> holding, BigDecimal delta) {
		if (holding == null) {
			return;
		}
		DataTable t = StandInServer.table("holdings");
		Map<String, String> m = match("fund_account", holding.get("fund_account"), "exchange_type",
				holding.get("exchange_type"), "stock_code", holding.get("stock_code"));
		Map<String, String> row = t.find(m);
		t.update(m, match("enable_amount", money(row.get("enable_amount")).add(delta).toPlainString()));
	}

	static BigDecimal money(String s) {
		try {
			return s == null || s.trim().length() == 0 ? BigDecimal.ZERO : new BigDecimal(s.trim());
		} catch (NumberFormatException e) {
			return BigDecimal.ZERO;
		}
	}

	private static int number(String s, int dflt) {
		try {
			return s == null || s.trim().length() == 0 ? dflt : Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return dflt;
		}
	}

	/**
	 * A history table's date written -N in its data file is the day N days before today (yyyyMMdd),
	 * so the recent history falls in the range the history pages ask for by default.
	 */
	static void datesFromToday(String tableName, String dateColumn) {
		DataTable t = StandInServer.table(tableName);
		for (Map<String, String> r : t.rows()) {
			String date = r.get(dateColumn);
			if (date != null && date.startsWith("-")) {
				Calendar c = Calendar.getInstance();
				c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(date));
				t.update(r, match(dateColumn, new SimpleDateFormat("yyyyMMdd", Locale.US).format(c.getTime())));
			}
		}
	}

	private static String today() {
		return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
	}

	private static String now() {
		return new SimpleDateFormat("HHmmss", Locale.US).format(new Date());
	}

	static Map<String, String> match(String... kv) {
		Map<String, String> m = new LinkedHashMap<String, String>();
		for (int i = 0; i + 1 < kv.length; i += 2) {
			m.put(kv[i], kv[i + 1]);
		}
		return m;
	}
}
