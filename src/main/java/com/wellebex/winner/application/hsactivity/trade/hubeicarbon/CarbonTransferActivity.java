/*
 * Drives the carbon share transfer-in/transfer-out screen. It builds CarbonTransferView, wires its
 * two spinners, queries the transferable amount and sends the transfer request through
 * TradeRequests, with getHandler() as the reply target. Replies come back to handleEvent, which
 * picks the packet type by function id and then fills the amount field or shows a toast.
 * transferDirection and stockKind are package-visible, so other classes here can change them;
 * onSubmit and the reply handling read them when they run. onCreateEntrustMain loads the stock
 * account that every request carries, so it has to run before any query or submit.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.text.TextUtils;
import android.widget.AdapterView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonQueryCanOutPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonQueryNeedInPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonTransferInPacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonTransferOutPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 碳份额转入/转出
 */
public class CarbonTransferActivity extends EntrustBusiness implements EntrustBusinessCallback {

	/**
	 * Set from the current session in onCreateEntrustMain and null before that; checkAccount warns
	 * while it is null or empty.
	 */
	private String stockAccount;
	/**
	 * onSubmit sends transfer-in only for 0 and transfer-out for any other value; the DATA_GET
	 * handling queries only when it is 1.
	 */
	int transferDirection =  0;//转换方向，默认为0， 0 表示转入
	/**
	 * Sent as decimal text, so 0 becomes "0". In the can-out reply, 0 shows the original amount
	 * and any other value shows the trade amount.
	 */
	int stockKind = 0;//持碳类型, 默认为0, 0 表示原始持碳
	/**
	 * Both listeners are attached to their spinners when the view reports VIEW_INIT.
	 */
	private AdapterView.OnItemSelectedListener changeDirectionListener = new TransferModeSelectListener(this);
	private AdapterView.OnItemSelectedListener holdCarbonTypeListener = new TransferSideSelectListener(this);
	public CarbonTransferActivity(WinnerTradeEntrustPage p) {
		super(p);
	}
	
	/**处理转入和转出回报*/
	private void handleCarbonTransferEvent(TablePacket packet) {
		// An empty or "0" error number counts as success. The main view is refreshed after both
		// outcomes.
		if (StringUtils.isEmpty(TradeRequests.getErrorNo(packet)) || "0".equals(TradeRequests.getErrorNo(packet))) {
			StringUtils.showToast(getContext(), "转换成功！");
			getEntrustPage().refreshMainView();
		} else {
			String errorMsg = packet.getErrorInfo();
			// A fixed failure text is used when the reply carries no error info.
			if (TextUtils.isEmpty(errorMsg)){
				errorMsg = "转换失败！";
			}
			StringUtils.showToast(getContext(), errorMsg);
			
			getEntrustPage().refreshMainView();
		}
	}
	
	/**处理可转出数量查询结果*/
	private void processCarbonQueryCanOutResults(CarbonQueryCanOutPacket packet) {
		if (StringUtils.isEmpty(TradeRequests.getErrorNo(packet)) || "0".equals(TradeRequests.getErrorNo(packet))) {
			// The amount shown depends on stockKind when the reply arrives, not when the query was
			// sent. For example, 0 shows getOrigAmountOut and 1 shows getTradeAmountOut.
			if (stockKind == 0) {
				getEntrustPage().getFieldTextView(TradeField.enableTurnAmount).setText(packet.getOrigAmountOut());
			} else {
				getEntrustPage().getFieldTextView(TradeField.enableTurnAmount).setText(packet.getTradeAmountOut());
			}
		} else {
			String errorMsg = packet.getErrorInfo();
			if (!StringUtils.isEmpty(errorMsg)){
			}
		}
	}
	
	/**处理可转入数量查询结果*/
	private void processCarbonQueryNeedInResults(CarbonQueryNeedInPacket packet) {
		if (StringUtils.isEmpty(TradeRequests.getErrorNo(packet)) || "0".equals(TradeRequests.getErrorNo(packet))) {
			// The transfer-in amount goes into the same transferable-amount field that the can-out
			// reply uses.
			getEntrustPage().getFieldTextView(TradeField.enableTurnAmount).setText(packet.getAmountIn());
		} else {
			String errorMsg = packet.getErrorInfo();
			if (!StringUtils.isEmpty(errorMsg)){
			}
		}
	}
	/** 查询可转出碳数量*/
	final void queryCanOutCarbonAmount(){
		checkAccount();
		CarbonQueryCanOutPacket packet = new CarbonQueryCanOutPacket();
		packet.setStockAccount(stockAccount);
		// The contract code is read from the page when the query is sent, so it reflects what has
		// been typed by then.
		packet.setStockCode(getEntrustPage().getFieldValue(TradeField.code));
		packet.setRequestNum("2000");
		// Subsystem number 118 is set on all four request types this class sends; the request
		// number is set only on the two queries.
		packet.setSubSystemNo(118);
		TradeRequests.queryCarbonCanOut(packet, getHandler());
	}
	/** 查询可转入碳数量*/
	final void queryNeedInCarbonAmount() {
		checkAccount();
		CarbonQueryNeedInPacket packet = new CarbonQueryNeedInPacket();
		packet.setStockAccount(stockAccount);
		packet.setStockCode(getEntrustPage().getFieldValue(TradeField.code));
		packet.setRequestNum("2000");
		packet.setSubSystemNo(118);

		// The reply returns through handleEvent as a CarbonQueryNeedInPacket.
		TradeRequests.queryCarbonNeedIn(packet, getHandler());
	}

