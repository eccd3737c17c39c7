/*
 * Entrust page that works from the futures account's position list. queryListPacket asks for the
 * positions of the account held in the session's futu_account_comm parameter. setCodeText copies
 * the picked row into the form, and submit sends an OtherZhiDingPacket built from the form and
 * that row. onNetworkEvent shows the submit result (function 28398) and reloads the list, fills
 * the enabled balance, and stores each contract's unit name in the session extras for
 * ZhiDingCodeTextWatcher to read.
 */
package com.wellebex.winner.application.hsactivity.trade.strait;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.other.OtherBankCapitalQuery;
import com.wellebex.armo.sdk.common.busi.trade.other.OtherInfoQuery;
import com.wellebex.armo.sdk.common.busi.trade.other.OtherPositionInfoQuery;
import com.wellebex.armo.sdk.common.busi.trade.other.OtherZhiDingPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.StraitZhiDingEntrustView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class StraitZhiDingAcitvity extends WinnerTradeEntrustPage {
	@Override
	protected TradeEntrustMainView createMainView() {
		return new StraitZhiDingEntrustView(this);
	}

	/**
	 * Runs after super.initData, so the code field already exists when the watcher is attached.
	 */
	protected void initOtcHelper() {
		getFieldTextView(TradeField.code).addTextChangedListener(
				new ZhiDingCodeTextWatcher(this));
		// When extraParams is null, the contract info is requested. Its reply, handled in
		// onNetworkEvent, stores a unit name for each contract code.
		if (WinnerApplication.getInstance().getStorage().getCurrentSession().extraParams == null) {
			OtherInfoQuery packet = new OtherInfoQuery();
			packet.setFuturesAccount(WinnerApplication.getInstance()
					.getStorage().getCurrentSession().getParams().get("futu_account_comm"));
			TradeRequests.sendPacketNoPage(packet, handler);
		}
	}

	@Override
	protected void submit() {
		showProgress();
		OtherZhiDingPacket packet = new OtherZhiDingPacket();
		packet.setFuturesAccount(WinnerApplication.getInstance()
				.getStorage().getCurrentSession().getParams().get("futu_account_comm"));
		packet.setContractCode(getFieldValue(TradeField.code));
		// Spinner positions are sent one-based: position 0 sends "1" and position 1 sends "2".
		packet
				.setEntrustBs(""
						+ (getSpinner(TradeField.bs).getSelectedItemPosition() + 1));
		packet.setEntrustPrice(getFieldValue(TradeField.price));
		packet.setEntrustAmount(getFieldValue(TradeField.amount));
		// tradeQuery must already be set by picking a list row, otherwise this line
		// dereferences null.
		packet.setPositionDetailNo(tradeQuery.getInfoByParam("position_detail_no"));
		TradeRequests.sendPacketNoPage(packet, handler);
	}

	@Override
	protected String getConfirmMsg() {
		StringBuilder sb = new StringBuilder();
		sb.append("\u5408\u7ea6\u4ee3\u7801\uff1a");
		sb.append(getFieldValue(TradeField.code));
		sb.append("\n\u4e70\u5356\u65b9\u5411\uff1a");
		sb.append(getSpinner(TradeField.bs).getSelectedItem());
		sb.append("\n\u59d4\u6258\u4ef7\u683c\uff1a");
		sb.append(getFieldValue(TradeField.price));
		sb.append("\n\u59d4\u6258\u6570\u91cf\uff1a");
		sb.append(getFieldValue(TradeField.amount));
		sb.append("\n\u786e\u8ba4\u8fdb\u884c\u59d4\u6258\uff1f");
		return sb.toString();
	}

	@Override
	public TablePacket queryListPacket() {
		OtherPositionInfoQuery packet = new OtherPositionInfoQuery();
		packet.setFuturesAccount(WinnerApplication.getInstance()
				.getStorage().getCurrentSession().getParams().get("futu_account_comm"));
		return packet;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		initOtcHelper();
	}

	@Override
	protected void onEntrustAction(TradeAction action) {
		if (TradeAction.CODE_LOST_FOCUS == action) {
			// 失焦事件
		}
	}
	
	@Override
	protected void setCodeText(String code) {
		// The code argument is not used; everything comes from tradeQuery's current row. An
		// entrust_bs of "1" or the matching text selects position 1, which submit sends as "2".
		// Any other value selects position 0.
		if(tradeQuery.getInfoByParam("entrust_bs").equals("1") || tradeQuery.getInfoByParam("entrust_bs").equals("\u4e70\u5165")){
			getSpinner(TradeField.bs).setSelection(1);
		}else{
			getSpinner(TradeField.bs).setSelection(0);
		}
		setFieldText(TradeField.code, tradeQuery.getInfoByParam("contract_code"));
		// The position detail number is shown in allot_no, while submit reads it again from
		// tradeQuery.
		setFieldText(TradeField.allot_no, tradeQuery.getInfoByParam("position_detail_no"));
		setFieldText(TradeField.maxcanamount, tradeQuery.getInfoByParam("enable_amount"));
		// The amount starts at the row's whole enable_amount, which is also shown as the maximum.
		setFieldText(TradeField.amount, tradeQuery.getInfoByParam("enable_amount"));
	}
	
	@Override
	protected void onNetworkEvent(INetworkEvent event) {
		// The base class handles every event before the ids below are checked.
		super.onNetworkEvent(event);
		if (event.getFunctionId() == 28398) {
			dismissProgress();
			OtherZhiDingPacket pk = new OtherZhiDingPacket(event
					.getMessageBody());
			// An error number that is neither empty nor "0" shows getErrorInfo; otherwise the
			// entrust number is reported.
			if (!StringUtils.isEmpty((CharSequence) pk.getErrorNo())
					&& !"0"
							.equals(pk.getErrorNo())) {
				StringUtils.showMessage(StraitZhiDingAcitvity.this, pk
						.getErrorInfo());
			} else {
				StringUtils.showMessage(StraitZhiDingAcitvity.this, "\u59d4\u6258\u6210\u529f\uff0c\u59d4\u6258\u7f16\u53f7\uff1a"
						+ pk.getEntrustNo());
			}
			// The list and main view are reset after either outcome.
			initListView();
			getMainView().onViewInit();
		}else if(event.getFunctionId() == OtherBankCapitalQuery.FUNCTION_ID){
			OtherBankCapitalQuery pk = new OtherBankCapitalQuery(event.getMessageBody());
			setFieldText(TradeField.enable_balance, pk.getEnableBalance());
		}
		else if(event.getFunctionId() == OtherInfoQuery.FUNCTION_ID){
			OtherInfoQuery packet = new OtherInfoQuery(event.getMessageBody());
			// Each row stores its unit_name in the session under its contract_code.
			for(int i = 0; i < packet.getRowCount(); i++ ){
					packet.setIndex(i);
					String code = packet.getInfoByParam("contract_code");
					String unitName = packet.getInfoByParam("unit_name");
					WinnerApplication.getInstance().getStorage().getCurrentSession().putExtra(code, unitName);
			}
		}
	}

}
