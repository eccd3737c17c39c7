/*
 * Lower detail table for an index: buy and sell volumes, plus deal values for several segments.
 * updateFields stores the stock, refreshes its auto-push registration and posts an
 * IndexDetailFieldsUpdater. Pushes arrive at onRtdPacket and go through an IndexDetailAutoUpdater
 * posted on the view. getCodes adds four fixed companion codes, picked by the code type's high
 * byte, to the current code. Registration follows window visibility.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.autopush.AutoPushListener;
import com.wellebex.winner.autopush.AutoPushManager;

import java.util.ArrayList;
import java.util.List;

public class ColligateIndexDetailDownView extends TableLayout implements
		AutoPushListener, ColligateDetailCallback {

	TextView buyVolumeView, sellVolumeView;
	TextView stockADealView, stockBDealView;
	TextView governmentLoanDealView, fundDealView, governmentLoanSmallView,
			fundDealGemView;

	QuoteItem currentStock;

	/**
	 * The market values 4352 and 4608 match the masked code types that getCodes tests when
	 * choosing which set to add.
	 */
	final CodeInfo shIndexOne = new CodeInfo("1A0002", 4352);
	final CodeInfo shIndexTwo = new CodeInfo("1A0003", 4352);
	final CodeInfo szIndexOne = new CodeInfo("2C02", 4608);
	final CodeInfo szIndexTwo = new CodeInfo("2C03", 4608);
	
	final CodeInfo shOtherOne = new CodeInfo("1B0012", 4352);
	final CodeInfo shOtherTwo = new CodeInfo("1B0011", 4352);

	final CodeInfo szSmallCapIndex = new CodeInfo("399005", 4608);// 中小板
	final CodeInfo szGemIndex = new CodeInfo("399006", 4608);// 创业板

	Handler handler = new Handler();

	public ColligateIndexDetailDownView(Context context) {
		super(context);
	}

	public ColligateIndexDetailDownView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private void bindViews() {
		buyVolumeView = (TextView) findViewById(R.id.TV_buyshoushu_value);
		sellVolumeView = (TextView) findViewById(R.id.TV_sellshoushu_value);

		stockADealView = (TextView) findViewById(R.id.TV_stock_a_deal_value);
		stockBDealView = (TextView) findViewById(R.id.TV_stock_b_deal_value);

		governmentLoanDealView = (TextView) findViewById(R.id.TV_goverment_loan_deal_value);
		fundDealView = (TextView) findViewById(R.id.TV_fund_deal_value);

		governmentLoanSmallView = (TextView) findViewById(R.id.goverment_loan_small);
		fundDealGemView = (TextView) findViewById(R.id.fund_deal_gem);
	}

	@Override
	public List<CodeInfo> getCodes() {
		// Always returns a list, which is empty when no stock is set.
		List<CodeInfo> codes = new ArrayList<CodeInfo>();
		if (currentStock != null) {
			codes.add(currentStock.getCodeInfo());
			// 添加对应市场的指数
			if ((currentStock.getCodeType() & 0xff00) == 4608) {
				codes.add(szIndexOne);
				codes.add(szIndexTwo);
				codes.add(szSmallCapIndex);
				codes.add(szGemIndex);
			} else if ((currentStock.getCodeType() & 0xff00) == 4352) {
				codes.add(shIndexOne);
				codes.add(shIndexTwo);
				codes.add(shOtherOne);
				codes.add(shOtherTwo);
			}
		
		}
		return codes;
	}

	@Override
	public void reset() {
		// governmentLoanSmallView and fundDealGemView are not cleared.
		String strNoData = getResources().getString(R.string.no_data);
		buyVolumeView.setText(strNoData);
		sellVolumeView.setText(strNoData);
		stockADealView.setText(strNoData);
		stockBDealView.setText(strNoData);
		governmentLoanDealView.setText(strNoData);
		fundDealView.setText(strNoData);
	}

	@Override
	public void onRtdPacket(QuoteRtdAutoPacket packet) {
		// Every push is posted as received; no code check happens here.
		post(new IndexDetailAutoUpdater(this, packet));
	}

	public void refreshIndexQuotes(QuoteFieldsPacket packet) {
		// With no stock set, the packet is ignored.
		if (currentStock != null) {
			handler.post(new IndexDetailFieldsUpdater(ColligateIndexDetailDownView.this,
					packet));
		}
	}

	@Override
	public void onQuoteChanged(QuoteItem item) {
	}

	@Override
	public void updateRealTime(QuoteItem stock, QuoteRealTimePacket packet) {

	}

	@Override
	public void updateFields(QuoteItem stock, QuoteFieldsPacket packet) {
		// The stock is set first so that getCodes already lists the new codes when the push
		// registration is updated.
		this.currentStock = stock;
		// 重新注册自动推送
		AutoPushManager.update(this);
		refreshIndexQuotes(packet);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		bindViews();
	}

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
