/*
 * Drives an early-buyback entrust page that submits either a booked request or an immediate one,
 * chosen by the flag check box. onCreateEntrustMain builds the entry view and hooks
 * OrderBackCheckListener to that box; the listener stores the state in flagChecked and reloads the
 * list. onListQuery then builds the unfinished-contract query with actionIn 2 when checked and 1
 * otherwise. getListParam copies name and balance from the page's current trade query record into
 * the fields. onSubmit reads the box again and sends the matching packet. handleEvent tells the
 * two replies apart by function id and, on success, refreshes the list and clears the fields.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgEarlyBack;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgEarlyBackOrder;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgUnfinishQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 支持预约委托和盘中委托的委托业务
 * 
 * 
 */
public class SZBjhgOrderBackBusiness extends EntrustBusiness implements
        EntrustBusinessCallback {

    /**
     * Set in onCreateEntrustMain and read by OrderBackCheckListener, so it is null until the entry
     * view has been created.
     */
    EarlyBackEntrustView earlyBackView;

    /**
     * Mirrors the flag box as last reported by OrderBackCheckListener. onListQuery reads this
     * field, while onSubmit reads the box directly.
     */
    boolean flagChecked = false;

    public SZBjhgOrderBackBusiness(WinnerTradeEntrustPage page) {
        super(page);
    }

    /**
     * Blanks code, name, balance and amount after a successful submit; the date field and the flag
     * box keep their values.
     */
    private void clear() {
        getEntrustPage().setFieldText(TradeField.code, "");
        getEntrustPage().setFieldText(TradeField.name, "");
        getEntrustPage().setFieldText(TradeField.enable_balance, "");
        getEntrustPage().setFieldText(TradeField.amount, "");
    }

    /*
     * 检查合同
     */
    @Override
    public boolean checkEtcContract() {
        // Returns false on every call, without inspecting the page.
        return false;
    }

    @Override
    public String getEntrustConfirmMsg() {
        return "确定委托？";
    }

    /*
     * 列表参数，名称和金额取自选中的记录
     */
    @Override
    public String getListParam() {
        // The enable_balance field and the amount field both receive the record's entrust_balance.
        // Amount therefore starts equal to that balance.
        TradeQuery parameters = getEntrustPage().getTradeQuery();
        getEntrustPage().setFieldText(TradeField.name,
                parameters.getInfoByParam("component_name"));
        getEntrustPage().setFieldText(TradeField.enable_balance,
                parameters.getInfoByParam("entrust_balance"));
        getEntrustPage().setFieldText(TradeField.amount,
                parameters.getInfoByParam("entrust_balance"));
        // Returns the parameter name component_code; the three field updates above happen on every
        // call, not only the first.
        return "component_code";
    }

    /**
     * 网络包回调
     */
    @Override
    public void handleEvent(INetworkEvent event) {
        // Replies are matched by function id, so a packet with any other id reaching this handler
        // has no effect.
        if (SZBjhgEarlyBackOrder.FUNCTION_ID == event.getFunctionId()) {// 预约提前购回
            SZBjhgEarlyBackOrder responseObj = new SZBjhgEarlyBackOrder(
                    event.getMessageBody());
            // An empty error number counts as success just like 0. Any other value shows the
            // server's error info and leaves the fields as they are.
            if (StringUtils.isEmpty(responseObj.getErrorNum())
                    || "0".equals(responseObj.getErrorNum())) {
                StringUtils.showToast(getContext(), "委托成功，流水号："
                        + responseObj.getSerialNo());

                // Only the booked path re-queries bank capital, with argument 0, before
                // refreshing. The immediate path just refreshes the list and clears the fields.
                TradeRequests.queryBankCapital(String.valueOf(0), getHandler());

                getEntrustPage().initListView();
                clear();
            } else {
                StringUtils.showToast(getContext(), "委托失败。"
                        + responseObj.getErrorInfo());
            }
        } else if (SZBjhgEarlyBack.FUNCTION_ID == event.getFunctionId()) {// 提前购回
            SZBjhgEarlyBack responseObj = new SZBjhgEarlyBack(
                    event.getMessageBody());
            if (StringUtils.isEmpty(responseObj.getErrorNum())
                    || "0".equals(responseObj.getErrorNum())) {
                StringUtils.showToast(getContext(), "委托成功，委托编号："
                        + responseObj.getEntrustNo());
                getEntrustPage().initListView();
                clear();
            } else {
                StringUtils.showToast(getContext(), "委托失败。"
                        + responseObj.getErrorInfo());
            }
        }
    }

    /**
     * 创建委托操作页面
     */
    @Override
    public TradeEntrustMainView onCreateEntrustMain() {
        // The view is stored in earlyBackView before the listener is attached, because the
        // listener switches its mode through that field.
        earlyBackView = new EarlyBackEntrustView(getContext());
        earlyBackView.getCheckBox(TradeField.flag)
                .setOnCheckedChangeListener(new OrderBackCheckListener(this));
        return earlyBackView;
    }

    /**
     * 委托界面事件
     * 
     * @param action
     */
    @Override
    public void onEntrustViewAction(TradeAction action) {
        // The date view's click listener is attached only on VIEW_INIT; every other action is
        // ignored.
        if (TradeAction.VIEW_INIT == action) {
            // 监听日期点击
            getEntrustPage().getFieldTextView(TradeField.date)
                    .setOnClickListener(new OrderBackDateListener(this));
        }
    }

    @Override
    public TablePacket onListQuery() {
        SZBjhgUnfinishQuery packet = new SZBjhgUnfinishQuery();
        // Checked means actionIn 2 and unchecked means 1. Because flagChecked starts false, list
        // loads before the box is first toggled use 1.
        if (flagChecked) {
            packet.setActionIn("2");
        } else {
            packet.setActionIn("1");
        }
        return packet;
    }

    @Override
    public void onSubmit() {
        // Reads the check box itself rather than flagChecked to choose the request.
        if (getEntrustPage().getFieldCheckBox(TradeField.flag)
                .isChecked()) {// 预约提前购回
            SZBjhgEarlyBackOrder packet = new SZBjhgEarlyBackOrder();
            // Booked request: QrpPreType 0, the picked date from the date field, and the amount
            // field as the balance. Entrust date, serial number, exchange type and stock account
            // are copied from the selected record.
            packet.setQrpPreType("0");
            packet.setPreDate(getEntrustPage()
                    .getFieldValue(TradeField.date));
            packet.setEntrustDate(getEntrustPage().getTradeQuery()
                    .getInfoByParam("entrust_date"));
            packet.setSerialNo(getEntrustPage().getTradeQuery()
                    .getInfoByParam("serial_no"));
            packet.setExchangeType(getEntrustPage().getTradeQuery()
                    .getInfoByParam("exchange_type"));
            packet.setStockAccount(getEntrustPage().getTradeQuery()
                    .getInfoByParam("stock_account"));
            packet.setEntrustBalance(getEntrustPage()
                    .getFieldValue(TradeField.amount));
            TradeRequests.sendPacketNoPage(packet, getHandler());
        } else {// 提前购回
            // The immediate request sends amount, entrust date, serial number and exchange type
            // only; no stock account, date or QrpPreType is set.
            SZBjhgEarlyBack packet = new SZBjhgEarlyBack();
            packet.setEntrustBalance(getEntrustPage().getFieldValue(
                    TradeField.amount));
            packet.setEntrustDate(getEntrustPage().getTradeQuery()
                    .getInfoByParam("entrust_date"));
            packet.setSerialNo(getEntrustPage().getTradeQuery()
                    .getInfoByParam("serial_no"));
            packet.setExchangeType(getEntrustPage().getTradeQuery()
                    .getInfoByParam("exchange_type"));
            TradeRequests.sendPacketNoPage(packet, getHandler());
        }
    }
}
