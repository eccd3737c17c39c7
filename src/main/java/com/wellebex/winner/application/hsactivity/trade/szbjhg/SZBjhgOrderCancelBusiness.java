/*
 * Lists booked early-buyback entrusts and cancels a chosen one. onCreatePacket builds the
 * order-entrust query with query type and deal status both 0. onCreateOptionAdapter labels each
 * row's action button with the cancel text. onSubmit turns the selected row into a booked-buyback
 * packet with QrpPreType 1. handleOtherEvent recognises the reply by the booked-buyback function
 * id and reports it in a toast.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgEarlyBackOrder;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgOrderEntrustQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeTablePage;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.items.CancelOptionAdapter;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeOptionAdapter;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 预约提前购回的撤销
 * 
 * 
 */
public class SZBjhgOrderCancelBusiness extends AbstractTradeView implements
        TradeBusinessCallback {

    public SZBjhgOrderCancelBusiness(AbstractTradePage page) {
        super(page);
    }

    /**
     * 确认提示
     */
    @Override
    public String getWithdrawConfirmMsg() {
        return null;

    }

    @Override
    public int getWithdrawFunctionId() {
        // Fixed function id handed to the table page for withdrawals.
        return 28521;
    }

    /**
     * 包的解析
     */
    @Override
    public void handleOtherEvent(INetworkEvent event) {
        if (SZBjhgEarlyBackOrder.FUNCTION_ID == event.getFunctionId()) {
            SZBjhgEarlyBackOrder responseObj = new SZBjhgEarlyBackOrder(
                    event.getMessageBody());
            // An empty error number or 0 means success, and the toast shows the serial number;
            // other values show the error info. The list is not refreshed here.
            if (StringUtils.isEmpty(responseObj.getErrorNum())
                    || "0".equals(responseObj.getErrorNum())) {
                StringUtils.showToast(getContext(), "撤单委托成功，流水号："
                        + responseObj.getSerialNo());
            } else {
                StringUtils.showToast(getContext(), "撤单委托失败。"
                        + responseObj.getErrorInfo());
            }
        }
    }

    /**
     * 列表操作按钮
     */
    @Override
    public TradeOptionAdapter onCreateOptionAdapter() {
        CancelOptionAdapter optionAdapter = new CancelOptionAdapter(
                getContext());
        // 按钮文字
        optionAdapter.setOptionText("撤销");

        return optionAdapter;
    }

    @Override
    public TablePacket onCreatePacket() {
        SZBjhgOrderEntrustQuery packet = new SZBjhgOrderEntrustQuery();
        packet.setQueryType("0");
        packet.setDealStatus("0");
        return packet;
    }

    /**
     * 点击撤销按钮
     */
    @Override
    public void onSubmit(int selectedIndex) {
        // 当前选择的
        TradeQuery query = ((WinnerTradeTablePage) getPage())
                .getQueryItem(selectedIndex);

        // The page must be a WinnerTradeTablePage or the cast above throws ClassCastException. The
        // row's entrust_no becomes the serial number and its enable_balance the entrust balance.
        // QrpPreType is 1 here, against 0 when SZBjhgOrderBackBusiness places a booked request.
        SZBjhgEarlyBackOrder earlyBack = new SZBjhgEarlyBackOrder();
        earlyBack.setSerialNo(query.getInfoByParam("entrust_no"));
        earlyBack.setEntrustDate(query.getInfoByParam("entrust_date"));
        earlyBack.setExchangeType(query.getInfoByParam("exchange_type"));
        earlyBack.setStockAccount(query.getInfoByParam("stock_account"));
        earlyBack.setQrpPreType("1");
        earlyBack.setEntrustBalance(query.getInfoByParam("enable_balance"));

        TradeRequests.sendPacketNoPage(earlyBack, getHandler());
    }
}
