/*
 * Extends TradeNormalEntrustView into an order form for exchange type "G". It adds a two-option
 * price-type spinner, which picks the business type, and a text field whose number drives a lot
 * check in the confirmation summary. updateStepPrice reads spread bands from an
 * HKSpreadQueryPacket and stores the price step that getPriceStep returns. The highest band's
 * ceiling is cached in endPrice once and reused by later calls.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.hk.HKSpreadQueryPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class TradeHKEntrustView extends TradeNormalEntrustView {
	/**
	 * Stays 0.01 until updateStepPrice sets it; a lookup that matches no band leaves it unchanged.
	 */
	private double stepPrice = 0.01;

	// 是否校验委托数量
	private boolean volumeCheck = true;
	private String endPrice = "";
	/** Step of the band whose ceiling is cached in endPrice; used at or above that price. */
	private double topStepPrice = 0.01;

	public TradeHKEntrustView(final Context context, final AttributeSet attrs,
			final int defaultStyle) {
		super(context, attrs, defaultStyle);
	}

	public TradeHKEntrustView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	private Spinner priceTypeSpinner;
	private TextView availableText;

	/**
	 * Runs after initView inflates the layout, so each findViewById here can find its view.
	 */
	private void initEntrustViews(final Context context) {
		super.initViews();
		priceTypeSpinner = (Spinner) findViewById(R.id.luopanfangshi);
		final ArrayAdapter<String> typeAdapt = new ArrayAdapter<String>(context,
				R.layout.spinner_item_mktbuy, new String[] { "增强限价", "竞价限价" });
		typeAdapt
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		priceTypeSpinner.setAdapter(typeAdapt);

		availableText = (TextView) findViewById(R.id.meishougushu);
	}

	@Override
	public String getExchangeType() {
		return "G";
	}

	@Override
	protected void initView(final Context ctx) {
		inflate(ctx, R.layout.trade_hk_entrust_view, this);
		initEntrustViews(ctx);
	}

	public void updateStepPrice(final HKSpreadQueryPacket packet,
			final double curPrice) {
		// A reply with a non-blank error number leaves the step untouched.
		if (packet == null || !packet.getErrorNum().trim().equals(""))
			return;

		if ("".equals(endPrice)) {
			// Scans from the last row back and caches the first non-empty end price. If the last
			// row ends "" and the one before ends "100" at step "0.05", endPrice becomes "100" and
			// topStepPrice becomes 0.05.
			for (int i = packet.getRowCount() - 1; i >= 0; i--) {
				packet.setIndex(i);
				final String rowEndPrice = packet.getEndPrice();
				if ("".equals(rowEndPrice))
					continue;
				else {
					endPrice = rowEndPrice;
					stepPrice = Double.parseDouble(packet.getStepPrice());
					topStepPrice = stepPrice;
					break;
				}
			}
		}

		// Prices at or above the cached ceiling, such as 120 against "100", take topStepPrice
		// without a scan, as do all prices while nothing is cached.
		if ("".equals(endPrice) || curPrice >= Double.parseDouble(endPrice)) {
			// 使用默认值
			stepPrice = topStepPrice;
		} else {
			packet.beforeFirst();
			do {
				final String beginPrice = packet.getBeginPrice();
				final String rowEndPrice = packet.getEndPrice();
				// Only rows of spread type "2" match, on a half-open range: 5 falls in a 1-to-10
				// band, and 10 does not.
				if ("2".equals(packet.getSpreadType()))
					if (curPrice >= Double.parseDouble(beginPrice)
							&& curPrice < Double.parseDouble(rowEndPrice)) {
						stepPrice = Double.parseDouble(packet
								.getStepPrice());

						break;
					} else {
						// Inside a do-while, continue still reaches the nextRow() test, so the
						// scan moves on to the next row.
						continue;
					}
			} while (packet.nextRow());
		}
	}

	@Override
	protected void sendQuery(final CharSequence _code) {
		TradeRequests.requestStockEx(requestListener, 2,
				_code.toString());
	}

	@Override
	public void clearInput(final boolean _reload) {
		super.clearInput(_reload);
		availableText.setText("");
		priceTypeSpinner.setSelection(0);
	}

	public void setVolumeCheck(final boolean check) {
		volumeCheck = check;
	}

	@Override
	public String getEntrustSummary() {
		final StringBuilder sb = new StringBuilder();
		String name = "股东代码：";
		String code = "\n证券名称：";
		if (WinnerApplication.getInstance().getDbManager().isProduct()) {
			code = "\n产品名称：";
			name = "客户代码：";
		}

		sb.append(name).append(getAccountCode());
		sb.append(code);
		if (!StringUtils.isEmpty((CharSequence) getStockName()))
			sb.append(getStockName());
		sb.append("\n产品代码：");
		sb.append(getCodeInput());
		sb.append("\n委托价格：");
		sb.append(getPrice());
		sb.append("\n委托数量：");
		sb.append(getAmount());
		// Flags the amount when it is not a whole multiple of this number: 1200 against 500 leaves
		// 200, so the warning is appended.
		if (volumeCheck && availableText.getText() != null) {
			final String text = availableText.getText().toString().trim();
			if (text.length() > 0) {
				final int volume = Integer.parseInt(text);
				final String gushu = getAmount();
				// Length is tested first, so parseInt only sees amounts of up to nine characters,
				// which fit in an int.
				if ((gushu.length() > 9)
						|| (Integer.parseInt(gushu) % volume != 0)) {
					sb.append("\n数量不合法,交易可能不成功");
				}
			}
		}
		return sb.toString();
	}

	@Override
	public String getBusinessType() {
		// Position -1 (no selection) or any position other than 0 and 1 falls through to an empty
		// string.
		final int pos = priceTypeSpinner.getSelectedItemPosition();
		if (pos == 0) {
			return "HGZX";
		} else if (pos == 1) {
			return "HGXJ";
		}
		return "";
	}

	public void setHintText(final String text) {
		if (availableText != null && text != null) {
		}
		availableText.setText(text);
	}

	public void loadAccounts() {
		findViewById(R.id.meishoutablerow).setVisibility(View.GONE);
	}

	@Override
	protected int setupCodeFilter() {
		return 5;
	}

	@Override
	protected void onStockResolved() {
		// Set before calling super, so the base handling already sees "G".
		exchangeType = "G";
		super.onStockResolved();
	}

	@Override
	protected double getPriceStep() {
		return stepPrice;
	}
}
