/*
 * Drives the carbon password change page. onCreateEntrustMain sets the submit label and creates
 * the form view, and VIEW_INIT attaches the password type listener to the spinner. onSubmit sends
 * a change request, and handleEvent shows the reply and refreshes the form. The list hooks return
 * null, so the change request is the only request this class sends.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.text.TextUtils;
import android.widget.AdapterView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.other.carbon.CarbonModifyPwdPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class CarbonModifyPwdActivity extends EntrustBusiness implements EntrustBusinessCallback {
	/**
	 * Created once with this object and attached to the changePwdType spinner on VIEW_INIT.
	 */
	private AdapterView.OnItemSelectedListener pwdTypeListener = new CarbonModifyPwdSpinnerListener(this);

	public CarbonModifyPwdActivity(WinnerTradeEntrustPage page) {
		super(page);
	}

	@Override
	public boolean checkEtcContract() {

		return false;
	}

	@Override
	public void onSubmit() {
		// The packet is filled with the newPwd field value and subsystem number 118 before it is
		// sent through the handler.
		CarbonModifyPwdPacket sendPacket = new CarbonModifyPwdPacket();
		sendPacket.setNewPassword(getEntrustPage().getFieldValue(TradeField.newPwd));
		sendPacket.setSubSystemNo(118);
		TradeRequests.sendCarbonModifyPwd(sendPacket, getHandler());
	}

	@Override
	public String getEntrustConfirmMsg() {

		// The confirmation text is built from the available_funds and balance fields.
		return getEntrustPage().getFieldsText(
				new TradeField[] { TradeField.available_funds,
						TradeField.balance });
	}

	@Override
	public String getListParam() {

		return null;
	}

	@Override
	public void handleEvent(INetworkEvent event) {

		if (CarbonModifyPwdPacket.FUNCTION_ID == event.getFunctionId()) {
			CarbonModifyPwdPacket body = new CarbonModifyPwdPacket(
					event.getMessageBody());
			// A non-empty error number other than 0 is a failure, and an empty error text falls
			// back to 密码修改失败; success and failure both refresh the main view.
			if (!StringUtils.isEmpty((CharSequence) TradeRequests
					.getErrorNo(body))
					&& !"0".equals(TradeRequests.getErrorNo(body))) {
				String errorInfo = body.getErrorInfo();
				if (TextUtils.isEmpty(errorInfo)) {
					errorInfo = "密码修改失败";
				}
				StringUtils.showMessage(getContext(), errorInfo);
				getEntrustPage().refreshMainView();
			} else {
				StringUtils.showMessage(getContext(), "密码修改成功");
				getEntrustPage().refreshMainView();
			}
		}

	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		// The submit text is set first, and then the form view is created and returned.
		getEntrustPage().setSubmitText((CharSequence) "确定");
		return new CarbonModifyPwdView(getEntrustPage());
	}

	@Override
	public void onEntrustViewAction(TradeAction action) {

		if (TradeAction.VIEW_INIT == action) {
			getEntrustPage().getSpinner(TradeField.changePwdType).setOnItemSelectedListener(pwdTypeListener);
		}

	}

	@Override
	public TablePacket onListQuery() {

		return null;
	}

}
