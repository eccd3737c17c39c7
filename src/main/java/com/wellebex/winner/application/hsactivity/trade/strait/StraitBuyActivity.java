/*
 * Runs a contract order entry page on top of WinnerTradeEntrustPage. initData first lets the base
 * page set up, then attaches listeners and sends the balance and contract-info queries, then
 * copies intent values into the fields. Every reply comes back through onNetworkEvent and is
 * routed by function id into the code, unit, price, balance and maximum-amount fields. stockInfo
 * is shared by the intent, the single-row code lookup and the quote reply. tradeQuery's rows are
 * read by updateMaxAmount and setCodeText.
 */
package com.wellebex.winner.application.hsactivity.trade.strait;

import android.content.Intent;
import android.os.Bundle;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimeExtPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.OtherBankCapitalQuery;
import com.wellebex.armo.sdk.common.busi.trade.other.OtherEntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.OtherInfoQuery;
import com.wellebex.armo.sdk.common.busi.trade.other.OtherMaxAmountPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.OtherPositionQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.items.StraitBuyEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 
 * 合约委托买卖
 * 
 */
public class StraitBuyActivity extends WinnerTradeEntrustPage {

	/**
	 * Fills the form from the launching intent. A QuoteItem under stock_key sets the code and the
	 * unit cached for that code in the current account's extras. buysell "buy" selects spinner
	 * index 0, and any other value selects index 1. A stock_price_key above 0.00001 becomes the
	 * price text.
	 */
	protected void initOtcHelper() {

		Intent intent = getIntent();
		
		stockInfo = (QuoteItem) intent.getSerializableExtra("stock_key");
		if (stockInfo != null) {
			setFieldText(TradeField.code, stockInfo.getCode());
			// The unit is looked up by the code just written, and it is found only if the 1510
			// reply has already cached it with putExtra.
			setFieldText(TradeField.unit, WinnerApplication.getInstance().getStorage().getCurrentAccount().getExtra(getFieldValue(TradeField.code)) );
		}
			

		if (intent.getExtras() != null && intent.getExtras().getString("buysell") != null) {

			if (intent.getExtras().getString("buysell").equals("buy"))
				getSpinner(TradeField.bs).setSelection(0);
			else
				getSpinner(TradeField.bs).setSelection(1);

		}

		if (intent.getExtras() != null) {

			// Bundle.getDouble gives 0.0 when the key is absent, and the threshold then leaves the
			// price untouched; a price of 12.5 is written as "12.5".
			float price = (float) intent.getExtras().getDouble("stock_price_key");

			if(price > 0.00001)
				setFieldText(TradeField.price, price + "");

		}

	}

