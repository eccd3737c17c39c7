/*
 * Form for changing the trading password: a type spinner with one entry plus old, new and confirm
 * password fields. getTextView and getSpinner map TradeField keys to these widgets. isValid
 * requires all three fields to be filled and the new and confirm values to match, and only then
 * runs the base check. onViewInit clears the three fields.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.util.StringUtils;

/**
 * 交易 修改密码
 */
public class CarbonModifyPwdView extends TradeEntrustMainView {

	/**
	 * Used by initSpinner to build the adapter; only the Context constructor sets it.
	 */
	private Context context;
	// 密码类型
	private Spinner pwdTypeSpinner;
	// 交易密码
	private EditText oldPwdEt;
	// 交易新密码
	private EditText newPwdEt;
	// 确认新密码
	private EditText againNewPwdEt;
	
	/**
	 * There is one choice, so the spinner has only the trading password type to show.
	 */
	private String[] pwdTypeItems = new String[] { "交易密码"};

	public CarbonModifyPwdView(Context context) {
		super(context);
		// context must be assigned before initSpinner, which builds the adapter from it.
		this.context = context;
		initSpinner(pwdTypeSpinner, pwdTypeItems);
	}

	public CarbonModifyPwdView(Context context, AttributeSet attrs){
		// This constructor neither stores context nor fills the spinner.
		super(context,attrs);
	}

	private void initSpinner(Spinner spinner, String[] strings) {
		// The closed spinner uses the spinner_item_mktbuy layout, and the open list uses the
		// platform drop-down layout.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
				R.layout.spinner_item_mktbuy, strings);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.trade_carbon_modifypwd_view;
	}

	@Override
	public TextView getTextView(TradeField field) {
		if (field == TradeField.oldPWd) {
			return oldPwdEt;
		} else if (field == TradeField.newPwd) {
			return newPwdEt;
		} else if (field == TradeField.againNewPwd) {
			return againNewPwdEt;
		} else {
			return super.getTextView(field);
		}
	}

	@Override
	public Spinner getSpinner(TradeField field) {
		if (field == TradeField.changePwdType) {
			return pwdTypeSpinner;
		} else {
			return null;
		}
	}

	@Override
	protected void initFields() {
		pwdTypeSpinner = (Spinner) findViewById(R.id.change_pwd_sp);
		oldPwdEt = (EditText) findViewById(R.id.old_pwd_et);
		newPwdEt = (EditText) findViewById(R.id.new_pwd_et);
		againNewPwdEt = (EditText) findViewById(R.id.again_new_pwd_et);
		addAmountWatcher(oldPwdEt, 1);
		addAmountWatcher(newPwdEt, 1);
		addAmountWatcher(againNewPwdEt, 1);
	}

	@Override
	public boolean isValid() {
		boolean valid = false;
		// Values are read through getStoredText by key instead of straight from the widgets.
		if(TextUtils.isEmpty(getStoredText(TradeField.oldPWd))){
			StringUtils.showToast("您沒有填写旧密码，请填写！");
		}else if(TextUtils.isEmpty(getStoredText(TradeField.newPwd))){
			StringUtils.showToast("您沒有填写新密码，请填写！");
		}else if(TextUtils.isEmpty(getStoredText(TradeField.againNewPwd))){
			StringUtils.showToast("您沒有填写新密码确认，请填写！");
		}else if(!getStoredText(TradeField.newPwd).equals(getStoredText(TradeField.againNewPwd))){
			StringUtils.showToast("您所填写的两次新密码不一致，请重新填写！");
		}else{
			// The base validation runs only after all the local checks pass.
			valid = super.isValid();
		}
		return valid;
	}

	@Override
	public void onViewInit() {
		// Clears the three password fields; the type spinner is left as it is.
		oldPwdEt.setText("");
		newPwdEt.setText("");
		againNewPwdEt.setText("");
	}
}
