package com.wellebex.standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in server (stubs/, not the broker's server): the option, futures and 转融通 functions that
 * MarginFundFuturesFunctions does not answer -- stock options on sub-system 18 (option codes 9100, option quote 395,
 * enable amount 9110, entrust 9111 (exercise too), withdraw 9112, covered lock amounts and
 * transfer 9130/9131 (data/option_covered.tsv beside the stock holdings), entrusts 9120,
 * deals 9121, assets 9122, holdings 9123) and the futures holdings (1503), deals (1506) and past
 * entrusts and deals (1505, 1507) on sub-system 111, and 转融通 on sub-system 112
 * (约定融资/融券/展期/归还 9013-9016 with their applications, contracts, rates and limits; 出借,
 * 提前索还, 同意展期 9051/9053/9054 with their entrusts and contracts). Answers come from the
 * data/option_*.tsv, futs_*, refinance_* and loan_* tables; an order adds a row (status 已报), a withdraw sets it to 已撤; an option buy
 * to open holds its money from the option 可用资金 and its withdraw gives it back.
 * No matching engine and no margin check.
 */
public class OptionRefinanceFunctions implements FunctionSet {

	static final int SUB_OPTION = 18;

	/** 转融通约定申请编号 */
	private static final AtomicInteger sApplyId = new AtomicInteger(30001);

	@Override
	public void register(StandInServer server) {
		registerOption(server);
		registerRefinance(server);
		server.on(MarginFundFuturesFunctions.SUB_FUTURES, 1503, MarginFundFuturesFunctions.tableAnswer("futs_holdings", "contract_code"));
		server.on(MarginFundFuturesFunctions.SUB_FUTURES, 1506, MarginFundFuturesFunctions.tableAnswer("futs_deals", "contract_code"));
		server.on(MarginFundFuturesFunctions.SUB_FUTURES, 1505, MarginFundFuturesFunctions.dateRangeAnswer("futs_his_entrusts", "entrust_date"));
		server.on(MarginFundFuturesFunctions.SUB_FUTURES, 1507, MarginFundFuturesFunctions.dateRangeAnswer("futs_his_deals", "date"));
	}

	private void registerOption(StandInServer server) {
		// 期权代码: the contracts of an underlying (stock_code) or one contract (option_code)
		server.on(SUB_OPTION, 9100, MarginFundFuturesFunctions.tableAnswer("option_codes", "stock_code", "option_code"));
		server.on(SUB_OPTION, 395, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> contract = contract(request);
				if (contract == null) {
					reply.error("-61", "无此期权合约");
					return;
				}
				reply.row("option_code", contract.get("option_code"), "option_name", contract.get("option_name"),
						"exchange_type", contract.get("exchange_type"), "last_price", contract.get("last_price"),
						"open_price", contract.get("open_price"), "close_price", contract.get("close_price"));
			}
		});
		server.on(SUB_OPTION, 9111, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				optionEntrust(request, reply);
			}
		});
		server.on(SUB_OPTION, 9112, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				Map<String, String> row = MarginFundFuturesFunctions.cancel(request, reply, "option_entrusts");
				if (row != null) {
					// 撤单退回买入开仓占用的资金
					MarginFundFuturesFunctions.changeEnable("option_assets", StockTradeFunctions.money(row.get("entrust_balance")));
				}
			}
		});
		server.on(SUB_OPTION, 9110, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				optionEnableAmount(request, reply);
			}
		});
		server.on(SUB_OPTION, 9130, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				coveredEnableAmount(request, reply);
			}
		});
		server.on(SUB_OPTION, 9131, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				coveredTransfer(request, reply);
			}
		});
		server.on(SUB_OPTION, 9120, MarginFundFuturesFunctions.tableAnswer("option_entrusts", "option_code", "entrust_no"));
		server.on(SUB_OPTION, 9121, MarginFundFuturesFunctions.tableAnswer("option_deals", "option_code"));
		server.on(SUB_OPTION, 9122, MarginFundFuturesFunctions.tableAnswer("option_assets", "money_type"));
		server.on(SUB_OPTION, 9123, MarginFundFuturesFunctions.tableAnswer("option_holds", "option_code"));
	}

	private static Map<String, String> contract(Request request) {
		return StandInServer.table("option_codes").find(MarginFundFuturesFunctions.match("option_code", request.param("option_code")));
	}

	/**
	 * 期权委托: a known contract, a whole positive amount, buy/sell 1/2, open/close O/C or exercise X and, for a
	 * limit order (entrust_prop "0"), a positive price on the contract's price step. A buy to open holds price
	 * (or the last price) × amount × the contract unit of the option money (entrust_balance), refused when short.
	 */
	private void optionEntrust(Request request, Reply reply) {
		Map<String, String> contract = contract(request);
		if (contract == null) {
			reply.error("-61", "无此期权合约");
			return;
		}
		if (MarginFundFuturesFunctions.amount(request.param("entrust_amount")) <= 0) {
			reply.error("-52", "委托数量错误");
			return;
		}
		String bs = request.param("entrust_bs");
		String oc = request.param("entrust_oc");
		if (!("1".equals(bs) || "2".equals(bs)) || !("O".equals(oc) || "C".equals(oc) || "X".equals(oc))) {
			reply.error("-55", "买卖方向或开平方向错误");
			return;
		}
		String prop = request.param("entrust_prop");
		if (prop.length() == 0 || "0".equals(prop)) {
			BigDecimal price = MarginFundFuturesFunctions.decimal(request.param("entrust_price"));
			if (price == null || price.signum() <= 0
					|| price.remainder(new BigDecimal(contract.get("opt_price_step"))).signum() != 0) {
				reply.error("-54", "委托价格须为最小变动价位" + contract.get("opt_price_step") + "的整数倍");
				return;
			}
		}
		BigDecimal held = "1".equals(bs) && "O".equals(oc) ? MarginFundFuturesFunctions.price(request, contract.get("last_price"))
				.multiply(BigDecimal.valueOf(MarginFundFuturesFunctions.amount(request.param("entrust_amount"))))
				.multiply(new BigDecimal(contract.get("amount_per_hand"))) : BigDecimal.ZERO;
		if (held.compareTo(optionMoney()) > 0) {
			reply.error("-51", "可用资金不足");
			return;
		}
		Map<String, String> row = new HashMap<String, String>(request.paramMap());
		row.put("entrust_balance", held.toPlainString());
		row.put("option_name", contract.get("option_name"));
		row.put("exchange_type", contract.get("exchange_type"));
		row.put("bs_name", "1".equals(bs) ? "买入" : "卖出");
		row.put("entrust_oc_name", "O".equals(oc) ? "开仓" : "C".equals(oc) ? "平仓" : "行权");
		row.put("entrust_date", new SimpleDateFormat("yyyyMMdd").format(new Date()));
		reply.row("entrust_no", MarginFundFuturesFunctions.addEntrust("option_entrusts", row));
		MarginFundFuturesFunctions.changeEnable("option_assets", held.negate());
	}

	/** 期权可用资金 (9122) */
	private static BigDecimal optionMoney() {
		return new BigDecimal(StandInServer.table("option_assets").rows().get(0).get("enable_balance"));
	}

	/**
	 * 9110 可委托数量: closing or exercising the held contracts' enable_amount; opening what the
	 * option money buys at the price (or the last price) per contract unit.
	 */
	private void optionEnableAmount(Request request, Reply reply) {
		Map<String, String> contract = contract(request);
		if (contract == null) {
			reply.error("-61", "无此期权合约");
			return;
		}
		long enable;
		if ("O".equals(request.param("entrust_oc"))) {
			BigDecimal price = MarginFundFuturesFunctions.decimal(request.param("entrust_price"));
			if (price == null || price.signum() <= 0) {
				price = new BigDecimal(contract.get("last_price"));
			}
			enable = optionMoney().divide(price.multiply(new BigDecimal(contract.get("amount_per_hand"))), 0, BigDecimal.ROUND_DOWN).longValue();
		} else {
			Map<String, String> hold = StandInServer.table("option_holds").find(MarginFundFuturesFunctions.match("option_code", contract.get("option_code")));
			enable = hold == null ? 0 : MarginFundFuturesFunctions.amount(hold.get("enable_amount"));
		}
		reply.row("option_code", contract.get("option_code"), "enable_amount", String.valueOf(enable));
	}

	/** 9130 备兑可划转数量: locking (1) the stock's sellable amount, unlocking (2) the locked rows */
	private void coveredEnableAmount(Request request, Reply reply) {
		DataTable covered = StandInServer.table("option_covered");
		if ("2".equals(request.param("entrust_bs"))) {
			reply.rows(covered, covered.select(MarginFundFuturesFunctions.match("stock_code", request.param("stock_code"))));
			return;
		}
		Map<String, String> holding = StandInServer.table("holdings").find(MarginFundFuturesFunctions.match("stock_code", request.param("stock_code")));
		if (holding == null) {
			reply.error("-53", "没有该证券的持仓");
			return;
		}
		reply.row("stock_code", holding.get("stock_code"), "stock_name", holding.get("stock_name"),
				"exchange_type", holding.get("exchange_type"), "enable_amount", holding.get("enable_amount"));
	}

	/** 9131 备兑划转: moves the amount from the holding's sellable amount to the locked one (1) or back (2) */
	private void coveredTransfer(Request request, Reply reply) {
		String code = request.param("stock_code");
		DataTable holdings = StandInServer.table("holdings");
		DataTable covered = StandInServer.table("option_covered");
		synchronized (covered) {
			Map<String, String> holding = holdings.find(MarginFundFuturesFunctions.match("stock_code", code));
			Map<String, String> locked = covered.find(MarginFundFuturesFunctions.match("stock_code", code));
			long amount = MarginFundFuturesFunctions.amount(request.param("entrust_amount"));
			boolean lock = "1".equals(request.param("entrust_bs"));
			long from = lock ? (holding == null ? 0 : MarginFundFuturesFunctions.amount(holding.get("enable_amount")))
					: (locked == null ? 0 : MarginFundFuturesFunctions.amount(locked.get("enable_amount")));
			if (holding == null || amount <= 0 || amount > from) {
				reply.error("-52", (lock ? "可锁定" : "可解锁") + "数量不足");
				return;
			}
			long delta = lock ? amount : -amount;
			holdings.update(MarginFundFuturesFunctions.match("stock_code", code), MarginFundFuturesFunctions.match("enable_amount",
					String.valueOf(MarginFundFuturesFunctions.amount(holding.get("enable_amount")) - delta)));
			if (locked == null) {
				covered.add(MarginFundFuturesFunctions.match("stock_code", code, "stock_name", holding.get("stock_name"), "exchange_type",
						holding.get("exchange_type"), "option_account", request.param("option_account"), "enable_amount", String.valueOf(delta)));
			} else {
				covered.update(MarginFundFuturesFunctions.match("stock_code", code), MarginFundFuturesFunctions.match("enable_amount",
						String.valueOf(MarginFundFuturesFunctions.amount(locked.get("enable_amount")) + delta)));
			}
		}
		reply.row("entrust_no", String.valueOf(sApplyId.getAndIncrement()), "stock_code", code);
	}

	///////////////////////////////////////////////////////////////////////////
	// 转融通 (sub-system 112)
	///////////////////////////////////////////////////////////////////////////

	private void registerRefinance(StandInServer server) {
		int sub = MarginFundFuturesFunctions.SUB_MARGIN;
		server.on(sub, 9013, apply("约定融资"));
		server.on(sub, 9014, apply("约定融券"));
		server.on(sub, 9015, apply("展期"));
		server.on(sub, 9016, apply("归还"));
		server.on(sub, 9017, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = StandInServer.table("refinance_applies");
				String id = request.param("refpreapply_id");
				synchronized (t) {
					Map<String, String> row = id.length() == 0 ? null : t.find(MarginFundFuturesFunctions.match("refpreapply_id", id));
					if (row == null || MarginFundFuturesFunctions.STATUS_CANCELLED.equals(row.get("entrust_status"))) {
						reply.error("-57", "申请不存在或已撤销");
						return;
					}
					t.update(MarginFundFuturesFunctions.match("refpreapply_id", id),
							MarginFundFuturesFunctions.match("entrust_status", MarginFundFuturesFunctions.STATUS_CANCELLED, "status_name", "已撤"));
				}
				reply.row("refpreapply_id", id);
			}
		});
		server.on(sub, 9018, MarginFundFuturesFunctions.entrustAnswer("refinance_applies", "refpreapply_id"));
		server.on(sub, 9023, MarginFundFuturesFunctions.tableAnswer("refinance_applies", "refpreapply_id"));
		server.on(sub, 9019, MarginFundFuturesFunctions.tableAnswer("refinance_contracts", "cashcompact_id"));
		server.on(sub, 9022, MarginFundFuturesFunctions.tableAnswer("refinance_contracts", "cashcompact_id"));
		server.on(sub, 9003, MarginFundFuturesFunctions.tableAnswer("refinance_rates", "ref_term"));
		server.on(sub, 9010, MarginFundFuturesFunctions.tableAnswer("refinance_limits", "stock_code"));
		server.on(sub, 9011, MarginFundFuturesFunctions.tableAnswer("refinance_limits", "stock_code"));
		server.on(sub, 9012, MarginFundFuturesFunctions.tableAnswer("refinance_limits", "stock_code"));
		server.on(sub, 9050, MarginFundFuturesFunctions.tableAnswer("refinance_limits", "stock_code"));

		server.on(sub, 9051, lend("出借"));
		server.on(sub, 9053, lend("提前索还"));
		server.on(sub, 9054, lend("同意展期"));
		server.on(sub, 9052, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				MarginFundFuturesFunctions.cancel(request, reply, "loan_entrusts");
			}
		});
		server.on(sub, 9055, MarginFundFuturesFunctions.entrustAnswer("loan_entrusts", "entrust_no"));
		server.on(sub, 9062, MarginFundFuturesFunctions.tableAnswer("loan_entrusts", "entrust_no"));
		server.on(sub, 9056, MarginFundFuturesFunctions.tableAnswer("loan_contracts", "compact_id"));
		server.on(sub, 9060, MarginFundFuturesFunctions.tableAnswer("loan_contracts", "compact_id"));
		server.on(sub, 9058, MarginFundFuturesFunctions.tableAnswer("loan_deals"));
		server.on(sub, 9061, MarginFundFuturesFunctions.tableAnswer("loan_deals"));
		server.on(sub, 9059, MarginFundFuturesFunctions.tableAnswer("loan_users"));
	}

	/**
	 * 约定申请: an amount or a balance above zero; a refer or return names a known contract.
	 */
	private static FunctionHandler apply(final String business) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				String contract = request.param("cashcompact_id");
				if (contract.length() > 0 && StandInServer.table("refinance_contracts")
						.find(MarginFundFuturesFunctions.match("cashcompact_id", contract)) == null) {
					reply.error("-59", "合约不存在");
					return;
				}
				BigDecimal balance = MarginFundFuturesFunctions.decimal(request.param("entrust_balance"));
				long amount = MarginFundFuturesFunctions.amount(request.param("entrust_amount")) + MarginFundFuturesFunctions.amount(request.param("trans_amount"));
				if (amount <= 0 && (balance == null || balance.signum() <= 0)) {
					reply.error("-52", "申请数量或金额错误");
					return;
				}
				Map<String, String> row = new HashMap<String, String>(request.paramMap());
				String id = String.valueOf(sApplyId.getAndIncrement());
				row.put("refpreapply_id", id);
				row.put("entrust_no", id);
				row.put("business", business);
				row.put("entrust_status", MarginFundFuturesFunctions.STATUS_REPORTED);
				row.put("status_name", "已报");
				row.put("init_date", new SimpleDateFormat("yyyyMMdd").format(new Date()));
				StandInServer.table("refinance_applies").add(row);
				reply.row("refpreapply_id", id);
			}
		};
	}

	/**
	 * 出借委托: an amount above zero; an ahead return or refer names a known contract; a lend takes no
	 * more than the stock's 可出借数量 and lowers it.
	 */
	private static FunctionHandler lend(final String business) {
		return new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				String contract = request.param("compact_id");
				if (contract.length() > 0 && StandInServer.table("loan_contracts")
						.find(MarginFundFuturesFunctions.match("compact_id", contract)) == null) {
					reply.error("-59", "合约不存在");
					return;
				}
				long amount = MarginFundFuturesFunctions.amount(request.param("entrust_amount"));
				if (amount <= 0) {
					reply.error("-52", "委托数量错误");
					return;
				}
				DataTable limits = StandInServer.table("refinance_limits");
				Map<String, String> limit = limits.find(MarginFundFuturesFunctions.match("stock_code", request.param("stock_code")));
				if ("出借".equals(business)) {
					// 出借不超过可出借数量, 出借后可出借数量减少
					if (limit == null || amount > MarginFundFuturesFunctions.amount(limit.get("enable_amount"))) {
						reply.error("-53", "可出借数量不足");
						return;
					}
					limits.update(MarginFundFuturesFunctions.match("stock_code", limit.get("stock_code")), MarginFundFuturesFunctions.match("enable_amount",
							String.valueOf(MarginFundFuturesFunctions.amount(limit.get("enable_amount")) - amount)));
				}
				Map<String, String> row = new HashMap<String, String>(request.paramMap());
				row.put("business", business);
				String no = MarginFundFuturesFunctions.addEntrust("loan_entrusts", row);
				if ("出借".equals(business)) {
					// 出借即成交: 成交与合约(合约编号为委托编号)可查, 合约可提前索还或展期
					row.put("stock_name", limit.get("stock_name"));
					row.put("compact_id", no);
					row.put("compact_amount", request.param("entrust_amount"));
					row.put("business_no", no);
					row.put("business_amount", request.param("entrust_amount"));
					Calendar end = Calendar.getInstance();
					row.put("init_date", new SimpleDateFormat("yyyyMMdd").format(end.getTime()));
					end.add(Calendar.DAY_OF_MONTH, (int) MarginFundFuturesFunctions.amount(request.param("ref_term")));
					row.put("end_date", new SimpleDateFormat("yyyyMMdd").format(end.getTime()));
					StandInServer.table("loan_contracts").add(row);
					StandInServer.table("loan_deals").add(row);
					StandInServer.table("loan_entrusts").update(MarginFundFuturesFunctions.match("entrust_no", no),
							MarginFundFuturesFunctions.match("entrust_status", MarginFundFuturesFunctions.STATUS_DONE, "status_name", "已成"));
				}
				reply.row("entrust_no", no);
			}
		};
	}
}
