/*
 * Five-level order book table: five sell rows above five buy rows, plus an upper and a lower row
 * with a split line, all inflated from one layout and filled with "--" until data arrives. Every
 * row shares one PriceRowClickListener, and the price views carry tags that mark their side.
 * Realtime packets reach updateRealTime, which posts a FivePriceUpdateTask to the view's Handler,
 * so the texts change on the thread that built the view; postWenzi posts label changes the same
 * way. setDeepMode switches the amount colour and hides or shows the upper and lower rows.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateDetailCallback;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ColorHelper;

/***
 * 五档买卖盘控件<br>
 */
public class FivePriceInfoView extends FrameLayout implements
		ColligateDetailCallback {

	TextView buy1PriceTv;
	TextView buy2PriceTv;
	TextView buy3PriceTv;
	TextView buy4PriceTv;
	TextView buy5PriceTv;
	TextView sell1PriceTv;
	TextView sell2PriceTv;
	TextView sell3PriceTv;
	TextView sell4PriceTv;
	TextView sell5PriceTv;
	TextView upperPriceTv;
	TextView lowerPriceTv;

	TextView buy1AmountTv;
	TextView buy2AmountTv;
	TextView buy3AmountTv;
	TextView buy4AmountTv;
	TextView buy5AmountTv;
	TextView sell1AmountTv;
	TextView sell2AmountTv;
	TextView sell3AmountTv;
	TextView sell4AmountTv;
	TextView sell5AmountTv;
	private TableRow upperRow;
	private TableRow lowerRow;

	/**
	 * Null until setListener is called.
	 */
	OnPriceTapListener listener;

	/**
	 * Starts true, but the constructors do not apply it: the upper and lower rows keep the
	 * layout's visibility and the amount colours are untouched until setDeepMode runs, while
	 * resolveRow reads it straight away.
	 */
	private boolean deepMode = true;
	private View limitSplitView;// 涨跌停分割线
	private TextView upperWenziTv;
	private TextView lowerWenziTv;
	
	/**
	 * Created in the field initialiser, so it already exists when the constructor body reaches
	 * bindViews, which attaches it to the rows.
	 */
	private View.OnClickListener clickListener = new PriceRowClickListener(this);

	public FivePriceInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public boolean isDeepMode() {
		return deepMode;
	}

	/**
	 * Returns the colour ColorHelper picks for price against last, passing the current deepMode so
	 * the palette follows the display mode.
	 */
	int resolveRow(float price, float last) {
		return ColorHelper.getPriceColorWithZero(price, last, isDeepMode());
	}

	public FivePriceInfoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView();
	}

	public FivePriceInfoView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	private void initView() {
		// Inflates the table into this FrameLayout itself, so findViewById in bindViews finds the
		// rows directly.
		inflate(this.getContext(), R.layout.trade_five_sellbuy_table, this);
		bindViews();
	}

	private void bindViews() {
		findViewById(R.id.sell5_tr).setOnClickListener(clickListener);
		findViewById(R.id.sell4_tr).setOnClickListener(clickListener);
		findViewById(R.id.sell3_tr).setOnClickListener(clickListener);
		findViewById(R.id.sell2_tr).setOnClickListener(clickListener);
		findViewById(R.id.sell1_tr).setOnClickListener(clickListener);
		findViewById(R.id.buy1_tr).setOnClickListener(clickListener);
		findViewById(R.id.buy2_tr).setOnClickListener(clickListener);
		findViewById(R.id.buy3_tr).setOnClickListener(clickListener);
		findViewById(R.id.buy4_tr).setOnClickListener(clickListener);
		findViewById(R.id.buy5_tr).setOnClickListener(clickListener);
		buy1PriceTv = (TextView) findViewById(R.id.buy1_price_tv);
		// Price views are tagged by side: Integer 2 for buy, Integer 1 for sell, and the String
		// "0" for the upper and lower rows, so code that reads these tags must accept both types.
		buy1PriceTv.setTag(2);
		buy2PriceTv = (TextView) findViewById(R.id.buy2_price_tv);
		buy2PriceTv.setTag(2);
		buy3PriceTv = (TextView) findViewById(R.id.buy3_price_tv);
		buy3PriceTv.setTag(2);
		buy4PriceTv = (TextView) findViewById(R.id.buy4_price_tv);
		buy4PriceTv.setTag(2);
		buy5PriceTv = (TextView) findViewById(R.id.buy5_price_tv);
		buy5PriceTv.setTag(2);

		buy1PriceTv.setText("--");
		buy2PriceTv.setText("--");
		buy3PriceTv.setText("--");
		buy4PriceTv.setText("--");
		buy5PriceTv.setText("--");

		sell1PriceTv = (TextView) findViewById(R.id.sell1_price_tv);
		sell1PriceTv.setTag(1);
		sell2PriceTv = (TextView) findViewById(R.id.sell2_price_tv);
		sell2PriceTv.setTag(1);
		sell3PriceTv = (TextView) findViewById(R.id.sell3_price_tv);
		sell3PriceTv.setTag(1);
		sell4PriceTv = (TextView) findViewById(R.id.sell4_price_tv);
		sell4PriceTv.setTag(1);
		sell5PriceTv = (TextView) findViewById(R.id.sell5_price_tv);
		sell5PriceTv.setTag(1);

		sell1PriceTv.setText("--");
		sell2PriceTv.setText("--");
		sell3PriceTv.setText("--");
		sell4PriceTv.setText("--");
		sell5PriceTv.setText("--");

		buy1AmountTv = (TextView) findViewById(R.id.buy1_amount_tv);
		buy2AmountTv = (TextView) findViewById(R.id.buy2_amount_tv);
		buy3AmountTv = (TextView) findViewById(R.id.buy3_amount_tv);
		buy4AmountTv = (TextView) findViewById(R.id.buy4_amount_tv);
		buy5AmountTv = (TextView) findViewById(R.id.buy5_amount_tv);

		buy1AmountTv.setText("--");
		buy2AmountTv.setText("--");
		buy3AmountTv.setText("--");
		buy4AmountTv.setText("--");
		buy5AmountTv.setText("--");

		sell1AmountTv = (TextView) findViewById(R.id.sell1_amount_tv);
		sell2AmountTv = (TextView) findViewById(R.id.sell2_amount_tv);
		sell3AmountTv = (TextView) findViewById(R.id.sell3_amount_tv);
		sell4AmountTv = (TextView) findViewById(R.id.sell4_amount_tv);
		sell5AmountTv = (TextView) findViewById(R.id.sell5_amount_tv);
		sell1AmountTv.setText("--");
		sell2AmountTv.setText("--");
		sell3AmountTv.setText("--");
		sell4AmountTv.setText("--");
		sell5AmountTv.setText("--");

		upperRow = (TableRow) findViewById(R.id.upper_tr);
		lowerRow = (TableRow) findViewById(R.id.lowwer_tr);
		// The upper and lower rows share the book rows' click listener.
		upperRow.setOnClickListener(clickListener);
		lowerRow.setOnClickListener(clickListener);
		upperPriceTv = (TextView) findViewById(R.id.upper_price_tv);
		lowerPriceTv = (TextView) findViewById(R.id.lowwer_price_tv);
		upperPriceTv.setTag("0");
		lowerPriceTv.setTag("0");

		limitSplitView = findViewById(R.id.limit_split);
		upperWenziTv = (TextView) findViewById(R.id.upper_price_wenzi_tv);
		lowerWenziTv = (TextView) findViewById(R.id.lowwer_price_wenzi_tv);
	}
	
	/**
	 * Does nothing; resetPrices is the method that clears the table.
	 */
	@Override
	public void reset() {
		 
	}
 
	/**
	 * 设置买卖量文字颜色
	 */
	public void setPriceColor(int color) {
		// Only the ten amount views are recoloured; the price views are not touched here.
		buy1AmountTv.setTextColor(color);
		buy2AmountTv.setTextColor(color);
		buy3AmountTv.setTextColor(color);
		buy4AmountTv.setTextColor(color);
		buy5AmountTv.setTextColor(color);
		sell1AmountTv.setTextColor(color);
		sell2AmountTv.setTextColor(color);
		sell3AmountTv.setTextColor(color);
		sell4AmountTv.setTextColor(color);
		sell5AmountTv.setTextColor(color);
	}

	/**
	 * 设置买卖盘点击监听
	 * 
	 * @param listener
	 */
	public void setListener(OnPriceTapListener listener) {
		this.listener = listener;
	}

	@Override
	public void onQuoteChanged(QuoteItem quote) {
	}

	/**
	 * Created when the view is constructed, so it is bound to that thread's Looper; updateRealTime
	 * and postWenzi post work through it and can therefore be called from other threads.
	 */
	Handler handler = new Handler();
	Context context;

	@Override
	public void updateRealTime(QuoteItem quoteItem, QuoteRealTimePacket pk) {
		// Only the realtime packet is used, and it is not applied here: the task runs later on the
		// handler's thread, whatever thread delivers the packet.
		handler.post(new FivePriceUpdateTask(this, pk, quoteItem));
	}

	@Override
	public void updateFields(QuoteItem quoteItem, QuoteFieldsPacket pk) {

	}

	/**
	 * 设置上下档的标签文字
	 * @param upperWenziString
	 * @param lowerWenziString
	 */
	public void setWenzi(String upperWenziString, String lowerWenziString) {
		// The null checks let this run even if the layout lacks the label views.
		if (upperWenziTv != null) {
			upperWenziTv.setText(upperWenziString);
		}
		if (lowerWenziTv != null) {
			lowerWenziTv.setText(lowerWenziString);
		}
	}

	/**
	 * 设置显示模式，true时隐藏上下两档价格行
	 * @param deepMode true时隐藏上下两档价格行及分割线
	 */
	public void setDeepMode(boolean deepMode) {
		// Stored before the rows change, so later resolveRow calls use the new mode. Deep mode
		// uses the deep background yellow for amounts and hides the upper row, lower row and split
		// line; light mode shows all three.
		this.deepMode = deepMode;
		if (deepMode) {
			setPriceColor(ColorHelper.getColor(R.color.deep_background_yellow));
		} else {
			setPriceColor(ColorHelper.getColor(R.color.light_background_yellow));
		}
		upperRow.setVisibility(deepMode ? View.GONE : View.VISIBLE);// 上下档价格行
		lowerRow.setVisibility(deepMode ? View.GONE : View.VISIBLE);
		limitSplitView.setVisibility(deepMode ? View.GONE : View.VISIBLE);//涨跌停分割线
	}

	/**
	 * 在主线程中设置上下档的标签文字
	 * @param upperWenziString 上档文字
	 * @param lowerWenziString 下档文字
	 */
	public void postWenzi(final String upperWenziString,
			final String lowerWenziString) {

		// Same effect as setWenzi, but deferred through the handler so it can be called off the
		// view's thread.
		handler.post(new TextPairUpdateTask(this, upperWenziString,
				lowerWenziString));
	}

	/**
	 * 隐藏上下档数值
	 */
	public void hideRows() {
		// Unlike setDeepMode, this leaves deepMode, the split line and the amount colours
		// unchanged.
		if (upperRow != null)
			upperRow.setVisibility(View.GONE);
		if (lowerRow != null)
			lowerRow.setVisibility(View.GONE);
	}

	/**
	 * 还原买卖盘所有的数值为"--"
	 */
	public void resetPrices() {

		// Also clears the upper and lower prices, which bindViews never sets; text colours and
		// tags are kept.
		buy1PriceTv.setText("--");
		buy2PriceTv.setText("--");
		buy3PriceTv.setText("--");
		buy4PriceTv.setText("--");
		buy5PriceTv.setText("--");

		sell1PriceTv.setText("--");
		sell2PriceTv.setText("--");
		sell3PriceTv.setText("--");
		sell4PriceTv.setText("--");
		sell5PriceTv.setText("--");
		buy1AmountTv.setText("--");
		buy2AmountTv.setText("--");
		buy3AmountTv.setText("--");
		buy4AmountTv.setText("--");
		buy5AmountTv.setText("--");
		sell1AmountTv.setText("--");
		sell2AmountTv.setText("--");
		sell3AmountTv.setText("--");
		sell4AmountTv.setText("--");
		sell5AmountTv.setText("--");
		upperPriceTv.setText("--");
		lowerPriceTv.setText("--");
	}
}
