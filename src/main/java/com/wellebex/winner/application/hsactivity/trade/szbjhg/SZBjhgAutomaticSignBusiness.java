/*
 * Runs the open and cancel flow for agreement type 701 on an entrust page, with the submit button
 * labelled 开通 and the extra button 注销. VIEW_INIT sends a 701 agreement query, and the reply fills
 * the amount field. A submit sets submitRequested and sends a 702 query instead. When the next
 * reply with function id 28524 arrives, it sends the sign packet if the status is "0" or "2", and
 * otherwise shows a dialog. The flag is shared state between onSubmit and handleEvent, so a reply
 * is read as answering a submit only while the flag is set.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.app.AlertDialog;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgNewAgreementQuery;
import com.wellebex.armo.sdk.common.busi.trade.sz_bjhg.SZBjhgNewAgreementSign;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.net.TradeRequests;

/**
 * 自动签约业务。
 */
public class SZBjhgAutomaticSignBusiness extends SZBjhgAgreementSignBusiness {

	// 提交后等待协议查询结果再决定是否下单
	private boolean submitRequested = false;

	/**
	 * The labels and the extra button are set here, before any action reaches the page, so the
	 * second button is visible from the start.
	 */
	public SZBjhgAutomaticSignBusiness(WinnerTradeEntrustPage entrustView) {
		super(entrustView);
		getEntrustPage().setSubmitText("开通");
		getEntrustPage().setSubmitExText("注销");
		getEntrustPage().showSubmitEx();
	}

	/**
	 * Builds the sign packet with fixed exchange type "2", action "1" and agreement type "701".
	 * The reserve amount and the stock account come from the page's current field values. The
	 * packet is sent with the page handler.
	 */
	private void doTrade() {
		SZBjhgNewAgreementSign packet = new SZBjhgNewAgreementSign();
		packet.setExchangeType("2");
		packet.setActionIn("1");
		packet.setAgreementType("701");

		// When the type check box is ticked, the reserve is read from the balance field; otherwise
		// it is read from the amount field.
		if (getEntrustPage().getFieldCheckBox(TradeField.type).isChecked())
			packet.setReserveBalance(getEntrustPage().getFieldValue(
					TradeField.balance));
		else
			packet.setReserveBalance(getEntrustPage().getFieldValue(
					TradeField.amount));
		packet.setStockAccount(getEntrustPage().getSelectedText(
				TradeField.stockaccount));
		TradeRequests.sendPacketNoPage(packet, getHandler());
	}

	@Override
	protected void agreementQuery() {
		// The superclass query runs first. The 701 query is then added on top, and its reply is
		// handled in handleEvent under function id 28524.
		super.agreementQuery();
		SZBjhgNewAgreementQuery packet = new SZBjhgNewAgreementQuery();
		packet.setAgreementType("701");
		packet.setStockAccount(getEntrustPage().getSelectedText(
				TradeField.stockaccount));
		TradeRequests.sendPacketNoPage(packet, getHandler());
	}

	@Override
	public String getListParam() {
		return "reserve_balance";
	}

	/**
	 * Agreement query replies refresh the amount field unless they answer a submit, and the order
	 * is only placed when the reply answers a submit.
	 */
	@Override
	public void handleEvent(INetworkEvent event) {
		super.handleEvent(event);

		// 账户协议信息查询
		if (28524 == event.getFunctionId()) {
			SZBjhgNewAgreementQuery response = new SZBjhgNewAgreementQuery(
					event.getMessageBody());
			// While no submit is pending, the reply's reserve balance is copied into the amount
			// field. Replies to the VIEW_INIT query therefore refresh the form and never place an
			// order.
			if (!submitRequested)
				getEntrustPage().setFieldText(TradeField.amount,
						response.getReserveBalance());

			String status = response.getAccountStatus();
			// The flag is cleared before any action. Only the first 28524 reply after a submit can
			// lead to doTrade, and later replies go back to refreshing the amount field.
			if (submitRequested) {
				submitRequested = false;
			
				// 已签协议并有效
				if ("0".equals(status) || "2".equals(status)) {
					doTrade();
				} else {
					new AlertDialog.Builder(getContext())
							.setTitle("未签署协议")
							.setMessage("请先签署相关协议")
							.setPositiveButton("确定",
									new AutomaticSignOpenListener(this))
							.create().show();
				}
			}
		}
	}

	@Override
	public void onEntrustViewAction(TradeAction action) {
		// ENTRUST_RESET is not passed to the superclass. It only opens a confirmation dialog. OK
		// hands control to AutomaticSignConfirmListener, and Cancel has no listener, so the dialog
		// just closes.
		if (action == TradeAction.ENTRUST_RESET) {
			new AlertDialog.Builder(getContext())
					.setTitle("注销")
					.setMessage("确认注销？")
					.setPositiveButton(android.R.string.ok,
							new AutomaticSignConfirmListener(this))
					.setNegativeButton(android.R.string.cancel, null).show();
		} else {
			// VIEW_INIT shows enable_row and starts the agreement query, and is not passed to the
			// superclass. Every other action falls through to the superclass.
			if (TradeAction.VIEW_INIT == action) {
				getEntrustPage().getFieldLayout(TradeField.enable_row)
						.setVisibility(View.VISIBLE);
				agreementQuery();
			} else
				super.onEntrustViewAction(action);
		}
	}

	@Override
	public TablePacket onListQuery() {
		// The list uses the same 701 agreement query as agreementQuery, built for the selected
		// stock account, but the packet is returned rather than sent.
		SZBjhgNewAgreementQuery packet = new SZBjhgNewAgreementQuery();
		packet.setAgreementType("701");
		packet.setStockAccount(getEntrustPage().getSelectedText(
				TradeField.stockaccount));
		return packet;
	}

	@Override
	public void onSubmit() {
		// The flag is set before the request goes out, so the reply is sure to be read as
		// answering this submit.
		submitRequested = true;
		SZBjhgNewAgreementQuery packet = new SZBjhgNewAgreementQuery();
		packet.setAgreementType("702");
		packet.setStockAccount(getEntrustPage().getSelectedText(
				TradeField.stockaccount));
		TradeRequests.sendPacketNoPage(packet, getHandler());
	}
}
