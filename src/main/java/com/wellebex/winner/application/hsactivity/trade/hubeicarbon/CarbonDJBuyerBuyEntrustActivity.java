/*
 * Screen for a buyer's buy entrust of a carbon product, built on BuyEntrustActivity, with the
 * five-price panel hidden. The account is taken from the current session when the screen is
 * created. It goes on the hold query, the can-buy query and the entrust packet. checkPrice and
 * onPriceChanged send a funds query and a can-buy query. handleOtherReply sends their replies into
 * the available funds and buyable quantity fields, and turns replies with function number 602 into
 * the entrust result dialog. onBeforeSubmit passes a valid entry to showConfirmDialog.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonDJBuyerBuyEntrustPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonDJQueryCanBuyPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonQueryFundPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonQueryHoldPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.BuyEntrustActivity;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.StringUtils;

public class CarbonDJBuyerBuyEntrustActivity extends BuyEntrustActivity {

    /**
     * Account of the current session, read once in onCreate2.
     */
    private String stockAccount;

    @Override
    public void onCreate2(Bundle savedInstanceState) {
        setContentView(R.layout.trade_carbon_buystock_activity);
        super.onCreate2(savedInstanceState);
        ((CarbonTradeBuySellView) entrustView).setCodeLabel("产品代码");
        ((CarbonTradeBuySellView) entrustView).setNameLabel("产品名称");
        ((CarbonTradeBuySellView) entrustView).setPriceLabel("委托价格");
        ((CarbonTradeBuySellView) entrustView).setAmount("委托数量");
        ((CarbonTradeBuySellView) entrustView).setEnableAmountLabel("可买数量");
        ((CarbonTradeBuySellView) entrustView).setEnableLabel("可用资金");
        ((CarbonTradeBuySellView) entrustView).hideCarbonTypeSpinner();
        setButtonStyle(0, "委托");
        // Taken from the current session rather than the entrust view, and kept for the life of
        // the screen.
        stockAccount = WinnerApplication.getInstance().getStorage().getCurrentSession().getStockAccount();
        hideFivePriceView();
    }

    /**
     * 隐藏5档行情面板
     */
    private void hideFivePriceView() {
        // The layout must contain fiveprice_view; if findViewById returned null, the next line
        // would throw.
        View fiveView = findViewById(R.id.fiveprice_view);
        fiveView.setVisibility(View.GONE);
    }

    /**
     * While AccountHelper.isStockType() holds, three reply kinds are handled: funds, can-buy, and
     * function number 602, which sets loading and then shows the entrust result. Everything else
     * goes to the base class.
     */
    @Override
    protected boolean handleOtherReply(INetworkEvent event) {
        //资金查询
        if (CarbonQueryFundPacket.FUNCTION_ID == event.getFunctionId() && AccountHelper.isStockType()) {
            CarbonQueryFundPacket packet = new CarbonQueryFundPacket(event.getMessageBody());
            updateStockInfo(packet);
            onFundResponse(packet);
            // 最大可买数量查询
        } else if (CarbonDJQueryCanBuyPacket.FUNCTION_ID == event.getFunctionId() && AccountHelper.isStockType()) {
            CarbonDJQueryCanBuyPacket packet = new CarbonDJQueryCanBuyPacket(event.getMessageBody());
            updateStockInfo(packet);
            onCanBuyResponse(packet);
            // 委托结果
        } else if (602 == event.getFunctionId() && AccountHelper.isStockType()) {
            setLoading(true);
            handleEntrustResult(event);
        } else {
            return super.handleOtherReply(event);
        }
        return true;
    }

    private void onFundResponse(CarbonQueryFundPacket resp) {
        if (!StringUtils.isEmpty(TradeRequests.getErrorNo(resp)) && !"0".equals(TradeRequests.getErrorNo(resp))) {
            if (!StringUtils.isEmpty(resp.getErrorInfo()))
                showMessage(resp.getErrorInfo());

        } else {
            ((CarbonTradeBuySellView) entrustView).setEnableMoney(resp.getEnableBalance());
        }
    }

    /**
     * 可买查询
     */
    private void onCanBuyResponse(CarbonDJQueryCanBuyPacket resp) {
        // Uses the same error rule as onFundResponse. On an error, the buyable quantity keeps its
        // previous value and only the error text, if any, is shown.
        if (!StringUtils.isEmpty(TradeRequests.getErrorNo(resp)) && !"0".equals(TradeRequests.getErrorNo(resp))) {
            if (!StringUtils.isEmpty(resp.getErrorInfo())) {
                showMessage(resp.getErrorInfo());
            }
        } else {
            ((CarbonTradeBuySellView) entrustView).setEnableAmount(resp.getEnableAmount());
        }
    }

    @Override
    protected void onRefreshData() {
        // queryFunctionId already holds 403 before the hold query for up to 2000 rows is sent.
        queryFunctionId = 403;
        CarbonQueryHoldPacket packet = new CarbonQueryHoldPacket();
        packet.setStockAccount(stockAccount);
        packet.setQueryDirection("1");
        packet.setQueryMode("0");
        packet.setRequestNum("2000");
        packet.setPositionStr("");
        packet.setSubSystemNo(118);
        TradeRequests.sendTablePacket(packet, handler, true);
    }

    @Override
    protected void onBeforeSubmit() {
        // Only the account, code, amount, price and subsystem are put on this packet, with no
        // business type. A valid entry goes to showConfirmDialog.
        if (isInputValid()) {
            CarbonDJBuyerBuyEntrustPacket packet = new CarbonDJBuyerBuyEntrustPacket();
            packet.setStockAccount(stockAccount);
            packet.setStockCode(entrustView.getCodeInput());
            packet.setEntrustAmount(entrustView.getAmount());
            packet.setEntrustPrice(entrustView.getPrice());
            packet.setSubSystemNo(118);
            showConfirmDialog(packet);
        }
    }


    /**
     * An error number of "" or "0" means success: the stock is cleared and the entrust number is
     * appended when present. Otherwise the server text, or "委托失败！" when it is empty, is shown in a
     * dialog with CarbonDJBuyerConfirmListener.
     */
    @Override
    public void handleEntrustResult(INetworkEvent e) {
        dismissProgressDialog();
        CarbonDJBuyerBuyEntrustPacket packet = new CarbonDJBuyerBuyEntrustPacket(e.getMessageBody());
        String content = "";
        if (StringUtils.isEmpty(TradeRequests.getErrorNo(packet)) || "0".equals(TradeRequests.getErrorNo(packet))) {
            clearStock(true);
            content = "委托提交成功！";
            String entrust_no = packet.getInfoByParam("entrust_no");
            if (!StringUtils.isEmpty(entrust_no)) {
                content = "委托提交成功！ 委托号：" + entrust_no;
            }
        } else {
            content = "委托失败！";
            if (!StringUtils.isEmpty(packet.getErrorInfo()))
                content = packet.getErrorInfo();
        }
        StringUtils.showDialog(this, content, new CarbonDJBuyerConfirmListener(this));
        return;
    }


    /********************
     * 输入校验
     *********************/
    @Override
    protected void checkPrice(String price) {
        // Runs the base check, then sends a funds query; the price is not used.
        super.checkPrice(price);
        queryFund(price);
    }

    /**
     * A non-empty business type other than codeZero replaces the price with "1". A numeric price
     * is sent as typed. Anything else sends no query. The can-buy packet carries no business type
     * and goes out through sendPacketNoPage.
     */
    @Override
    protected void onPriceChanged(String price) {
        if (currentStock == null)
            return;
        else {
            // Only a warning; the query continues.
            showRiskStockDialog();
            String businessType = entrustView.getBusinessType();
            if (!StringUtils.isEmpty(businessType) && !OrderConstants.codeZero.equals(businessType))
                price = "1";
            else if (!StringUtils.isEmpty(price) && StringUtils.isNumeric(price))
                OrderConstants.codeZero.toString();
            else
                return;

            CarbonDJQueryCanBuyPacket packet = new CarbonDJQueryCanBuyPacket();
            packet.setStockAccount(stockAccount);
            packet.setStockCode(entrustView.getCodeInput());
            packet.setEntrustPrice(price);
            packet.setSubSystemNo(118);
            TradeRequests.sendPacketNoPage(packet, handler);
        }
    }

    /**
     * 可用资金查询
     */
    protected void queryFund(String price) {
        // Money type "0" and subsystem 118. handleOtherReply passes the reply to onFundResponse.
        CarbonQueryFundPacket packet = new CarbonQueryFundPacket();
        packet.setMoneyType("0");
        packet.setSubSystemNo(118);
        TradeRequests.queryCarbonFund(packet, handler);
    }

    /**
     * No limit check is made when limit info is missing or either limit is 0. With limits 20 and
     * 16, price "15.9" gives the below-limit warning. A non-numeric price makes Float.valueOf
     * throw NumberFormatException.
     */
    @Override
    protected String getPriceHint(String price) {
        // 涨停价和跌停价为0时不检查是否超过涨停价
        if (simpleStockInfo == null || simpleStockInfo.getUpperLimit() == 0 || simpleStockInfo.getLowerLimit() == 0)
            return "";
        float f = Float.valueOf(price);
        if (f > simpleStockInfo.getUpperLimit())
            return "委托价格高于涨停价，交易可能不会成功";
        else if (f < simpleStockInfo.getLowerLimit())
            return "委托价格低于跌停价，交易可能不会成功";
        else
            return "";
    }

    /**
     * Shows a message for a null or empty session account, without stopping the caller.
     */
    public void showRiskStockDialog() {
        if (stockAccount == null || stockAccount.length() <= 0) {
            showMessage("交易账号不存在!");
        }
    }

}
