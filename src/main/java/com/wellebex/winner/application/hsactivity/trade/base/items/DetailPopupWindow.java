/*
 * Popup window that shows one row of a TradeQuery as a detail list, with a title and a close
 * button wired to CloseClickListener. Callers set a title, then call showDetail with a row index;
 * the window size is fixed in dip.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.countdown.DetailListAdapter;
import com.wellebex.winner.util.DetailViewFactory;
import com.wellebex.winner.util.StringUtils;

/**
 * 明细弹出窗口<br>
 */
public class DetailPopupWindow extends PopupWindow {
	private TextView titleTv;// 标题
	private ListView detailList;
	private Button closeBtn;
	private Context context;

	public DetailPopupWindow(Context context) {
		super(context);
		this.context = context;
		initView(context);
	}

	private void initView(Context context) {
		setHeight(StringUtils.dipToPx(440));
		setWidth(StringUtils.dipToPx(300));

		View rootView = View.inflate(context,
				R.layout.trade_list_item_detail_window, null);
		setContentView(rootView);

		titleTv = (TextView) rootView.findViewById(R.id.title_tv);
		detailList = (ListView) rootView.findViewById(R.id.detail_list);
		closeBtn = (Button) rootView.findViewById(R.id.close_btn);
		closeBtn.setOnClickListener(new CloseClickListener(this));
		setTouchable(true);

	}

	public void setTitle(int resId) {
		titleTv.setText(resId);
	}

	public void showDetail(TradeQuery query, int index) {
		// Indexes outside 0..rowCount-1 are ignored: with three rows, index 3 or -1 returns and
		// leaves the current list unchanged.
		if (query == null || query.getRowCount() <= index || index < 0) {
			return;
		}
		// The cursor is moved before the adapter is built, so the factory receives the query
		// already positioned on the chosen row.
		query.setIndex(index);
		DetailListAdapter adapter = DetailViewFactory.createTradeQueryView(context,
				query);
		detailList.setAdapter(adapter);
	}

	public void setTitle(String title) {
		titleTv.setText(title);
	}
}
