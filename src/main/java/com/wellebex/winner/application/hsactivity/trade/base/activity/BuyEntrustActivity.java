/*
 * Buy-order screen that fetches the enable amount whenever the price changes and steps in before
 * order submission for special stock plates. onPriceChanged picks a query by account type: an OTC
 * or ordinary can-buy query for stock accounts, and a margin query for credit accounts.
 * handleOtherReply parses each reply, stores plate, delist date, residual days and warning text
 * through updateStockInfo, then sets the enable amount. handleTablePacket holds the order in
 * pendingPacket and, under rule "1-27", shows delisting or risk dialogs for plates "Z" and "S".
 * Sign replies record an account flag and resume that held order through the parent handler.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebView;

import com.wellebex.armo.quote.util.MarketTypeUtils;
import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginDelistingSubscribePacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginEnabledAmountQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginRiskSignPacket;
import com.wellebex.armo.sdk.common.busi.trade.otc.OTCGainCanBuyCount;
import com.wellebex.armo.sdk.common.busi.trade.stock.DelistingSubscribePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SecuSignRiskPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.StringUtils;

/**
 * 买入委托界面。
 */
public class BuyEntrustActivity extends EntrustActivity {
    /**
     * Order packet held while dialogs or sign requests are pending. Later it goes straight to the
     * parent handleTablePacket, which skips this class's plate checks.
     */
    protected TablePacket pendingPacket;
    /**
     * Filled from "stock_plate" in query replies and compared with "Z" and "S" in
     * handleTablePacket.
     */
    protected String stockPlate;
    /**
     * Taken from every EntrustPricePacket reply.
     */
    protected String riskMatchFlag;
    /**
     * Shown in the delisting notice and delisting dialog text.
     */
    protected String delistDate;
    /**
     * Appended to the risk-warning and delisting dialog text.
     */
    protected String warningInfo;
    protected String residualDays;

    /**
     * 处理融资可买数量数据包返回
     */
    private void handleMarginEnabledAmount(MarginEnabledAmountQuery packet){
        // An empty or "0" error number counts as success. On failure the old enable amount stays,
        // and a message appears only when error info is present.
        if (StringUtils.isEmpty(packet.getErrorNo()) || "0".equals(packet.getErrorNo())){
            entrustView.setEnableAmount(packet.getEnableAmount());                      //可买
        } else {
            if (!StringUtils.isEmpty(packet.getErrorInfo())) {
                showMessage(packet.getErrorInfo());
            }
        }
    }
    
    /**
     * 处理可买数量数据包返回
     */
    protected void handleEntrustPrice(EntrustPricePacket packet){
        // Recorded before the error check, so failed replies overwrite it too.
        riskMatchFlag = packet.getEligRiskmatchFlag();
        if (StringUtils.isEmpty(packet.getErrorNum()) || "0".equals(packet.getErrorNum())){
            entrustView.setEnableAmount(packet.getEnableAmount());                      //可买
        } else {
            if (!StringUtils.isEmpty(packet.getErrorInfo())) {
                showMessage(packet.getErrorInfo());
            }
        }
    }
    
    /**
     * 处理场外基金可买数量查询返回
     */
    protected void handleOtcCanBuyCount(OTCGainCanBuyCount packet){
        if (StringUtils.isEmpty(packet.getErrorNum()) || "0".equals(packet.getErrorNum())){
            entrustView.setEnableAmount(packet.getEnableAmount());                      //可买
        } else {
            if (!StringUtils.isEmpty(packet.getErrorInfo())) {
                showMessage(packet.getErrorInfo());
            }
        }
    }
    
