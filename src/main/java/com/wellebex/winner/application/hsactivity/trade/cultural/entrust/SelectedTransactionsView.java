/*
 * A trade entry view that lists quote rows from a TradeQuery, with a check box per row, up to
 * three paired column titles and an operation column. initFields inflates the layout and finds the
 * title and list views. showQuery then relabels the titles and installs a fresh adapter, whose
 * check changes go through TransactionCheckListener. Callers read the chosen row through
 * getCheckedPosition and getQueryAt.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.entrust;

import android.content.Context;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.adapter.TablePacketAdapter;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeCheckView;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.util.StringUtils;

public class SelectedTransactionsView extends TradeEntrustMainView {
	/**
	 * Package-visible so TransactionCheckListener can change row checks; it is null until the
	 * first showQuery.
	 */
	TablePacketAdapter<SixTradeCheckView> adapter = null;
	private TransactionCheckListener checkListener = new TransactionCheckListener(
			this);
	private ListView listView;
	private TextView[] titleViews;
	private TradeQuery currentQuery = null;

	public SelectedTransactionsView(Context context) {
		super(context);		
	}

	/**
	 * Returns null before any result has been shown; checkPos must be a valid row index.
	 */
	public TradeQuery getQueryAt(int checkPos) {
		return adapter == null ? null : (TradeQuery) adapter.getItem(checkPos);
	}

	protected void updateTitles(TradeQuery result) {
		if (result == null) {
			return;
		}
		if (titleViews == null) {
			return;
		}
		// Nine empty slots let the pairing below read indexes 0 to 5 even when the result returns
		// fewer columns; unfilled names stay empty.
		String[] fieldNames={"","","","","","","","","",};
		String separator=null;
		int[] listIndexs = result.getListIndexs();
		if (listIndexs != null) {
			for (int i = 0; i < listIndexs.length&&i<fieldNames.length; i++) {
				fieldNames[i] = result.getShortTitle(listIndexs[i]).replaceAll(" ","");
			}
		} else {
			StringUtils.showToast("标题信息返回异常");
			return;
		}

		// titles that are too long are split onto two lines
		separator = "/";
		// The line break applies to all titles or none. If any of the three pairs exceeds six
		// characters combined, for example 4 plus 3, every title uses a slash followed by a
		// newline.
		for (int i=0;i<6;i+=2){
			if (fieldNames[i].length()+fieldNames[i+1].length()>6){
				separator = "/\n";
				break;
			}
		}
		titleViews[0].setText(fieldNames[0] + separator
				+ fieldNames[1]);
		titleViews[1].setText(fieldNames[2] + separator
				+ fieldNames[3]);
		titleViews[2].setText(fieldNames[4] + separator
				+ fieldNames[5]);
		titleViews[3].setText("操作");
		// drop a trailing separator when the second title is empty
		for(TextView temp:titleViews){
			String content=temp.getText().toString();
			// This matches text ending in "/" or "/\n", which a pair with an empty second name
			// produces; for example, "价格/" becomes "价格".
			if (content.length()-1==content.indexOf("/")||content.length()-2==content.indexOf("/")){
				if(StringUtils.isEmpty(content)==false){
					temp.setText(content.substring(0,content.indexOf("/")));
				}
			}
		}
	}

	@Override	
	protected void initFields() {
		super.initFields();

		initLayout();
	}


	public void showQuery(TradeQuery result) {
		currentQuery = result;

		updateTitles(result);
		// A new adapter is built for each result, which also drops any earlier row checks.
		if (listView != null) {
			adapter = new TablePacketAdapter<SixTradeCheckView>(getContext(),SixTradeCheckView.class);
			adapter.setPacket(result, checkListener);
			listView.setAdapter(adapter);
		}
	}

	protected void initLayout() {
		inflate(getContext(),
				R.layout.trade_select_transaction_list_view, this);

		titleViews = new TextView[4];
		titleViews[0] = (TextView) findViewById(R.id.trade_list_title1);
		titleViews[1] = (TextView) findViewById(R.id.trade_list_title2);
		titleViews[2] = (TextView) findViewById(R.id.trade_list_title3);
		titleViews[3] = (TextView) findViewById(R.id.trade_list_title4);

		titleViews[0].setText("");
		titleViews[1].setText("");
		titleViews[2].setText("");
		titleViews[3].setText("");

		listView = (ListView) findViewById(R.id.chicang_lie_biao);
	}

	/**
	 * Scans every row and keeps the last checked one; -1 means no row is checked or no result has
	 * been shown.
	 */
	public int getCheckedPosition() {
		int ret = -1;
		if (adapter != null) {
			for (int i = 0; i < adapter.getCount(); i++) {
				if (adapter.isRowChecked(i)) {
					ret = i;
					Log.e("点击", String.valueOf(ret));
				}
			}
		}
		return ret;
	}

}
