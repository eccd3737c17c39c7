/*
 * A trade form with one linked code group and a quantity box that reuses the etf_shengou_view
 * layout, hiding its balance row and showing a share-portion row instead. initViews attaches
 * listeners to both the account spinner and the code group. submitRedemption sends a query packet
 * built from macsStockQuery, and the reply goes to handler. checkAmount parses the quantity itself
 * instead of calling InputValidator.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.etf.EtfCodeInfoQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustStockPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * ETF赎回
 */
public class TradeETFshuhuiView extends TradeETFAbstractView {

	// 输入数量框
	EditText amountEdit;
	// 可用份额
	TextView enableShuhuiPortion;
	/**
	 * Supplies the exchange type and the code used by submitRedemption; while this is null, no
	 * packet is sent.
	 */
	MacsStockExQuery macsStockQuery;
	EtfCodeInfoQuery etfCodeInfoQuery;
	@Override
	public String getExchangeType() {
		return macsStockQuery != null ? macsStockQuery.getExchangeType() : (etfCodeInfoQuery!= null ?etfCodeInfoQuery
				.getExchangeType():null);
	}

	@Override
	public void bindSoftKeyBoard(MySoftKeyBoard softKeyboard) {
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
		// Also blanks the portion figure, so a stale value does not outlive the cleared code.
		enableShuhuiPortion.setText("");
	}

	@Override
	public void setPriceHint(String tip) {

	}

	@Override
	public String getConfirmMessage() {
		String sc = "股票代码：" + linkedGroup.getCode();
		sc += "\n股票名称:" + linkedGroup.getName();
		sc += "\n股东账号:" + getAccount();
		sc += "\n赎回数量:" + getVolume();
		return sc;
	}

	@Override
	public String getEntrustAmount() {
		String tmp = amountEdit.getText().toString();
		return tmp;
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
		return macsStockQuery != null ? macsStockQuery.getStockName() : (etfCodeInfoQuery!= null ?etfCodeInfoQuery
				.getStockName():null);
	}

	@Override
	public void setStockName(String stockName) {

	}

	@Override
	public String getVolume() {
		return amountEdit.getText().toString();
	}

	@Override
	public String getStockCode() {
		return linkedGroup.getCode();
	}

	/**
	 * Set by this class's field initializers, which run after the superclass constructor returns;
	 * submitRedemption passes it as the reply target.
	 */
	Handler  handler = new ShuhuiEntrustHandler(this);

	@Override
	protected void initViews() {
		super.initViews();
		inflate(getContext(), R.layout.etf_shengou_view, this);
		// The shared layout's balance row is hidden and the portion row is shown, so this form
		// displays only the portion.
		enablePriceRow = (TableRow) findViewById(R.id.enable_price_row);
		enablePriceRow.setVisibility(View.GONE);
		amountEdit = (EditText) findViewById(R.id.price_amount);
		linkedGroup = (LinkageViewGroup) findViewById(R.id.LinkedGroup);

		linkedGroup.setCodeLabel("赎回代码");
		linkedGroup.setNameLabel("股票名称");
		shuhuiPortionRow = (TableRow) findViewById(R.id.enable_shuhui_portion_row);
		shuhuiPortionRow.setVisibility(View.VISIBLE);
		enableShuhuiPortion = (TextView) findViewById(R.id.enable_shuhui_portion);

		// Spinner changes and code changes each get their own listener, and each listener holds
		// this view.
		accountSpinner.setOnItemSelectedListener(new ShuhuiSpinnerListener(this));
		linkedGroup.setListener(new ShuhuiStockListener(this));
	}

	public boolean checkAmount() {
		int errno = 0;
		String amount = amountEdit.getText().toString();
		// Empty text gives amountisnull; otherwise the value must be at least 0.0001. For example,
		// "0.00005" gives amountiszero, "-3" gives amountisnegative and "abc" fails to parse and
		// gives amountiserror, while "1.5" passes.
		if (StringUtils.isEmpty(amount)) {
			errno = R.string.amountisnull;
		} else {
			try {
				Double value = Double.parseDouble(amount);
				if (value > -0.0001 && value < 0.0001) {
					errno = R.string.amountiszero;
				} else if (value <= -0.0001) {
					errno = R.string.amountisnegative;
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
				errno = R.string.amountiserror;
			}
		}
		// Any error code is shown through showMessage and the check fails.
		if (errno != 0) {
			showMessage(errno);
			return false;
		} else {
			return true;
		}
	}


	/**
	 * These three fields have no initializers, so values assigned before this class's field
	 * initializers run are not overwritten; handler, by contrast, is always set by its
	 * initializer.
	 */
	private TableRow enablePriceRow;
	private TableRow shuhuiPortionRow;
	private LinkageViewGroup linkedGroup;

	public TradeETFshuhuiView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// 查询可赎回份额
	final void submitRedemption() {
		// The typed code only decides whether to send at all; the packet takes its code and
		// exchange type from macsStockQuery.
		String code = getStockCode();
		if (code != null && code.length() > 0 && macsStockQuery != null) {
			EntrustStockPacket packet = new EntrustStockPacket();
			packet.setSubSystemNo(103);
			packet.setStockAccount(getAccount());
			packet.setExchangeType(macsStockQuery.getExchangeType());
			packet.setStockCode(macsStockQuery.getStockCode());
			// The entrust property comes from configuration when that setting is non-empty, and
			// otherwise falls back to the literal "N".
			String prop = WinnerApplication.getInstance().getConfigManager()
					.getConfig("etf_available_redemption_entrust_prop");
			if (!StringUtils.isEmpty(prop)) {
				packet.setEntrustProp(prop);
			} else {
				packet.setEntrustProp("N");
			}
			packet.setEntrustBs("2");
			// The request is sent without paging, and the reply is delivered to handler.
			TradeRequests.sendPacketNoPage(packet,handler);
		}
	}
}