    /**
     * 处理退市委托的数据包返回
     * @param packet 委托响应包返回数据（退市数据包）
     */
    private void handleDelistingSubscribe(DelistingSubscribePacket packet){
        // Stricter than the other handlers, because error info must also be empty. A failed reply
        // neither resumes the order nor shows a message.
        if (StringUtils.isEmpty(packet.getErrorInfo()) && (StringUtils.isEmpty(packet.getErrorNo()) || packet.getErrorNo().equals("0"))) {
            //下面需要根据返回值判断后续操作
            if("0".equals(packet.getErrorCode()) || StringUtils.isEmpty(packet.getErrorCode())) {
            	// A sign counts as successful when the error code is "0" or empty. The flag is
            	// recorded for this exchange type and account, and the held order is resumed.
            	AccountHelper.setAccountFlag(entrustView.getExchangeType(), entrustView.getAccountCode());
            	super.handleTablePacket(pendingPacket);
            }else {
            	// Any other code keeps the order unsent and shows the server's result text.
            	setLoading(true);
            	//弹出提示框
            	showMessage(packet.getErrorResult());
            }
        }
        // Runs on every outcome, including failed replies.
        AccountHelper.endSignRequest();
    }
    /**
     * 处理签署风险警示条款的包返回
     * @param packet 委托响应包 返回数据
     */
    private void handleSecuSignRisk(SecuSignRiskPacket packet){
    	// Same success rule on the error code, with no error number or info check, and it records
    	// the alternate account flag instead.
    	if("0".equals(packet.getErrorCode()) || StringUtils.isEmpty(packet.getErrorCode())) {
    		AccountHelper.setAccountFlagAlt(entrustView.getExchangeType(), entrustView.getAccountCode());
            super.handleTablePacket(pendingPacket);
        }else {
        	setLoading(true);
        	//弹出提示框
        	showMessage(packet.getErrorResult());
        }
    	AccountHelper.endSignRequest();
    }
    
    /**
     * 处理风险证券警示情况下显示提示信息
     */
    private void showRiskStockDialog(){
        // Builds the text from the stock code, stock name and warningInfo. The dialog cannot be
        // dismissed without choosing a button.
        String stockCode = currentStock.getCode();
        String stockName = entrustView.getStockName();

        StringBuilder message = new StringBuilder();
        message.append("股票代码：");
        message.append(stockCode);
        message.append("\n股票名称：");
        message.append(stockName);
        message.append("\n");
        message.append(warningInfo);

        new AlertDialog.Builder(this)
        .setTitle("风险警示股票通知")
        .setMessage(message.toString())
        .setCancelable(false)
        .setNegativeButton("取消", new BuyEntrustDismissListener(this))
        .setPositiveButton(android.R.string.ok, new BuyEntrustOnceConfirmListener(this))
        .show();
    }
    
    /**
     * 依据是否已经签署协议，为委托提交作准备
     */
    protected void checkSignAndBuy() {
        //tag:已经签署协议则继续下单委托
        if (AccountHelper.isRiskFlagEnabled(entrustView.getExchangeType(), entrustView.getAccountCode())) {
            // Already signed, so the held order resumes without any dialog.
            super.handleTablePacket(pendingPacket);
        } else {
            //tag:需要先行签署协议，再继续下单委托
            String title = WinnerApplication.getInstance().getParamConfig().getString("trade_forbidden_sign");
            // An empty "trade_forbidden_sign" parameter leads to the sign flow. A non-empty one is
            // shown as a notice with only a confirm button, and no agreement is offered.
            if(StringUtils.isEmpty(title)){
            	int marketType = MarketTypeUtils.MakeBourseMarket(currentStock.getCodeType());
                String url = "";
                // Market type 4352 reads "special_block_sh_s" and 4608 reads "special_block_sz_s".
                // Any other type keeps "", which does not start with "http" and so shows as an
                // empty message.
                if(marketType == 4352){
                    url = WinnerApplication.getInstance().getParamConfig().getString("special_block_sh_s");
                }else if(marketType == 4608){
                    url = WinnerApplication.getInstance().getParamConfig().getString("special_block_sz_s");
                }
                showRiskAgreementDialog(url);
            }else{
            	setLoading(true);
                new AlertDialog.Builder(this).setTitle("协议签署提示").setMessage(title)
                .setPositiveButton("确定", new BuyEntrustDialogDismissListener(this)).create().show();
            }
            
        }

    }

