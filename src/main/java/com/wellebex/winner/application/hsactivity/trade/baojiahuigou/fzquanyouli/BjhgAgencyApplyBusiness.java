/*
 * Runs the opening of the agency service. When the main view is built, a risk disclosure dialog is
 * shown first, and then a protocol view filled with the agreement text is returned. Submitting
 * sends a function 225 packet. handleEvent reacts only to that function id and shows either a
 * success alert with a follow-on listener or the server's error text. The list, confirm message
 * and contract check are not used, so those hooks return null or false.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.app.AlertDialog;
import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class BjhgAgencyApplyBusiness extends EntrustBusiness implements
		EntrustBusinessCallback {

	public BjhgAgencyApplyBusiness(WinnerTradeEntrustPage entrustPage) {
		super(entrustPage);
	}

	@Override
	public boolean checkEtcContract() {
		return false;
	}

	@Override
	public String getEntrustConfirmMsg() {
		return null;
	}

	@Override
	public String getListParam() {
		return null;
	}

	@Override
	public void handleEvent(INetworkEvent event) {
		// Responses with any other function id are ignored here.
		if (225 == event.getFunctionId()) {
			TradePacket packet = new TradePacket(event.getMessageBody());
			// An empty or "0" error number counts as success; any other value shows getErrorInfo.
			if (TextUtils.isEmpty(packet.getErrorNum())
					|| packet.getErrorNum().equals("0")) {
				// The listener is built on this business, so the next step runs after the success
				// alert.
				StringUtils.showAlert(getContext(), "开通成功",new ApplyNextStepListener(this));
			} else {
				StringUtils.showAlert(getContext(), packet.getErrorInfo());
			}
		}
	}

	@Override
	public void onEntrustViewAction(TradeAction action) {

	}

	@Override
	public TablePacket onListQuery() {
		return null;
	}

	@Override
	public void onSubmit() {
		TradePacket tradePacket = new TradePacket(225);
		tradePacket.setInfoByParam("account_data_char", "O");
		TradeRequests.sendPacketNoPage(tradePacket, getHandler());
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		// The risk dialog is raised before the protocol view is returned, so it appears over the
		// page as it opens.
		showRisk();
		TradeProtocolView view = new TradeProtocolView(getContext());
		view.setFieldText(TradeField.protocol_content,EquityDialog.readFileContent("url_agency_protocol"));
		return view;
	}
	
	
	  /**
     * 显示风险
     */
    private void showRisk() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Because the dialog is not cancelable, back cannot close it: the user must press agree,
        // which only dismisses it, or refuse, which runs FinishActivityListener.
        builder.setTitle("风险揭示书")
                .setCancelable(false)
                .setMessage(EquityDialog.readFileContent("url_agency_risk"))
                .setPositiveButton("同意", null)
                .setNegativeButton("拒绝", new FinishActivityListener(this))
                .show();
    }

}
