package com.wellebex.standin;

import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in server (stubs/, not the broker's server): the core functions: connection
 * authentication (32), the site speed probe (104/203), trade login (200, SecuLoginPacket) against
 * data/accounts.tsv, and site info
 * (232, MacsSiteInfoePacket: the site name that WinnerApplication keeps as its session id/key).
 */
final class CoreFunctions {

	/** connection authentication (T2Authenticate) */
	static final int FUNCTION_AUTHENTICATE = 32;

	/** trade login (SecuLoginPacket) */
	static final int FUNCTION_LOGIN = 200;

	/** site info (MacsSiteInfoePacket) */
	static final int FUNCTION_SITE_INFO = 232;

	/** site speed probe (NetworkUtils.calNetworkSpeed, sub-system 104) */
	static final int FUNCTION_SPEED_PROBE = 203;

	/** session key of the logged-in account row */
	static final String SESSION_ACCOUNT = "account";

	private static int sSessionNo = 1000;

	private CoreFunctions() {
	}

	static void register(StandInServer server) {
		server.on(FUNCTION_AUTHENTICATE, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				// 认证应答带回markid
				reply.attribute("markid", "standin");
			}
		});
		server.on(FUNCTION_LOGIN, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				login(request, reply);
			}
		});
		server.on(104, FUNCTION_SPEED_PROBE, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				// 测速包原样返回
				reply.row(request.paramMap());
			}
		});
		server.on(FUNCTION_SITE_INFO, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				reply.row("site_name", "standin-" + request.session().no());
			}
		});
	}

	/**
	 * Finds the account by account_content (or fund_account) and checks the password; the answer
	 * is the account row plus a new session_no and the login date and time (and asset_type 1 for a
	 * credit account login).
	 */
	static void login(Request request, Reply reply) {
		String account = request.param("account_content");
		if (account.length() == 0) {
			account = request.param("fund_account");
		}
		DataTable accounts = StandInServer.table("accounts");
		Map<String, String> match = new HashMap<String, String>();
		match.put("account_content", account);
		Map<String, String> row = account.length() == 0 ? null : accounts.find(match);
		if (row == null) {
			match.clear();
			match.put("fund_account", account);
			row = account.length() == 0 ? null : accounts.find(match);
		}
		if (row == null) {
			reply.error("-61", "账号不存在");
			return;
		}
		if (!row.get("password").equals(request.param("password"))) {
			reply.error("-62", "密码错误");
			return;
		}
		Map<String, String> ans = new LinkedHashMap<String, String>(row);
		ans.remove("password");
		synchronized (CoreFunctions.class) {
			ans.put("session_no", String.valueOf(++sSessionNo));
		}
		Date now = new Date();
		ans.put("login_date", new SimpleDateFormat("yyyyMMdd", Locale.US).format(now));
		ans.put("login_time", new SimpleDateFormat("HHmmss", Locale.US).format(now));
		// 信用账户登录(子系统112)应答资产类型1，登录页据此进入信用交易
		if (request.subSystemNo() == IBizPacket.SYS_HS_TRADE_MARGIN) {
			ans.put("asset_type", "1");
		}
		request.session().put(SESSION_ACCOUNT, row);
		reply.row(ans);
	}
}