	/**
	 * Picks the order price from a quote. It tries the opposite side's best price first, which is
	 * sell price 1 when buying and buy price 1 otherwise, then the latest, open and previous close
	 * prices, and takes the first one above 0.00001. All five strings are parsed first, so if any
	 * of them fails to parse, the exception is caught and no price is set.
	 */
	protected void updatePriceFromQuotes(String buyPrice1, String sellPrice1,
			String nowPrice, String openPrice, String preClosePrice) {

		try {
			float buyValue = Float.parseFloat(buyPrice1);
			float nowValue = Float.parseFloat(nowPrice);
			float openValue = Float.parseFloat(openPrice);
			float preCloseValue = Float.parseFloat(preClosePrice);
			float sellValue = Float.parseFloat(sellPrice1);

			// The side is read from the spinner's displayed label, so this branch depends on the
			// buy entry carrying exactly this text.
			if (getSpinner(TradeField.bs).getSelectedItem().equals("买入")) {

				// For example, buying with sell price 1 at "0.00" and latest price "3.25" skips
				// the zero and writes "3.25".
				if (!StringUtils.isEmpty((CharSequence) sellPrice1) && sellValue > 0.00001)
					setFieldText(TradeField.price, sellPrice1);
				else if (!StringUtils.isEmpty((CharSequence) nowPrice) && nowValue > 0.00001)
					setFieldText(TradeField.price, nowPrice);
				else if (!StringUtils.isEmpty((CharSequence) openPrice) && openValue > 0.00001)
					setFieldText(TradeField.price, openPrice);
				else if (!StringUtils.isEmpty((CharSequence) preClosePrice) && preCloseValue > 0.00001)
					setFieldText(TradeField.price, preClosePrice);

			} else {

				if (!StringUtils.isEmpty((CharSequence) buyPrice1) && buyValue > 0.00001)
					setFieldText(TradeField.price, buyPrice1);
				else if (!StringUtils.isEmpty((CharSequence) nowPrice) && nowValue > 0.00001)
					setFieldText(TradeField.price, nowPrice);
				else if (!StringUtils.isEmpty((CharSequence) openPrice) && openValue > 0.00001)
					setFieldText(TradeField.price, openPrice);
				else if (!StringUtils.isEmpty((CharSequence) preClosePrice) && preCloseValue > 0.00001)
					setFieldText(TradeField.price, preClosePrice);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handles the code lookup reply. Only when exactly one row matches is stockInfo rebuilt from
	 * it and an extended real-time quote requested; zero or several rows leave stockInfo as it
	 * was.
	 */
	private void onStockQueryResult(INetworkEvent message) {
		MacsStockExQuery bizMsg = new MacsStockExQuery(message.getMessageBody());
		if(bizMsg == null || bizMsg.getAnsDataObj() == null){
			return;
		}
		if (bizMsg.getRowCount() <= 0) {
			return;
		}

		int nCount = bizMsg.getRowCount();
		// 只有一条数据时请求扩展行情
		if (nCount > 0 && nCount == 1) {
			stockInfo = new QuoteItem();
			CodeInfo codeInfo = new CodeInfo(bizMsg.getStockCode(), (short) bizMsg.getStockType());
			stockInfo.setCodeInfo(codeInfo);
			stockInfo.setName(bizMsg.getStockName());
			// The quote reply is parsed in the 527 branch of onNetworkEvent, which reads the
			// stockInfo set just above.
			QuoteRealTimeExtPacket packet = new QuoteRealTimeExtPacket();
			packet.setReqCodeInfo(stockInfo.getCodeInfo());


			//请求扩展行情
			TradeNetwork.sendBizPacket(packet, handler);

		}
	}

	/**
	 * Sends the order. Spinner positions are shifted by one into codes, so side index 0 sends "1"
	 * and index 1 sends "2"; the reason spinner is shifted the same way and sent as the futures
	 * direction. Hedge type is fixed at "0", and the 1004 reply dismisses the progress shown here.
	 */
	@Override
	protected void submit() {
		showProgress();
				OtherEntrustConfirmPacket confirmPacket = new OtherEntrustConfirmPacket();
				confirmPacket.setFuturesAccount(WinnerApplication.getInstance().getStorage().getCurrentAccount().getParams().get("futu_account_comm"));
				confirmPacket.setContractCode(getFieldValue(TradeField.code));
				confirmPacket.setEntrustBs(getSpinner(TradeField.bs).getSelectedItemPosition() + 1 + "");
				confirmPacket.setFutuEntrustPrice(getFieldValue(TradeField.price));
				confirmPacket.setFuturesDirection(getSpinner(TradeField.reason).getSelectedItemPosition() + 1 + "");
				confirmPacket.setHedgeType("0");
				confirmPacket.setEntrustAmount(getFieldValue(TradeField.amount));
				TradeRequests.sendPacketNoPage(confirmPacket, handler);
	}
	
	
	/**
	 * Builds the confirmation text, one labelled line per field, from the current field values and
	 * the spinners' displayed labels.
	 */
	@Override
	protected String getConfirmMsg() {
		
		return "合约代码：" + getFieldValue(TradeField.code) + "\n" +
				"买卖方向：" + getSpinner(TradeField.bs).getSelectedItem() + "\n" +
				"订立转让：" + getSpinner(TradeField.reason).getSelectedItem() + "\n" +
				"委托价格：" + getFieldValue(TradeField.price) + "\n" +
				"委托数量：" + getFieldValue(TradeField.amount) + "\n" +
				"确认进行委托？";
				
	}
	

	@Override
	protected TradeEntrustMainView createMainView() {

		return new StraitBuyEntrustView(this);
	}

	QuoteItem stockInfo;
	/**
	 * Attaches the spinner and text listeners, then asks for the available balance, whose 1508
	 * reply fills enable_balance. The contract-info query is sent only while the account's
	 * extraParams is null, and its 1510 reply caches each contract's unit in the account.
	 */
	protected void isContractRequired() {

		getSpinner(TradeField.bs).setOnItemSelectedListener(new BuyReasonSelectListener(this));
		getSpinner(TradeField.reason).setOnItemSelectedListener(new BuyItemSelectListener(this));
		getFieldTextView(TradeField.code).addTextChangedListener(new BuyCodeTextWatcher(this));
		getFieldTextView(TradeField.price).addTextChangedListener(new BuyPriceTextWatcher(this));

		/*
		 * 查询可用资金
		 */

		OtherBankCapitalQuery _packet = new OtherBankCapitalQuery();
		_packet.setFuturesAccount(WinnerApplication.getInstance().getStorage().getCurrentAccount().getParams().get("futu_account_comm"));
		TradeRequests.sendPacketNoPage(_packet, handler);

		if(WinnerApplication.getInstance().getStorage().getCurrentAccount().extraParams == null){
			OtherInfoQuery packet = new OtherInfoQuery();
			packet.setFuturesAccount(WinnerApplication.getInstance().getStorage().getCurrentAccount().getParams().get("futu_account_comm"));
			TradeRequests.sendPacketNoPage(packet, handler);
		}
	}

	/**
	 * Sets the maximum-amount field from tradeQuery. It first resets the field to "- -", then
	 * stops at the first row whose contract_code matches the code, ignoring case, and whose
	 * entrust_bs is opposite to the selected side. The field stays "- -" when tradeQuery is null,
	 * the code is blank or no row matches.
	 */
	final void updateMaxAmount() {
		String codeText = getFieldValue(TradeField.code);
		setFieldText(TradeField.maxcanamount, "- -");
		if (tradeQuery == null) {
			return;
		}
		if (StringUtils.isBlank(codeText)) {
			return;
		}
		int curIndex = 0;
		String action = getSpinner(TradeField.bs).getSelectedItem().toString();
		// sell is true for any selected side other than "2" or the sell label, so with buy
		// selected the loop looks for a "2" row. Given rows (X, 1, 100) and (X, 2, 40) for code X,
		// it shows 40.
		boolean sell = !(action.equals("2") || action.equals("卖出"));
		int count = tradeQuery.getRowCount();
		while (curIndex < count) {
			tradeQuery.setIndex(curIndex);
			if (tradeQuery.getInfoByParam("contract_code").equalsIgnoreCase(
					codeText)) {
				if (sell) {
					if (tradeQuery.getInfoByParam("entrust_bs").equals("2") || tradeQuery.getInfoByParam("entrust_bs").equals("卖出")) {
						setFieldText(TradeField.maxcanamount, tradeQuery.getInfoByParam("enable_amount"));
						return;
					}
				} else {
					if (tradeQuery.getInfoByParam("entrust_bs").equals("1") || tradeQuery.getInfoByParam("entrust_bs").equals("买入")) {
						setFieldText(TradeField.maxcanamount, tradeQuery.getInfoByParam("enable_amount"));
						return;
					}
				}
			}
			curIndex++;
		}

	}

	/**
	 * Requests the maximum order amount for the current code, side and price, and the 1003 reply
	 * fills maxcanamount. Nothing is sent when the code or price is empty or the reason spinner
	 * shows 转让, and the direction is always sent as "1".
	 */
	final void showEntrustConfirm() {
		
		if( getFieldValue(TradeField.code).equals("") || getFieldValue(TradeField.price).equals("") || getSpinner(TradeField.reason).getSelectedItem().equals("转让") )
			return;
		
		OtherMaxAmountPacket packet = new OtherMaxAmountPacket();
		packet.setFuturesAccount(WinnerApplication.getInstance().getStorage().getCurrentAccount().getParams().get("futu_account_comm"));
		packet.setContractCode(getFieldValue(TradeField.code));
		packet.setEntrustBs((getSpinner(TradeField.bs).getSelectedItemPosition() + 1) + "");
		packet.setFutuEntrustPrice(getFieldValue(TradeField.price));
		packet.setFuturesDirection("1");
		packet.setHedgeType("0");
		TradeRequests.sendPacketNoPage(packet, handler);
	}
	/**
	 * The base setup runs first. The listeners are then attached before the intent values are
	 * written, so writing those fields already triggers them.
	 */
	@Override
	public void initData(Bundle bundle) {
		super.initData(bundle);
		isContractRequired();
		initOtcHelper();
	}

	@Override
	protected void onEntrustAction(TradeAction event) {
		if (TradeAction.CODE_LOST_FOCUS == event) {
		}
	}

	/**
	 * Supplies the position query that the base page uses for its list.
	 */
	@Override
	public TablePacket queryListPacket() {
		return new OtherPositionQuery();
	}

	/**
	 * The base page handles the event first, and this method then routes it by function id; ids
	 * not listed here get no extra handling.
	 */
	@Override
	protected void onNetworkEvent(INetworkEvent message) {
		super.onNetworkEvent(message);
		int functionId = message.getFunctionId();

		if (functionId == 1004) {
			
			// Every order reply ends the progress started by submit. An empty or "0" error number
			// counts as success, and the list and main view are reset whether or not the order
			// went through.
			dismissProgress();
			
			OtherEntrustConfirmPacket bizMsg = new OtherEntrustConfirmPacket(message.getMessageBody());
			
			if (StringUtils.isEmpty((CharSequence) bizMsg.getErrorNo())
					|| "0".equals(bizMsg.getErrorNo())) {
				StringUtils.showToast(this, "委托成功，委托编号：" + bizMsg.getEntrustNo());
			} else {
				StringUtils.showToast(this, bizMsg.getErrorInfo());
			}
			
			initListView();
			getMainView().onViewInit();
			
		} else if (functionId == 1003) {
			OtherMaxAmountPacket bizMsg = new OtherMaxAmountPacket(message
					.getMessageBody());
			
			setFieldText(TradeField.maxcanamount, bizMsg.getEnableAmount());
			
		} else if (functionId == 1508) {
			OtherBankCapitalQuery bizMsg = new OtherBankCapitalQuery(message
					.getMessageBody());
			setFieldText(TradeField.enable_balance, bizMsg.getEnableBalance());
			
		}else if (functionId == 1510) {
			OtherInfoQuery info =  new OtherInfoQuery(message
					.getMessageBody());

			// Every row is cached in the account under its contract code, not just the row on
			// screen, so that initOtcHelper can show a unit without a new query. Only a row that
			// matches the current code updates the unit field.
			for (int i = 0; i < info.getRowCount(); i++) {
				info.setIndex(i);
				String contractCode = info.getInfoByParam("contract_code");
				String unitName = info.getInfoByParam("unit_name");
				if(contractCode.equals(getFieldValue(TradeField.code))){
					setFieldText(TradeField.unit, unitName);
				}
				WinnerApplication.getInstance().getStorage().getCurrentAccount().putExtra(contractCode, unitName);
			}
		}else if (functionId == 217) {
			onStockQueryResult(message);
		}else if(functionId == 527){
			
			QuoteRealTimeExtPacket bizMsg = new QuoteRealTimeExtPacket(message.getMessageBody());
			// Quotes that arrive while stockInfo is null are ignored.
			if(stockInfo != null){
				// The packet is given the code info before its prices are read, and each price is
				// formatted with that code info. The previous close comes from stockInfo rather
				// than from this packet.
				bizMsg.setAnsCodeInfo( stockInfo.getCodeInfo() );
					CodeInfo codeInfo = stockInfo.getCodeInfo();
					updatePriceFromQuotes(StringUtils.formatPrice(codeInfo, bizMsg
										.getBuyPrice1()), StringUtils.formatPrice(codeInfo,
													bizMsg.getSellPrice1()), StringUtils.formatPrice(
															codeInfo, bizMsg.getNewPrice()),
															StringUtils.formatPrice(codeInfo, bizMsg
																	.getOpenPrice()),
																	StringUtils.formatPrice(codeInfo, stockInfo.getPreClose()));
				}
			}
		}

	@Override
	protected void setCodeText(String codeText) {
		
		// Choosing a long position selects spinner index 1 and a short one selects index 0, so the
		// default is to close in the opposite direction. This reads the current row of
		// tradeQuery.
		if(tradeQuery.getInfoByParam("entrust_bs").equals("1") || tradeQuery.getInfoByParam("entrust_bs").equals("买入") )
			getSpinner(TradeField.bs).setSelection(1);
		else
			getSpinner(TradeField.bs).setSelection(0);
		// The code and the maximum amount come from the same current row of tradeQuery that
		// decided the side above.
		setFieldText(TradeField.code, tradeQuery.getInfoByParam("contract_code"));
		setFieldText(TradeField.maxcanamount, tradeQuery.getInfoByParam("enable_amount"));
		
		// Selects reason index 1, which submit sends as direction "2".
		getSpinner(TradeField.reason).setSelection(1);
	}
}
