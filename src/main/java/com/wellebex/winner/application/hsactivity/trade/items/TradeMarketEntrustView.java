/*
 * Extends TradeNormalEntrustView with an entrust-property spinner whose trimmed label is the
 * business type, a price row that can be hidden and a price field that can be disabled. The
 * adapter comes from StringUtils.buildPropAdapter. It is loaded with mode "1" at setup and
 * reloaded on each resolved stock when defaultSelect is set. A disabled price field makes getPrice
 * return "1", drops the price from the summary and makes setPrice do nothing. Price changes reach
 * the base class only while the selected label equals OrderConstants.labelG.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TableRow;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.util.StringUtils;

public class TradeMarketEntrustView extends TradeNormalEntrustView {
	protected TableRow priceRow;
	protected TableRow entrustPropRow;
	protected Spinner entrustPropSpinner;
	protected boolean defaultSelect = true;
	protected boolean showAll;

	public TradeMarketEntrustView(Context context, AttributeSet attrs,
			int defaultStyle) {
		super(context, attrs, defaultStyle);
	}

	public TradeMarketEntrustView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initView(Context ctx) {
		inflate(ctx, R.layout.trade_market_entrust_view, this);
		initViews();
	}

	public void setPropAdapter(ArrayAdapter<CharSequence> adapter) {
		entrustPropSpinner.setAdapter(adapter);
	}

	/**
	 * Holds the last price written through setPrice; clearInput resets it to null.
	 */
	String lastPrice = null;

	@Override
	public void clearInput(boolean _reload) {
		lastPrice = null;
		// Resetting the spinner first means getBusinessType below reads the first option, and the
		// price field is re-enabled when that option equals OrderConstants.codeZero.
		if (entrustPropSpinner != null && entrustPropSpinner.getCount() > 0) {
			entrustPropSpinner.setSelection(0);
		}

		String businessType = getBusinessType();
		if (!StringUtils.isEmpty((CharSequence) businessType)
				&& OrderConstants.codeZero.equals(businessType)
				&& !this.priceEdit.isEnabled()) {
			this.priceEdit.setEnabled(true);
		}
		// The base reset runs last, after the spinner and price field are restored.
		super.clearInput(_reload);
	}

	public void setPriceRowVisibility(int visibility) {
		priceRow.setVisibility(visibility);
	}

	@Override
	protected void notifyPriceChanged(CharSequence _arg0) {
		final Object o = entrustPropSpinner.getSelectedItem();
		if (o instanceof CharSequence) {
			if (((CharSequence) o).toString().equals(OrderConstants.labelG)) {
				super.notifyPriceChanged(_arg0);
			}
		}
	}

	@Override
	public void setPrice(String price) {
		// Ignored while the price field is disabled, so lastPrice keeps its old value.
		if (priceEdit.isEnabled()) {
			priceEdit.setText(price);
			lastPrice = price;
		}
	}

	@Override
	public String getEntrustSummary() {
		final StringBuilder builder = new StringBuilder();
		String code = "\n证券代码：";
		String name = "\n证券名称：";

		// The account code is written only in the last branch; every other branch just swaps the
		// name and code labels to product or commodity wording.
		if (WinnerApplication.getInstance().getDbManager().isProduct()
				|| WinnerApplication.getInstance().getDbManager().isOtcQueryTrade()) {
			code = "\n产品代码：";
			name = "产品名称：";
		} else if (WinnerApplication.getInstance().getDbManager().isCommodityTrade()
				|| WinnerApplication.getInstance().getDbManager().isSpotTrading()) {
			code = "\n商品代码：";
			name = "商品名称：";
		} else {
			if (WinnerApplication.getInstance().getDbManager().isCommodityTrading()) {
				code = "\n商品代码：";
				name = "商品名称：";
			} else {
				builder.append("股东代码：").append(getAccountCode());
			}
		}

		// The name line is skipped when the stock name is empty, so the code line may then come
		// first.
		if (!StringUtils.isEmpty((CharSequence) getStockName())) {
			builder.append(name).append(getStockName());
		}
		builder.append(code).append(getCodeInput());

		if (isPriceVisible() && priceEdit.isEnabled()) {
			builder.append("\n委托价格：").append(getPrice());
		}
		// The order type line appears only while its row is shown and enabled.
		if (entrustPropRow.isShown() && entrustPropRow.isEnabled()) {
			builder.append("\n委托方式：").append(getEntrustTypeName());
		}
		builder.append("\n委托数量：").append(getAmount());
		return builder.toString();
	}

	public void setDefaultSelect(boolean defaultSelect) {
		this.defaultSelect = defaultSelect;
	}

	public void setShowAll(boolean showAll) {
		this.showAll = showAll;
	}

	public void setEntrustPropVisible(boolean isVisible) {
		if (isVisible) {
			entrustPropRow.setVisibility(View.VISIBLE);
		} else {
			entrustPropRow.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean isInputValid() {
		// Checks stop at the first failure; the price is validated only through checkEntrustProp,
		// and only for the codeZero business type.
		if (isAccountValid() && isCodeValid() && isAmountValid()) {
			return checkEntrustProp();
		}
		return false;
	}

	@Override
	public String getBusinessType() {
		if (entrustPropSpinner != null
				&& entrustPropSpinner.getSelectedItem() != null) {
			return StringUtils.trim(entrustPropSpinner
					.getSelectedItem().toString());
		}
		return null;
	}

	@Override
	public String getPrice() {
		if (priceEdit.isEnabled()) {
			return super.getPrice();
		} else {
			return "1";
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		entrustPropRow = (TableRow) findViewById(R.id.entrustPropRow);
		entrustPropSpinner = (Spinner) findViewById(R.id.entrustPropSpinner);
		loadEntrustProp("1");
		priceRow = (TableRow) findViewById(R.id.priceRow);
		entrustPropSpinner
				.setOnItemSelectedListener(new MarketPriceSelectListener(this));
	}

	public void loadEntrustProp(String mode) {
		entrustPropSpinner.setAdapter(StringUtils.buildPropAdapter(mode,
				getContext(), showAll));
	}

	@Override
	protected void onStockResolved() {
		if (defaultSelect) {
			// Accounts with a unified exchange type always load mode "1"; others load by exchange
			// type, before the base handling runs.
			loadEntrustProp(WinnerApplication.getInstance().getDbManager().isUnifiedExchangeType() ? "1"
					: getExchangeType());
		}
		super.onStockResolved();
	}

	@Override
	public String getEntrustTypeName() {
		if (entrustPropSpinner != null
				&& entrustPropSpinner.getSelectedItem() != null) {
			// Unlike getBusinessType, the label is not trimmed.
			return entrustPropSpinner.getSelectedItem().toString();
		}
		return null;
	}

	public boolean checkEntrustProp() {
		String businessType = getBusinessType();
		// A missing selection yields null here and is rejected with a toast, like an empty one.
		if (StringUtils.isEmpty((CharSequence) businessType)) {
			showToast("委托类型不正确！");
			return false;
		}
		if (OrderConstants.codeZero.equals(businessType)) {
			if (!isPriceValid()) {
				return false;
			}
		}
		return true;
	}
}
