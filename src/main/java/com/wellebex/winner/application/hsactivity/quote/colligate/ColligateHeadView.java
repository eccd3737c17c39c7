/*
 * Shows one quote's name, last price, change and a grid of day statistics at the top of the
 * composite quote page, and lets the user step through the app-wide item list. Data reaches it
 * three ways: updateRealTime and updateFields from the detail callback, onRtdPacket from
 * auto-push, and showSnapshot or showCachedStock, which fill the same views from a Bundle or from
 * the static shared QuoteData. Real-time and push updates are posted to helper runnables rather
 * than drawn in place. Every view field is bound in onFinishInflate, so all other methods assume
 * inflation has finished. Auto-push registration follows window visibility and is renewed on each
 * onQuoteChanged.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.items.MarqueeTextView;
import com.wellebex.winner.model.QuoteData;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.autopush.AutoPushListener;
import com.wellebex.winner.autopush.AutoPushManager;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 综合页头部的行情显示视图。
 * 
 */
public class ColligateHeadView extends LinearLayout implements
		View.OnClickListener, AutoPushListener, ColligateDetailCallback {
	/**
	 * One object for every instance of this view. updateRealTime, updateFields and onRtdPacket
	 * write the snapshot, price format and change rate into it; onRtdPacket checks its code and
	 * showCachedStock redraws from it.
	 */
	static QuoteData sharedQuoteState = new QuoteData();
	/**
	 * Set in updateFields as the packet figure times 10000 and stored as the shared change rate;
	 * showCachedStock reads it back.
	 */
	float capitalization;
	/**
	 * Last price from the most recent real-time packet; it is also written into the stock item.
	 */
	private float newPrice;

	/**
	 * The price layout's original padding, captured in bindViews. applyLayoutMode needs it to undo
	 * the 1px vertical padding it sets in mode 2.
	 */
	int paddingTop;
	int paddingBottom;
	int paddingLeft;
	int paddingRight;
	/***
	 * 股票名称
	 */
	private TextView nameView;
	/**
	 * 当前价格
	 */
	private MarqueeTextView currentPriceView;
	/**
	 * 涨跌金额
	 */
	private TextView upDownValueView;
	/**
	 * 涨跌幅
	 */
	private TextView upDownPercentView;
	/**
	 * 昨收
	 */
	TextView lastCloseView;
	/**
	 * 今开
	 */
	TextView openPriceView;
	/**
	 * 最高
	 */
	TextView highestPriceView;
	/**
	 * 最低
	 */
	TextView lowestPriceView;
	/**
	 * 换手
	 */
	TextView turnoverView;

	/**
	 * 成交金额
	 */
	TextView totalAmountView;
	/***
	 * 前一只和后一只股票
	 */
	private ImageButton previousButton, nextButton;

	/**
	 * Only one of these rows is visible at a time, chosen by applyLayoutMode.
	 */
	private TableRow row3, row4;
	/**
	 * A second change and percent pair, separate from upDownValueView and upDownPercentView
	 * despite the near-identical names. showStock writes the same text and color to both pairs, so
	 * whichever row the layout mode shows is current.
	 */
	private TextView updownValueView, updownPercentValueView;
	/**
	 * Receives the neighbour item: onStockAdded from switchToPrevious and onStockRemoved from
	 * switchToNext. While it is null, stepping has no effect.
	 */
	private StockSelectionListener switchListener;

	/**
	 * Null until a quote arrives. getCodes then returns null and onClick returns at once.
	 */
	QuoteItem currentStock;

	/**
	 * Only onRtdPacket checks this flag; the callback updates ignore it.
	 */
	private boolean refreshEnabled = true;
	private View switchView, priceNowLayout;

	/**
	 * Serves only the previous and next buttons. The price view uses this class's own onClick.
	 */
	protected OnClickListener clickListener = new ColligateHeadClickListener(
			this);

	/**
	 * Bound to the looper of the thread that constructs the view; updateRealTime posts its
	 * rendering here.
	 */
	Handler handler = new Handler();

	public ColligateHeadView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** 基于单例模式的全局股票状态对象 */
	public static synchronized QuoteData getSharedQuoteState() {
		return sharedQuoteState;
	}

	/**
	 * A last price of exactly 0 counts as no data, and all five price and change views show the
	 * no-data string instead of numbers.
	 */
	void showStock(QuoteItem item) {
		if (item != null) {
			if (item.getLastPrice() == 0) {
				currentPriceView.setText(R.string.no_data);
				upDownPercentView.setText(R.string.no_data);
				upDownValueView.setText(R.string.no_data);
				updownValueView.setText(R.string.no_data);
				updownPercentValueView.setText(R.string.no_data);
			} else {
				currentPriceView.setText(item.getFormattedLastPrice());
				// Long prices get the smaller font. For example, "1234.56" has 7 characters and
				// uses font_larger, while "12.34" uses font_largest.
				if (item.getFormattedLastPrice().length() >= 7)
					currentPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
							getResources().getDimensionPixelSize(
									R.dimen.font_larger));
				else
					currentPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
							getResources().getDimensionPixelSize(
									R.dimen.font_largest));
				// Both change texts are formatted unsigned. Only the green branch adds a minus, so
				// a change of "0.25" shows as "-0.25" when ColorHelper picks green; the red and
				// gray branches keep the text as is.
				String upDownPercent = StringUtils.formatValue(item
						.getChangePercentText());
				String upDownValue = StringUtils.formatValue(item
						.getFormattedChange());
				int color = ColorHelper.getPriceColor(item.getLastPrice(),
						item.getPreClose());
				if (color == ColorHelper.COLOR_GREEN) {
					currentPriceView.setTextColor(getResources().getColor(
							R.color.green));
					upDownPercentView.setTextColor(getResources().getColor(
							R.color.green));
					upDownValueView.setTextColor(getResources().getColor(
							R.color.green));
					updownPercentValueView.setTextColor(getResources()
							.getColor(R.color.green));
					updownValueView.setTextColor(getResources().getColor(
							R.color.green));
					upDownPercent = "-" + upDownPercent;
					upDownValue = "-" + upDownValue;
				} else if (color == ColorHelper.COLOR_RED) {
					currentPriceView.setTextColor(getResources().getColor(
							R.color.red));
					upDownPercentView.setTextColor(getResources().getColor(
							R.color.red));
					upDownValueView.setTextColor(getResources().getColor(
							R.color.red));
					updownPercentValueView.setTextColor(getResources().getColor(
							R.color.red));
					updownValueView.setTextColor(getResources().getColor(
							R.color.red));
				} else {
					currentPriceView.setTextColor(getResources().getColor(
							R.color.gray));
					upDownPercentView.setTextColor(getResources().getColor(
							R.color.gray));
					upDownValueView.setTextColor(getResources().getColor(
							R.color.gray));
					updownPercentValueView.setTextColor(getResources().getColor(
							R.color.gray));
					updownValueView.setTextColor(getResources().getColor(
							R.color.gray));
				}

				upDownPercentView.setText(upDownPercent);
				upDownValueView.setText(upDownValue);
				updownPercentValueView.setText(upDownPercent);
				updownValueView.setText(upDownValue);
			}
		}
	}

	/**
	 * Finds the current item by CodeInfo equality, starting from index 0 when there is no current
	 * stock or no match. The list must not be empty, because the modulo below would divide by
	 * zero.
	 */
	final void switchToPrevious() {
		List<QuoteItem> items = WinnerApplication.getInstance().getItemHolder()
				.getItems();
		if (items != null) {
			int currIndex = 0;
			if (currentStock != null) {
				// 查找位置，无法找到时，从第一个开始
				for (int i = 0; i < items.size(); i++) {
					if (items.get(i).getCodeInfo()
							.equals(currentStock.getCodeInfo())) {
						currIndex = i;
						break;
					}
				}
			}
			// Adding the size before subtracting keeps the result non-negative. With 5 items and
			// index 0, (0 + 5 - 1) % 5 = 4, so the step wraps to the last item.
			QuoteItem item = items.get((currIndex + items.size() - 1)
					% items.size());
			if (switchListener != null) {
				switchListener.onStockAdded(item);
			}
		}
	}

	/***
	 * 绑定对象
	 */
	private void bindViews() {
		// Every later method uses these fields, so this must run before any data or mode call.
		previousButton = (ImageButton) findViewById(R.id.previous_button);
		nextButton = (ImageButton) findViewById(R.id.next_button);
		nameView = (TextView) findViewById(R.id.name);

		previousButton.setOnClickListener(clickListener);
		nextButton.setOnClickListener(clickListener);
		switchView = findViewById(R.id.switch_view);
		priceNowLayout = findViewById(R.id.TableLayout_price_now);
		// Captured before applyLayoutMode can change the padding, so the non-2 branch restores the
		// layout's own values.
		paddingTop = priceNowLayout.getPaddingTop();
		paddingBottom = priceNowLayout.getPaddingBottom();
		paddingLeft = priceNowLayout.getPaddingLeft();
		paddingRight = priceNowLayout.getPaddingRight();

		currentPriceView = (MarqueeTextView) findViewById(R.id.TV_price_current);
		upDownValueView = (TextView) findViewById(R.id.TV_up_down_value);
		upDownPercentView = (TextView) findViewById(R.id.TV_up_down_persent);

		lastCloseView = (TextView) findViewById(R.id.TV_last_close_value);
		openPriceView = (TextView) findViewById(R.id.TV_open_price_value);
		// 最高、最低、成交金额、换手
		highestPriceView = (TextView) findViewById(R.id.TV_highest_price_value);
		lowestPriceView = (TextView) findViewById(R.id.TV_lowest_price_value);
		turnoverView = (TextView) findViewById(R.id.TV_huanshou_value);
		totalAmountView = (TextView) findViewById(R.id.TV_total_amount_value);

		row3 = (TableRow) findViewById(R.id.tableRow3);
		row4 = (TableRow) findViewById(R.id.tableRow4);
		updownValueView = (TextView) findViewById(R.id.TV_updown_value);
		updownPercentValueView = (TextView) findViewById(R.id.TV_updown_persent_value);
		// Only the price view is wired to this class, so onClick only has to handle its id.
		currentPriceView.setOnClickListener(this);

	}

	/**
	 * Returns null rather than an empty list when no stock is set; otherwise a one-element list
	 * with the current code.
	 */
	@Override
	public List<CodeInfo> getCodes() {
		List<CodeInfo> codes = null;
		if (currentStock != null) {
			codes = new ArrayList<CodeInfo>();
			codes.add(currentStock.getCodeInfo());
		}
		return codes;
	}

	@Override
	public void reset() {
		// Fills the name, statistics, upDownValueView, upDownPercentView and updownValueView with
		// the no-data string; updownPercentValueView keeps its last text.
		String noData = getResources().getString(R.string.no_data);
		nameView.setText(noData);
		openPriceView.setText(noData);
		lastCloseView.setText(noData);
		upDownPercentView.setText(noData);

		highestPriceView.setText(noData);
		lowestPriceView.setText(noData);
		totalAmountView.setText(noData);
		turnoverView.setText(noData);

		currentPriceView.setText(noData);
		upDownValueView.setText(noData);

		updownValueView.setText(noData);

	}

	/***
	 * 根据布局模式切换前后一只按钮和涨跌行的显示
	 * 
	 * @param mode
	 */
	public void applyLayoutMode(int mode) {
		// Only mode 2 is special: it shows the switch buttons, shrinks vertical padding to 1px,
		// hides the change block and shows row4. Any other value gives the default layout with
		// row3.
		if (mode == 2) {
			switchView.setVisibility(View.VISIBLE);
			priceNowLayout.setPadding(paddingLeft, 1, paddingRight, 1);
			findViewById(R.id.Layout_up_down).setVisibility(View.GONE);
			row3.setVisibility(View.GONE);
			row4.setVisibility(View.VISIBLE);

		} else {
			switchView.setVisibility(View.GONE);
			priceNowLayout.setPadding(paddingLeft, paddingTop, paddingRight,
					paddingBottom);
			findViewById(R.id.Layout_up_down).setVisibility(View.VISIBLE);
			row4.setVisibility(View.GONE);
			row3.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onRtdPacket(QuoteRtdAutoPacket packet) {
		// A push is handled only when a stock is set, the packet carries its code, and refresh is
		// enabled.
		if (currentStock != null
				&& packet.getAnsCodeInfo(currentStock.getCodeInfo())
				&& refreshEnabled) {
			// 方便显示详情页面自动刷新数据
			if (sharedQuoteState.getSnapshot() != null
					&& sharedQuoteState.getSnapshot().getCode()
							.equals(currentStock.getCode())) {
				sharedQuoteState.setSnapshot(currentStock);
				showPacket(packet);
			}
		}
	}

	public void setSwitchListener(StockSelectionListener switchListener) {
		this.switchListener = switchListener;
	}

	@Override
	public void onQuoteChanged(QuoteItem item) {
		this.currentStock = item;
		List<QuoteItem> items = WinnerApplication.getInstance().getItemHolder()
				.getItems();
		// The arrows appear only with more than one item, since stepping among one item lands on
		// the same stock. A null item leaves the buttons and name unchanged, but registration
		// below still runs.
		if (items != null && items.size() > 1 && currentStock != null) {
			previousButton.setVisibility(View.VISIBLE);
			nextButton.setVisibility(View.VISIBLE);
			nameView.setText(currentStock.getName());
		} else if (currentStock != null) {
			previousButton.setVisibility(View.GONE);
			nextButton.setVisibility(View.GONE);
			nameView.setText(currentStock.getName());
		}
		// 重新注册自动推送
		AutoPushManager.register(this);
	}

	public void showSnapshot(QuoteItem item, Bundle result) {
		// prevClosePrice is parsed from a string, so a missing or non-numeric value throws.
		// closePrice is read as a float, and an absent key gives 0, which showStock renders as no
		// data.
		float prePrice = Float.valueOf(result.getString("prevClosePrice"));
		item.setPreClose(prePrice);
		float newPrice = result.getFloat("closePrice");
		item.setLastPrice(newPrice);
		item.setChangePercentText(null);
		showStock(item);
		openPriceView.setText(result.getString("openPrice"));
		openPriceView.setTextColor(result.getInt("openPriceColor"));
		lastCloseView.setText(item.getFormattedPreClose());
		lastCloseView.setTextColor(Color.WHITE);
		// This overwrites the percent text and color that showStock just set, using the Bundle's
		// own range values.
		upDownPercentView.setText(result.getString("range"));
		upDownPercentView.setTextColor(result.getInt("rangeColor"));
		highestPriceView.setText(result.getString("maxPrice"));
		highestPriceView.setTextColor(result.getInt("maxPriceColor"));
		lowestPriceView.setText(result.getString("minPrice"));
		lowestPriceView.setTextColor(result.getInt("minPriceColor"));
		totalAmountView.setText(result.getString("amount"));
		totalAmountView.setTextColor(result.getInt("amountColor"));
		turnoverView.setText(result.getString("hand"));
		turnoverView.setTextColor(result.getInt("handColor"));
	}

	@Override
	public void updateRealTime(QuoteItem stock, QuoteRealTimePacket packet) {
		// Stores the stock and its price format in the shared state before posting, so
		// showCachedStock can later redraw with a matching format. The packet's new price is also
		// written into the caller's item.
		this.currentStock = stock;
		sharedQuoteState.setSnapshot(currentStock);
		DecimalFormat priceFormat = QuoteSimpleInitPacket
				.getDecimalFormat(currentStock.getCodeInfo());
		sharedQuoteState.setPriceFormat(priceFormat);
		newPrice = packet.getNewPrice();
		stock.setLastPrice(newPrice);
		// Drawing is deferred to the handler's looper, with the format, packet and stock captured
		// at this point.
		handler.post(new HeadViewUpdater(ColligateHeadView.this, priceFormat,
				packet, currentStock));
	}

	@Override
	public void updateFields(QuoteItem stock, QuoteFieldsPacket packet) {
		this.currentStock = stock;
		sharedQuoteState.setSnapshot(currentStock);
		CodeInfo codeInfo = stock.getCodeInfo();
		// 快照与其价格格式一同存放，showCachedStock 要用
		sharedQuoteState.setPriceFormat(QuoteSimpleInitPacket.getDecimalFormat(codeInfo));
		// The cultural app type always uses the pass-A figure. Otherwise kind 2 uses the B figure.
		// Both are scaled by 10000, so 1.5 becomes 15000.
		if (WinnerApplication.getInstance().getParamConfig().getString("app_type")
				.equals("cultural"))
			capitalization = packet.getCapitalizationPassA() * 10000;
		else
			capitalization = (String.valueOf(codeInfo.getKind()).equals("2") ? packet.getCapitalizationB()
					: packet.getCapitalizationPassA()) * 10000;
		// Kept in the shared state, where showCachedStock restores it into capitalization.
		sharedQuoteState.setChangeRate(capitalization);
	}

	/**
	 * Appends to the caller's list without checking for duplicates, so calling it twice repeats
	 * the ids. There are eight fixed ids, then one id chosen by the same branches as
	 * capitalization in updateFields, then a tail that depends on market, kind and code type.
	 */
	public void addFieldIds(QuoteItem item, List<Byte> fields) {
		fields.add((byte) 2);
		fields.add((byte) 3);
		fields.add((byte) 4);
		fields.add((byte) 5);
		fields.add((byte) 8);
		fields.add((byte) 41);
		fields.add((byte) 1);
		fields.add((byte) 77);
		if (WinnerApplication.getInstance().getParamConfig().getString("app_type")
				.equals("cultural"))
			fields.add((byte) 14);// 流通股
		else if (item.getCodeInfo().getKind() == 2)
			fields.add((byte) 12);// 流通B股
		else
			fields.add((byte) 14);// 流通股
		// Market 4096 with kind 3 adds no tail ids; future codes, per StringUtils.isFutureCode,
		// add one; all others add two.
		if (item.getCodeInfo().getMarket() == 4096
				&& item.getCodeInfo().getKind() == 3) {

		} else if (StringUtils.isFutureCode(item.getCodeInfo().getCodeType())) {
			fields.add((byte) 117);
		} else {
			fields.add((byte) 40);
			fields.add((byte) 7);
		}

	}

	public void setRefreshEnabled(boolean enabled) {
		this.refreshEnabled = enabled;
	}

	public void showPacket(QuoteRtdAutoPacket packet) {
		// View.post runs the updater on the UI thread, unlike updateRealTime, which uses the
		// handler.
		post(new ColligateHeadQuoteUpdater(this, packet));
	}

	/**
	 * Uses the same search as switchToPrevious and has the same non-empty precondition. With 5
	 * items and index 4, (4 + 1) % 5 = 0, so the step wraps to the first item.
	 */
	protected void switchToNext() {
		List<QuoteItem> items = WinnerApplication.getInstance().getItemHolder()
				.getItems();
		int currIndex = 0;
		if (items != null && currentStock != null) {
			// 查找位置，无法找到时，从第一个开始
			for (int i = 0; i < items.size(); i++) {
				if (items.get(i).getCodeInfo()
						.equals(currentStock.getCodeInfo())) {
					currIndex = i;
					break;
				}
			}
		}
		if (items != null) {
			QuoteItem item = items.get((currIndex + 1) % items.size());
			if (switchListener != null) {
				switchListener.onStockRemoved(item);
			}
		}
	}

	/**
	 * Replaces currentStock with the shared snapshot. It relies on an earlier updateRealTime or
	 * updateFields having stored both that snapshot and its price format.
	 */
	public void showCachedStock() {
		currentStock = sharedQuoteState.getSnapshot();
		showStock(currentStock);

		DecimalFormat priceFormat = sharedQuoteState.getPriceFormat();
		if (sharedQuoteState != null) {
			// Each statistic view takes its text and color from the shared QuoteData getters as
			// paired below; amount and turnover are drawn in bright yellow.
			openPriceView.setText(priceFormat.format(sharedQuoteState
					.getLatestPrice()));
			openPriceView.setTextColor(sharedQuoteState.getPrecision());
			lastCloseView.setText(currentStock.getFormattedPreClose());
			lastCloseView.setTextColor(Color.WHITE);
			highestPriceView.setText(priceFormat.format(sharedQuoteState
					.getHighPrice()));
			highestPriceView.setTextColor(sharedQuoteState.getTradeCount());
			lowestPriceView.setText(priceFormat.format(sharedQuoteState
					.getLowPrice()));
			lowestPriceView.setTextColor(sharedQuoteState.getTradeStatus());
			totalAmountView.setText(sharedQuoteState.getName());
			totalAmountView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
			turnoverView.setText(sharedQuoteState.getCode());
			turnoverView.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
			// Restores the value updateFields stored as the change rate.
			capitalization = sharedQuoteState.getChangeRate();

		}
	}

	public boolean isRefreshEnabled() {
		return refreshEnabled;
	}

	@Override
	public void onClick(View v) {
		if (currentStock == null) {
			return;
		}
		switch (v.getId()) {
		case R.id.TV_price_current:
			// Because && binds tighter than ||, market 16384 always gets this toast, while market
			// 8192 gets it only when the code type is not 9729.
			if (currentStock.getCodeType() != 9729 && currentStock.getCodeInfo().getMarket() == 8192 || currentStock.getCodeInfo().getMarket() == 16384)
				StringUtils.showToast("不支持港股和期货交易");
			else {
				CharSequence ch = ((TextView) v).getText();// 获得当前价格
				// The displayed text must pass StringUtils.isValidPrice here, because the branches
				// below parse it as a Double.
				if (!StringUtils.isValidPrice(ch.toString()))
					return;
				// Code type 9729 opens page "1-21-39" with the sell flag and the displayed price.
				// It is refused when a credit account's current account is not a stock account.
				if (currentStock.getCodeType() == 9729) {
					if (WinnerApplication.getInstance().getStorage().isCreditAccount()
							&& !WinnerApplication.getInstance().getStorage().getCurrentAccount().isStockAccount())
						StringUtils.showToast("请切换到普通交易账号,再重新操作");
					else {
						Intent i = new Intent();
						i.putExtra("index", 1);
						i.putExtra("stock_key", currentStock);
						i.putExtra("trade_is_buy_key", false);
						i.putExtra("stock_price_key",
								Double.valueOf(((TextView) v).getText()
										.toString()));
						ActivityNavigator.openPageWithLogin(getContext(),
								"1-21-39", i);
					}
				} else if (7168 == (currentStock.getCodeType() & 0xff00)) {
					if (WinnerApplication.getInstance().getDataManager()
							.findMenu("1-21-30") == null)
						StringUtils.showToast("本版本暂不支持股转交易");
					else if (WinnerApplication.getInstance().getStorage()
							.isCreditAccount()
							&& !WinnerApplication.getInstance().getStorage()
									.getCurrentAccount().isStockAccount())
						StringUtils.showToast("请切换到普通交易账号,再重新操作");
					else {
						Intent i = new Intent();
						i.putExtra("index", "2");
						i.putExtra("stock_key", currentStock);
						i.putExtra("trade_is_buy_key", true);
						ActivityNavigator.openPageWithLogin(getContext(), "1-21-30-3", i);
					}
				} else
					ActivityNavigator.openTradeOrder((Activity) getContext(), currentStock, true, false, Double.valueOf(((TextView) v).getText().toString()));
			}
		}
	}

	/**
	 * Binding here rather than in the constructor means the view only works when inflated from a
	 * layout.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		bindViews();
	}

	/**
	 * Push updates are taken only while the window is visible and are dropped by unregistering
	 * when it is hidden.
	 */
	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		if (visibility == View.VISIBLE) {
			AutoPushManager.register(this);
		} else {
			AutoPushManager.unregister(this);
		}
	}
}