	/**
	 * Shows a warning when the account is null or empty. It returns nothing, so the caller still
	 * goes on to build and send its request.
	 */
	public void checkAccount() {
		if (stockAccount == null || stockAccount.length() <= 0) {
			StringUtils.showWarning("交易账号不存在!");
		}
	}
	@Override
	public boolean checkEtcContract() {
		return false;
	}

	@Override
	public String getEntrustConfirmMsg() {
		// The confirmation text is built from the available funds and balance fields.
		// CarbonTransferView does not map either field itself.
		return getEntrustPage().getFieldsText(new TradeField[]{TradeField.available_funds, TradeField.balance});
	}

	@Override
	public String getListParam() {
		// This screen has no list: both getListParam and onListQuery return null.
		return null;
	}

	@Override
	public void handleEvent(INetworkEvent event) {
		// Replies are matched by function id against four packet classes, and an event with any
		// other id is ignored. Transfer-in and transfer-out replies share one handler.
		if (CarbonQueryNeedInPacket.FUNCTION_ID == event.getFunctionId() ) {//查询可转入碳数量
			CarbonQueryNeedInPacket packet = new CarbonQueryNeedInPacket(event.getMessageBody());
			processCarbonQueryNeedInResults(packet);
		} else if (CarbonQueryCanOutPacket.FUNCTION_ID == event.getFunctionId() ) {//查询可转出碳数量
			CarbonQueryCanOutPacket packet = new CarbonQueryCanOutPacket(event.getMessageBody());
			processCarbonQueryCanOutResults(packet);
		} else if (CarbonTransferInPacket.FUNCTION_ID == event.getFunctionId()) {//持碳转入
			CarbonTransferInPacket packet = new CarbonTransferInPacket(event.getMessageBody());
			handleCarbonTransferEvent(packet);
		} else if (CarbonTransferOutPacket.FUNCTION_ID == event.getFunctionId()) {//持碳转出
			CarbonTransferOutPacket packet = new CarbonTransferOutPacket(event.getMessageBody());
			handleCarbonTransferEvent(packet);
		}
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		// The stock account is read here, before the view is created, and every later query and
		// submit uses it.
		getEntrustPage().setSubmitText("确定");
		stockAccount = WinnerApplication.getInstance().getStorage().getCurrentSession().getStockAccount();
		return new CarbonTransferView(getEntrustPage());
	}

	@Override
	public void onEntrustViewAction(TradeAction action) {
		// Listeners are attached only at VIEW_INIT, once the view has set up its spinners.
		if (TradeAction.VIEW_INIT == action) {
			this.getEntrustPage().getSpinner(TradeField.changeDirection).setOnItemSelectedListener(changeDirectionListener);
			this.getEntrustPage().getSpinner(TradeField.holdCarbonType).setOnItemSelectedListener(holdCarbonTypeListener);
		} else if (TradeAction.DATA_GET == action) {
			// The view raises DATA_GET once the code reaches six characters. Only direction 1
			// sends a query here, so direction 0 triggers no need-in query from this action.
			if (transferDirection == 1) {
				queryCanOutCarbonAmount();
			}
		}
	}

	@Override
	public TablePacket onListQuery() {
		return null;
	}

	@Override
	public void onSubmit() {
		checkAccount();
		// Direction 0 sends transfer-in. Any other value sends transfer-out, which also carries
		// the turn-out reason.
		if (transferDirection == 0) {//转入
			CarbonTransferInPacket packet = new CarbonTransferInPacket();
			packet.setStockAccount(stockAccount);
			packet.setStockCode(getEntrustPage().getFieldValue(TradeField.code));
			// stockKind is sent as its text form, so 1 becomes "1".
			packet.setStockKind(stockKind+"");
			packet.setAmount(getEntrustPage().getFieldValue(TradeField.amount));
			packet.setStockPassword(getEntrustPage().getFieldValue(TradeField.tradepassword));
			packet.setSubSystemNo(118);
			TradeRequests.sendCarbonTransferIn(packet, this.getHandler());
		} else {//转出
			CarbonTransferOutPacket packet = new CarbonTransferOutPacket();
			packet.setStockAccount(stockAccount);
			packet.setStockCode(getEntrustPage().getFieldValue(TradeField.code));
			packet.setStockKind(stockKind+"");
			packet.setAmount(getEntrustPage().getFieldValue(TradeField.amount));
			packet.setReason(getEntrustPage().getFieldValue(TradeField.turnOutReason));
			packet.setStockPassword(getEntrustPage().getFieldValue(TradeField.tradepassword));
			packet.setSubSystemNo(118);
			TradeRequests.sendCarbonTransferOut(packet, this.getHandler());
		}
		
	}

}
