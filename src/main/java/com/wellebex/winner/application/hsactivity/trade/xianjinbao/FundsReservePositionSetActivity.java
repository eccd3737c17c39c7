/*
 * Lets the user set a cash product's reserve amount and its expiry. initData binds the form,
 * prefills the expiry with today's date and calls getCodes, which sends the registration query to
 * reserveHandler. Submission is refused while fundCode is null. The set button validates the
 * input, then shouldHideHome builds a CashProductWithdrawPacket and a confirmation dialog whose
 * positive listener receives the packet.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductRegQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductWithdrawPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 现金宝预留资金设定
 */

public class FundsReservePositionSetActivity extends AbstractActivity implements View.OnClickListener {
	TextView infoView;
	TextView reserveAmountView;
	CheckBox longTermCheck;
	EditText expiryEdit;
	/**
	 * While this is null, the set button only shows a message.
	 */
	String fundCode;
	
	Handler reserveHandler = new FundsReserveHandler(this);
	
	/**
	 * Eight digits, year then month then day, used for the prefilled expiry.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
	final void getCodes() {
		showProgress();
		CashProductRegQuery query = new CashProductRegQuery();
		TradeRequests.sendTablePacket(query, reserveHandler, false);
	}

	/**
	 * 校验期限和金额后提交
	 */
	private void onBottomReached() {
		
		if(fundCode!=null){

			if(!longTermCheck.isChecked() && expiryEdit.getText().toString().equals(""))
			{
				StringUtils.showMessage(this,"请设置期限和金额后在提交。");
			}
			else if("".equals(reserveAmountView.getText().toString()))
			{
				StringUtils.showMessage(this,"请设置期限和金额后在提交。");
			}
			else
			{
				shouldHideHome();
			}
		}
		else
		{
			StringUtils.showMessage(this,"7470功能号没有数据，不能操作。");
		}

		
	}

	/**
	 * Nothing is sent here: the packet goes to FundsWithdrawConfirmListener, and the dialog's
	 * cancel button has no listener. A long-term reserve leaves the packet's expiry date unset;
	 * otherwise the field's text is used.
	 */
	private void shouldHideHome() {
		CashProductWithdrawPacket packet = new CashProductWithdrawPacket();
		packet.setFundCode(fundCode);
		String mess = "";
		if(longTermCheck.isChecked()){
			mess ="期限：长期有效\r\n\r\n保留金额："+reserveAmountView.getText().toString() ;
		}
		else
		{
			mess ="期限："+expiryEdit.getText().toString()+"\r\n保留金额："+reserveAmountView.getText().toString() ;
			
			packet.setExpiryDate(expiryEdit.getText().toString());
			
		}
		packet.setOfcashBalance(reserveAmountView.getText().toString());
		
		AlertDialog dialog = new AlertDialog.Builder(FundsReservePositionSetActivity.this).setTitle(
				getResources().getString(R.string.confirm_title)).setMessage(
				mess).setPositiveButton(
				getResources().getString(R.string.submit),
				new FundsWithdrawConfirmListener(FundsReservePositionSetActivity.this,packet))
				.setNegativeButton(R.string.cancel_btn_text, null).create();
		dialog.show();

	}

	@Override
	public void initData(Bundle savedInstanceState) {

		setContentView(R.layout.trade_cash_protect_funds_reserve_position_set_activity);
		infoView = (TextView)findViewById(R.id.tv_xyzjbled);
		reserveAmountView = (TextView) findViewById(R.id.et_funds_reserve_position);

		reserveAmountView.addTextChangedListener(new InputLengthWatcher(this));

		Button btn_sheding = (Button) findViewById(R.id.btn_sheding);
		btn_sheding.setOnClickListener(this);
		
		expiryEdit = (EditText)findViewById(R.id.et_qixian);
		// TYPE_NULL stops keyboard input, so the date changes only through onClick and the
		// listener from getDateSetListener.
		expiryEdit.setInputType(InputType.TYPE_NULL);
		expiryEdit.setOnClickListener(this);
		
		Calendar calendar = Calendar
				.getInstance();
		String dateNow = dateFormat
				.format(calendar
						.getTime());
		expiryEdit.setText(dateNow);

		longTermCheck = (CheckBox)findViewById(R.id.cb_changqiyouxiao);
		longTermCheck.setOnCheckedChangeListener(new ToggleEnableListener(this));
		getCodes();

	}

	@Override
	protected DatePickerDialog.OnDateSetListener getDateSetListener() {
		return new ExpiryDateSetListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.et_qixian:
			inputEdit = (EditText)v;
			showDialog(4);
			break;
		case R.id.btn_sheding:
			onBottomReached();
			break;
		}
	}
}
