/*
 * Hosts the intraday price labels, the FenshiView chart, an overlay button with its popup menu,
 * and two optional action buttons. setStock stores the main code and re-evaluates the overlay
 * button. requestQuotes subscribes to index quotes and requests the trend through quoteHandler.
 * While the window is visible the view stays registered with AutoPushManager, which reads getCodes
 * and delivers real-time packets to onRtdPacket for the chart. layoutDone limits
 * layoutOverlayButtons to placing its buttons once per stock.
 */
package com.wellebex.winner.application.hsactivity.quote.trend;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.util.MarketCovertUtils;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendAbstractPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.autopush.AutoPushListener;
import com.wellebex.winner.autopush.AutoPushManager;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 分时走势mainview
 */
public class FenshiMainView extends LinearLayout implements AutoPushListener {
	Button capitalFlowButton;
	Button relatedBlockButton;
	private TextView averageLabel;
	private TextView averagePriceLabel;
	FenshiView fenshiView;
	/**
	 * Set once layoutOverlayButtons has placed the buttons; refreshOverlapButton clears it for a
	 * new code.
	 */
	private volatile boolean layoutDone = false;
	static float cachedLeadPrice = 0.0F;
	static QuoteTrendAbstractPacket cachedLeadPacket = null;
	static float cachedTrendPrice = 0.0F;
	static QuoteTrendAbstractPacket cachedTrendPacket = null;
	/**
	 * Fixed index codes that requestIndexQuotes subscribes to.
	 */
	static CodeInfo shanghaiIndexCode = new CodeInfo("1A0001", 0x1100);
	static CodeInfo shenzhenIndexCode = new CodeInfo("2A01", 0x1200);
	private CodeInfo stockInfo = null;
	private View.OnClickListener buttonClickListener = new TrendActionClickListener(this);
	/**
	 * Second code shown alongside the main stock, or null when there is none. getCodes exposes it,
	 * and onRtdPacket routes its packets separately.
	 */
	CodeInfo secondaryCode = null;
	Button overlapButton;
	PopupWindow overlapPopup = null;
	public Handler quoteHandler = new QuoteMessageHandler(this);
	private TextView priceLabel;
	
	public FenshiMainView(Context context) {
        super(context);
    }

