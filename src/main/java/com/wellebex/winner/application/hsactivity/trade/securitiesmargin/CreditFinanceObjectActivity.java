/*
 * Paged securities query with an optional stock code filter. initData loads the code-search
 * layout, sets title and queryMode 715, and runs the base initialisation. It then wires the search
 * button and binds a soft keyboard to the code field. isSimpleMode reads that field, fills paging
 * parameters on a MarginFinSecuAssureInfoQuery, adds the code only when it is not blank, and sends
 * it as a table packet.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.wellebex.armo.sdk.common.busi.margin.MarginFinSecuAssureInfoQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradePagingListActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 可融标的证券
 */
public class CreditFinanceObjectActivity extends TradePagingListActivity {
	/**
	 * Built with this activity at field initialisation; initData attaches it to the search button
	 * later.
	 */
	private View.OnClickListener searchClickListener = new CreditFinanceClickListener(
			this);

	/** 查询按钮 **/
	private Button searchButton;

	private EditText stockCodeEdit;

	@Override
	public void initData(Bundle savedInstanceState) {

		setContentView(R.layout.trade_stocklist_activity_support_code_search);
		tradeTitle = "1-21-9-2-4";
		queryMode = 715;
		super.initData(savedInstanceState);

		searchButton = (Button) findViewById(R.id.search_btn);
		searchButton.setOnClickListener(searchClickListener);
		// The code field uses the view id startdateET; these lookups must follow setContentView,
		// or findViewById returns null.
		stockCodeEdit = (EditText) findViewById(R.id.startdateET);

		secondSoftKeyBoard = new MySoftKeyBoard(this, 0);
		secondSoftKeyBoard.bindEditText(stockCodeEdit);
	}

	@Override
	protected boolean isSimpleMode() {
		String stockCode = stockCodeEdit.getText().toString();
		showProgress();
		MarginFinSecuAssureInfoQuery marginFinSecuAssureInfoQuery = new MarginFinSecuAssureInfoQuery();
		fillPagingParams(marginFinSecuAssureInfoQuery);
		// A blank or whitespace-only code leaves the filter unset, so the query carries no stock
		// code.
		if (!StringUtils.isBlank(stockCode)) {
			marginFinSecuAssureInfoQuery.setStockCode(stockCode);
		}
		TradeRequests.sendTablePacket(marginFinSecuAssureInfoQuery,
				dataListener, true);
		return true;
	}

}
