/*
 * Maintains the cash product agreement's status. Setup lays out a two-entry spinner (normal,
 * paused), an expiry date field prefilled with today, a long-term checkbox and a set button, then
 * sends a CashProductRegQuery. The set button leads to either the normal or the pause path. Each
 * path checks fundCode, builds a CashProductInfoEditPacket and asks for confirmation in a dialog
 * whose listener receives the packet.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductInfoEditPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductRegQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 协议状态维护
 */
public class AgreementStatusActivity extends AbstractActivity implements
		View.OnClickListener {
	/**
	 * Status codes matching the "0" and "1" that submitNormalStatus and submitPauseStatus write
	 * into the packet.
	 */
	public static String NORMAL_STATUS="0";
	public static String PAUSED_STATUS="1";


	Spinner statusSpinner;
	CheckBox longTermCheckBox;
	String fundCode;
	EditText expiryDateInput;

	/**
	 * Used only to prefill the expiry date with today, written as eight digits, year first.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

	Handler handler = new AgreementStatusHandler(this);
	@Override
	protected DatePickerDialog.OnDateSetListener getDateSetListener() {
		return new DateSetListener(this);
	}

	/**
	 * Shows progress and sends a CashProductRegQuery with no fields set; the reply goes to
	 * handler.
	 */
	private void getCodes() {
		showProgress();
		CashProductRegQuery pk = new CashProductRegQuery();
		TradeRequests.sendTablePacket(pk, handler, false);
	}

	private void onBottomReached() {
		// ArrayAdapter item ids equal positions, so 0 is the first spinner entry (normal) and 1
		// the second (paused).
		if (statusSpinner.getSelectedItemId() == 0) {
			initMoreMenuDialog();
		} else if (statusSpinner.getSelectedItemId() == 1) {
			shouldHideHome();
		}
	}

	private void shouldHideHome() {
		if (fundCode != null) {
			submitPauseStatus();
		} else {
			StringUtils.showMessage(this, "7470功能号没有数据，不能操作。");
		}
	}

	private void initMoreMenuDialog() {
		if (fundCode != null) {
			// The date field is prefilled in initData, so this passes unless the field has been
			// emptied; a checked long-term box passes regardless.
			if (longTermCheckBox.isChecked()
					|| !"".equals(expiryDateInput.getText().toString())) {
				submitNormalStatus();
			} else {
				StringUtils.showMessage(this, "请设置期限后在提交。");
			}
		} else {
			StringUtils.showMessage(this, "7470功能号没有数据，不能操作。");
		}
	}

	private void submitNormalStatus() {
		CashProductInfoEditPacket pk = new CashProductInfoEditPacket();
		pk.setFundCode(fundCode);
		pk.setOfcashStatus("0");// 正常状态
		String msg;
		// For a long-term agreement no pause expiry date goes into the packet; otherwise the
		// field's text is both shown and sent.
		if (longTermCheckBox.isChecked()) {
			msg = "协议状态：正常\r\n协议期限: 长期有效";
		} else {
			msg = "协议状态：正常\r\n协议期限: "
					+ expiryDateInput.getText().toString();
			pk.setPauseExpiryDate(expiryDateInput.getText().toString());
		}
		new AlertDialog.Builder(this)
				.setTitle(getResources().getString(R.string.confirm_title))
				.setMessage(msg)
				.setPositiveButton(
						getResources().getString(R.string.submit),
						new ProductInfoEditConfirmListener(this, pk))
				.setNegativeButton(R.string.cancel_btn_text, null).create()
				.show();

	}

	private void submitPauseStatus() {
		CashProductInfoEditPacket pk = new CashProductInfoEditPacket();
		pk.setFundCode(fundCode);
		pk.setOfcashStatus("1");
		new AlertDialog.Builder(this)
				.setTitle(getResources().getString(R.string.confirm_title))
				.setMessage("确认暂停协议?")
				.setPositiveButton(
						getResources().getString(R.string.submit),
						new ProductInfoEditDialogListener(this, pk))
				.setNegativeButton(R.string.cancel_btn_text, null).create()
				.show();

	}

	@Override
	public void initData(Bundle bundle) {
		setContentView(R.layout.trade_cash_protect_agreement_status_maintain_activity);
		statusSpinner = (Spinner) findViewById(R.id.spinner1);
		ArrayAdapter<String> sortTypeAdapter = new ArrayAdapter<String>(this,
				R.layout.spinner_item_mktbuy, new String[] { "正常", "暂停" });
		sortTypeAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		statusSpinner.setAdapter(sortTypeAdapter);
		expiryDateInput = (EditText) findViewById(R.id.et_qixian);
		// TYPE_NULL stops the soft keyboard from editing the field directly; a tap on it is
		// handled in onClick instead.
		expiryDateInput.setInputType(InputType.TYPE_NULL);

		Calendar calendar = Calendar.getInstance();
		String date = dateFormat.format(calendar.getTime());
		expiryDateInput.setText(date);

		Button submitBtn = (Button) findViewById(R.id.btn_sheding);
		submitBtn.setOnClickListener(this);
		longTermCheckBox = (CheckBox) findViewById(R.id.cb_changqiyouxiao);
		longTermCheckBox
				.setOnCheckedChangeListener(new AgreementSwitchListener(this));
		expiryDateInput.setOnClickListener(this);
		getCodes();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.et_qixian:
			// The tapped field is recorded in the inherited inputEdit before the dialog is shown.
			inputEdit = (EditText)v;
			showDialog(4);
			break;
		case R.id.btn_sheding:// 设定
			onBottomReached();
			break;

		}
	}




}