    public FenshiMainView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
    }
    
    /**
     * Inflated with attachToRoot false, so the button comes back unattached and the caller adds
     * it.
     */
    private Button createOverlayButton(String buttonName, int clickItemId, android.view.View.OnClickListener clickListener) {
		Button button = (Button) ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.quote_trend_overlay_button, this, false);
		button.setText(buttonName);
		button.setId(clickItemId);
		button.setOnClickListener(clickListener);
		return button;
	}
    
    void showOverlapMenu(View view) {
		// The popup is built once and reused; later clicks only show it again.
		if (overlapPopup != null) {
			overlapPopup.showAsDropDown(view);
			return;
		}
		LinearLayout linearlayout = new LinearLayout(getContext());
		ModeMenuClickListener overlapItemClickListener = new ModeMenuClickListener(this);
		// Ids 1 to 3 tell the shared ModeMenuClickListener which item was pressed. Layout order is
		// Shanghai, Shenzhen, then cancel, each with equal weight.
		Button cancelButton = createOverlayButton("取消", 1, overlapItemClickListener);
		Button shanghaiButton = createOverlayButton("上证", 2, overlapItemClickListener);
		Button shenzhenButton = createOverlayButton("深证", 3, overlapItemClickListener);
		linearlayout.addView(shanghaiButton, new android.widget.LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
		linearlayout.addView(shenzhenButton, new android.widget.LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
		linearlayout.addView(cancelButton, new android.widget.LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
		linearlayout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		linearlayout.setGravity(Gravity.CENTER_HORIZONTAL);
		linearlayout.setOrientation(LinearLayout.HORIZONTAL);
		PopupWindow popupwindow = new PopupWindow(linearlayout);
		popupwindow.setWidth(getContext().getResources().getDimensionPixelSize(R.dimen.overlap_width));
		popupwindow.setHeight(getContext().getResources().getDimensionPixelSize(R.dimen.overlap_height));
		popupwindow.setOutsideTouchable(true);
		overlapPopup = popupwindow;
		popupwindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.s_background2));
		// An alpha of 200 out of 255 leaves the background slightly see-through.
		popupwindow.getBackground().setAlpha(200);
		view.getLocationInWindow(new int[2]);
		popupwindow.showAsDropDown(view);
	}
    
    final void requestQuotes(CodeInfo code) {
		requestIndexQuotes();
		TradeRequests.requestTrendQuote(code, null, quoteHandler);
		AutoPushManager.update(this);
	}
    
    @Override
    public List<CodeInfo> getCodes() {
		// Both codes go into the list even when one of them is null; null is returned only when
		// neither is set.
		if (stockInfo == null && secondaryCode == null) {
			return null;
		}
		List<CodeInfo> codes = new ArrayList<CodeInfo>();
		codes.add(stockInfo);
		codes.add(secondaryCode);
		return codes;
	}
    
    public void requestIndexQuotes() {
		List<CodeInfo> codeInfos = new ArrayList<CodeInfo>();
		// Subscribes to an index other than the overlaid one. With no overlay it subscribes to
		// both; with the Shanghai index overlaid, only Shenzhen; with any other overlay, Shenzhen
		// included, only Shanghai.
		if (secondaryCode == null) {
			codeInfos.add(shanghaiIndexCode);
			codeInfos.add(shenzhenIndexCode);				// 上证、深证
		} else if (!shanghaiIndexCode.equals(secondaryCode)) {
			codeInfos.add(shanghaiIndexCode);
		} else if (!shenzhenIndexCode.equals(secondaryCode)) {
			codeInfos.add(shenzhenIndexCode);
		}
		TradeRequests.subscribeQuote100(MarketCovertUtils.codeInfosToStr(codeInfos), quoteHandler);
	}
    
    public void layoutOverlayButtons(int i) {
		ViewParent viewParent = getParent();
		// Needs an AbsoluteLayout parent and a non-null stockInfo. It runs once, until
		// refreshOverlapButton clears layoutDone; i is added below a 25dp top offset.
		if (!layoutDone && viewParent instanceof AbsoluteLayout) {
			AbsoluteLayout absolutelayout = (AbsoluteLayout) viewParent;
			// Example: on a 1080-pixel-wide view at density 3, 50dp is 150px, so the related-block
			// button sits at x 930 and the capital-flow button at 780. Without the first button,
			// capital flow takes x 930.
			int buttonWidth = StringUtils.dpToPx(50.0F);
			int left = getWidth();
			int top = StringUtils.dpToPx(25.0F) + i;
			if (stockInfo.getMarket() == 0x1000 && (stockInfo.getKind() != 0) && (stockInfo.getKind() != 3) && (stockInfo.getKind() != 4) && (stockInfo.getKind() != 8)
					&& (stockInfo.getKind() != 9) && (stockInfo.getKind() != 10) && (stockInfo.getKind() != 15)) {
				left -= buttonWidth;
				AbsoluteLayout.LayoutParams relatedBlockParams = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.WRAP_CONTENT, AbsoluteLayout.LayoutParams.WRAP_CONTENT, left, top);
				if (relatedBlockButton == null) {
					relatedBlockButton = new Button(getContext());
					relatedBlockButton.setTextColor(Color.WHITE);
					relatedBlockButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F);
					relatedBlockButton.setText("关联板块");
					relatedBlockButton.setBackgroundResource(R.drawable.trade_operate_button);
					relatedBlockButton.setPadding(5, 1, 5, 1);
					// Ids 0 and 1 let the shared buttonClickListener tell the two buttons apart.
					relatedBlockButton.setId(0);
					relatedBlockButton.setOnClickListener(buttonClickListener);
				} else {
					// An existing button is detached first, because addView rejects a child that
					// already has a parent.
					absolutelayout.removeView(relatedBlockButton);
				}
				relatedBlockButton.setLayoutParams(relatedBlockParams);
				absolutelayout.addView(relatedBlockButton);
			}

			// Capital flow also requires the "1-23-1" settings key. It sits one button width left
			// of left, which has already moved only if the related-block button was placed.
			if (WinnerApplication.getInstance().getDbManager().getSettingsManager().containsKey("1-23-1") && stockInfo.getMarket() == 0x1000) {
				AbsoluteLayout.LayoutParams capitalFlowParams = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.WRAP_CONTENT, AbsoluteLayout.LayoutParams.WRAP_CONTENT, left - buttonWidth, top);
				if (capitalFlowButton == null) {
					capitalFlowButton = new Button(getContext());
					capitalFlowButton.setTextColor(Color.WHITE);
					capitalFlowButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F);
					capitalFlowButton.setText("资金流");
					capitalFlowButton.setBackgroundResource(R.drawable.trade_operate_button);
					capitalFlowButton.setPadding(5, 1, 5, 1);
					capitalFlowButton.setId(1);
					capitalFlowButton.setOnClickListener(buttonClickListener);
				} else {
					absolutelayout.removeView(capitalFlowButton);
				}
				capitalFlowButton.setLayoutParams(capitalFlowParams);
				absolutelayout.addView(capitalFlowButton);
			}
			layoutDone = true;
		}
	}
    
    public void initView(Context context) {
		android.view.LayoutInflater layoutinflater = (android.view.LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutinflater.inflate(R.layout.quote_trend_item, this, true);
		priceLabel = (TextView) findViewById(R.id.quote_trend_label_price);
		averagePriceLabel = (TextView) findViewById(R.id.quote_trend_label_average_price);
		averageLabel = (TextView) findViewById(R.id.averageText);
		fenshiView = (FenshiView) findViewById(R.id.fenshi_view);
		fenshiView.setMainView(this);
		overlapButton = (Button) findViewById(R.id.trend_overlap);
		overlapButton.setOnClickListener(new OverlapButtonClickListener(this));
		// The activity calls this before setStock, so stockInfo is still null here and the button
		// state is settled by the later setStock.
		refreshOverlapButton(stockInfo);
	}
    
    public void setStock(CodeInfo code) {
		stockInfo = code;
		refreshOverlapButton(code);
		AutoPushManager.update(this);
	}
    
    public void updatePriceLabels(String price, String averagePrice, float preClose) {
		if (priceLabel != null) {
			// A null or "--" price shows "--" in white; otherwise the text is parsed as a float
			// and colored against preClose.
			if (price != null && !price.equals("--")) {
				priceLabel.setText(price);
				priceLabel.setTextColor(ColorHelper.getPriceColor(Float.valueOf(price).floatValue(), preClose));
			} else {
				priceLabel.setText("--");
				priceLabel.setTextColor(Color.WHITE);
			}
		}
		if (averagePriceLabel != null) {
			// Only null counts as missing here, so any other averagePrice must be numeric text for
			// Float.valueOf.
			if (averagePrice != null) {
				averagePriceLabel.setText(averagePrice);
				averagePriceLabel.setTextColor(ColorHelper.getPriceColor(Float.valueOf(averagePrice).floatValue(), preClose));
			} else {
				averagePriceLabel.setText("--");
				averagePriceLabel.setTextColor(Color.WHITE);
			}
		}
	}
    
    public void setLeadMode(boolean isLeadMode) {
		if (isLeadMode)
			averageLabel.setText("\u9886\u5148");
		else
			averageLabel.setText("\u5747\u4ef7");
	}
    
    public void refreshOverlapButton(CodeInfo code) {
		if (code != null) {
			// Clearing layoutDone lets layoutOverlayButtons place the buttons again for the new
			// code.
			layoutDone = false;
			if (code.getMarket() == 0x1000 && code.getKind() != 0) {
				// The show and hide tasks are posted, so they run later from the UI thread's
				// queue.
				post(new ShowOverlapButtonTask(this));
			} else {
				post(new HideOverlapButtonTask(this));
			}
		}
	}
    
    public void setAverageLabelsVisible(boolean flag) {
		if (flag) {
			averageLabel.setVisibility(View.VISIBLE);
			averagePriceLabel.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE keeps the labels' space, so the layout does not shift.
			averageLabel.setVisibility(View.INVISIBLE);
			averagePriceLabel.setVisibility(View.INVISIBLE);
		}
	}

    @Override
	protected void onWindowVisibilityChanged(int i) {
		super.onWindowVisibilityChanged(i);
		// 0 is View.VISIBLE, so pushes are received only while the window is visible.
		if (i == 0)
			AutoPushManager.register(this);
		else
			AutoPushManager.unregister(this);
	}

	@Override
	public void onRtdPacket(QuoteRtdAutoPacket rtdpacket) {
		if (fenshiView != null) {
			// Both checks run on the same packet, so one packet can update the second code through
			// updateRtdPacket and the main stock through updateRtdAsync.
			if (rtdpacket.getAnsCodeInfo(secondaryCode))
				fenshiView.updateRtdPacket(rtdpacket, secondaryCode);
			if (rtdpacket.getAnsCodeInfo(stockInfo))
				fenshiView.updateRtdAsync(rtdpacket, stockInfo);
		}
	}
	
}
