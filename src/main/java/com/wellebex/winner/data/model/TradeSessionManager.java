/*
 * Keeps the logged-in trade sessions with one current session, and builds the entrust ways
 * (ClientRiskInfo) from trade parameters and the user's enabled trade kinds. loadEntrustWays
 * creates one entry per enabled kind and, for the first kind that is not centrally traded,
 * requests the branch list. applyBranches then fills each entry's branch matrix. BranchHandler
 * later stores the reply in branchTable and calls applyBranches again. Removing the last session
 * or clearing all sessions ends trade connections and the session timer. Many public methods only
 * forward to these.
 */
package com.wellebex.winner.data.model;

import android.os.Handler;
import android.text.TextUtils;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.widget.SessionTimer;
import com.wellebex.winner.application.navigation.ActivityStack;
import com.wellebex.winner.config.ParamManager;
import com.wellebex.winner.model.AccountOption;
import com.wellebex.winner.model.ClientRiskInfo;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TradeSessionManager {
	/**
	 * Sessions in the order added; removeCurrentAccount falls back to the last one.
	 */
	private List<UserSession> accountList;
	private UserSession currentAccount;
	/**
	 * Used as the branch id of the one-row central-trade table built by applyBranches.
	 */
	public static int functionId = 1001;
	public static String centerTradeName = "集中交易";
	private List<ClientRiskInfo> entrustWayList;
	private ParamManager tradeConfig;
	/**
	 * Set when the first branch request is sent and never reset, so each manager sends at most one
	 * branch request, even across several loadEntrustWays calls.
	 */
	private boolean subscribed;
	private WinnerApplication app;
	public static boolean queryRequested = false;
	public static String pendingBranchInfo = null;

	public TradeSessionManager(WinnerApplication app) {
		this.tradeConfig = app.getConfigManager();
		this.app = app;
		accountList = new ArrayList<UserSession>();
		entrustWayList = new ArrayList<ClientRiskInfo>();
	}

	/**
	 * Parses "a:b:c,d:e" into options: three parts fill all fields, two parts leave the third
	 * null, and any other count is dropped. Null or blank input gives null, not an empty list.
	 * Example: "x:1,y:2:z,bad" gives two options.
	 */
	private ArrayList<AccountOption> parseEntrustWays(String entrustWayString) {
		ArrayList<AccountOption> ways = null;
		if (entrustWayString == null) return ways;
		String waysString = entrustWayString.trim();
		if (waysString.length() == 0) return null;
		String[] strings = waysString.split(",");
		ways = new ArrayList<AccountOption>();
		for (int i = 0; i < strings.length; i++) {
			// 切割string
			String[] parts = strings[i].split(":");
			AccountOption way = null;
			if (parts.length == 3) {
				way = new AccountOption(parts[0], parts[1], parts[2]);
			}
            else if (parts.length == 2) {
                way = new AccountOption(parts[0], parts[1], null);
            }
			if (way != null) ways.add(way);
		}
		return ways;
	}

	/**
	 * Two sessions match when fund account or account content is equal, and also corp code and
	 * session key are equal (only FzzqLoginActivity sets a session key; two logins without one
	 * match); any other null among these fields throws here.
	 */
	private int indexOfAccount(UserSession account) {
		if (accountList == null) return -1;
		if (account == null) return -1;
		for (int i = 0; i < accountList.size(); i++) {
			UserSession invest = accountList.get(i);
			// 账号一致就认为是同一个
            boolean sameAccount = invest.getFundAccount().equals(account.getFundAccount());
            // Account content is compared only when fund accounts differ, so a match on either
            // field is enough to go on to the corp code check.
            if (!sameAccount) sameAccount = invest.getAccountContent().equals(account.getAccountContent());
            boolean sameCorp = sameAccount && invest.getRiskInfo().getCorpCode().equals(account.getRiskInfo().getCorpCode());
            boolean sameSession = sameCorp && TextUtils.equals(invest.getSessionKey(), account.getSessionKey());
			if (sameSession) return i;
		}
		return -1;
	}

	/**
	 * 将分支机构的字符串分割为三个一组的分割
	 * 
	 * @param branchtable
	 *           以逗号分隔的机构项，每项以冒号分隔名称、Id及可选的第三个值
	 */
	String[][] parseBranches(String branchtable) {
		// Builds a column-major table: row 0 holds names, row 1 ids, and row 2 the optional third
		// values, which are null when absent. Example: "A:10,B:20:x" gives
		// {{A,B},{10,20},{null,x}}. An entry without a colon throws at parts[1], and null input
		// returns null.
		String columns[][] = null;
		if (branchtable == null) return columns;
		// 将branchtable的字符串按中间间隔
		String[] strings = branchtable.split(",");
		columns = new String[3][strings.length];
		int i = 0;
		for (String str : strings) {
			String parts[] = str.split(":");
			columns[0][i] = parts[0];
			columns[1][i] = parts[1];
			if (parts.length > 2) {
				columns[2][i] = parts[2];
			}
			i++;
		}
		return columns;
	}

	/**
	 * Last table received through BranchHandler. It stays null until a reply arrives, so
	 * non-central ways get no matrix before then.
	 */
	String[][] branchTable;
	/**
	 * 接收分支机构查询结果，更新非集中交易方式的分支机构列表
	 */
	public Handler handler = new BranchHandler(this);

	/**
	 * 设置风控方式的分支机构列表
	 */
	final void applyBranches() {
		// With the default values, a central way gets the table {{集中交易},{1001},{null}}. A
		// non-central way keeps its previous matrix until branchTable is set, after which every
		// non-central way shares the same table.
		for (int i = 0; i < entrustWayList.size(); i++) {
			ClientRiskInfo info = entrustWayList.get(i);
			if (!info.isFlagged()) {
				// 非集中交易，且已获取到分支机构列表
				if (branchTable != null) info.setMatrix(branchTable);
			}
			else {
				// 集中交易
				info.setMatrix(parseBranches(centerTradeName + ":" + functionId));
			}
		}
	}

	/**
	 * 根据类型找到对应机构的风控方式
	 * 
	 * @param type
	 *           风险类型
	 */
	public ClientRiskInfo findEntrustWay(int type) {
		// Returns the first way whose risk level equals type. loadEntrustWays assigns levels 1 to
		// 4 in build order, so null means that kind was not built.
		if (entrustWayList != null && entrustWayList.size() > 0) {
			int size = entrustWayList.size();
			for (int i = 0; i < size; i++) {
				ClientRiskInfo way = entrustWayList.get(i);
				if (way.getRiskLevel() == type) {
					return way;
				}
			}
			return null;
		}
		return null;
	}

	/**
	 * 返回委托风控条件方式列表
	 */
	public List<ClientRiskInfo> getEntrustWays() {
		return entrustWayList;
	}

	public void setCurrentAccount(UserSession invest) {
		currentAccount = invest;
	}

	public void addAccount(UserSession investor, boolean setAsCurrent) {
		if (accountList == null) return;
		if (investor == null) return;
		// A session that matches an existing one is not added again. With setAsCurrent the new
		// object still becomes current, so the current session can be an object that is not in
		// accountList.
		int index = indexOfAccount(investor);
		if (index == -1) {
			accountList.add(investor);
			if (setAsCurrent) {
				setCurrentAccount(investor);
			}
		}
        else if (setAsCurrent) {
            setCurrentAccount(investor);
        }
	}

	public void loadEntrustWays() {
		// Replaces the list instead of clearing it, so a list obtained earlier from getEntrustWays
		// keeps its old entries.
		entrustWayList = new ArrayList<ClientRiskInfo>();
		// 当前人权信息
		boolean isOpenStockFlag = app.getDbManager().isOpenStock();
		boolean isOpenOptionFlag = app.getDbManager().isOpenOption();
		boolean isOpenFutuFlag = app.getDbManager().isOpenFutu();
		boolean flag = WinnerApplication.getInstance().getDbManager().isOpenNormalTrade();

        if (isOpenStockFlag || isOpenOptionFlag || isOpenFutuFlag || flag) {
			ClientRiskInfo item = new ClientRiskInfo();
			String endDate = tradeConfig.getValue("entrust_way_secu");
			String format = tradeConfig.getValue("trade_secu_safety");
			// 交易设置
			boolean isCenter = tradeConfig
					.getBoolean("trade_secu_centertrade");
			item.setFlagged(isCenter);
			// Only the first non-central kind sends a request; later kinds rely on that same
			// reply, because one shared branchTable feeds every non-central way.
			if (!isCenter && !subscribed) {
				subscribed = true;
				TradeRequests.requestBranch("stock", handler);
			}
			String insert = tradeConfig.getValue("trade_secu_logininput");
            String mainRight = "普通交易";
			item.setCorpCode(mainRight);
			item.setNote(format);
            if(endDate != null) {
            	item.setEndDate(endDate);
            }
			item.setRecords(parseEntrustWays(insert));
			item.setRiskLevel(1);
			entrustWayList.add(item);
		}

        if (app.getDbManager().isOpenFuturesTrade()) {
            // 期货
            ClientRiskInfo option = new ClientRiskInfo();
            option.setCorpCode("期货");
            String note = tradeConfig.getValue("entrust_way_futs");
            String detail = tradeConfig.getValue("trade_futs_safety");
            boolean f = tradeConfig.getBoolean("trade_futs_centertrade");
            option.setFlagged(f);
            if (!f && !subscribed) {
            	subscribed = true;
            	TradeRequests.requestBranch("futures",handler);
            }
            
            String borrowrecords = tradeConfig.getValue("trade_futs_logininput");
            option.setNote(detail);
            if (note != null) {
                option.setEndDate(note);
            }
            option.setRecords(parseEntrustWays(borrowrecords));
            option.setRiskLevel(2);
            entrustWayList.add(option);
        }

        HashMap<String, String> privateFieldsMap = app.getDbManager().getPrivateFields();
        // Margin and stock-option ways are built only when the private fields contain their
        // specific keys.
        if (null != privateFieldsMap && privateFieldsMap.containsKey("1-21-9")) {
            ClientRiskInfo stock = new ClientRiskInfo();
            stock.setCorpCode("融资融券");
            String note = tradeConfig.getValue("entrust_way_margin");
            String detail = tradeConfig.getValue("trade_margin_safety");
            boolean f = tradeConfig.getBoolean("trade_margin_centertrade");
            stock.setFlagged(f);
            if (!f && !subscribed) {
            	subscribed = true;
            	TradeRequests.requestBranch("margin", handler);
            }

            String borrowrecords = tradeConfig.getValue("trade_margin_logininput");
            stock.setNote(detail);
            if (note != null) {
                stock.setEndDate(note);
            }
            stock.setRecords(parseEntrustWays(borrowrecords));
            stock.setRiskLevel(3);
            entrustWayList.add(stock);
        }
        
        if (null != privateFieldsMap && privateFieldsMap.containsKey("1-21-24")) {
            ClientRiskInfo stock = new ClientRiskInfo();
            stock.setCorpCode("个股期权");
            // The stock-option way reads the same secu parameters as the normal-trade way, but
            // gets risk level 4.
            String note = tradeConfig.getValue("entrust_way_secu");
            String detail = tradeConfig.getValue("trade_secu_safety");
            boolean f = tradeConfig.getBoolean("trade_secu_centertrade");
            stock.setFlagged(f);
            if (!f && !subscribed) {
            	subscribed = true;
            	TradeRequests.requestBranch("stock", handler);
            }
            
            String borrowrecords = tradeConfig.getValue("trade_secu_logininput");
            stock.setNote(detail);
            if (note != null) {
                stock.setEndDate(note);
            }
            stock.setRecords(parseEntrustWays(borrowrecords));
            stock.setRiskLevel(4);
            entrustWayList.add(stock);
        }
        // Applied at once so central ways get their table immediately; non-central ways wait for
        // BranchHandler unless a table arrived earlier.
        applyBranches();
    }

	public UserSession getCurrentAccount() {
		return currentAccount;
	}

	public List<UserSession> getAccountList() {
		return accountList;
	}

	public synchronized Boolean hasCurrentAccount() {
		// Only checks that a current session is set.
		if (currentAccount == null) {
			return false;
		}
		// 验证用户是不是登录
		return true;
	}
	
	
	public void removeCurrentAccount() {
		if (accountList != null) {
			// Falls back to the most recently added remaining session. When none remain, all trade
			// connections end and the session timer stops. Trade pages are finished in both cases.
			accountList.remove(currentAccount);
			currentAccount = null;

			if (accountList.size() != 0) {
				currentAccount = accountList.get(accountList.size() - 1);
			}else {
			    TradeNetwork.terminateAll();
	            SessionTimer.getInstance().cancel();
			}

			ActivityStack.getInstance().finishTradePages();
		}
	}

	public void dropCurrentAccount() {
		removeCurrentAccount();
	}

	// 删除list中的所有用户
	public void clearAccounts() {
		// Unlike removeCurrentAccount, this does not finish trade pages.
		if (accountList != null) {
			accountList.clear();
			currentAccount = null;
			TradeNetwork.terminateAll();
			SessionTimer.getInstance().cancel();
		}
	}

	// 注销当前用户
	public void logoutCurrentAccount() {
		if (accountList != null) {
			// Requires a current session; it stays in the list and stays current, and is only
			// marked validated while the timer stops.
			currentAccount.setValidated(true);
			SessionTimer.getInstance().cancel();
		}
	}

	public UserSession getCurrentSession() {
		return getCurrentAccount();
	}

	public UserSession getSession() {
		return getCurrentAccount();
	}

	public UserSession getCurrentUser() {
		return getCurrentAccount();
	}

	public UserSession getUserSession() {
		return getCurrentAccount();
	}

	public void setCurrentSession(UserSession session) {
		setCurrentAccount(session);
	}

	public void saveSession(UserSession session, boolean setAsCurrent) {
		addAccount(session, setAsCurrent);
	}

	public List<UserSession> getSessions() {
		return getAccountList();
	}

	public List<UserSession> getSessionList() {
		return getAccountList();
	}

	public boolean isLoggedIn() {
		return hasCurrentAccount();
	}

	public boolean isTradeLoggedIn() {
		return hasCurrentAccount();
	}

	public boolean isLoggedOn() {
		return hasCurrentAccount();
	}

	public void clearSession() {
		removeCurrentAccount();
	}

	public void logout() {
		logoutCurrentAccount();
	}

	public List<ClientRiskInfo> getRiskInfos() {
		return getEntrustWays();
	}

	public List<ClientRiskInfo> getRiskInfoList() {
		return getEntrustWays();
	}

	public ClientRiskInfo getClientRiskInfo(int type) {
		return findEntrustWay(type);
	}

	/**
	 * Entrust ways are rebuilt from the parameters on next use.
	 */
	public void clearCache() {
		// Clears in place, so lists already returned by getEntrustWays become empty too.
		// findEntrustWay returns null until loadEntrustWays runs again.
		entrustWayList.clear();
	}

	public List<UserSession> getItems() {
		// Never returns null.
		return accountList == null ? new ArrayList<UserSession>() : accountList;
	}

	/**
	 * True when a logged-in account is the experience account saved in the runtime settings.
	 */
	public boolean hasExperienceAccount() {
		String experienceNo = app.getSettingsManager().getValue("experience_no");
		if (accountList == null || experienceNo == null || experienceNo.length() == 0) {
			return false;
		}
		// Checks every stored session's fund_account parameter, not only the current session.
		for (UserSession session : accountList) {
			if (session.getParams() != null && experienceNo.equals(session.getParams().get("fund_account"))) {
				return true;
			}
		}
		return false;
	}

	public UserSession getTradeSession() {
		return getCurrentAccount();
	}

	public UserSession getCurrentTradeAccount() {
		return getCurrentAccount();
	}

	/**
	 * The current account is a credit (margin) account.
	 */
	public boolean isCreditAccount() {
		return currentAccount != null && currentAccount.isMarginAccount();
	}

	public void release() {
		// Same as clearAccounts, so trade pages are not finished here.
		clearAccounts();
	}

	public void clearLoginData() {
		clearAccounts();
	}
}