    /**
     * 提交风险签署的包请求
     */
    protected void submitRiskSign(){
    	// Credit accounts send a margin risk sign packet and all others a SecuSignRiskPacket.
    	// Batch info joins exchange type and account with a comma, so "1" and "A001" give
    	// "1,A001".
    	if(AccountHelper.isCreditType()) {
    		MarginRiskSignPacket packet = new MarginRiskSignPacket();
            packet.setBatchInfo(entrustView.getExchangeType() + "," + entrustView.getAccountCode());
            TradeRequests.sendPacketNoPage(packet, handler);
    	}else {
    		SecuSignRiskPacket packet = new SecuSignRiskPacket();
            packet.setBatchInfo(entrustView.getExchangeType() + "," + entrustView.getAccountCode());
            TradeRequests.sendPacketNoPage(packet, handler);
    	}
    }
    
    /**
     * 显示退市提示
     */
    protected void showDelistingNotice() {
        // Used when delisting signing is disabled. The text ends with a refusal line and only an
        // OK button is offered.
        String stockCode = currentStock.getCode();
        String stockName = entrustView.getStockName();

        StringBuilder message = new StringBuilder();
        message.append("股票代码：");
        message.append(stockCode);
        message.append("\n股票名称：");
        message.append(stockName);
        message.append("\n最后交易日：");
        message.append(delistDate);
        message.append("\n");
        message.append("不允许进行委托！");

        new AlertDialog.Builder(this)
        .setTitle("退市股票通知")
        .setMessage(message.toString())
        .setCancelable(false)
        .setPositiveButton(android.R.string.ok, new BuyEntrustRefreshListener(this))
        .show();
    }

    /**
     * 依据退市情况构造提示信息
     */
    protected String buildDelistingMessage() {
        // Same layout as the notice, but it ends with warningInfo instead of the refusal line.
        StringBuilder message = new StringBuilder();
        message.append("股票代码：");
        message.append(currentStock.getCode());
        message.append("\n股票名称：");
        message.append(entrustView.getStockName());
        message.append("\n最后交易日：");
        message.append(delistDate);
        message.append("\n");
        message.append(warningInfo);
        return message.toString();
    }
    
    /**
     * 显示提示对话框。
     */
    protected void showDelistingDialog() {
        // Offers cancel and OK, and cannot be dismissed by back or outside touch.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
        .setTitle("退市股票通知")
        .setMessage(buildDelistingMessage())
        .setNegativeButton("取消", new BuyEntrustExitListener(this))
        .setPositiveButton(android.R.string.ok, new BuyEntrustOnceSubmitListener(this));
        builder.setCancelable(false);
        builder.show();
    }
    
    /**
     * 依据是否已经签署协议，为委托提交作准备
     */
    protected void checkSignAndSell() {
        //tag:已经签署协议则继续下单委托
        if (AccountHelper.isFlagEnabled(entrustView.getExchangeType(), entrustView.getAccountCode())) {
            super.handleTablePacket(pendingPacket);
        } else {
            //tag:需要先行签署协议，再继续下单委托
            String title = WinnerApplication.getInstance().getParamConfig().getString("trade_forbidden_sign");
            if(StringUtils.isEmpty(title)){
            	int marketType = MarketTypeUtils.MakeBourseMarket(currentStock.getCodeType());
                String url = "";
                // Uses the same market mapping as the buy path, with "special_block_sh_z" and
                // "special_block_sz_z"; other markets get "".
                if(marketType == 4352){
                    url = WinnerApplication.getInstance().getParamConfig().getString("special_block_sh_z");
                }else if(marketType == 4608){
                    url = WinnerApplication.getInstance().getParamConfig().getString("special_block_sz_z");
                }
                showAgreementDialog(url);
            }else{
            	setLoading(true);
                new AlertDialog.Builder(this).setTitle("协议签署提示").setMessage(title)
                .setPositiveButton("确定", new BuyEntrustCloseListener(this)).create().show();
            }
        }
    }

