/*
 * Gates buy orders for stocks that need a signed agreement, and supplies the buyable amount and
 * default price for the buy screen. doEntrust sends an amount query. The reply comes back through
 * handleOtherEvent, where saveStockInfo stores the stock's plate, delist date and warning text,
 * and the enable amount is shown. When an order is later submitted, submitEntrust keeps it in
 * pendingPacket and checks the stored plate. For plates "Z" and "S" it opens a dialog whose OK
 * sends a signing request. A successful signing reply sets an account flag and passes the kept
 * packet to the parent's submitEntrust.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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
import com.wellebex.winner.util.DecimalUtils;
import com.wellebex.winner.util.StringUtils;

public class BuyEntrustProtocolActivity extends EntrustProtocolActivity{
	/**
	 * Plate value from the latest query reply; only "Z" and "S" divert submitEntrust, while null
	 * (before any reply) or the "" written by resetState let orders through.
	 */
	protected String stockPlate;
	protected String delistDate;
	protected String residualDays;
	/**
	 * Warning text from the query reply, appended verbatim to the delist and risk-warning dialogs;
	 * a null value prints as "null" through string concatenation.
	 */
	protected String warningInfo;
	/**
	 * Packet of the latest submitEntrust call, held while a dialog or signing request is pending;
	 * a newer call overwrites it, so only the last order is submitted after signing.
	 */
	protected TablePacket pendingPacket;
	/**
	 * Taken from every EntrustPricePacket reply, including replies that report an error.
	 */
	protected String riskmatchFlag;

	/**
	 * If the account's risk flag is already set, the order goes straight through. Otherwise it
	 * shows either the configured forbidden-sign text, whose OK closes the screen, or a per-market
	 * protocol page whose OK sends the risk signing request.
	 */
	protected void checkProtocolSign() {
		// 检查是否签署了特殊协议
		if (AccountHelper.isRiskFlagEnabled(entrustView.getExchangeType(), entrustView
				.getAccount())) {
			// Calls the parent directly, because this class's submitEntrust would check the plate
			// again and reopen the warning dialog.
			super.submitEntrust(pendingPacket);
		} else {
			// 查看是否有其它的提示语
			String tmp = WinnerApplication.getInstance().getParamConfig()
					.getConfig("trade_forbidden_sign");
			if (StringUtils.isEmpty((CharSequence) tmp)) {
				// 根据不同的市场设置不同的协议页面
				int marketType = MarketTypeUtils.MakeBourseMarket(stockInfo
						.getCodeType());
				// Stays "" for any market other than the two codes compared below;
				// showRiskProtocolDialog then shows it as an empty plain-text message.
				String url_str = "";
				// 上交所特殊协议
				if (marketType == 4352) {
					url_str = WinnerApplication.getInstance().getParamConfig()
							.getConfig("special_block_sh_s");
					// 深交所特殊协议
				} else if (marketType == 4608) {
					url_str = WinnerApplication.getInstance().getParamConfig()
							.getConfig("special_block_sz_s");
				}
				showRiskProtocolDialog(url_str);
			} else {
				showProgress(true);
				AlertDialog.Builder builder = new AlertDialog.Builder(
						BuyEntrustProtocolActivity.this);
				builder.setTitle("协议签署提示").setMessage(tmp)
						.setPositiveButton("确定", new buyEntrustProtocolDismissListener());
				builder.create().show();
			}

		}
	}
	
	/**
	 * Credit accounts use the margin packet and other accounts the securities packet. Both carry
	 * "exchangeType,account", e.g. type 1 and account A1 give "1,A1". The securities reply is
	 * handled in handleSecuSignRiskResult.
	 */
	protected void sendRiskSignRequest() {
		// 发网络请求
        if (AccountHelper.isCreditType()) {
            MarginRiskSignPacket packet = new MarginRiskSignPacket();
            packet.setBatchInfo(entrustView.getExchangeType() + ","
                    +entrustView.getAccount());
            TradeRequests.sendPacketNoPage(packet, networkHandler);
        } else {
            SecuSignRiskPacket packet = new SecuSignRiskPacket();
            packet.setBatchInfo(entrustView.getExchangeType() + ","
                    +entrustView.getAccount());
            TradeRequests.sendPacketNoPage(packet, networkHandler);
        }
	}
	
	/**
	 * Closes the whole screen rather than just the dialog, so cancelling a protocol or risk prompt
	 * leaves the buy page.
	 */
	private class buyEntrustProtocolDialogListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            BuyEntrustProtocolActivity.this.finish();
        }
    }

    /**
     * OK on the risk-warning dialog: shows progress and requests signing directly, without
     * consulting the risk flag first.
     */
    private class buyEntrustProtocolOnceRetryListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            showProgress(true);
            sendRiskSignRequest();
        }
    }

    /**
     * Shown when delisted stocks may not be traded. The dialog cannot be cancelled, and OK only
     * resets state, so the pending order is never sent.
     */
    protected void showDelistNotice(){
    	 String stockCode = stockInfo.getCode();
         String stockName =  entrustView.getName();
         String lastTradeDate = delistDate;
    	 AlertDialog.Builder builder = new AlertDialog.Builder(this)
	         .setTitle("退市股票通知")
	         .setMessage("股票代码：" + stockCode + "\n股票名称：" + stockName
	            + "\n最后交易日：" + lastTradeDate
	            + "\n不允许进行委托！")
	         .setCancelable(false)
	         .setPositiveButton(android.R.string.ok, new refreshListener());
    	 builder.show();
    }

    private class refreshListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
        	// Clears the stored plate, so the next submit goes through the parent until a new
        	// query reply sets the plate again.
        	BuyEntrustProtocolActivity.this.resetState(false);
        }
    }
	
    /**
     * Message body for the delist signing dialog: code, name, last trade date and then the raw
     * warning text.
     */
    protected String buildDelistMessage() {
        String stockCode = stockInfo.getCode();
        String stockName = entrustView.getName();
        String lastTradeDate = delistDate;
        return "股票代码：" + stockCode + "\n" +
                "股票名称：" + stockName + "\n" +
                "最后交易日：" + lastTradeDate + "\n" +
                warningInfo;
    }
    
    /**
     * Cannot be dismissed by back press. Cancel only closes the dialog and sends nothing. OK sends
     * the delisting signing request at once.
     */
    protected void showDelistDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
        .setTitle("退市股票通知")
        .setMessage(buildDelistMessage())
        .setNegativeButton("取消",new delistDialogListener())
        .setPositiveButton(android.R.string.ok,new delistDialogOpenListener());
        builder.setCancelable(false);
        builder.show();
    }
    
    /**
     * 退市股票协议检查
     */
    protected void checkDelistSign(){
    	// 检查是否签署了特殊协议
		if (AccountHelper.isFlagEnabled(entrustView
				.getExchangeType(), entrustView.getAccount())) {
			// Same flow as checkProtocolSign, but it reads the delist flag, uses the "_z" config
			// keys and shows showProtocolDialog, whose OK sends the delisting signing request.
			super.submitEntrust(pendingPacket);
		} else {
			// 查看是否有其它的提示语
			String tmp = WinnerApplication.getInstance().getParamConfig()
					.getConfig("trade_forbidden_sign");
			if (StringUtils.isEmpty((CharSequence) tmp)) {
				// 根据不同的市场设置不同的协议页面
				int marketType = MarketTypeUtils.MakeBourseMarket(stockInfo
						.getCodeType());
				// Same empty default as in checkProtocolSign for markets not matched below.
				String url_str = "";
				// 上交所特殊协议
				if (marketType == 4352) {
					url_str = WinnerApplication.getInstance().getParamConfig()
							.getConfig("special_block_sh_z");
					// 深交所特殊协议
				} else if (marketType == 4608) {
					url_str = WinnerApplication.getInstance().getParamConfig()
							.getConfig("special_block_sz_z");
				}
				showProtocolDialog(url_str);
			} else {
				showProgress(true);
				AlertDialog.Builder builder = new AlertDialog.Builder(
						BuyEntrustProtocolActivity.this);
				builder.setTitle("协议签署提示").setMessage(tmp)
						.setPositiveButton("确定", new delistDialogCloseListener());
				builder.create().show();
			}

		}
    }
    
    /**
     * 发送退市股票风险警示签署协议请求
     */
    protected void sendDelistingSubscribe(){
        // Unlike sendRiskSignRequest, both packets get account info attached before sending. The
        // securities reply arrives in handleDelistingSubscribeResult.
        if (AccountHelper.isCreditType()) {
            MarginDelistingSubscribePacket packet = new MarginDelistingSubscribePacket();
            packet.setBatchInfo(entrustView.getExchangeType() + ","
                    + entrustView.getAccount());
            TradeRequests.attachAccountInfo(packet);
            TradeRequests.sendPacketNoPage(packet, networkHandler);
        } else {
            DelistingSubscribePacket packet = new DelistingSubscribePacket();
            packet.setBatchInfo(entrustView.getExchangeType() + ","
                    + entrustView.getAccount());
            TradeRequests.attachAccountInfo(packet);
            TradeRequests.sendPacketNoPage(packet, networkHandler);
        }
    }
	
	@Override
    public void onCreateContent(Bundle bundle) {
		// The parent sets up entrustView first; the buy label, button 0 text and a 100 percent
		// preset are applied on top.
		super.onCreateContent(bundle);
        directionName = "委托买入";
        setButtonState(0, "买入");
        entrustView.selectPercent(100);
    }

	protected void saveStockInfo(TablePacket tablePacket) {
		// An empty or null reply leaves the earlier plate and delist fields unchanged rather than
		// clearing them.
		if(tablePacket!=null&&tablePacket.getRowCount()>0){
			stockPlate=tablePacket.getInfoByParam("stock_plate");
			delistDate=tablePacket.getInfoByParam("delist_date");
			residualDays=tablePacket.getInfoByParam("residual_days");
			warningInfo=tablePacket.getInfoByParam("warning_info");
		}
	}

	protected void handleEntrustPriceResult(EntrustPricePacket packet){
		// Stored before the error check, so a failed reply still overwrites the flag.
		riskmatchFlag = packet.getEligRiskmatchFlag();

		// An empty or "0" error number counts as success. Any other error shows the error text
		// when there is one, and stays silent when the text is empty.
		if (StringUtils.isEmpty((CharSequence) packet
				.getErrorNum())
				|| "0".equals(packet.getErrorNum())) {
			entrustView.setEnableAmount(packet
					.getEnableAmount());
		} else if (!StringUtils.isEmpty((CharSequence) packet.getErrorInfo())) {
			BuyEntrustProtocolActivity.this.showMessage(packet.getErrorInfo());
		}
	}

	protected void handleOtcCanBuyResult(OTCGainCanBuyCount packet){
		// Same success rule as handleEntrustPriceResult, applied to the OTC buyable-count reply.
		if (StringUtils.isEmpty((CharSequence) packet
				.getErrorNum())
				|| "0".equals(packet.getErrorNum())) {
			entrustView.setEnableAmount(packet
					.getEnableAmount());
		} else if (!StringUtils.isEmpty((CharSequence) packet.getErrorInfo())) {
			BuyEntrustProtocolActivity.this.showMessage(packet.getErrorInfo());
		}
	}

	@Override
	protected void onPriceData5(String stockCode, String price1, String price2,
			String price3, String price4) {
		super.onPriceData5(stockCode, price1, price2, price3, price4);
		// Fills the price only while the field is empty, so a price the user typed is never
		// replaced by quote data.
		if(StringUtils.isEmpty((CharSequence) entrustView.getPrice())){
			// All four strings are parsed before any is chosen, so one null or non-numeric value
			// jumps to the catch and leaves the price empty.
			try {
				float temp1=Float.parseFloat(price1);
				float temp2=Float.parseFloat(price2);
				float temp3=Float.parseFloat(price3);
				float temp4=Float.parseFloat(price4);
				// Takes the first price above 0.00001, e.g. "0", "10.50", "10.40", "0" gives
				// "10.50". If all four are zero or below, it falls through to a formatted zero.
				if (!StringUtils.isEmpty((CharSequence) price1)&&temp1>0.00001) {
					entrustView.setPrice(price1);
				}else if (!StringUtils.isEmpty((CharSequence) price2)&&temp2>0.00001 ) {
					entrustView.setPrice(price2);
				}else if (!StringUtils.isEmpty((CharSequence) price3)&&temp3>0.00001) {
					entrustView.setPrice(price3);
				}else if (!StringUtils.isEmpty((CharSequence) price4)&&temp4>0.00001) {
					entrustView.setPrice(price4);
				}else{
					entrustView.setPrice(DecimalUtils.formatTwoDecimals(Integer.valueOf(0)));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void resetState(boolean cancel_all) {
		// Plate fields are cleared before the parent reset so a stale "Z" or "S" cannot divert the
		// next order.
		stockPlate= "";
		delistDate= "";
		residualDays= "";
		warningInfo= "";
		super.resetState(cancel_all);
	}

	@Override
	protected boolean handleOtherEvent(INetworkEvent message) {
		// Returns true only for the price and margin-amount replies. The signing replies and the
		// OTC reply are handled too, but still report false.
		boolean isSucceed = false;
		if(message!=null){
			// The price reply is taken only for stock accounts and the margin reply only for
			// credit accounts; a mismatched reply falls to the later checks.
			if (EntrustPricePacket.FUNCTION_ID == message.getFunctionId()&&AccountHelper.isStockType()) {
				EntrustPricePacket packet = new EntrustPricePacket(
						message.getMessageBody());
				saveStockInfo(packet);
				handleEntrustPriceResult(packet);
				isSucceed = true;
			} else if(MarginEnabledAmountQuery.FUNCTION_ID == message.getFunctionId()&&AccountHelper.isCreditType()){
				MarginEnabledAmountQuery packet = new MarginEnabledAmountQuery(
						message.getMessageBody());
				saveStockInfo(packet);
				handleMarginAmountResult(packet);
				isSucceed = true;
			} else if(DelistingSubscribePacket.FUNCTION_ID == message.getFunctionId()){
				DelistingSubscribePacket packet = new DelistingSubscribePacket(
						message.getMessageBody());
				handleDelistingSubscribeResult(packet);
			} else if(SecuSignRiskPacket.FUNCTION_ID == message.getFunctionId()){
				SecuSignRiskPacket packet = new SecuSignRiskPacket(
						message.getMessageBody());
				handleSecuSignRiskResult(packet);
			}else if(OTCGainCanBuyCount.FUNCTION_ID== message.getFunctionId()){
				OTCGainCanBuyCount packet = new OTCGainCanBuyCount(
						message.getMessageBody());
				saveStockInfo(packet);
				handleOtcCanBuyResult(packet);
			}
		}
		return isSucceed;
	}
	
	private void handleDelistingSubscribeResult(
			DelistingSubscribePacket packet) {
		// Needs empty error info and an empty or "0" error number. Without them nothing is shown
		// or submitted, but endSignRequest still runs below.
		if (StringUtils.isEmpty((CharSequence) packet
				.getErrorInfo())
				&& (StringUtils.isEmpty((CharSequence) packet
						.getErrorNo())||packet
						.getErrorNo().equals("0"))) {
			// Success sets the account flag and submits the held packet through the parent. A
			// non-zero error code shows the error result instead.
			if ("0".equals(packet
					.getErrorCode())
					|| StringUtils.isEmpty((CharSequence) packet
							.getErrorCode())) {
				AccountHelper.setAccountFlag(entrustView.getExchangeType(), entrustView.getAccount());
				super.submitEntrust(pendingPacket);
			} else {
				showProgress(true);
				BuyEntrustProtocolActivity.this
						.showMessage(packet.getErrorResult());
			}
		}
		AccountHelper.endSignRequest();
	}

	private void handleSecuSignRiskResult(SecuSignRiskPacket packet) {
		// Only the error code is checked here. On success setAccountFlagAlt is recorded, and the
		// held packet goes to the parent.
		if ("0".equals(packet.getErrorCode())
				|| StringUtils.isEmpty((CharSequence) packet
						.getErrorCode())) {
			AccountHelper.setAccountFlagAlt(
					entrustView.getExchangeType(),
					entrustView.getAccount());
			super.submitEntrust(pendingPacket);
		} else {
			showProgress(true);
			BuyEntrustProtocolActivity.this
					.showMessage(packet.getErrorResult());
		}
		// Runs on both success and failure, so every signing reply ends the sign request.
		AccountHelper.endSignRequest();
	}

	private void handleMarginAmountResult(MarginEnabledAmountQuery packet) {
		// Same success rule as the stock price reply, applied to the margin enabled-amount query.
		if (StringUtils.isEmpty((CharSequence) packet
				.getErrorNo())
				|| "0".equals(packet.getErrorNo())) {
			entrustView.setEnableAmount(packet
					.getEnableAmount());
		} else if (!StringUtils.isEmpty((CharSequence) packet
				.getErrorInfo())) {
			BuyEntrustProtocolActivity.this.showMessage(packet
					.getErrorInfo());
		}
	}

	@Override
	protected void submitEntrust(TablePacket packet) {
		// Stored first so that any dialog path below can submit it later from a signing reply or
		// check method.
		pendingPacket=packet;
		// Plate checks apply only while function "1-27" is enabled in the trade config. With it
		// disabled every order goes to the parent.
		if (WinnerApplication.getInstance().getTradeConfig()
				.isFunctionEnabled("1-27")
				&&"Z".equals(stockPlate)) {
			// 退市股票：按配置弹出协议签署或禁止委托提示
			if(WinnerApplication.getInstance().getParamConfig()
					.getBoolean("trade_enable_delist"))
				showDelistDialog();
			else
				showDelistNotice();
		} else if (WinnerApplication.getInstance().getTradeConfig()
				.isFunctionEnabled("1-27")
				&&"S".equals(stockPlate)) {
			// Plate "S" shows the risk warning. Its OK sends the signing request, and the order is
			// submitted only when the reply succeeds.
			showRiskWarningDialog();
		} else {
			super.submitEntrust(packet);
		}
	}

	/**
	 * Cancel closes the screen, and OK shows progress and requests risk signing.
	 */
	private void showRiskWarningDialog() {
		String stockCode = stockInfo.getCode();
		String stockName =  entrustView.getName();
		String riskNotice = warningInfo;
		AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setTitle("风险警示股票通知")
				.setMessage("股票代码：" + stockCode + "\n股票名称：" + stockName
						+ "\n" + riskNotice).setCancelable(false)
				.setNegativeButton("取消", new buyEntrustProtocolDialogListener())
				.setPositiveButton(android.R.string.ok, new buyEntrustProtocolOnceRetryListener());
		builder.show();
	}

	/**
	 * Text starting with "http" is loaded as a page inside the dialog, and any other text is shown
	 * as a plain message. Cancel closes the screen, and OK sends the risk signing request.
	 */
	protected void showRiskProtocolDialog(String url) {
		AlertDialog dialog;
		dialog = new AlertDialog.Builder(this).setTitle("风险警示协议签署")
		.setCancelable(false)
		.setNegativeButton("取消", new riskBuyEntrustProtocolDialogListener())
		.setPositiveButton("确定", new riskBuyEntrustProtocolOnceConfirmListener())
		.create();
		if (url.startsWith("http")) {
			WebView web = new WebView(this);
			// The client keeps links inside the agreement page from navigating away.
			web.setWebViewClient(new riskBuyEntrustProtocolWebViewClient());
			web.loadUrl(url);
			dialog.setView(web);
		}else {
			dialog.setMessage(url);
		}
		dialog.show();
	}
	
	/**
	 * Delist counterpart of showRiskProtocolDialog. Cancel closes the screen, and OK sends the
	 * delisting signing request.
	 */
	protected void showProtocolDialog(String url) {
		AlertDialog dialog;
		dialog = new AlertDialog.Builder(this).setTitle("风险协议签署")
		.setCancelable(false)
		.setNegativeButton("取消", new buyEntrustProtocolDialogListener())
		.setPositiveButton("确定", new delistEntrustProtocolOnceConfirmListener())
		.create();
		if (url.startsWith("http")) {
			WebView web = new WebView(this);
			web.setWebViewClient(new buyEntrustProtocolWebViewClient());
			web.loadUrl(url);
			dialog.setView(web);
		}else {
			dialog.setMessage(url);
		}
		dialog.show();
	}
	

	@Override
	protected void doEntrust(String price) {
		// Only queries the buyable amount; no order is placed here. Without stock info it returns
		// silently, and without an account it shows a message.
		if (stockInfo == null) {
			return;
		}
		String entrustWay;
		String stockAccount = entrustView.getAccount();
		if (stockAccount == null || stockAccount.length() <= 0) {
			BuyEntrustProtocolActivity.this
					.showMessage("股东代码不存在!");
			return;
		}

		entrustWay = entrustView.getEntrustType();
		// Any non-empty entrust type other than codeZero skips price validation and sends "1" as
		// the price.
		if (!StringUtils.isEmpty((CharSequence) entrustWay)
				&& !OrderConstants.codeZero
						.equals(entrustWay)) {
			price = "1";
		} else {
			// For codeZero or an empty type the price must be numeric, otherwise no query is sent;
			// the type is then normalised to codeZero's string form.
			if (StringUtils.isEmpty((CharSequence) price)
					|| !StringUtils.isNumeric(price)) {
				return;
			}
			entrustWay = OrderConstants.codeZero.toString();
		}
		if (AccountHelper.isStockType()) {
			// In either OTC mode the query always uses prop "0B0", whatever entrustWay holds, and
			// sets no buy/sell field.
			if (WinnerApplication.getInstance().getTradeConfig().isOtcMode()||WinnerApplication.getInstance().getTradeConfig().isOtcGainMode()) {
				OTCGainCanBuyCount buyCount = new OTCGainCanBuyCount();
				buyCount.setStockAccount(stockAccount);
				buyCount.setExchangeType(entrustView.getExchangeType());
				buyCount.setStockCode(stockInfo.getCode());
				buyCount.setEntrustPrice(price);
				buyCount.setEntrustProp("0B0");
				// 发送网络请求
				TradeRequests.sendPacketNoPage(buyCount, networkHandler);
			}else{
				EntrustPricePacket entrustPricePacket = new EntrustPricePacket();
				entrustPricePacket.setStockAccount(stockAccount);
				entrustPricePacket.setExchangeType(entrustView.getExchangeType());
				entrustPricePacket.setStockCode(stockInfo.getCode());
				entrustPricePacket.setEntrustPrice(price);
				entrustPricePacket.setEntrustProp(entrustWay);
				// The stock and credit queries both carry entrust direction "1".
				entrustPricePacket.setEntrustBs("1");
				// 发送网络请求
				TradeRequests.sendEntrustPrice(entrustPricePacket,
						networkHandler);
			}
		} else if (AccountHelper.isCreditType()) {
			MarginEnabledAmountQuery buyCount = new MarginEnabledAmountQuery();
			buyCount.setStockAccount(stockAccount);
			buyCount.setExchangeType(entrustView.getExchangeType());
			buyCount.setStockCode(stockInfo.getCode());
			buyCount.setEntrustPrice(price);
			buyCount.setEntrustProp(entrustWay);
			buyCount.setEntrustBs("1");
			// 发送网络请求
			TradeRequests.sendPacketNoPage(buyCount, networkHandler);
		}
	}
	
	 /**
	  * Returning true stops the WebView from following links, so the loaded agreement stays shown.
	  */
	 private class buyEntrustProtocolWebViewClient extends WebViewClient {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return true;
			}
		}

		/**
		 * OK on the forbidden-sign message closes the screen, since signing is not offered.
		 */
		private class buyEntrustProtocolDismissListener implements DialogInterface.OnClickListener {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				 BuyEntrustProtocolActivity.this.finish();
			}
		}

		/**
		 * OK on the delist notice dialog sends the delisting signing request.
		 */
		private class delistDialogOpenListener implements Dialog.OnClickListener {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				// 发送退市股票协议签署请求
				sendDelistingSubscribe();
			}
		}


		/**
		 * Closes only the dialog; the screen stays open, and pendingPacket is kept but not sent.
		 */
		private class delistDialogListener implements Dialog.OnClickListener {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		}



		/**
		 * OK on the delist protocol dialog; same request as delistDialogOpenListener.
		 */
		private class delistEntrustProtocolOnceConfirmListener implements Dialog.OnClickListener {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				sendDelistingSubscribe();
			}
			
		}

		/**
		 * 退市股票协议签署提示对话框确定按钮事件
		 */
		private class delistDialogCloseListener implements DialogInterface.OnClickListener {

			/**
			 * Closes the whole screen, not only the dialog.
			 */
			@Override
			public void onClick(DialogInterface dialog, int which) {
				BuyEntrustProtocolActivity.this.finish();
			}
		}

		/**
		 * Cancel on the risk protocol dialog closes the whole screen.
		 */
		private class riskBuyEntrustProtocolDialogListener implements DialogInterface.OnClickListener {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				BuyEntrustProtocolActivity.this.finish();
			}
		}

		/**
		 * OK on the risk protocol dialog; the signing reply decides whether the held order is
		 * submitted.
		 */
		private class riskBuyEntrustProtocolOnceConfirmListener implements DialogInterface.OnClickListener {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				sendRiskSignRequest();
			}
		}

	 /**
	  * Same link-blocking behaviour as buyEntrustProtocolWebViewClient, used by the risk protocol
	  * dialog.
	  */
	 private class riskBuyEntrustProtocolWebViewClient extends WebViewClient {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return true;
			}
		}
}
