/*
 * Lists fund companies where the user has no account yet, each row with an open-account button.
 * isSimpleMode clears both results and sends the 7414 account query and the fund company query
 * together, and the replies may arrive in either order. onDataReceived stores the 7414 reply in
 * companyTablePacket, and onQueryResponse stores the company list in tradeQuery. Whichever arrives
 * second removes the already-opened companies from tradeQuery and refreshes the screen. A 7418
 * reply shows success and reloads after a second.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.adapter.TablePacketAdapter;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonFliterView;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

public class FundMoreAccountActivity extends TradeListActivity<SixTradeButtonFliterView> {
	/**
	 * The 7414 rows, holding the companies that already have accounts. Together with tradeQuery,
	 * the screen is shown only when both are non-null.
	 */
	private TablePacket companyTablePacket;
	private View.OnClickListener clickListener;

	int selectedIndex;
	AlertDialog confirmDialog;

	@Override
	public String checkListView() {
		return "开户";
	}

	@Override
	protected boolean isSimpleMode() {
		showProgress();
		// Both results are reset so the filtering waits for fresh replies to both requests.
		companyTablePacket = null;
		tradeQuery = null;
		TradeRequests.queryTrade7414(dataListener);
		TradeRequests.queryFundCompany(true, dataListener);
		return true;
	}

	@Override
	public View.OnClickListener getButtonClickListener() {
		if (clickListener == null) {
			clickListener = new FundAccountClickListener(this);
		}
		return clickListener;
	}

	@Override
	public void initData(Bundle bundle) {
		queryMode = 7417;
		emptyMessage = "当前您没有可开户的基金公司！";
		setContentView(R.layout.trade_withdraw_activity);
		super.initData(bundle);
		tradeTitle = "1-21-5-15";
		useButtonView = true;
	}

	/*
	 * 基金公司列表和已注册的基金公司（7414）都取得后才显示列表
	 */
	@Override
	protected void queryData(TradeQuery queryResult) {
		// Returns until both replies have arrived.
		if (queryResult == null || companyTablePacket == null) {
			return;
		}
		if (getEntityClass() == null) {
			super.showQueryResult(queryResult);
		} else {
			TablePacketAdapter adapter = new TablePacketAdapter<>(getApplicationContext(), getEntityClass());
			adapter.setFilter(companyTablePacket, "fund_company");
			adapter.setPacket(queryResult, getButtonClickListener(), checkListView());
			setListAdapter(adapter);
		}
	}

	@Override
	protected void onQueryResponse(byte[] data, int functionId) {
		tradeQuery = new TradeQuery(data);
		tradeQuery.setFunctionId(functionId);
		if (companyTablePacket != null) {
			// 把没有开通账户的基金公司保留，其他去掉
			for (int i = 0; i < companyTablePacket.getRowCount(); i++) {
				companyTablePacket.setIndex(i);
				String company = companyTablePacket.getInfoByParam("fund_company");
				for (int j = 0; j < tradeQuery.getRowCount(); j++) {
					tradeQuery.setIndex(j);
					String account = tradeQuery.getInfoByParam("fund_company");
					if (!StringUtils.isEmpty(account)) {
						if (company.equals(account)) {
							tradeQuery.deleteRow(j);
							break;
						}
					}
				}
			}
			// 对界面刷新
			runOnUiThread(new ActivityRefreshTask(this));
		}
	}

	@Override
	protected void onDataReceived(byte[] data, int functionId) {
		if (functionId == 7414) {
			// This is the same filtering as in onQueryResponse, run here when the company list
			// arrived first.
			companyTablePacket = new TablePacket(data);
			if (tradeQuery != null) {
				// 把没有开通账户的基金公司保留，其他去掉
				for (int i = 0; i < companyTablePacket.getRowCount(); i++) {
					companyTablePacket.setIndex(i);
					String company = companyTablePacket.getInfoByParam("fund_company");
					for (int j = 0; j < tradeQuery.getRowCount(); j++) {
						tradeQuery.setIndex(j);
						String account = tradeQuery.getInfoByParam("fund_company");
						if (!StringUtils.isEmpty(account)) {
							if (company.equals(account)) {
								tradeQuery.deleteRow(j);
								break;
							}
						}
					}
				}
				// 对界面刷新
				runOnUiThread(new ActivityReloadTask(this));
			}
		} else if (functionId == 7418) {
			// The success task runs on the UI thread. The selection is then cleared, and after
			// 1000 ms ActivityInitTask is posted on dataListener.
			runOnUiThread(new AccountSubmitSuccessTask(this));
			selectedIndex = -1;
			dataListener.postDelayed(new ActivityInitTask(this), 1000);
		}
	}
}
