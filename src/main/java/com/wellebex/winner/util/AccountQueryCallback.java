/*
 * Receives the replies to the account queries started by AccountHelper.addRefreshListener and
 * parses each message body into the current session, chosen by its function id. onSuccess resets
 * AccountHelper.loading. Queued RefreshListeners are notified only for a zero return code with a
 * non-null body. The listener list is cleared at the end of onSuccess and again in onRequestEnd,
 * so listeners waiting on a failed reply are dropped without being called.
 */
package com.wellebex.winner.util;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.margin.MarginCustomerInfoQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginStockAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.option.DerivativesContractAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionFundAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCQYAccountInfoQuery;
import com.wellebex.armo.sdk.common.busi.trade.other.OtherAccountPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryUserInfo;
import com.wellebex.armo.sdk.common.busi.trade.stock.StockholderQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;

final class AccountQueryCallback extends NetworkEventHandler
{

    /**
     * Drops waiting listeners without notifying them and resets the loading flag.
     */
    @Override
    public void onRequestEnd() {
        
        AccountHelper.loading = false;
        AccountHelper.clearRefreshListeners();
    }

    @Override
    public void onSuccess(Message msg) {

        AccountHelper.loading = false;
        INetworkEvent evt = (INetworkEvent) msg.obj;
        // A non-zero return code shows the error text and skips parsing and notification. The
        // listeners are still cleared at the end.
        if (evt.getReturnCode() != 0) {
            StringUtils.showMessage(evt.getErrorInfo());
        }
        else {
            byte[] data = evt.getMessageBody();
            if (data != null) {
                int fid = evt.getFunctionId();
                int type = WinnerApplication.getInstance().getStorage().getSession().getTradeType().getTypeCode();
                // Stockholder replies share one function id, and the session's risk-level
                // predicates choose the parser and loader. If none is true the body is ignored,
                // but listeners are still notified.
                if (fid == StockholderQuery.FUNCTION_ID) {
                    if(WinnerApplication.getInstance().getStorage().getSession().isRiskLevelOne()){
                        StockholderQuery query = new StockholderQuery(data);
                        WinnerApplication.getInstance().getStorage().getSession()
                        .loadStockholderAccounts(query);
                    }else if(WinnerApplication.getInstance().getStorage().getSession().isRiskLevelThree()){
                        MarginStockAccountQuery query = new MarginStockAccountQuery(data);
                        WinnerApplication.getInstance().getStorage().getSession()
                        .loadMarginAccounts(query);
                    }else if(WinnerApplication.getInstance().getStorage().getSession().isRiskLevelTwo()){
                        FutsAccountQuery query = new FutsAccountQuery(data);
                        WinnerApplication.getInstance().getStorage().getSession()
                        .loadFuturesAccounts(query);
                    }

                }else if(fid == OTCQYAccountInfoQuery.FUNCTION_ID){
                	OTCQYAccountInfoQuery query = new OTCQYAccountInfoQuery(data);
                	WinnerApplication.getInstance().getStorage().getSession()
                    .loadOtcAccounts(query);
                }
                else if(type == 1 && QueryUserInfo.FUNCTION_ID == fid){
                	QueryUserInfo query = new QueryUserInfo(data);
                	WinnerApplication.getInstance().getStorage().getSession().setClientPacket(query);
                	
                }
                else if(WinnerApplication.getInstance().getStorage().getSession().isRiskLevelThree() && MarginCustomerInfoQuery.FUNCTION_ID == fid){
                	MarginCustomerInfoQuery query = new MarginCustomerInfoQuery(data);
                	WinnerApplication.getInstance().getStorage().getSession().setClientPacket(query);
                	
                }
                else if(DerivativesContractAccountQuery.FUNCTION_ID == fid){
                    DerivativesContractAccountQuery query = new DerivativesContractAccountQuery(data);
                    WinnerApplication.getInstance().getStorage().getSession()
                    .loadOptionAccounts(query);
                }
                else if(OptionFundAccountQuery.FUNCTION_ID == fid){
                    // Only rows with main flag "1" count: asset property "0" fills
                    // fund_account_comm and "B" fills fund_account_opt. Other values are skipped.
                    OptionFundAccountQuery query = new OptionFundAccountQuery(data);
                    query.beforeFirst();
                    while(query.nextRow()){
                        if(query.getMainFlag().equals("1")){
                            String assetProp = query.getAssetProp();
                            if(assetProp.equals("0")){
                                AccountHelper.getCurrentAccountInfo().putParam("fund_account_comm", query.getFundAccount());
                            }
                            else if(assetProp.equals("B")){
                                AccountHelper.getCurrentAccountInfo().putParam("fund_account_opt", query.getFundAccount());
                            }
                        }
                    }
                }else if(OtherAccountPacket.FUNCTION_ID  == fid){
                    OtherAccountPacket packet = new OtherAccountPacket(data);
                    packet.beforeFirst();
                    while(packet.nextRow()){
                        // Rows with futures account status "0" supply futu_account_comm, the key
                        // that lets later addRefreshListener calls leave the other-account query
                        // path.
                        if(packet.getFutuaccountStatus().equals("0")){
                            AccountHelper.getCurrentAccountInfo().putParam("futu_account_comm", packet.getFuturesAccount());
                        }
                    }
                }

                // Runs for any function id, recognised or not, as long as the body was non-null.
                AccountHelper.notifyRefreshListeners();
               
            }
        }
        AccountHelper.clearRefreshListeners();
    }

}
