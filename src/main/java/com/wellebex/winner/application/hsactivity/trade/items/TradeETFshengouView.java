/*
 * A trade form with one linked code group and an amount box on the etf_shengou_view layout.
 * initViews labels the group, hands the balance view to the base class through balanceLabel and
 * attaches the group's listener. The amount feeds both getEntrustAmount and getVolume, and
 * checkInput validates the account, the amount and the code, in that order.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.etf.EtfCodeInfoQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.util.InputValidator;
import com.wellebex.winner.util.StringUtils;

/**
 * ETF申购
 */
public class TradeETFshengouView extends TradeETFAbstractView {
	/**
	 * Public, like linkedGroup; both are null until initViews assigns them.
	 */
	public EditText amountEdit;
	// 可用余额
	TextView enablePrice;
	public LinkageViewGroup linkedGroup;

	MacsStockExQuery macsStockQuery;
	EtfCodeInfoQuery etfCodeInfoQuery;

	public TradeETFshengouView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public String getExchangeType() {
		return macsStockQuery != null ? macsStockQuery.getExchangeType() : (etfCodeInfoQuery != null ? etfCodeInfoQuery
				.getExchangeType() : null);
	}

	@Override
	public void bindSoftKeyBoard(MySoftKeyBoard softKeyboard) {
		// Both targets come from initViews, which must have run first.
		softKeyboard.bindEditText(amountEdit);
		softKeyboard.bindEditText(linkedGroup.getCodeInput());
	}

	@Override
	public void setStockCode(String sc) {
		linkedGroup.setCode(sc);
	}

	@Override
	public void resetInputs(boolean clearCode) {
		linkedGroup.clearFields(clearCode);
		amountEdit.setText("");
	}

	@Override
	public void setPriceHint(String tip) {

	}

	@Override
	public String getConfirmMessage() {
		String sc = "股票代码：" + linkedGroup.getCode();
		sc += "\n股票名称:" + linkedGroup.getName();
		sc += "\n股东账号:" + getAccount();
		sc += "\n申购数量:" + getEntrustAmount();
		return sc;
	}

	@Override
	public String getEntrustAmount() {
		String tmp = amountEdit.getText().toString();

		// Blank text becomes "0", so the confirmation message never shows an empty quantity.
		return StringUtils.isBlank(tmp) ? "0" : tmp;
	}

	@Override
	public boolean checkInput() {
		return checkAccount() && checkAmount() && linkedGroup.validate();
	}

	@Override
	public void setShareholderAccount(String account) {

	}

	@Override
	public String getStockName() {
		return macsStockQuery != null ? macsStockQuery.getStockName() : (etfCodeInfoQuery != null ? etfCodeInfoQuery
				.getStockName() : null);

	}

	@Override
	public void setStockName(String stockName) {

	}

	@Override
	public String getVolume() {
		// Returns the same value as getEntrustAmount, including the "0" default for blank input,
		// so callers get the same number whichever method they use.
		return getEntrustAmount();
	}

	@Override
	public String getStockCode() {
		return linkedGroup.getCode();
	}

	@Override
	protected void initViews() {
		super.initViews();
		inflate(getContext(), R.layout.etf_shengou_view, this);
		enablePrice = (TextView) findViewById(R.id.enable_price);
		amountEdit = (EditText) findViewById(R.id.price_amount);
		linkedGroup = (LinkageViewGroup) findViewById(R.id.LinkedGroup);

		linkedGroup.setCodeLabel("申购代码");
		linkedGroup.setNameLabel("股票名称");
		// Exposes the balance view to the base class through the inherited balanceLabel field.
		balanceLabel = enablePrice;
		linkedGroup.setListener(new ShengouStockListener(this));
	}

	/**
	 * Validates the raw text rather than getEntrustAmount's defaulted value, so blank input is
	 * judged as empty. Any non-zero code is shown and false is returned.
	 */
	protected boolean checkAmount() {
		boolean isValid = true;
		int errno = InputValidator.checkAmount(amountEdit.getText().toString());
		if (errno != 0) {
			showMessage(errno);
			isValid = false;
		}
		return isValid;
	}

}
