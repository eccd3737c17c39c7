/*
 * Reads the logged-in session's account table and exposes it as spinner adapters, display strings
 * and lookups, keeps a '|'-separated account history in ConfigManager, and answers agreement-flag
 * and trade-type questions about the session. addRefreshListener is the entry point for loading
 * accounts. It queues RefreshListener callbacks, starts whichever trade queries the session still
 * lacks, and shares the static loading flag and listener list with AccountQueryCallback. That
 * callback parses the replies into the session, notifies the queued listeners and then drops them.
 * Every lookup goes through getAccountTable, whose row 0 holds exchange codes and row 1 the
 * matching account ids, column by column.
 */
package com.wellebex.winner.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ArrayAdapter;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.net.TradeRequests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AccountHelper {

    /**
     * Listeners waiting for the current load. The list is created lazily and set to null by
     * clearRefreshListeners. Duplicates are not filtered, so adding the same listener twice makes
     * it refresh twice.
     */
    private static ArrayList<RefreshListener> refreshListeners;
    /**
     * True while a query started here is outstanding, and addRefreshListener starts no new query
     * while it is set. It is package-private so AccountQueryCallback and beginLoad can change it.
     */
    static boolean loading = false;

    /**
     * One shared handler receives the replies to every query issued by addRefreshListener.
     */
    private static NetworkEventHandler queryHandler = new AccountQueryCallback();

    /**
     * Builds one entry per table column: the exchange name of the row-0 code, then '-', then the
     * row-1 account, such as 'name-0924234234'. It returns null when the table is absent or empty,
     * so callers must check before attaching it to a spinner.
     */
    public static ArrayAdapter<CharSequence> createSpinnerAdapter(Context context) {
        
        CharSequence[][] type = getAccountTable();
        ArrayAdapter<CharSequence> adapter = null;
        if (type != null && type[0].length != 0) {

            int len = type[0].length;
            CharSequence[] accountsType = new CharSequence[len];

            for (int i = 0; i < len; i++) {
                accountsType[i] = StringUtils.getExchangeName(type[0][i]) + "-"
                        + type[1][i];
            }
            adapter = new ArrayAdapter<CharSequence>(context,
                    R.layout.spinner_item_mktbuy, accountsType);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }
        return adapter;
    }

    /**
     * 根据交易所代码创建Adapter<p>
     * 如上交所作为一个ArrayAdapter
     */
    public static ArrayAdapter<CharSequence> createFilteredSpinnerAdapter(final Context context, String exchangeCode) {
        
        CharSequence[][] type = getAccountTable();
        ArrayAdapter<CharSequence> adapter = null;
        if (type != null && type[0].length != 0) {
            int len = type[0].length;
            ArrayList<CharSequence> arr = new ArrayList<CharSequence>();
            // Keeps only columns whose row-0 code, as a string, equals exchangeCode, so
            // exchangeCode must be non-null. A table with no matching column still yields an
            // adapter, with no items. A missing or empty table yields null.
            for (int i = 0; i < len; i++) {
                if(exchangeCode.equals(String.valueOf(type[0][i]))){
                    arr.add(StringUtils.getExchangeName(type[0][i]) + "-"
                            + type[1][i]);
                }
            }
            
            adapter = new ArrayAdapter<CharSequence>(context,
                    R.layout.spinner_item_mktbuy, arr);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }
        return adapter;
    }
    
    /**
     * 获取带交易所编号的股东名称（如：上交所-0924234234）
     * 
     * @param accountAcount 股东代码
     */
    public static String getAccountDisplayName(String accountAcount) {
        
        if(!StringUtils.isEmpty(accountAcount)){
            CharSequence[][] type = getAccountTable();
            if (type != null && type[0].length != 0) {
                int len = type[0].length;
                // Matches on the row-1 account id and returns the first matching column. With
                // empty input, an absent table or no match, the argument is returned unchanged.
                for (int i = 0; i < len; i++) {
                    if(accountAcount.equals(type[1][i])){
                        return StringUtils.getExchangeName(type[0][i]) + "-" + type[1][i];
                    }
                }
            }
        }
       
        return accountAcount;
    }

    public static void addRefreshListener(RefreshListener listener) {

        // A null listener still reaches the load check below, so the call also works as a bare
        // "load if needed".
        if (listener != null) {
            if (refreshListeners == null) {
                refreshListeners = new ArrayList<RefreshListener>();
            }
            refreshListeners.add(listener);
        }

        // While a load is running the new listener just waits for AccountQueryCallback to notify
        // it.
        if (!loading) {
            int accountStyle = WinnerApplication.getInstance().getStorage()
                    .getSession().getTradeType().getTypeCode();
            // The session has no per-exchange accounts yet, so the account queries are issued here
            // and listeners are notified from the callback, not from this method.
            if(WinnerApplication.getInstance().getStorage().getSession().getAccountsByExchange()==null){
                loading = true;
                // Type code 4 sends two queries, derivatives contract accounts and option fund
                // accounts, both answered by the same handler.
                if (accountStyle == 4) {
                    TradeRequests.queryDerivativesContractAccount(queryHandler);
                    TradeRequests.queryOptionFundAccount(queryHandler);
                } else if((!WinnerApplication.getInstance().getDbManager().isFutuAccountMode() && !WinnerApplication.getInstance().getDbManager().isFutuAssetMode())
                        || WinnerApplication.getInstance().getStorage().getSession().getParams().get("futu_account_comm")!=null){
                    if(WinnerApplication.getInstance().getDbManager().isOtcMode()) {
                        TradeRequests.queryOtcAccount(queryHandler, accountStyle);
                    }else {
                        TradeRequests.queryHoldings(queryHandler, accountStyle);
                    }
                }else {
                    TradeRequests.queryOtherAccount(queryHandler);
                }
            }else{
            	// Accounts are present but the client packet is missing. Type codes 3 and 1 fetch
            	// it and return early, leaving the listeners queued for the callback.
            	if(WinnerApplication.getInstance().getStorage().getSession().getClientPacket()==null)
            	{
    				loading = true;
    				if(accountStyle == 3 ){
    					TradeRequests.queryMarginCustomerInfo(queryHandler);
    					return;
	    			}
    				else if(accountStyle == 1){
    					TradeRequests.queryUserInfo(queryHandler);
    					return;
            		}
            	}
	            // Nothing is left to fetch, or this type code has no client query. Listeners are
	            // notified synchronously, then the flag is reset and the list dropped, so each
	            // listener fires once.
	            notifyRefreshListeners();
	            loading = false;
	            clearRefreshListeners();
            }
        }
    }

    /**
     * 更新交易类型的历史记录文件
     * 
     * @param account 要添加或删除的股东帐号
     * @param isAdd true-添加到第一个；false-从列表中删除
     */
    public static void updateAccountHistory(ConfigManager mConfigMgr, String account, boolean isAdd) {

        // The history lives under the key account_his_list as accounts joined by '|', newest
        // first.
        String oldAccounts = mConfigMgr.getValue("account_his_list");
        SQLiteDatabase db = mConfigMgr.getDatabase();
        if (isAdd) {
            if (oldAccounts == null) {
                db.beginTransaction();
                // The key does not exist yet, so it is inserted rather than saved.
                mConfigMgr.insertValue("account_his_list", account, null);
                db.setTransactionSuccessful();
                db.endTransaction();
            } else {
                // 如果已经存在，直接忽略，否则，加入到最前面
                if (!oldAccounts.contains(account)) {
                    // The account is absent here, so removeHistoryEntry leaves oldAccounts
                    // unchanged and this just prepends. Example: 'B|C' plus A gives 'A|B|C'.
                    String newStr = account + "|" + removeHistoryEntry(oldAccounts, account);
                    db.beginTransaction();
                    mConfigMgr.saveValue("account_his_list", newStr, null);
                    db.setTransactionSuccessful();
                    db.endTransaction();
                }
            }
        }
        else {
            // Example: removing B from 'A|B|C' strips '|B' and leaves 'A|C'. If nothing remains,
            // the key is deleted instead.
            String newStr = removeHistoryEntry(oldAccounts, account);
            if(StringUtils.isEmpty(newStr)){
                db.beginTransaction();
                mConfigMgr.removeValue("account_his_list");
                db.setTransactionSuccessful();
                db.endTransaction();
            }else{
                // The remove and save share one transaction on the ConfigManager database, so they
                // commit together.
                db.beginTransaction();
                mConfigMgr.removeValue("account_his_list");
                mConfigMgr.saveValue("account_his_list", newStr, null);
                db.setTransactionSuccessful();
                db.endTransaction();
            }
        }
    }

    /**
     * Returns true only for a logged-in session whose delivery agreement status for this market
     * and flag is "Y" or "I". Any other value, null included, gives false.
     */
    public static boolean isFlagEnabled(String mktCode, String signFlag) {

        if (isLoggedIn()) {
            String flag = getCurrentAccountInfo()
                    .getDeliveryAgreementStatus(mktCode, signFlag);

            if ("Y".equals(flag) || "I".equals(flag)) // 签过
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns null when ConfigManager is missing or the history is empty. Otherwise it returns an
     * array, possibly empty, of accounts whose record code equals restrict.
     */
    public static String[] getHistoryAccounts(int restrict){
    	Context ctx = WinnerApplication.getInstance();
        ConfigManager mConfigMgr = ConfigManager.getInstance(ctx);
    	if (mConfigMgr != null) {
            String history = mConfigMgr.getValue("account_his_list");
            if (!StringUtils.isEmpty(history)) {
                // Each '|' record is split on commas: field 0 is the account and field 1 is parsed
                // as an integer. Example: 'A1,1|B2,3|A1,1' with restrict 1 gives ["A1"].
                String[] records = history.split("\\|");
                ArrayList<String> list = new ArrayList<String>();
                HashMap<String, String> dupCheck = new HashMap<String, String>();
            
                for (int i = 0; i < records.length; i++) {
                    String[] fields = records[i].split(",");
                    
                    // 根据限制条件加入到列表
                    if(Integer.parseInt(fields[1]) == restrict){
	                    // dupCheck keeps only the first occurrence of an account, preserving
	                    // record order.
	                    if(!dupCheck.containsKey(fields[0])){
	                    	 list.add(fields[0]);
	                    	 dupCheck.put(fields[0], fields[0]);
	                    }
                    }
                }
                return list.toArray(new String[0]);
            }
        }
        return null;
    }

    /**
     * Any exception while reaching the session is printed and turned into null, which each caller
     * in this class checks.
     */
    public static CharSequence[][] getAccountTable() {

        try {
            return WinnerApplication.getInstance().getStorage().getSession()
                    .getSortedAccounts();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Reverses the display format by returning the text after the first '-'. Example:
     * 'X-0924234234' gives '0924234234'. With no '-', or a '-' at index 0, the input is returned
     * unchanged.
     */
    public static String getAccountId(String display) {

        if (!StringUtils.isEmpty(display)) {
            int index = display.indexOf("-");

            return (index > 0 ? display.substring(index + 1) : display);
        }

        return display;
    }

    /**
     * Sets the flag so addRefreshListener starts no queries until endSignRequest or the callback
     * clears it. It does nothing if the flag is already set.
     */
    public static void beginLoad() {

        if (!loading) {
            WinnerApplication.getInstance().getStorage().getSession()
                    .getTradeType().getTypeCode();

            loading = true;
        }
    }

    /**
     * Ends a sign request (delisting or risk warning): clears the flag that beginLoad sets, whether
     * the signing succeeded or not.
     */
    public static void endSignRequest() {
        loading = false;
    }

    /**
     * Same rule as isFlagEnabled, applied to the risk agreement status: only "Y" or "I" counts as
     * enabled.
     */
    public static boolean isRiskFlagEnabled(String mktCode, String riskFlag) {

        if (AccountHelper.isLoggedIn()) {
            String risk = AccountHelper.getCurrentAccountInfo()
                    .getRiskAgreementStatus(mktCode, riskFlag);
            if ("Y".equals(risk) || "I".equals(risk)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Collects every row-1 account whose row-0 code equals accountType, in table order. It returns
     * an empty list, never null, when nothing matches.
     */
    public static ArrayList<String> getAccountsByType(String accountType) {

        ArrayList<String> list = new ArrayList<String>();
        if (!StringUtils.isEmpty(accountType)) {
            CharSequence[][] type = getAccountTable();
            if (type != null && type.length > 0) {
                for (int i = 0; i < type[0].length; i++) {
                    if (accountType.equals(String.valueOf(type[0][i]))) {
                        list.add(String.valueOf(type[1][i]));
                    }
                }
            }
        }

        return list;
    }

    /**
     * Stores "Y", a value isFlagEnabled accepts, in the delivery agreement. Nothing is stored when
     * logged out.
     */
    public static void setAccountFlag(String mktCode, String signFlag) {

        if (isLoggedIn()) {
            getCurrentAccountInfo().setDeliveryAgreement(mktCode, signFlag, "Y");
        }
    }

    /**
     * Type code 3 is also the one for which addRefreshListener sends the margin customer info
     * query.
     */
    public static boolean isCreditType() {

        return WinnerApplication.getInstance().getStorage().getSession()
                .getTradeType().getTypeCode() == 3;
    }

    /**
     * Returns the column of the first account whose row-0 code matches. That equals its spinner
     * position in createSpinnerAdapter, which keeps table order. Returns -1 for empty input, an
     * absent table or no match.
     */
    public static int indexOfAccount(String accountTypeCode) {

        if (StringUtils.isEmpty(accountTypeCode)) {
            return -1;
        }
        else {
            CharSequence[][] type = getAccountTable();
            if (type != null && type.length > 0) {
                for (int i = 0; i < type[0].length; i++) {
                    if (accountTypeCode.equals(String.valueOf(type[0][i]))) {
                        return i;
                    }
                }
            }

            return -1;
        }
    }

    /**
     * Stores "Y" in the risk agreement, the status read by isRiskFlagEnabled. Nothing is stored
     * when logged out.
     */
    public static void setAccountFlagAlt(String mktCode, String signFlag) {

        if (isLoggedIn()) {
            getCurrentAccountInfo().setRiskAgreement(mktCode, signFlag, "Y");
        }
    }

    /**
     * Type code 1 is also the one for which addRefreshListener sends queryUserInfo.
     */
    public static boolean isStockType() {

        return WinnerApplication.getInstance().getStorage().getSession()
                .getTradeType().getTypeCode() == 1;
    }

    /**
     * An exception while reading the session yields the empty string.
     */
    public static String getCurrentAccountId() {

        String accountContent = "";
        try {
            accountContent = WinnerApplication.getInstance().getStorage()
                    .getSession().getAccountContent();

        } catch (Exception e) {
        }
        return accountContent;
    }

    /**
     * Example: account 'A1' with a holder name gives 'A1/' plus the formatted name. If only one is
     * non-empty, that one is returned. If both are empty, the result is "".
     */
    public static String combineAccountName(String account, String holderName) {

        String formattedName = StringUtils.isEmpty(holderName) ? "" : StringUtils
                .formatName(holderName);

        String str = "";
        if (!StringUtils.isEmpty(account) && !StringUtils.isEmpty(formattedName)) {
            str = account + "/" + formattedName;
        } else if (StringUtils.isEmpty(account)) {
            if (!StringUtils.isEmpty(formattedName)) {
                str = formattedName;
            }
        } else {
            str = account;
        }

        return str;
    }

    /**
     * Returns null when isLoggedIn fails, so callers outside this class must check before use.
     */
    public static UserSession getCurrentAccountInfo() {

        return (isLoggedIn() ? WinnerApplication.getInstance()
                .getStorage().getSession() : null);
    }

    /**
     * Tries three patterns in order and replaces every occurrence of the first one present:
     * '|account' (a later entry), 'account|' (the first entry), then the bare account (the only
     * entry). Example: removing A from 'A|B' finds no '|A', finds 'A|', and gives 'B'. Empty input
     * is returned as is.
     */
    private static String removeHistoryEntry(String str, String originalAccount) {

        if (!StringUtils.isEmpty(str)) {
            if (str.contains("|" + originalAccount)) {
                str = str.replace("|" + originalAccount, "");
            }
            else if (str.contains(originalAccount + "|")) {
                str = str.replace(originalAccount + "|", "");
            }
            else if (str.contains(originalAccount)) {
                str = str.replace(originalAccount, "");
            }
        }

        return str;
    }

    /**
     * Returns false only when corp_valid_flag is "1" or "2". No session, no params or any other
     * value gives true.
     */
    public static boolean isCorpNotValid() {

        UserSession s = getCurrentAccountInfo();
        return (s == null ? true : (s.getParams() == null ? true
                : (("1".equals(s.getParams().get("corp_valid_flag")) || "2"
                        .equals(s.getParams().get("corp_valid_flag")) ? false
                        : true))));
    }

    /**
     * Checks each link of the chain so that a missing application, storage or session gives false
     * instead of a NullPointerException.
     */
    public static boolean isLoggedIn() {

        return (WinnerApplication.getInstance() != null
                && WinnerApplication.getInstance().getStorage() != null && WinnerApplication
                    .getInstance().getStorage().getSession() != null);
    }

    /**
     * Also requires the session's params map, which getAccountMap returns.
     */
    public static boolean hasAccountInfo() {

        return (WinnerApplication.getInstance() != null
                && WinnerApplication.getInstance().getStorage() != null
                && WinnerApplication.getInstance().getStorage()
                        .getSession() != null && WinnerApplication.getInstance()
                .getStorage().getSession().getParams() != null);
    }

    public static Map<String, String> getAccountMap() {

        return (hasAccountInfo() ? WinnerApplication.getInstance()
                .getStorage().getSession().getParams() : null);
    }

    /**
     * Iterates over a shallow clone, so a listener that registers another listener during refresh
     * does not cause a ConcurrentModificationException. It does not clear the list; callers call
     * clearRefreshListeners afterwards.
     */
    static void notifyRefreshListeners() {

        if (refreshListeners == null || refreshListeners.size() <= 0) {
            return;
        }
        for (@SuppressWarnings("unchecked")
        Iterator<RefreshListener> it = ((List)refreshListeners.clone()).iterator(); it.hasNext();) {
            RefreshListener refreshListener = it.next();
            refreshListener.refresh();
        }
    }

    static void clearRefreshListeners() {

        // Setting the list to null makes the next addRefreshListener create a fresh one.
        if (refreshListeners != null) {
            refreshListeners.clear();
            refreshListeners = null;
        }
    }
}
