/*
 * Holds the state of one logged-in trading session: a lazily created string map of login
 * parameters, accounts and seat entries grouped by exchange type, agreement status tuples, risk
 * info and two arrays of seat configs. Each load method takes a query result packet, replaces the
 * account and seat maps and walks the packet's rows to fill them, and four of them also rebuild
 * both agreement lists. Every load clears the sorted-account cache, which getSortedAccounts
 * rebuilds on its next call. Agreement tuples are lists of exchange type, account and status,
 * searched linearly by their getters and setters.
 */
package com.wellebex.winner.model;

import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginCorssSysSeatInfoPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginStockAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.option.DerivativesContractAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCQYAccountInfoQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.StockholderQuery;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UserSession {

    /**
     * Login parameters keyed by field name; null until setParams or the first setter that needs it
     * creates a HashMap, which is why every getter checks for null.
     */
    private Map<String, String> params;
    /**
     * Cache for getSortedAccounts: row 0 holds exchange types and row 1 the matching accounts,
     * index for index; null means it must be rebuilt.
     */
    private CharSequence[][] sortedAccounts;
    private String sessionToken, sessionKey;
    private boolean validated = false;
    /**
     * Accounts per exchange type; in the loads that read a main flag, an account flagged "1" is
     * inserted at the front of its list. Every load method replaces this map.
     */
    private Map<String, List<String>> accountsByExchange;
    /**
     * Seat entries per exchange type, in row order, searched by getSeatNoByAccount.
     */
    private Map<String, List<SeatEntry>> seatsByExchange;
    /**
     * Tuples of exchange type, account and delivery agreement status; the OTC load stores only the
     * first two items.
     */
    private ArrayList<ArrayList<String>> deliveryAgreements = new ArrayList<ArrayList<String>>();
    /**
     * Same tuple layout for the risk agreement status; getRiskAgreementStatus only matches
     * three-item tuples.
     */
    private ArrayList<ArrayList<String>> riskAgreements = new ArrayList<ArrayList<String>>();
    private ClientRiskInfo riskInfo;
    private ChartConfig[] mainSeats;
    private ChartConfig[] otherSeats;
    private TablePacket queryPacket;
    private UserSession parentUser;
    /**
     * Exchange types per app type; created by the first putExtra, and the first value stored for a
     * key is the one kept.
     */
    public HashMap<String, String> extraParams;
    private TablePacket clientPacket;

    /**
     * Shared by all sessions; consumeReloadPending reads it and clears it.
     */
    private static boolean reloadPending = false;

    /**
     * Returns the flag's value and resets it to false, so of two calls in a row only the first can
     * return true.
     */
    public static boolean consumeReloadPending() {
        boolean oldValue = reloadPending;
        reloadPending = false;
        return oldValue;
    }

    /**
     * These parameter getters return null both when params is unset and when the key is absent.
     */
    public String getCorpRisklevelName() {
        return params == null ? null : params.get("corp_risklevel_name");
    }

    public String getCorpEndDate() {
        return params == null ? null : params.get("corp_end_date");
    }

    public String getUserReserveMesg() {
        return params == null ? null : params.get("user_reserve_mesg");
    }

    public String getLastOpIp() {
        return params == null ? null : params.get("last_op_ip");
    }

    public String getLastMacAddr() {
        return params == null ? null : params.get("last_mac_addr");
    }

    public String getLastLoginRegion() {
        return params == null ? null : params.get("last_login_region");
    }


    public boolean isValidated() {
        return validated;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    /**
     * Returns null when no accounts are loaded, the exchange type is unknown or position is past
     * the end; a negative position reaches List.get and throws IndexOutOfBoundsException.
     */
    public String getAccountAt(String exchangeType, int position) {
        if (accountsByExchange == null) {
            return null;
        }
        List<String> list = accountsByExchange.get(exchangeType);
        if (list == null || list.size() == 0 || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }

    /**
     * Returns the status of the first matching three-item tuple, or null; the two-item tuples from
     * the OTC load never match.
     */
    public String getRiskAgreementStatus(String exchangeType, String accountCode) {
        for (int i = 0; i < riskAgreements.size(); i++) {
            ArrayList<String> item = riskAgreements.get(i);
            if (item != null && item.size() == 3 && item.get(0).equals(exchangeType) && item.get(1).equals(accountCode)) {
                return item.get(2);
            }
        }
        return null;
    }

    public void setQueryPacket(TablePacket queryPacket) {
        this.queryPacket = queryPacket;
    }

    /**
     * Rows are read by calling beforeFirst and then nextRow once per counted row. Each row appends
     * its account and seat in row order, with no main-flag reordering, plus one delivery tuple and
     * one risk tuple taken from the delist_agreement_status and risk_agreement_status fields; a
     * null packet leaves everything empty.
     */
    public void loadMarginCrossSeats(MarginCorssSysSeatInfoPacket pk) {
        // Every collection is replaced up front and the sorted cache dropped, so data from an
        // earlier load never mixes with this one.
        accountsByExchange = new HashMap<String, List<String>>();
        sortedAccounts = null;
        seatsByExchange = new HashMap<String, List<SeatEntry>>();
        deliveryAgreements = new ArrayList<ArrayList<String>>();
        riskAgreements = new ArrayList<ArrayList<String>>();

        if (pk != null) {
            pk.beforeFirst();
            for (int i = 0; i < pk.getRowCount(); i++) {
                pk.nextRow();
                // The list is fetched, created if absent, appended to and put back, which
                // registers the new list for an exchange type seen for the first time.
                List<String> accounts = accountsByExchange.get(pk
                        .getExchangeType());
                if (accounts == null) {
                    accounts = new ArrayList<String>(1);
                }
                accounts.add(pk.getStockAccount());
                accountsByExchange.put(pk.getExchangeType(), accounts);

                List<SeatEntry> se = seatsByExchange.get(pk
                        .getExchangeType());
                if (se == null) {
                    se = new ArrayList<SeatEntry>();
                }
                se.add(new SeatEntry(this, pk.getStockAccount(),
                        pk.getSeatNo()));
                seatsByExchange.put(pk.getExchangeType(), se);

                ArrayList<String> agreementItem = new ArrayList<String>();
                agreementItem.add(pk.getExchangeType());
                agreementItem.add(pk.getStockAccount());
                agreementItem.add(pk.getInfoByParam("delist_agreement_status"));
                deliveryAgreements.add(agreementItem);

                ArrayList<String> riskAgreementItem = new ArrayList<String>();
                riskAgreementItem.add(pk.getExchangeType());
                riskAgreementItem.add(pk.getStockAccount());
                riskAgreementItem
                        .add(pk.getInfoByParam("risk_agreement_status"));
                riskAgreements.add(riskAgreementItem);
            }
        }
    }

    /**
     * Same row walk as the cross-seat load, but a row with main flag "1" goes to the front of its
     * exchange's list: rows A, B (main) and C (main) leave the list as C, B, A.
     */
    public void loadMarginAccounts(MarginStockAccountQuery pk) {
        accountsByExchange = new HashMap<String, List<String>>();
        sortedAccounts = null;
        seatsByExchange = new HashMap<String, List<SeatEntry>>();
        deliveryAgreements = new ArrayList<ArrayList<String>>();
        riskAgreements = new ArrayList<ArrayList<String>>();

        if (pk != null) {
            pk.beforeFirst();
            for (int i = 0; i < pk.getRowCount(); i++) {
                pk.nextRow();
                List<String> accounts = accountsByExchange.get(pk
                        .getExchangeType());
                if (accounts == null) {
                    accounts = new ArrayList<String>(1);
                }
                String mainFlag = pk.getMainFlag();
                if(!StringUtils.isEmpty((CharSequence)mainFlag) && mainFlag.equals("1"))
                {
                    accounts.add(0, pk.getStockAccount());
                }
                else {
                    accounts.add(pk.getStockAccount());
                }
                accountsByExchange.put(pk.getExchangeType(), accounts);

                List<SeatEntry> se = seatsByExchange.get(pk
                        .getExchangeType());
                if (se == null) {
                    se = new ArrayList<SeatEntry>();
                }
                se.add(new SeatEntry(this, pk.getStockAccount(),
                        pk.getSeatNo()));
                seatsByExchange.put(pk.getExchangeType(), se);

                ArrayList<String> agreementItem = new ArrayList<String>();
                agreementItem.add(pk.getExchangeType());
                agreementItem.add(pk.getStockAccount());
                // Here the statuses come from the packet's own getters rather than from the named
                // fields that the cross-seat load reads.
                agreementItem.add(pk.getDelistAgreementStatus());
                deliveryAgreements.add(agreementItem);

                ArrayList<String> riskAgreementItem = new ArrayList<String>();
                riskAgreementItem.add(pk.getExchangeType());
                riskAgreementItem.add(pk.getStockAccount());
                riskAgreementItem.add(pk.getRiskAgreementStatus());
                riskAgreements.add(riskAgreementItem);
            }
        }
    }

    /**
     * Only accounts and seats are reset here; each delivery agreement tuple replaces any earlier
     * tuple for the same exchange and account, and the risk agreements are left as they were.
     */
    public void loadFuturesAccounts(FutsAccountQuery pk) {
        accountsByExchange = new HashMap<String, List<String>>();
        sortedAccounts = null;
        seatsByExchange = new HashMap<String, List<SeatEntry>>();

        if (pk != null) {
            // Rows are reached with setIndex(i) for each index below the row count, not with
            // beforeFirst and nextRow.
            for (int i = 0; i < pk.getRowCount(); i++) {
                pk.setIndex(i);
                final String exchangeType = pk.getFutuExchType();
                List<String> accounts = accountsByExchange
                        .get(exchangeType);
                if (accounts == null) {
                    accounts = new ArrayList<String>(1);
                }

                String mainFlag = pk.getMainFlag();
                if(!StringUtils.isEmpty((CharSequence)mainFlag) && mainFlag.equals("1"))
                {
                    accounts.add(0, pk.getFuturesAccount());
                }
                else {
                    accounts.add(pk.getFuturesAccount());
                }
                accountsByExchange.put(exchangeType, accounts);

                List<SeatEntry> se = seatsByExchange
                        .get(pk.getFutuExchType());
                if (se == null) {
                    se = new ArrayList<SeatEntry>();
                }
                se.add(new SeatEntry(this, pk.getFuturesAccount(), pk
                        .getSeatNo()));
                seatsByExchange.put(pk.getFutuExchType(), se);

                ArrayList<String> agreementItem = new ArrayList<String>();
                agreementItem.add(pk.getFutuExchType());
                agreementItem.add(pk.getFuturesAccount());
                agreementItem
                        .add(pk.getInfoByParam("delist_agreement_status"));

                // Going through setDeliveryAgreement leaves one tuple per exchange type and
                // account, so two rows for exchange F and account X leave a single tuple holding
                // the second row's status.
                setDeliveryAgreement(agreementItem.get(0), agreementItem.get(1), agreementItem.get(2));
            }
        }
    }

    /**
     * Walks rows while nextRow returns true and fills only accounts and seats; both agreement
     * lists keep whatever earlier loads and setter calls left in them.
     */
    public void loadOptionAccounts(DerivativesContractAccountQuery pk) {
        accountsByExchange = new HashMap<String, List<String>>();
        sortedAccounts = null;
        seatsByExchange = new HashMap<String, List<SeatEntry>>();

        if (pk != null) {
            pk.beforeFirst();
            while (pk.nextRow()) {
                final String exchangeType = pk.getExchangeType();
                List<String> accounts = accountsByExchange.get(exchangeType);
                if (accounts == null) {
                    accounts = new ArrayList<String>(1);
                }
                String mainFlag = pk.getMainFlag();
                if(!StringUtils.isEmpty((CharSequence)mainFlag) && mainFlag.equals("1"))
                {
                    accounts.add(0, pk.getOptionAccount());
                }
                else {
                    accounts.add(pk.getOptionAccount());
                }
                accountsByExchange.put(exchangeType, accounts);

                List<SeatEntry> se = seatsByExchange
                        .get(pk.getExchangeType());
                if (se == null) {
                    se = new ArrayList<SeatEntry>();
                }
                se.add(new SeatEntry(this, pk.getOptionAccount(), pk
                        .getSeatNo()));
                seatsByExchange.put(pk.getExchangeType(), se);
            }
        }
    }

    /**
     * The agreement tuples built here hold only exchange type and account, with no status, so the
     * status getters return null for them, while setDeliveryAgreement and setRiskAgreement can
     * still match and replace them.
     */
    public void loadOtcAccounts(OTCQYAccountInfoQuery pk) {
        accountsByExchange = new HashMap<String, List<String>>();
        sortedAccounts = null;
        seatsByExchange = new HashMap<String, List<SeatEntry>>();
        deliveryAgreements = new ArrayList<ArrayList<String>>();
        riskAgreements = new ArrayList<ArrayList<String>>();

        if (pk != null) {
            pk.beforeFirst();
            for (int i = 0; i < pk.getRowCount(); i++) {
                pk.nextRow();
                final String exchangeType = pk.getExchangeType();
                List<String> accounts = accountsByExchange
                        .get(exchangeType);
                if (accounts == null) {
                    accounts = new ArrayList<String>(1);
                }

                String mainFlag = pk.getMainFlag();
                if(!StringUtils.isEmpty((CharSequence)mainFlag) && mainFlag.equals("1"))
                {
                    accounts.add(0, pk.getStockAccount());
                }
                else {
                    accounts.add(pk.getStockAccount());
                }
                accountsByExchange.put(exchangeType, accounts);

                List<SeatEntry> se = seatsByExchange
                        .get(pk.getExchangeType());
                if (se == null) {
                    se = new ArrayList<SeatEntry>();
                }
                se.add(new SeatEntry(this, pk.getStockAccount(), pk
                        .getSeatNo()));
                seatsByExchange.put(pk.getExchangeType(), se);

                ArrayList<String> agreementItem = new ArrayList<String>();
                agreementItem.add(exchangeType);
                agreementItem.add(pk.getStockAccount());

                deliveryAgreements.add(agreementItem);

                ArrayList<String> riskAgreementItem = new ArrayList<String>();
                riskAgreementItem.add(exchangeType);
                riskAgreementItem.add(pk.getStockAccount());
                riskAgreements.add(riskAgreementItem);
            }
        }
    }

    /**
     * Same row walk and main-flag ordering as the margin load, filling accounts, seats and both
     * agreement lists.
     */
    public void loadStockholderAccounts(StockholderQuery pk) {
        accountsByExchange = new HashMap<String, List<String>>();
        sortedAccounts = null;
        seatsByExchange = new HashMap<String, List<SeatEntry>>();
        deliveryAgreements = new ArrayList<ArrayList<String>>();
        riskAgreements = new ArrayList<ArrayList<String>>();
        if (pk != null) {
            pk.beforeFirst();
            for (int i = 0; i < pk.getRowCount(); i++) {
                pk.nextRow();
                String exchangeType = pk.getExchangeType();
                // When the database manager reports a unified exchange type, accounts and
                // agreement tuples are all filed under "2", while the seat map below still uses
                // the packet's own exchange type, so seat lookups need the raw type.
                exchangeType = WinnerApplication.getInstance().getDbManager().isUnifiedExchangeType() ? "2" : exchangeType;
                List<String> accounts = accountsByExchange.get(exchangeType);
                if (accounts == null) {
                    accounts = new ArrayList<String>(1);
                }
                String mainFlag = pk.getMainFlag();
                if (!StringUtils.isEmpty((CharSequence)mainFlag) && mainFlag.equals("1")) {
                    accounts.add(0, pk.getStockAccount());
                } else {
                    accounts.add(pk.getStockAccount());
                }
                accountsByExchange.put(exchangeType, accounts);

                List<SeatEntry> se = seatsByExchange.get(pk
                        .getExchangeType());
                if (se == null) {
                    se = new ArrayList<SeatEntry>();
                }
                se.add(new SeatEntry(this, pk.getStockAccount(), pk
                        .getSeatNo()));
                seatsByExchange.put(pk.getExchangeType(), se);

                ArrayList<String> agreementItem = new ArrayList<String>();
                agreementItem.add(exchangeType);
                agreementItem.add(pk.getStockAccount());
                agreementItem.add(pk.getDelistAgreementStatus());
                deliveryAgreements.add(agreementItem);

                ArrayList<String> riskAgreementItem = new ArrayList<String>();
                riskAgreementItem.add(exchangeType);
                riskAgreementItem.add(pk.getStockAccount());
                riskAgreementItem.add(pk.getRiskAgreementStatus());
                riskAgreements.add(riskAgreementItem);
            }
        }
    }

    public void setParentUser(UserSession parentUser) {
        this.parentUser = parentUser;
    }

    public void setRiskInfo(ClientRiskInfo info) {
        this.riskInfo = info;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * Removes every tuple for the exchange type and account, then appends the new one, so the pair
     * ends up with exactly one tuple at the end of the list. The loop runs backwards so that a
     * removal does not shift tuples not yet checked.
     */
    public void setDeliveryAgreement(String exchangeType, String accountCode,
                                     String agreed) {
        for (int i = deliveryAgreements.size() - 1; i >= 0; i--) {
            ArrayList<String> deliveryAgreement = deliveryAgreements.get(i);
            if (deliveryAgreement.get(0).equals(exchangeType)
                    && deliveryAgreement.get(1).equals(accountCode)) {
                deliveryAgreements.remove(i);
            }
        }

        ArrayList<String> deliveryAgreement = new ArrayList<String>();
        deliveryAgreement.add(exchangeType);
        deliveryAgreement.add(accountCode);
        deliveryAgreement.add(agreed);
        deliveryAgreements.add(deliveryAgreement);
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }

    public void setMainSeats(ChartConfig[] mainSeats) {
        this.mainSeats = mainSeats;
    }

    /**
     * 1 selects the main seats, 2 the other seats, and any other value gives null.
     */
    public ChartConfig[] getSeatsOfType(int mainOrOther) {
        return mainOrOther == 1 ? mainSeats
                : (mainOrOther == 2 ? otherSeats : null);
    }

    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Linear search that returns the status of the first three-item tuple matching both keys, or
     * null; the two-item tuples from the OTC load are skipped.
     */
    public String getDeliveryAgreementStatus(String exchangeType,
                                             String accountCode) {
        for (int i = 0; i < deliveryAgreements.size(); i++) {
            ArrayList<String> item = deliveryAgreements.get(i);
            if (item != null && item.size() == 3
                    && item.get(0).equals(exchangeType)
                    && item.get(1).equals(accountCode)) {
                return item.get(2);
            }
        }
        return null;
    }

    /**
     * Same remove-then-append rule as setDeliveryAgreement, applied to the risk agreement list.
     */
    public void setRiskAgreement(String exchangeType, String accountCode,
                                 String agreed) {
        for (int i = riskAgreements.size() - 1; i >= 0; i--) {
            ArrayList<String> riskAgreement = riskAgreements.get(i);
            if (riskAgreement.get(0).equals(exchangeType)
                    && riskAgreement.get(1).equals(accountCode)) {
                riskAgreements.remove(i);
            }
        }

        ArrayList<String> riskAgreement = new ArrayList<String>();
        riskAgreement.add(exchangeType);
        riskAgreement.add(accountCode);
        riskAgreement.add(agreed);
        riskAgreements.add(riskAgreement);
    }

    /**
     * A null packet is ignored and the previous one kept. When client_type is empty but organ_prop
     * is not, organ_prop is written into the given packet as client_type, so getClientType and any
     * other holder of that packet see the value.
     */
    public void setClientPacket(TablePacket clientPacket) {
        if (clientPacket != null) {
            String clientType = clientPacket.getInfoByParam("client_type");
            if (TextUtils.isEmpty(clientType)) {// fall back to organ_prop when client_type is missing
                String organProp = clientPacket.getInfoByParam("organ_prop");
                if (!TextUtils.isEmpty(organProp)) {
                    clientPacket.setInfoByParam("client_type", organProp);
                }
            }
            this.clientPacket = clientPacket;
        }
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setOtherSeats(ChartConfig[] otherSeats) {
        this.otherSeats = otherSeats;
    }

    /**
     * Returns null for a selector other than 1 or 2 and for an unset seat array; otherwise one
     * short name per seat, in array order.
     */
    public String[] getSeatNos(int mainOrOther) {
        ChartConfig[] seats = null;
        if (mainOrOther == 1)
            seats = mainSeats;
        else if (mainOrOther == 2)
            seats = otherSeats;
        else {
            return null;
        }

        String[] names = null;
        if (seats != null) {
            names = new String[seats.length];
            for (int i = 0; i < seats.length; i++) {
                names[i] = seats[i].getShortName();
            }
        }
        return names;
    }

    public TablePacket getQueryPacket() {
        return queryPacket;
    }

    /**
     * Each setter of this kind creates the params map on first use, so it works before setParams;
     * a later setParams replaces the map and drops values set this way.
     */
    public void setFundAccount(String value) {
        if (params == null)
            params = new HashMap<String, String>();
        params.put("fund_account", value);
    }

    /**
     * Generic form of the named setters; the key is stored exactly as given.
     */
    public void putParam(String key, String value) {
        if (params == null)
            params = new HashMap<String, String>();
        params.put(key, value);
    }

    /**
     * Each label joins the name and the short name with a hyphen, so name "Main" and short name
     * "M" give "Main-M"; the selector rules match getSeatNos.
     */
    public String[] getSeatLabels(int mainOrOther) {
        ChartConfig[] seats = null;
        if (mainOrOther == 1)
            seats = mainSeats;
        else if (mainOrOther == 2)
            seats = otherSeats;
        else
            return null;

        String[] names = null;
        if (seats != null) {
            names = new String[seats.length];
            for (int i = 0; i < seats.length; i++) {
                names[i] = seats[i].getName() + "-" + seats[i].getShortName();
            }
        }
        return names;
    }

    public UserSession getParentUser() {
        return parentUser;
    }

    /**
     * Returns null when no seats are loaded, an empty string when seats exist but none matches the
     * exchange type and account, and otherwise the seat number of the first match.
     */
    public String getSeatNoByAccount(String exchangeType, String account) {
        if (seatsByExchange != null && seatsByExchange.size() > 0) {
            List<SeatEntry> seatNos = seatsByExchange.get(exchangeType);
            if (seatNos != null && seatNos.size() > 0) {
                for (int i = 0; i < seatNos.size(); i++) {
                    SeatEntry seat = seatNos.get(i);
                    if (seat != null && seat.getAccount().equals(account)) {
                        return seat.getSeatNo();
                    }
                }
            }
            return "";
        }
        return null;
    }

    public void setPassword(String value) {
        if (params == null)
            params = new HashMap<String, String>();
        params.put("password", value);
    }

    public void setBranchNo(String value) {
        if (params == null)
            params = new HashMap<String, String>();
        params.put("branch_no", value);
    }

    /**
     * Only the first value for an app type is kept; later calls with the same key are ignored.
     */
    public void putExtra(String appType, String exchangeType) {
        if (extraParams == null) {
            extraParams = new HashMap<String, String>();
        }

        if(!extraParams.containsKey(appType)) {
            extraParams.put(appType, exchangeType);
        }
    }

    /**
     * Returns null when the map is missing or empty, as well as when the key is absent.
     */
    public String getClientRiskLevel() {
        if(params == null || params.size() <= 0)
        {
            return null;
        }
        return params.get("client_risklevel");
    }

    public void setOpBranchNo(String value) {
        if (params == null)
            params = new HashMap<String, String>();
        params.put("op_branch_no", value);
    }

    /**
     * Returns the live map, so changes made by the caller show up in every getter of this session.
     */
    public Map<String, String> getParams() {
        return params;
    }

    public void setLoginDate(String loginDate) {
        if (params == null) {
            params = new HashMap<String, String>();
        }
        params.put("login_date", loginDate);
    }

    public TablePacket getClientPacket() {
        return clientPacket;
    }

    public void setAccountContent(String accountContent) {
        if (params == null)
            params = new HashMap<String, String>();
        params.put("account_content", accountContent);
    }

    /**
     * Reads client_type from the client packet, which setClientPacket may have filled from
     * organ_prop.
     */
    public String getClientType() {
        return clientPacket == null ? null : clientPacket
                .getInfoByParam("client_type");
    }

    public void setClientId(String id) {
        if (params == null)
            params = new HashMap<String, String>();
        params.put("client_id", id);
    }

    /**
     * Returns the live map; edits made through it do not clear the sorted-account cache.
     */
    public Map<String, List<String>> getAccountsByExchange() {
        return accountsByExchange != null ? accountsByExchange : null;
    }

    public void setClientName(String value) {
        if (params == null)
            params = new HashMap<String, String>();
        params.put("client_name", value);
    }

    public void setWebClientId(String value) {
        if (params == null)
            params = new HashMap<String, String>();
        params.put("web_client_id", value);
    }

    /**
     * Each risk-level check is false when no risk info is set, and otherwise compares its fixed
     * number with the info's risk level.
     */
    public boolean isRiskLevelOne() {
        return riskInfo != null && 1 == riskInfo.getRiskLevel();
    }

    public void setCorpRiskLevel(String value) {
        if (params == null)
            params = new HashMap<String, String>();
        params.put("corp_risk_level", value);
    }

    public boolean isRiskLevelTwo() {
        return riskInfo != null && 2 == riskInfo.getRiskLevel();
    }

    public void setCorpRisklevelName(String value) {
        if (params == null)
            params = new HashMap<String, String>();
        params.put("corp_risklevel_name", value);
    }

    public boolean isRiskLevelThree() {
        return riskInfo != null && 3 == riskInfo.getRiskLevel();
    }

    public void setCorpEndDate(String value) {
        if (params == null)
            params = new HashMap<String, String>();
        params.put("corp_end_date", value);
    }

    public boolean isRiskLevelFour() {
        return riskInfo != null && 4 == riskInfo.getRiskLevel();
    }

    public void setUserReserveMesg(String value) {
        if (params == null)
            params = new HashMap<String, String>();
        params.put("user_reserve_mesg", value);
    }

    /**
     * Built once and cached; every account load clears the cache, so the next call rebuilds it
     * from the reloaded accounts.
     */
    public CharSequence[][] getSortedAccounts() {
        // Keys must be non-empty because only their first character is compared; entries arrive in
        // HashMap order, which the insertion below turns into ascending order of that character.
        if (sortedAccounts == null && accountsByExchange != null) {
            Iterator<Map.Entry<String, List<String>>> iterator = accountsByExchange
                    .entrySet().iterator();
            List<CharSequence> exchangeList = new ArrayList<CharSequence>(accountsByExchange.size());
            List<CharSequence> accountNoList = new ArrayList<CharSequence>(accountsByExchange.size());
            while (iterator.hasNext()) {
                Map.Entry<String, List<String>> entry = iterator.next();
                List<String> list = entry.getValue();
                char firstExchangeTypeChar = entry.getKey().charAt(0);
                for (String item : list) {
                    if (exchangeList.size() == 0) {
                        exchangeList.add(entry.getKey());
                        accountNoList.add(item);
                    } else {
                        // insert after the last entry whose exchange type sorts not after this one
                        int inserterPosition = 0, i;
                        // Example: with keys "1","2" already placed and a new key "1", index 1
                        // ("2") is passed over and index 0 matches, so the item lands at position
                        // 1, giving "1","1","2"; items with equal first characters keep arrival
                        // order, and an item smaller than all others goes to position 0.
                        for (i = exchangeList.size() - 1; i > -1; i--) {
                            if (exchangeList.get(i).charAt(0) <=
                                    firstExchangeTypeChar) {
                                inserterPosition = i + 1;
                                break;
                            }
                        }
                        exchangeList.add(inserterPosition, entry.getKey());
                        accountNoList.add(inserterPosition, item);
                    }
                }
            }
            // An empty account map yields two zero-length arrays rather than null, which is why
            // getStockAccount checks the length.
            sortedAccounts = new CharSequence[2][];
            sortedAccounts[0] = exchangeList
                    .toArray(new CharSequence[0]);
            sortedAccounts[1] = accountNoList
                    .toArray(new CharSequence[0]);
        }

        return sortedAccounts;
    }

    public ClientRiskInfo getRiskInfo() {
        return riskInfo;
    }

    public void setLastOpIp(String value) {
        if (params == null)
            params = new HashMap<String, String>();
        params.put("last_op_ip", value);
    }

    public String getFundAccount() {
        return params == null ? null : params.get("fund_account");
    }

    public void setLastMacAddr(String value) {
        if (params == null)
            params = new HashMap<String, String>();
        params.put("last_mac_addr", value);
    }

    public String getPassword() {
        return params == null ? null : params.get("password");
    }

    public void setLastLoginRegion(String value) {
        if (params == null)
            params = new HashMap<String, String>();
        params.put("last_login_region", value);
    }

    /**
     * Returns a boxed Boolean: false when no extras are stored, otherwise whether the key was
     * stored by putExtra.
     */
    public Boolean hasExtra(String exchangeType) {
        if (extraParams == null) {
            return false;
        } else {
            return extraParams.containsKey(exchangeType);
        }
    }

    public String getBranchNo() {
        return params == null ? null : params.get("branch_no");
    }

    public String getOpBranchNo() {
        return params == null ? null : params.get("op_branch_no");
    }

    /**
     * Returns an empty string, not null, when the extras map is missing or lacks the key.
     */
    public String getExtra(String appType) {
        if (extraParams == null) {
            return "";
        }
        if (extraParams.containsKey(appType)) {
            return extraParams.get(appType);
        }
        return "";
    }

    public String getLoginDate() {
        return params == null ? null : params.get("login_date");
    }

    public String getAccountContent() {
        return params == null ? null : params.get("account_content");
    }

    public String getClientId() {
        return params == null ? null : params.get("client_id");
    }

    public String getClientName() {
        return params == null ? null : params.get("client_name");
    }

    public String getWebClientId() {
        return params == null ? null : params.get("web_client_id");
    }

    public String getCorpRiskLevel() {
        return params == null ? null : params.get("corp_risk_level");
    }

    /**
     * The trade kind of this session: risk level 1 stock, 2 futures, 3 margin, 4 option.
     */
    public ClientRiskInfo getAccountType() {
        // Returns the stored risk info object itself, as getTradeType and getRiskInfo do.
        return riskInfo;
    }

    public ClientRiskInfo getTradeType() {
        return riskInfo;
    }

    /**
     * isStockAccount, isFuturesAccount and isMarginAccount are the risk-level checks for 1, 2 and
     * 3.
     */
    public boolean isStockAccount() {
        return isRiskLevelOne();
    }

    public boolean isFuturesAccount() {
        return isRiskLevelTwo();
    }

    public boolean isMarginAccount() {
        return isRiskLevelThree();
    }

    /**
     * Shareholder accounts keyed by exchange type.
     */
    public Map<String, List<String>> getStockAccounts() {
        return getAccountsByExchange();
    }

    /**
     * The first shareholder account of the sorted account table, or null when none is loaded.
     */
    public String getStockAccount() {
        // Goes through getSortedAccounts, so this call may build the cache.
        CharSequence[][] accounts = getSortedAccounts();
        if (accounts == null || accounts[1].length == 0) {
            return null;
        }
        return accounts[1][0].toString();
    }

    /** 风险测评有效标志, set by the entrust confirm and risk check screens. */
    public String getCorpValidFlag() {
        // No named setter stores corp_valid_flag, so the value arrives through setParams or
        // putParam.
        return params == null ? null : params.get("corp_valid_flag");
    }

    /** 机构标志 of the client: "0" or blank for a person, anything else for an institution. */
    public String getFundInvestorFlag() {
        // Reads the organ_flag entry of params and returns null when params is unset.
        return params == null ? null : params.get("organ_flag");
    }
}
