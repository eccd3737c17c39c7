/*
 * A trade form with one offline code group and an amount box on the etf_xianjinrengou_view layout.
 * initViews labels the group, hands the available-amount view to the base class through
 * balanceLabel and registers a callback that holds this view. The exchange type and the name come
 * only from etfCodeInfoQuery, and getEntrustAmount returns the same raw text as getVolume.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.etf.EtfCodeInfoQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.util.InputValidator;

/**
 * ETF现金认购
 */
public class TradeETFxianjinrengouView extends TradeETFAbstractView {
	// 输入金额框
	EditText priceAmount;
	// 可用
	TextView enableNum;
	TextView rengouUp;
	TextView rengouDown;
	
	/**
	 * The only source for the exchange type and the name; both getters return null until it is
	 * set.
	 */
	EtfCodeInfoQuery etfCodeInfoQuery;

	@Override
	public String getExchangeType() {
		return  etfCodeInfoQuery!=null?etfCodeInfoQuery.getExchangeType():null;
	}

	@Override
	public void bindSoftKeyBoard(MySoftKeyBoard softKeyboard) {
		softKeyboard.bindEditText(priceAmount);
		softKeyboard.bindEditText(linkedGroup.getCodeInput());
	}

	@Override
	public void setStockCode(String sc) {
		linkedGroup.setCode(sc);
	}

	@Override
	public void resetInputs(boolean clearCode) {
		linkedGroup.clearFields(clearCode);
		// Clears the group and the amount but leaves the account selection as it is, unlike
		// TradeETFgufenhuangouView.
		priceAmount.setText("");
	}

	@Override
	public void setPriceHint(String tip) {

	}

	@Override
	public String getConfirmMessage() {
		String sc = "股票代码：" + linkedGroup.getCode();
		sc += "\n股票名称:" + linkedGroup.getName();
		sc += "\n股东账号:" + getAccount();
		// The amount label is paired with getVolume, which in this form is the entered amount.
		sc += "\n认购金额:" + getVolume();
		return sc;
	}

	@Override
	public String getEntrustAmount() {
		// There is no blank default here, so empty input stays an empty string.
		return getVolume();
	}

	@Override
	public boolean checkInput() {
		// The checks short-circuit, so a bad account stops the amount and code checks from
		// running.
		return checkAccount() && checkAmount() && linkedGroup.validate();
	}

	@Override
	public void setShareholderAccount(String account) {

	}

	@Override
	public String getStockName() {
		return etfCodeInfoQuery !=null? etfCodeInfoQuery.getStockName():null;
	}

	@Override
	public void setStockName(String stockName) {

	}

	@Override
	public String getVolume() {
		return priceAmount.getText().toString();
	}

	@Override
	public String getStockCode() {
		return linkedGroup.getCode();
	}

	@Override
	protected void initViews() {
		super.initViews();
		inflate(getContext(), R.layout.etf_xianjinrengou_view, this);
		enableNum = (TextView) findViewById(R.id.enable_num);

		priceAmount = (EditText) findViewById(R.id.price_amount);
		rengouUp = (TextView) findViewById(R.id.rengou_up);
		rengouDown = (TextView) findViewById(R.id.rengou_down);
		// The LinkedGroup view is cast to OfflineLinkageViewGroup, so the layout must declare that
		// type there or a ClassCastException follows.
		linkedGroup = (OfflineLinkageViewGroup)findViewById(R.id.LinkedGroup);
		linkedGroup.setCodeLabel("认购代码");
		linkedGroup.setNameLabel("认购名称");
		balanceLabel = enableNum;
		linkedGroup.setCallback(new XianjinrengouEtfListener(this));
	}

	/**
	 * Assigned in initViews, and bindSoftKeyBoard and the other methods that use the group need
	 * that to have run.
	 */
	private OfflineLinkageViewGroup linkedGroup;

	public boolean checkAmount() {
		boolean isValid = true;
		// Any non-zero code is shown through showMessage and the check fails.
		int errno = InputValidator.checkAmount(priceAmount.getText().toString());
		if (errno != 0) {
			showMessage(errno);
			isValid = false;
		}
		return isValid;
	}

	public TradeETFxianjinrengouView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
