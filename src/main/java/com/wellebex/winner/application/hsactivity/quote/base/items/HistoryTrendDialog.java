/*
 * Dialog that shows one past day's intraday chart for a quote item and lets the user step between
 * days. Prev/next clicks and show() call moveDate, which only sends message 9996 with the day
 * offset to the handler given by setHandler. updateTrend takes an answer packet, stores its date,
 * draws it on the history-mode chart and posts a TrendDateUpdater to refresh the date label.
 * setStockInfo and setHandler must be called first, since updateTrend reads the copied stockInfo
 * and moveDate does nothing without a handler.
 */
package com.wellebex.winner.application.hsactivity.quote.base.items;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.quote.QuoteHisTrendPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateFenshiView;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.StringUtils;

/**
 * 历史走势窗口
 * 
 */
public class HistoryTrendDialog extends Dialog {

	ColligateFenshiView fenshiView;
	private QuoteItem stockInfo;
	TextView dateText;
	/**
	 * Stays -1 until a packet with a positive date arrives; TrendDateUpdater reads it for the
	 * label.
	 */
	long currentDate = -1;
	private Handler handler;
	private boolean hasNoData = false;

	public HistoryTrendDialog(Context context) {
		super(context, R.style.menuDialog);
		View view = getLayoutInflater().inflate(R.layout.quote_histroy_trend_view, null);
		setContentView(view);
		view.findViewById(R.id.histroy_trend_prev).setOnClickListener(
				clickListener);
		view.findViewById(R.id.histroy_trend_next).setOnClickListener(
				clickListener);
		dateText = (TextView) view.findViewById(R.id.date_tv);
		fenshiView = (ColligateFenshiView) view.findViewById(R.id.fenshi_view);
		fenshiView.setHistoryMode(true);
		adjustWindow();
	}

	private void adjustWindow() {
		setCanceledOnTouchOutside(true);
		Display display = getWindow().getWindowManager().getDefaultDisplay();
		int screenW = display.getWidth();
		int screenH = display.getHeight();
		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();

		// 设置窗口位置
		lp.x = 0;
		lp.y = 0;
		// 设置窗口宽高
		int margin = StringUtils.dipToPx(10f);
		// In landscape the dialog takes the screen size minus a 10dp margin each way, with a
		// further 60dp taken off the height. At density 1 on a 1920x1080 screen that is 1910 by
		// 1010 pixels.
		if (screenW > screenH) {
			lp.height = screenH - StringUtils.dipToPx(60f) - margin;
			lp.width = screenW - margin;
		} else {
			lp.height = screenW - StringUtils.dipToPx(60f) - margin;
			lp.width = screenW - margin;
		}
		lp.gravity = Gravity.CENTER;
		window.setAttributes(lp);
	}

	public long getCurrentDate() {
		return currentDate;
	}

	/**
	 * -1为前一天 +1为后一天
	 * 
	 * @param day
	 */
	public void moveDate(int day) {
		// Pending 9996 messages are removed first, so quick taps leave only the latest offset
		// queued.
		if (handler != null) {
			handler.removeMessages(9996);
			Message msg = new Message();
			msg.what = 9996;
			msg.arg1 = day;
			handler.sendMessage(msg);
		}
	}

	public void setCurrentDate(long currentDate) {
		this.currentDate = currentDate;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	private View.OnClickListener clickListener = new TrendButtonListener(this);

	public void updateTrend(QuoteHisTrendPacket packet) {
		long date = packet.getDate();
		if (packet.getAnsInfo() == null || StringUtils.isBlank(packet.getAnsInfo().getCode())) {
			hasNoData = true;
		} else {
			hasNoData = false;
		}
		// A non-positive date leaves currentDate and the chart unchanged here. The posted updater
		// then clears the chart and relabels it with the previous date.
		if (date > 0) {
			currentDate = date;
		}
		if (handler != null) {
			handler.post(new TrendDateUpdater(this, date));
		}
		if (date > 0) {
			// The previous close is set on the private copy before drawing, so the chart receives
			// that day's value.
			stockInfo.setPreClose(packet.getPreClosedPrice());
			fenshiView.setHisTrendPacket(packet, stockInfo.getCodeInfo(), hasNoData);
			fenshiView.postInvalidate();
		}
	}

	public void setStockInfo(QuoteItem stockInfo) {
		if (fenshiView != null) {
			// A fresh copy holding only code info, last price and previous close, so setPreClose
			// in updateTrend never alters the caller's item.
			this.stockInfo = new QuoteItem();
			this.stockInfo.setCodeInfo(stockInfo.getCodeInfo());
			this.stockInfo.setLastPrice(stockInfo.getLastPrice());
			this.stockInfo.setPreClose(stockInfo.getPreClose());
			fenshiView.onQuoteChanged(this.stockInfo);
		}

	}

	@Override
	public void show() {
		// Offset 0 requests the current date before the dialog appears.
		moveDate(0);
		super.show();
	}
}