    /**
     * 提交退市条款的包请求
     */
    protected void subscribeDelisting() {
        // Unlike submitRiskSign, account info is attached to the packet before sending. Credit
        // accounts use the margin packet.
        if(AccountHelper.isCreditType()) {
        	MarginDelistingSubscribePacket packet = new MarginDelistingSubscribePacket();
            packet.setBatchInfo(entrustView.getExchangeType() + "," + entrustView.getAccountCode());
            TradeRequests.attachAccountInfo(packet);
            TradeRequests.sendPacketNoPage(packet, handler);
        }else {
        	DelistingSubscribePacket packet = new DelistingSubscribePacket();
            packet.setBatchInfo(entrustView.getExchangeType() + "," + entrustView.getAccountCode());
            TradeRequests.attachAccountInfo(packet);
            TradeRequests.sendPacketNoPage(packet, handler);
        }
    }
    
    /**
     * 对委托界面的一些样式、标题等进行初始化
     */
    @Override
    public void onCreate2(Bundle savedInstanceState) {
        // Runs after the parent setup, then sets the title, button style 0 labelled 买入, and
        // percent selection 100.
        super.onCreate2(savedInstanceState);
		defaultTitle = "委托买入";
        setButtonStyle(0, "买入");
        entrustView.setPercentSelection(100);
    }
    
    /**
     * 股票代码有变化时，股票信息也变化
     * @param packet
     */
    protected void updateStockInfo(TablePacket packet){
        // Only replies with at least one row overwrite the four fields. Empty or null replies keep
        // earlier values until clearStock resets them.
        if (packet != null && packet.getRowCount() > 0){
            stockPlate = packet.getInfoByParam("stock_plate");
            delistDate = packet.getInfoByParam("delist_date");
            residualDays = packet.getInfoByParam("residual_days");
            warningInfo = packet.getInfoByParam("warning_info");
        }
    }
    /**
     * 处理其他网络事件回调
     * 
     * @param event
     * @return
     */
    @Override
    protected boolean handleOtherReply(INetworkEvent event) {
        boolean havedone = false;
        if(event != null){
            switch(event.getFunctionId()){
                // 查询可买数量
                case 301:
                    // Function 301 is parsed by account type. When the account is neither stock
                    // nor credit, nothing is parsed and false is returned.
                    if(AccountHelper.isStockType()){
                        EntrustPricePacket packet = new EntrustPricePacket(event.getMessageBody());
                        updateStockInfo(packet);
                        handleEntrustPrice(packet);
                        havedone = true;
                    }else if(AccountHelper.isCreditType()){
                        MarginEnabledAmountQuery packet = new MarginEnabledAmountQuery(event.getMessageBody());
                        // 股票代码有变化时，股票信息也变化
                        updateStockInfo(packet);
                        handleMarginEnabledAmount(packet);
                        havedone = true;
                    }
                    break;
                // OTC replies update stock info and the enable amount like the other queries.
                case OTCGainCanBuyCount.FUNCTION_ID:
                      OTCGainCanBuyCount packet = new OTCGainCanBuyCount(event.getMessageBody());
                      updateStockInfo(packet);
                      handleOtcCanBuyCount(packet);
                      break;
                //签署退市条款的网络包返回
                case DelistingSubscribePacket.FUNCTION_ID:
                    // Sign replies go to the handlers that resume pendingPacket.
                    DelistingSubscribePacket delistingPacket = new DelistingSubscribePacket(event.getMessageBody());
                    handleDelistingSubscribe(delistingPacket);
                    break;   
                //签署风险警示条款的网络包返回
                case SecuSignRiskPacket.FUNCTION_ID:
                	SecuSignRiskPacket signPacket = new SecuSignRiskPacket(event.getMessageBody());
                    handleSecuSignRisk(signPacket);
                    break;    
            }
        }
        return havedone;
    }


