package com.wellebex.standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in server (stubs/, not the broker's server): the repurchase functions that
 * MarginFundFuturesFunctions does not answer -- quoted repurchase (报价回购) contracts not yet due, early
 * buy-back and its booking, renewal changes, the pledge register and the history queries; and
 * stock-pledge repurchase (股票质押回购): products and rates, quota, pledgeable stocks, fee check,
 * initial entrust, repay, part repay, extend, release and the contract and entrust queries; and
 * the agency plans (泉购通, 泉银通) of the quoted repurchase agency pages; and the Shenzhen quoted
 * repurchase (天天利财): products, buy, withdraw, early buy-back and its booking, cash bookings,
 * agreements and the queries.
 * Answers come from data/bjhg_*.tsv, srp_*, agency_* and sz_*; orders add entrust rows and change contracts; a 天天利财 buy
 * freezes its money in the stock account (data/assets.tsv), and its withdrawal or early buy-back (28518) gives it back.
 * An early buy-back (7704) gives the contract's money back to the stock account and adds its entrust to MarginFundFuturesFunctions' table bjhg_entrusts (shared on purpose) so that the
 * day's entrust query (7720, MarginFundFuturesFunctions) lists it. No matching engine, no settlement.
 */
public class RepurchaseFunctions implements FunctionSet {

	static final String STATUS_REPORTED = "2";

	/** entrust numbers of the stock-pledge orders (MarginFundFuturesFunctions' numbers start at 10001) */
	private static final AtomicInteger sEntrustNo = new AtomicInteger(60001);

	/** contract numbers of new stock-pledge contracts */
	private static final AtomicInteger sContractNo = new AtomicInteger(1001);

	@Override
	public void register(StandInServer server) {
		registerQuoteRepurchase(server);
		registerStockPledge(server);
		registerAgency(server);
		registerShenzhen(server);
	}

	///////////////////////////////////////////////////////////////////////////
	// 报价回购
	///////////////////////////////////////////////////////////////////////////

	private void registerQuoteRepurchase(StandInServer server) {
		// 未到期合约; 提前购回页只要 advance_buy_flag=1 的
		server.on(7721, rows("bjhg_contracts", "advance_buy_flag", "stock_code"));
		// 可预约提前购回的合约 (预约页)
		server.on(28351, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("bjhg_contracts");
				reply.rows(t, t.select(match("advance_buy_flag", "1", "pre_flag", "0")));
			}
		});
		// 已预约提前购回的合约 (预约撤销页)
		server.on(28352, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("bjhg_contracts");
				reply.rows(t, t.select(match("pre_flag", "1")));
			}
		});
		// 未到期金额
		server.on(7737, rows("bjhg_contracts", "stock_code"));
		server.on(7707, rows("bjhg_pledges", "stock_code"));
		server.on(7722, rows("bjhg_deals", "stock_code"));
		// 历史委托、不再续做预约的委托: MarginFundFuturesFunctions' entrust table
		server.on(7750, rows("bjhg_entrusts", "stock_code"));
		server.on(7727, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("bjhg_entrusts");
				reply.rows(t, t.select(match("postpone_flag", "1")));
			}
		});
		// 提前购回
		server.on(7704, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				earlyBuyBack(request, reply);
			}
		});
		// 预约提前购回 (qrp_pre_type 0) 与取消预约 (1)
		server.on(7705, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("bjhg_contracts");
				Map<String, String> contract = t.find(match("serial_no", request.param("serial_no")));
				if (contract == null) {
					reply.error("-57", "合约不存在");
					return;
				}
				boolean cancel = "1".equals(request.param("qrp_pre_type"));
				if (cancel && !"1".equals(contract.get("pre_flag"))) {
					reply.error("-58", "该合约没有预约");
					return;
				}
				String preDate = request.param("pre_date");
				t.update(match("serial_no", contract.get("serial_no")), match("pre_flag", cancel ? "0" : "1",
						"pre_date", cancel ? "" : (preDate.length() > 0 ? preDate : contract.get("expire_date")),
						"prev_status", cancel ? "0" : "1"));
				reply.row("serial_no", contract.get("serial_no"));
			}
		});
		// 续约、变更续约、取消续约: 改委托的续做标志和到期日
		server.on(7711, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				// 7711 也是ETF内部撤单 (带 etfcode_type)
				if (request.paramMap().containsKey("etfcode_type")) {
					MarginFundFuturesFunctions.etfCancel(request, reply, request.param("entrust_no"));
					return;
				}
				DataTable t = StandInServer.table("bjhg_entrusts");
				String no = request.param("entrust_no");
				if (no.length() == 0 || t.find(match("entrust_no", no)) == null) {
					reply.error("-57", "委托不存在");
					return;
				}
				String type = request.param("qrp_change_type");
				Map<String, String> values = match("postpone_flag", "1".equals(type) ? "0" : "1");
				if (request.param("end_date").length() > 0) {
					values.put("end_date", request.param("end_date"));
				}
				t.update(match("entrust_no", no), values);
				reply.row("entrust_no", no);
			}
		});
	}

	///////////////////////////////////////////////////////////////////////////
	// 深圳报价回购 (天天利财)
	///////////////////////////////////////////////////////////////////////////

	private void registerShenzhen(StandInServer server) {
		server.on(28516, rows("sz_codes", "stock_code"));
		server.on(28515, rows("sz_codes", "stock_code"));
		server.on(28519, rows("sz_entrusts", "stock_code"));
		server.on(28522, rows("sz_entrusts", "stock_code"));
		server.on(28520, rows("sz_contracts", "advance_buy_flag"));
		server.on(28512, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("sz_contracts");
				reply.rows(t, t.select(match("pre_flag", "1")));
			}
		});
		server.on(28514, rows("sz_cash"));
		server.on(28524, rows("sz_agreements", "agreement_type", "stock_code"));
		server.on(28390, rows("sz_agreements", "agreement_type"));
		// 买入
		server.on(28517, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				String code = request.param("stock_code").length() > 0 ? request.param("stock_code") : request.param("component_code");
				Map<String, String> product = StandInServer.table("sz_codes").find(match("stock_code", code));
				if (product == null) {
					reply.error("-61", "无此产品");
					return;
				}
				BigDecimal balance = decimal(request.param("entrust_balance"));
				if (balance == null || balance.compareTo(new BigDecimal(product.get("low_balance"))) < 0) {
					reply.error("-72", "委托金额低于最低金额" + product.get("low_balance"));
					return;
				}
				if (!MarginFundFuturesFunctions.freezeMoney(request, reply, balance)) {
					return;
				}
				String no = szEntrust(product.get("stock_code"), product.get("stock_name"), product.get("exchange_type"),
						request.param("stock_account"), "买入", money(balance), "1");
				Calendar end = Calendar.getInstance();
				end.add(Calendar.DAY_OF_MONTH, Integer.parseInt(product.get("bond_term")));
				reply.row("entrust_no", no, "end_date", new SimpleDateFormat("yyyyMMdd").format(end.getTime()));
			}
		});
		// 撤单 (serial_no 为委托编号) 或提前购回 (serial_no 为合约流水号)
		server.on(28518, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				String serialNo = request.param("serial_no");
				DataTable entrusts = StandInServer.table("sz_entrusts");
				Map<String, String> entrust = serialNo.length() == 0 ? null : entrusts.find(match("entrust_no", serialNo));
				if (entrust != null) {
					if (!"1".equals(entrust.get("cancel_flag"))) {
						reply.error("-58", "该委托不能撤单");
						return;
					}
					entrusts.update(match("entrust_no", serialNo), match("entrust_status", "6", "status_name", "已撤", "cancel_flag", "0"));
					// 只有买入可撤: 退回它冻结的金额
					MarginFundFuturesFunctions.unfreezeMoney(request, entrust.get("entrust_balance"));
					reply.row("entrust_no", serialNo);
					return;
				}
				DataTable contracts = StandInServer.table("sz_contracts");
				Map<String, String> contract = serialNo.length() == 0 ? null : contracts.find(match("serial_no", serialNo));
				if (contract == null || !"1".equals(contract.get("advance_buy_flag"))) {
					reply.error("-63", contract == null ? "合约不存在" : "该合约不能提前购回");
					return;
				}
				// 购回所填的金额 (不填则全部); 部分购回时合约留下余额
				BigDecimal held = decimal(contract.get("entrust_balance"));
				BigDecimal back = decimal(request.param("entrust_balance"));
				back = back == null ? held : back;
				if (back.signum() <= 0 || back.compareTo(held) > 0) {
					reply.error("-52", "购回金额须大于0且不超过" + contract.get("entrust_balance"));
					return;
				}
				String left = money(held.subtract(back));
				contracts.update(match("serial_no", serialNo), back.compareTo(held) == 0
						? match("advance_buy_flag", "0", "status_name", "已提前购回")
						: match("entrust_balance", left, "enable_balance", left));
				// 购回的金额回到资金余额、可用与可取
				StockTradeFunctions.changeMoney(StockTradeFunctions.asset(request), "current_balance", back);
				MarginFundFuturesFunctions.unfreezeMoney(request, money(back));
				reply.row("entrust_no", szEntrust(contract.get("stock_code"), contract.get("component_name"), contract.get("exchange_type"),
						contract.get("stock_account"), "提前购回", money(back), "0"));
			}
		});
		// 预约提前购回 (qrp_pre_type 0) 与撤销预约 (1)
		server.on(28521, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("sz_contracts");
				String serialNo = request.param("serial_no");
				Map<String, String> contract = serialNo.length() == 0 ? null : t.find(match("serial_no", serialNo));
				if (contract == null) {
					reply.error("-57", "合约不存在");
					return;
				}
				boolean cancel = "1".equals(request.param("qrp_pre_type"));
				t.update(match("serial_no", serialNo), match("pre_flag", cancel ? "0" : "1",
						"pre_date", cancel ? "" : request.param("pre_date")));
				reply.row("serial_no", serialNo);
			}
		});
		// 预约取款: action_in 2 撤销, 其余新增
		server.on(28513, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("sz_cash");
				if ("2".equals(request.param("action_in"))) {
					if (request.param("serial_no").length() == 0 || t.remove(match("serial_no", request.param("serial_no"))) == 0) {
						reply.error("-57", "没有该预约");
						return;
					}
					reply.row("serial_no", request.param("serial_no"));
					return;
				}
				BigDecimal balance = decimal(request.param("entrust_balance"));
				if (balance == null || balance.signum() <= 0) {
					reply.error("-52", "预约金额错误");
					return;
				}
				String serialNo = "Q" + sEntrustNo.getAndIncrement();
				t.add(match("serial_no", serialNo, "init_date", today(), "occur_balance", money(balance), "status_name", "已预约"));
				reply.row("serial_no", serialNo);
			}
		});
		// 协议签署
		FunctionHandler sign = new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("sz_agreements");
				Map<String, String> key = match("agreement_type", request.param("agreement_type"), "stock_account", request.param("stock_account"));
				Map<String, String> values = match("agreement_type", request.param("agreement_type"), "agreement_name", "报价回购协议",
						"stock_code", request.param("stock_code"), "component_code", request.param("component_code"),
						"exchange_type", request.param("exchange_type"), "stock_account", request.param("stock_account"),
						"reserve_balance", request.param("reserve_balance"), "account_status", "0", "agreement_status", "已签署",
						"init_date", today(), "valid_date", request.param("valid_date"), "expire_date", request.param("expire_date"),
						"enable_op_flag", "1");
				if (t.find(key) != null) {
					t.update(key, values);
				} else {
					t.add(values);
				}
				reply.row("agreement_type", request.param("agreement_type"));
			}
		};
		server.on(28523, sign);
		server.on(28391, sign);
	}

	private static String szEntrust(String code, String name, String exchangeType, String account, String remark,
			String balance, String cancelFlag) {
		String no = String.valueOf(sEntrustNo.getAndIncrement());
		StandInServer.table("sz_entrusts").add(match("entrust_no", no, "stock_code", code, "stock_name", name,
				"component_code", code, "exchange_type", exchangeType, "stock_account", account, "remark", remark,
				"entrust_balance", balance, "entrust_date", today(), "entrust_status", STATUS_REPORTED, "cancel_flag", cancelFlag,
				"can_postpone_flag", "0", "status_name", "已报"));
		return no;
	}

	/** 泉购通 (255-258) and 泉银通 (9873-9877) agency business: one plan table each. */
	private void registerAgency(StandInServer server) {
		server.on(258, rows("agency_entrusts", "stock_code"));
		server.on(255, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("agency_entrusts");
				if (request.param("stock_code").length() == 0) {
					reply.error("-61", "请输入产品代码");
					return;
				}
				if (t.find(match("stock_code", request.param("stock_code"), "cbpagentacct_status", "0")) != null) {
					reply.error("-64", "该产品已登记");
					return;
				}
				Map<String, String> code = StandInServer.table("bjhg_codes").find(match("stock_code", request.param("stock_code")));
				String serialNo = "A" + sEntrustNo.getAndIncrement();
				t.add(match("serial_no", serialNo, "stock_code", request.param("stock_code"),
						"stock_name", code == null ? "" : code.get("stock_name"), "exchange_type", request.param("exchange_type"),
						"stock_account", request.param("stock_account"), "reserve_balance", request.param("reserve_balance"),
						"cbpagentacct_status", "0", "open_date", today()));
				reply.row("serial_no", serialNo);
			}
		});
		server.on(257, planChange("agency_entrusts", "serial_no", "reserve_balance", "cbpagentacct_status"));
		server.on(256, planCancel("agency_entrusts", "serial_no"));
		server.on(9876, rows("agency_transfers", "money_type"));
		server.on(9877, rows("agency_transfers", "money_type"));
		// 泉银通页的计划列表
		server.on(9607, rows("agency_transfers"));
		server.on(9873, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				String serialNo = "P" + sEntrustNo.getAndIncrement();
				StandInServer.table("agency_transfers").add(match("serial_no", serialNo, "plan_type", "Q",
						"plan_type_name", "泉银通", "bank_no", request.param("bank_no"), "money_type", request.param("money_type"),
						"reserve_balance", request.param("reserve_balance"), "occur_balance", request.param("occur_balance"),
						"begin_date", request.param("begin_date"), "end_date", request.param("end_date"), "trans_status", "0",
						"trans_status_name", "正常", "plan_status", "0", "plan_status_name", "正常", "init_date", today(),
						"fund_account_s", request.param("fund_account_src"), "plan_period", request.param("plan_period"),
						"plan_date", request.param("plan_date"), "exec_type", request.param("exec_type")));
				reply.row("serial_no", serialNo);
			}
		});
		server.on(9874, planChange("agency_transfers", "serial_no", "reserve_balance", "occur_balance", "begin_date", "end_date", "bank_no"));
		server.on(9875, planCancel("agency_transfers", "serial_no"));
	}

	/** Updates the given fields of the plan row the key field names (blank fields are kept). */
	private static FunctionHandler planChange(final String table, final String key, final String... fields) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table(table);
				String id = request.param(key);
				if (id.length() == 0 || t.find(match(key, id)) == null) {
					reply.error("-57", "没有登记记录");
					return;
				}
				Map<String, String> values = new HashMap<String, String>();
				for (String f : fields) {
					if (request.param(f).length() > 0) {
						values.put(f, request.param(f));
					}
				}
				t.update(match(key, id), values);
				reply.row(key, id);
			}
		};
	}

	/** Removes the plan row the key field names. */
	private static FunctionHandler planCancel(final String table, final String key) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table(table);
				String id = request.param(key);
				if (id.length() == 0 || t.find(match(key, id)) == null) {
					reply.error("-57", "没有登记记录");
					return;
				}
				t.remove(match(key, id));
				reply.row(key, id);
			}
		};
	}

	private void earlyBuyBack(Request request, Reply reply) {
		DataTable contracts = StandInServer.table("bjhg_contracts");
		Map<String, String> contract;
		synchronized (contracts) {
			contract = contracts.find(match("serial_no", request.param("serial_no")));
			if (contract == null) {
				reply.error("-57", "合约不存在");
				return;
			}
			if (!"1".equals(contract.get("advance_buy_flag"))) {
				reply.error("-63", "该合约不能提前购回");
				return;
			}
			contracts.update(match("serial_no", contract.get("serial_no")), match("advance_buy_flag", "0",
					"status_name", "已提前购回"));
		}
		// 合约的金额回到资金余额、可用与可取
		StockTradeFunctions.changeMoney(StockTradeFunctions.asset(request), "current_balance", StockTradeFunctions.money(contract.get("entrust_balance")));
		MarginFundFuturesFunctions.unfreezeMoney(request, contract.get("entrust_balance"));
		Map<String, String> row = new HashMap<String, String>();
		row.put("stock_code", contract.get("stock_code"));
		row.put("stock_name", contract.get("stock_name"));
		row.put("exchange_type", contract.get("exchange_type"));
		row.put("stock_account", contract.get("stock_account"));
		row.put("entrust_balance", contract.get("entrust_balance"));
		row.put("postpone_flag", "0");
		row.put("entrust_date", today());
		// MarginFundFuturesFunctions' numbering keeps the day's entrust numbers unique in its table
		reply.row("entrust_no", MarginFundFuturesFunctions.addEntrust("bjhg_entrusts", row), "serial_no", contract.get("serial_no"));
	}

	///////////////////////////////////////////////////////////////////////////
	// 股票质押回购
	///////////////////////////////////////////////////////////////////////////

	private void registerStockPledge(StandInServer server) {
		server.on(7785, rows("srp_rates", "srp_kind", "srp_kind_code"));
		server.on(28540, rows("srp_debt"));
		server.on(28537, rows("srp_stocks", "stock_code", "exchange_type"));
		server.on(7787, rows("srp_entrusts", "contract_id"));
		server.on(7758, rows("srp_entrusts", "contract_id"));
		server.on(7795, rows("srp_entrusts"));
		server.on(28539, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("srp_contracts");
				reply.rows(t, t.select(match("srp_contract_status", "0", "contract_id", request.param("contract_id"))));
			}
		});
		// 合约查询: query_type 2 已了结, 其余 (1 归还, 32 补仓, 33 明细, 34 展期) 未了结的合约
		server.on(7786, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("srp_contracts");
				String status = "2".equals(request.param("query_type")) ? "2" : "0";
				reply.rows(t, t.select(match("srp_contract_status", status, "contract_id", request.param("contract_id"))));
			}
		});
		// 费用试算: 佣金 0.1%, 交易费 0.05%
		server.on(7790, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				BigDecimal balance = decimal(request.param("entrust_balance"));
				if (balance == null || balance.signum() <= 0) {
					reply.error("-52", "委托金额错误");
					return;
				}
				reply.row("fare0", money(balance.multiply(new BigDecimal("0.001"))),
						"sdcfare", money(balance.multiply(new BigDecimal("0.0005"))),
						"entrust_balance", money(balance));
			}
		});
		server.on(7789, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				initialEntrust(request, reply);
			}
		});
		// 归还: 还 entrust_balance (先还利息再还本金), 应还还清时合约了结; 还款从资金余额、可用与可取中扣除, 可用不足时拒绝;
		// 如成交的买入, 先用当日卖出所得 (sale_balance)
		server.on(28538, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> contract = openContract(request.param("contract_id"), reply);
				if (contract == null) {
					return;
				}
				BigDecimal balance = decimal(request.param("entrust_balance"));
				BigDecimal back = new BigDecimal(contract.get("back_balance"));
				if (balance == null || balance.signum() <= 0 || balance.compareTo(back) > 0) {
					reply.error("-52", "还款金额须大于0且不超过应还金额" + contract.get("back_balance"));
					return;
				}
				if (!MarginFundFuturesFunctions.freezeMoney(request, reply, balance)) {
					return;
				}
				Map<String, String> asset = StockTradeFunctions.asset(request);
				MarginFundFuturesFunctions.moveMoney(asset, "current_balance", balance.negate());
				MarginFundFuturesFunctions.moveMoney(asset, "sale_balance", StockTradeFunctions.money(asset.get("sale_balance")).min(balance).negate());
				BigDecimal left = back.subtract(balance);
				StandInServer.table("srp_contracts").update(match("contract_id", contract.get("contract_id")), left.signum() == 0
						? match("srp_contract_status", "2", "status_name", "已了结", "back_balance", "0.00")
						: match("back_balance", money(left)));
				changeQuota(balance.subtract(interestOf(contract, balance)));
				reply.row("entrust_no", addEntrust(contract, "归还", money(balance), ""));
			}
		});
		// 还款试算: 所选金额中的本金、利息与补偿金, 合约不变
		server.on(28541, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				String id = request.param("contract_id").length() > 0 ? request.param("contract_id") : request.param("join_contract_id");
				Map<String, String> contract = openContract(id, reply);
				if (contract == null) {
					return;
				}
				BigDecimal occur = decimal(request.param("occur_balance"));
				if (occur == null || occur.signum() <= 0 || occur.compareTo(new BigDecimal(contract.get("back_balance"))) > 0) {
					reply.error("-52", "还款金额须大于0且不超过应还金额" + contract.get("back_balance"));
					return;
				}
				BigDecimal interest = interestOf(contract, occur);
				reply.row("balance", money(occur.subtract(interest)), "interest", money(interest), "penalty_balance", "0.00");
			}
		});
		// 展期试算与展期
		server.on(7792, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> contract = openContract(request.param("join_contract_id"), reply);
				if (contract == null) {
					return;
				}
				reply.row("expire_year_rate", contract.get("expire_year_rate"), "ex_farex", "0.00",
						"back_balance", contract.get("back_balance"), "date_back", request.param("date_back"));
			}
		});
		server.on(7791, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> contract = openContract(request.param("join_contract_id"), reply);
				if (contract == null) {
					return;
				}
				String dateBack = request.param("date_back");
				if (dateBack.compareTo(contract.get("date_back")) <= 0) {
					reply.error("-59", "调整购回日期必须大于原购回日期");
					return;
				}
				StandInServer.table("srp_contracts").update(match("contract_id", contract.get("contract_id")),
						match("date_back", dateBack, "real_date_back", dateBack));
				addEntrust(contract, "展期", contract.get("back_balance"), dateBack);
				reply.row("back_balance", contract.get("back_balance"), "deal_num", "1",
						"expire_year_rate", contract.get("expire_year_rate"));
			}
		});
		// 解除质押试算与解除质押
		server.on(7794, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> contract = openContract(request.param("contract_id"), reply);
				if (contract == null) {
					return;
				}
				reply.row("entrust_amount", request.param("entrust_amount"), "bonus_balance", "0.00", "av_margin_ratio", "160");
			}
		});
		server.on(7793, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> contract = openContract(request.param("contract_id"), reply);
				if (contract == null) {
					return;
				}
				addEntrust(contract, "解除质押", "", "");
				reply.row("bonus_balance", "0.00");
			}
		});
	}

	private void initialEntrust(Request request, Reply reply) {
		Map<String, String> stock = StandInServer.table("srp_stocks").find(match("stock_code", request.param("stock_code")));
		if (stock == null) {
			reply.error("-61", "该证券不能质押");
			return;
		}
		Map<String, String> product = StandInServer.table("srp_rates").find(match("srp_kind_code", request.param("srp_kind_code")));
		if (product == null) {
			reply.error("-62", "无此回购产品");
			return;
		}
		BigDecimal balance = decimal(request.param("entrust_balance"));
		if (balance == null || balance.signum() <= 0) {
			reply.error("-52", "申请金额错误");
			return;
		}
		if (balance.compareTo(new BigDecimal(stock.get("enable_finance_quota"))) > 0) {
			reply.error("-51", stock.get("stock_name") + "可融资金额不足");
			return;
		}
		DataTable debt = StandInServer.table("srp_debt");
		synchronized (debt) {
			if (balance.compareTo(new BigDecimal(debt.rows().get(0).get("enable_quota"))) > 0) {
				reply.error("-51", "可用额度不足");
				return;
			}
			changeQuota(balance.negate());
		}
		// 应还金额 = 本金 * (1 + 年利率 * 天数 / 365)
		BigDecimal rate = new BigDecimal(product.get("srp_interest_ratio"));
		BigDecimal days = new BigDecimal(product.get("srp_kind_days"));
		BigDecimal back = balance.add(balance.multiply(rate).multiply(days)
				.divide(new BigDecimal("36500"), 2, BigDecimal.ROUND_HALF_UP));
		String dateBack = request.param("date_back").length() > 0 ? request.param("date_back") : product.get("date_back");
		String contractId = "C" + sContractNo.getAndIncrement();
		Map<String, String> contract = new HashMap<String, String>();
		contract.put("contract_id", contractId);
		contract.put("join_contract_id", contractId);
		contract.put("stock_code", stock.get("stock_code"));
		contract.put("stock_name", stock.get("stock_name"));
		contract.put("exchange_type", stock.get("exchange_type"));
		contract.put("stock_account", request.param("stock_account"));
		contract.put("srp_kind", product.get("srp_kind"));
		contract.put("srp_kind_name", product.get("srp_kind_name"));
		contract.put("entrust_balance", money(balance));
		contract.put("back_balance", money(back));
		contract.put("entrust_date", today());
		contract.put("date_back", dateBack);
		contract.put("real_date_back", dateBack);
		contract.put("expire_year_rate", product.get("srp_interest_ratio"));
		contract.put("srp_contract_status", "0");
		contract.put("status_name", "未了结");
		StandInServer.table("srp_contracts").add(contract);
		String no = addEntrust(contract, "初始交易", money(balance), dateBack);
		reply.row("entrust_no", no, "contract_id", contractId, "back_balance", money(back),
				"expire_year_rate", product.get("srp_interest_ratio"));
	}

	/** An open contract by its number, or null after answering an error. */
	private static Map<String, String> openContract(String contractId, Reply reply) {
		Map<String, String> contract = contractId.length() == 0 ? null
				: StandInServer.table("srp_contracts").find(match("contract_id", contractId));
		if (contract == null) {
			reply.error("-57", "合约不存在");
			return null;
		}
		if (!"0".equals(contract.get("srp_contract_status"))) {
			reply.error("-58", "合约已了结");
			return null;
		}
		return contract;
	}

	private static String addEntrust(Map<String, String> contract, String typeName, String balance, String dateBack) {
		String no = String.valueOf(sEntrustNo.getAndIncrement());
		Map<String, String> row = new HashMap<String, String>();
		row.put("entrust_no", no);
		row.put("contract_id", contract.get("contract_id"));
		row.put("stock_code", contract.get("stock_code"));
		row.put("stock_name", contract.get("stock_name"));
		row.put("exchange_type", contract.get("exchange_type"));
		row.put("stock_account", contract.get("stock_account"));
		row.put("type_name", typeName);
		row.put("entrust_balance", balance);
		row.put("date_back", dateBack);
		row.put("init_date", today());
		row.put("entrust_status", STATUS_REPORTED);
		row.put("status_name", "已报");
		StandInServer.table("srp_entrusts").add(row);
		return no;
	}

	/** 还款金额中的利息: 先还利息, 未还的利息是应还金额超出融资金额 (本金) 的部分 */
	private static BigDecimal interestOf(Map<String, String> contract, BigDecimal amount) {
		BigDecimal interest = new BigDecimal(contract.get("back_balance")).subtract(new BigDecimal(contract.get("entrust_balance")));
		return amount.min(interest.max(BigDecimal.ZERO));
	}

	/** Adds delta to the available quota (and takes it from the used quota). */
	private static void changeQuota(BigDecimal delta) {
		DataTable t = StandInServer.table("srp_debt");
		synchronized (t) {
			Map<String, String> row = t.rows().get(0);
			BigDecimal enable = new BigDecimal(row.get("enable_quota")).add(delta);
			BigDecimal used = new BigDecimal(row.get("used_quota")).subtract(delta);
			t.update(null, match("enable_quota", money(enable), "c_used_quota", money(enable), "used_quota", money(used),
					"total_debit", money(used)));
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// shared
	///////////////////////////////////////////////////////////////////////////

	/** Rows of a table whose columns equal the request's non-empty fields named in matchFields. */
	static FunctionHandler rows(final String table, final String... matchFields) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table(table);
				Map<String, String> match = new HashMap<String, String>();
				for (String f : matchFields) {
					match.put(f, request.param(f));
				}
				List<Map<String, String>> list = new ArrayList<Map<String, String>>(t.select(match));
				reply.rows(t, list);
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

	static BigDecimal decimal(String s) {
		try {
			return s == null || s.trim().length() == 0 ? null : new BigDecimal(s.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	static String money(BigDecimal v) {
		return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
	}

	static String today() {
		return new SimpleDateFormat("yyyyMMdd").format(new Date());
	}
}
