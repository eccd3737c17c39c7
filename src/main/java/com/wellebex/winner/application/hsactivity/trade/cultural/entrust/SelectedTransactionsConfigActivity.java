/*
 * Drives a screen where the user picks one quote row from a market quote query and confirms a deal
 * against it. On VIEW_INIT it reads the stock code, trade type, promise number and total count
 * from the page's intent, then requests quotes. handleEvent shows the returned quotes in
 * SelectedTransactionsView. onSubmit builds an OTCDealToEntrust packet from the checked row and
 * opens a confirm dialog whose buttons either submit or cancel. A successful deal reply
 * re-requests the quotes.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.entrust;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.cultural.OTCDealToEntrust;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketQuoteQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class SelectedTransactionsConfigActivity extends EntrustBusiness implements EntrustBusinessCallback{
	private SelectedTransactionsView entrustView = null;

	/**
	 * These intent values are captured at VIEW_INIT. onSubmit trims otcPromiseNo and totalCount,
	 * so both must be set before a submit.
	 */
	private String otcPromiseNo=null;
	private String transType=null;
	private String stockCode=null;
	private String totalCount=null;

	public SelectedTransactionsConfigActivity(WinnerTradeEntrustPage entrustPage) {
		super(entrustPage);
	}

	@Override
	public void handleEvent(INetworkEvent event) {
		switch (event.getFunctionId()) {
			case OTCDealToEntrust.FUNCTION_ID:
				OTCDealToEntrust packet = new OTCDealToEntrust(event.getMessageBody());

				String errorNum = packet.getErrorNum();
				// A negative error number shows the server's error text. An empty error number, or
				// any value of zero or more, counts as success and re-queries the list with the
				// same code and type.
				if (!TextUtils.isEmpty(errorNum) &&
						Integer.valueOf(errorNum) < 0) {

					StringUtils.showDialog(getContext(), packet.getErrorInfo());
				} else {
					StringUtils.showDialog(getContext(), "交易成功");

					requestCode(stockCode,transType);
				}
				break;
			case ThirdMarketQuoteQuery.FUNCTION_ID:
				processStockExQuery(event);
				break;
		}
	}
	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		entrustView = new SelectedTransactionsView(getContext());
		return entrustView;
	}

	private void processStockExQuery(INetworkEvent event) {
		TradeQuery query = new TradeQuery(event.getMessageBody());
		// An empty or "0" error number means success. Any other value shows the error text as a
		// toast and leaves the list unchanged.
		if (StringUtils.isEmpty(query.getErrorNo()) || "0".equals(query.getErrorNo())) {

			SelectedTransactionsView view = (SelectedTransactionsView) getEntrustPage().getMainView();
			view.showQuery(query);
		} else {
			StringUtils.showToast(query.getErrorInfo());

		}
	}

	@Override
	public void onEntrustViewAction(TradeAction action) {
		switch (action) {
			case VIEW_INIT:
				getEntrustPage().hideSubmitEx();
				getEntrustPage().setSubmitText("点选确认");
				getEntrustPage().setZeroPadding(true);

				// The same code and type read here are reused when the list is re-queried after a
				// successful deal.
				stockCode=getEntrustPage().getIntent().getStringExtra("stock_code");
				transType=getEntrustPage().getIntent().getStringExtra("trans_type");
				getEntrustPage().getIntent().getStringExtra("yhdm");
				otcPromiseNo=getEntrustPage().getIntent().getStringExtra("bjzdydh");
				totalCount=getEntrustPage().getIntent().getStringExtra("totalCount");

				requestCode(stockCode,transType);
				break;
		}
	}



	@Override
	public void onSubmit() {
		SelectedTransactionsView view = (SelectedTransactionsView) getEntrustPage().getMainView();
		int checkPos = view.getCheckedPosition();
		// With no checked row, the toast asks for a choice and the page's submit is cancelled
		// before returning.
		if (checkPos == -1) {
			StringUtils.showToast("请选择成交的股份");
			getEntrustPage().cancelSubmit();
			return;
		}
		TradeQuery currentQuery = view.getQueryAt(checkPos);
		if (currentQuery == null) {
			return;
		}

		StringBuffer buffer = new StringBuffer();
		String property;

		buffer.append("买卖方向: ");
		// The direction comes from transType: when it contains "B" after its first character, the
		// order is a sell with property NS4; otherwise it is a buy with NB4. For example, "SB"
		// gives a sell, while "B" or "BS" gives a buy.
		if(transType.indexOf("B")>0){
			buffer.append("卖出");
			property = "NS4";
		}else{
			buffer.append("买入");
			property = "NB4";
		}

		String temp = currentQuery.getInfoByParam("stock_code");
		temp = temp.trim();
		// This local stockCode, taken from the chosen row, shadows the field of the same name and
		// is the code placed in the packet.
		String stockCode = temp;
		buffer.append("\r\n股份代码: " + temp);

		temp = currentQuery.getInfoByParam("bjsbjg");
		temp = temp.trim();
		buffer.append("\r\n下单价格: " + temp);
		String price = temp;

		String amountText = currentQuery.getInfoByParam("bjsbsl").trim();
		if (StringUtils.isBlank(amountText) == false) {
			// For example, a row amount of 500 with totalCount "300" submits 300, while a row
			// amount of 200 stays 200. A blank row amount is passed on unchanged.
			long amount = Long.parseLong(amountText);

			// the traded amount is capped at the total count passed in
			if (StringUtils.isBlank(totalCount) == false) {
				totalCount = totalCount.trim();
				if (amount > Long.parseLong(totalCount)) {
					amountText = totalCount;
				}
			}
		}
		buffer.append("\r\n交易数量: " + amountText);

		otcPromiseNo = otcPromiseNo.trim();
		buffer.append("\r\n市商约定号: " + otcPromiseNo);

		temp = currentQuery.getInfoByParam("bjzdydh").trim();
		buffer.append("\r\n投资者约定号: " + temp);
		String selfPromiseNo = temp;

		// The exchange type is fixed at O1. The price, amount and both promise numbers are the
		// same trimmed strings shown in the dialog text, so the summary matches what is sent.
		OTCDealToEntrust entrust = new OTCDealToEntrust();
		entrust.setExchangeType("O1");
		entrust.setStockCode(stockCode);
		entrust.setEntrustAmount(amountText);
		entrust.setEntrustPrice(price);
		entrust.setEntrustProp(property);
		entrust.setInvPromiseNo(selfPromiseNo);
		entrust.setOtcPromiseNo(otcPromiseNo);
		// Nothing is sent yet; the packet goes out only when the dialog's positive button is
		// pressed.
		showAlterBeforeTradeSubmit(entrust, buffer.toString());
	}

	/**
	 * Shows the trade confirm dialog with the given message.
	 * 
	 * @param msg the text shown in the dialog
	 */
	protected void showAlterBeforeTradeSubmit(TablePacket packet, String msg) {
		// The positive listener holds the packet and sends it at most once; the negative listener
		// cancels the submit.
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
				.setTitle(R.string.tradeconfirm_dialog_title)
				.setPositiveButton("确定", new SubmitConfirmListener(this, packet))
				.setNegativeButton("取消", new CancelClickListener(this))
				.setIcon(android.R.drawable.ic_menu_agenda);

		// The summary text is wrapped in a vertical LinearLayout with light 18sp text, padded so
		// its multi-line lines sit inside the dialog body.
		LinearLayout linearlayout = new LinearLayout(getContext());
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, 1F);
		layoutParams.setMargins(5, 5, 5, 5);
		linearlayout.setLayoutParams(layoutParams);
		linearlayout.setOrientation(LinearLayout.VERTICAL);

		TextView decr = new TextView(getContext());

		decr.setText(msg);
		decr.setPadding(20, 10, 10, 0);
		decr.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		decr.setTextColor(0xfff8f8f8);
		linearlayout.addView(decr);

		builder.setView(linearlayout);
		builder.show();
	}

	/**
	 * Sends a quote query for one stock code and trade type; the reply is delivered to this
	 * activity's handler.
	 */
	private void requestCode(String querys,String transType){
		ThirdMarketQuoteQuery query=new ThirdMarketQuoteQuery();
		query.setTransType(transType);
		query.setStockCode(querys);
		TradeRequests.sendTablePacket(query,getHandler(),true);
	}
	/**
	 * These return null or false; this screen builds its own packet and confirm text in onSubmit
	 * instead.
	 */
	@Override
	public TablePacket onListQuery() {
		return null;
	}

	@Override
	public String getListParam() {
		return null;
	}

	@Override
	public boolean checkEtcContract() {
		return false;
	}

	@Override
	public String getEntrustConfirmMsg() {
		return null;
	}
}