    /**
     * 处理股票其他信息的数据包返回
     * @param packet 股票返回信息数据
     */
    @Override
    protected void handleTablePacket(TablePacket packet) {
        // Stored before any dialog so sign replies and dialog listeners can submit it later.
        pendingPacket = packet;
        //tag:交易规则：退市整理期,需要签属退市条款
        if(WinnerApplication.getInstance().getTradeConfig().hasRule("1-27") && "Z".equals(stockPlate)) {
            //tag:若需要签属退市条款，则弹出退市条款对话框，由用户对退市条款进行用户签约
            if (WinnerApplication.getInstance().getParamConfig().getBoolean("trade_enable_delist")){
                showDelistingDialog();
            }else{
                showDelistingNotice();
            }
        }else if(WinnerApplication.getInstance().getTradeConfig().hasRule("1-27") && "S".equals(stockPlate)) {
        	// Plate "S" shows the risk warning. Any other plate, or a config without the rule,
        	// submits at once through the parent.
        	showRiskStockDialog();
        }else {
            super.handleTablePacket(packet);
        }
    }
    

    /**
     * 显示风险授权书对话框，风险授权书内容可以通过系统参数配置到用户端
     */
    protected void showRiskAgreementDialog(String message){
        //需要签属权益的时候显示
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("风险警示协议签署")
        .setCancelable(false)
        .setNegativeButton("取消", new BuyEntrustCloseListener2(this))
        .setPositiveButton("确定", new BuyEntrustOnceClickListener(this))
        .create();

        //当获取的权益环节为url地址的时候，加载该地址，否则以字符串的方式显示
        if (message.startsWith("http")) {
            WebView webView = new WebView(this);
            webView.setWebViewClient(new BuyEntrustUrlWebViewClient(this));
            webView.loadUrl(message);
            dialog.setView(webView);
        } else {
            dialog.setMessage(message);
        }
        dialog.show();
    }
    
    /**
     * 显示风险协议签署对话框
     */
    protected void showAgreementDialog(String message) {

        //需要签属权益的时候显示
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("风险协议签署")
        .setCancelable(false)
        .setNegativeButton("取消", new BuyEntrustCancelListener(this))
        .setPositiveButton("确定", new AgreementConfirmListener(this))
        .create();

        //当获取的权益环节为url地址的时候，加载该地址，否则以字符串的方式显示
        if (message.startsWith("http")) {
            WebView webView = new WebView(this);
            webView.setWebViewClient(new BuyEntrustWebViewClient(this));
            webView.loadUrl(message);
            dialog.setView(webView);
        } else {
            dialog.setMessage(message);
        }
        dialog.show();
    }
    /**
     * 当委托价格改变时,发送可买请求
     */
    @Override
    protected void onPriceChanged(String price){
        // With no current stock there is nothing to query.
        if (currentStock == null){
            return;
        }
        entrustView.getAccountCode();
        String accountCode = null;
        if (WinnerApplication.getInstance().getTradeConfig().isOtcAccountTrade()) {
            // OTC account trading takes the session's first account for the exchange type and
            // skips the empty check. Other modes need a non-empty account from the view.
            accountCode = WinnerApplication.getInstance().getTradeManager().getCurrentSession().getAccountAt(entrustView.getExchangeType(),0);
        }
        else {
        	accountCode = entrustView.getAccountCode();
            if (accountCode == null || accountCode.length() <= 0) {
                showMessage("股东代码不存在!");
                return;
            }
        }
        String buyCount = entrustView.getBusinessType();
        // A business type other than empty or codeZero forces the price to "1" and is sent as the
        // entrust property. Otherwise the price must be numeric and codeZero is sent. For example,
        // an empty type with "12.50" sends price 12.50 and property codeZero.
        if(!StringUtils.isEmpty(buyCount) && !OrderConstants.codeZero.equals(buyCount)){
        	price = "1";
        }else{
        	if(StringUtils.isEmpty(price) || !StringUtils.isNumber(price)){
        		return;
        	}
        	buyCount = OrderConstants.codeZero.toString();
        }
        // Stock accounts in any OTC mode query with exchange "O1" and property "0B0". Otherwise
        // they send an EntrustPricePacket marked "1". Credit accounts send a margin query, and any
        // other account type sends nothing.
        if(AccountHelper.isStockType()) {
        	//是否为场外基金购买
        	if (WinnerApplication.getInstance().getTradeConfig().isOtcTrade() || WinnerApplication.getInstance().getTradeConfig().isOtcFundTrade() || WinnerApplication.getInstance().getTradeConfig().isOtcAccountTrade()) {
        		OTCGainCanBuyCount packet = new OTCGainCanBuyCount();
                packet.setStockAccount(accountCode);
                packet.setExchangeType("O1");
                packet.setStockCode(currentStock.getCode());
                packet.setEntrustPrice(price);
                packet.setEntrustProp("0B0");
                TradeRequests.sendPacketNoPage(packet, handler);
        	}else {
        		EntrustPricePacket packet = new EntrustPricePacket();
                packet.setStockAccount(accountCode);
                packet.setExchangeType(entrustView.getExchangeType());
                packet.setStockCode(currentStock.getCode());
                packet.setEntrustPrice(price);
                packet.setEntrustProp(buyCount);
                packet.setEntrustBs("1");
                TradeRequests.sendEntrustPrice(packet, handler);
        	}
        }else if(AccountHelper.isCreditType()) {
            MarginEnabledAmountQuery packet = new MarginEnabledAmountQuery();
            packet.setStockAccount(accountCode);
            packet.setExchangeType(entrustView.getExchangeType());
            packet.setStockCode(currentStock.getCode());
            packet.setEntrustPrice(price);
            packet.setEntrustProp(buyCount);
            packet.setEntrustBs("1");
            TradeRequests.sendPacketNoPage(packet, handler);
       }
    }
    
    /**
     * 当报价有变化时，更新界面显示
     */
    @Override
    protected void showPriceInfo5(String stockCode, String buy1Price, String buy2Price, String buy3Price, String nowPrice) {
        super.showPriceInfo5(stockCode, buy1Price, buy2Price, buy3Price, nowPrice);
        // Only fills an empty price, using the first of buy1, buy2, buy3 and the latest price that
        // is above 0.00001. All four are parsed first, so one bad string leaves the price empty.
        // For example, buy1 "0" and buy2 "10.02" give 10.02.
        if(StringUtils.isEmpty(entrustView.getPrice())){
        	try {
        		float buy1 = Float.parseFloat(buy1Price);
        		float buy2 = Float.parseFloat(buy2Price);
        		float buy3 = Float.parseFloat(buy3Price);
        		float sell = Float.parseFloat(nowPrice);
        		if (!StringUtils.isEmpty(buy1Price) && buy1 > 0.00001) {
                    entrustView.setPrice(buy1Price);
                }
                else if (!StringUtils.isEmpty(buy2Price) && buy2 > 0.00001){
                    entrustView.setPrice(buy2Price);
                }
                else if (!StringUtils.isEmpty(buy3Price) && buy3 > 0.00001) {
                    entrustView.setPrice(buy3Price);
                }
                else if (!StringUtils.isEmpty(nowPrice) && sell > 0.00001){
                    entrustView.setPrice(nowPrice);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }

    /**
     * 清空股票相关信息显示
     */
    @Override
    protected void clearStock(boolean async) {
        // Resetting before the parent clear keeps the last stock's plate from triggering dialogs
        // for the next stock.
        stockPlate = "";
        delistDate = "";
        residualDays = "";
        warningInfo = "";
        super.clearStock(async);
    }
}
