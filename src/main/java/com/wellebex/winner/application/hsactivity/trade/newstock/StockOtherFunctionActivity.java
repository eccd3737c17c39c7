/*
 * Shows a list of trade functions for the current account and opens the chosen one. The intent's
 * "type" extra picks which function groups are loaded from the data manager, under the account
 * type from getAccountType. A fixed set of function names is then removed, and the remaining items
 * go to the TradeMenuAdapter. openFunction adds buy/sell or purchase/redeem extras before
 * navigating by name. For 1-21-4-1 and 1-21-4-3 it can show a risk assessment prompt instead of
 * navigating.
 */
package com.wellebex.winner.application.hsactivity.trade.newstock;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeTabListActivity;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeMenuAdapter;
import com.wellebex.winner.application.navigation.MenuConfig;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.data.model.FunctionItem;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.util.AccountHelper;

import java.util.ArrayList;
import java.util.List;

public class StockOtherFunctionActivity extends AbstractTradeTabListActivity {

	/**
	 * Created along with this activity and installed on the list in onCreateActivity.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new OtherFunctionItemClickListener(this);

	private TradeMenuAdapter adapter;

	private void prepareItem(FunctionItem item) {
		item.getCaption();
		if (MenuConfig.getInstance().getItem(item.getName()) == null) {
		}
	}

	@SuppressWarnings("unchecked")
	protected void loadFunctionList() {
		// Tabs are cleared before the list is rebuilt.
		clearTabs();
		ArrayList items;
		String type = this.getIntent().getStringExtra("type");
		// The caller sets this extra; the tab screen passes "query" for its query page and "other"
		// for its sixth page.
		if (type.equals("query")) {
			items = (ArrayList)getWinnerApplication().getDataManager()
					.getFunctionItems(getAccountType(), "1-21-4",
							"general_stock_query");
		} else if (type.equals("query_hk")) {
			items = (ArrayList)getWinnerApplication().getDataManager()
			.getFunctionItems(getAccountType(), "1-21-39",
					"general_hugangtong_query");

		} else if (type.equals("hk_trade")) {
			items = (ArrayList) getWinnerApplication()
					.getDataManager()
					.getFunctionItems(getAccountType(), "1-21-39",
							"general_hugangtong_trade");
		} else {
			// Any other type, including "other", merges the trade and other lists; a null first list
			// is replaced by a copy of the second list.
			items = (ArrayList)getWinnerApplication().getDataManager()
					.getFunctionItems(getAccountType(), "1-21-4",
							"general_stock_trade");

			ArrayList<FunctionItem> items2 = getWinnerApplication().getDataManager().getFunctionItems(
					getAccountType(), "1-21-4",
					"general_stock_other");
			if (items == null && items2 != null)
				items = new ArrayList<FunctionItem>(items2);
			else if (items2 != null)
				items.addAll(items2);
		}
		if (null != items) {
			
			// i-- keeps the index on the element that slid into the removed slot. For example,
			// with [1-21-4-1, X], index 0 is removed, i becomes -1 and then 0, so X is still
			// checked.
			for (int i = 0; i < items.size(); i++) {
				FunctionItem item = (FunctionItem) items.get(i);
				String name = item.getName();
				if (name.equals("1-21-4-1")
						|| name.equals("1-21-4-2")
						|| name.equals("1-21-4-5")
						|| name.equals("1-21-39-1")
						|| name.equals("1-21-39-2")
						|| name.equals("1-21-39-3")
						|| name.equals("1-21-42")
						|| name.equals("1-21-43")) {
					items.remove(i);
					i--;
				} else {
					prepareItem(item);
				}
			}
		}
		// items can be null when no group was found, and it is handed on as is.
		this.setFunctionList(items);
	}
	/**
	 * 获得账号信息
	 * 
	 * @return 账号类型
	 */
	protected final String getAccountType() {
		// The checks follow a fixed precedence: futures, then margin, then risk level four, else
		// general. An account that is both futures and margin yields "futures".
		boolean isF = getWinnerApplication().getStorage().getCurrentAccount().isFuturesAccount();
		boolean isM = getWinnerApplication().getStorage().getCurrentAccount().isMarginAccount();
		boolean isO = getWinnerApplication().getStorage().getCurrentAccount().isRiskLevelFour();
		return isF ? "futures" : (isM ? "margin"
				: (isO ? "option" : "general"));
	}

	@Override
	public void onCreateActivity(Bundle savedInstanceState) {
		// Without a current account the activity finishes and skips the base setup, the adapter
		// and list loading.
		if (getWinnerApplication().getStorage().getCurrentAccount() == null) {
			this.finish();
		} else {
			super.onCreateActivity(savedInstanceState);
			// The adapter must exist before loadFunctionList, because setFunctionList writes into
			// it.
			adapter = new TradeMenuAdapter(this);
			setListAdapter(adapter);
			setItemClickListener(itemClickListener);
			loadFunctionList();
		}
	}

	protected void openFunction(String name, String caption) {
		Intent intent = new Intent();
		intent.putExtra("title", caption);
		if (name != null) {
			// For 1-21-4-1, a prompt replaces navigation when the account is a stock account,
			// function 1-21-4-27 is present and isCorpNotValid is false. The default text says the
			// assessment has expired; it switches to the not-yet-assessed text when
			// corp_valid_flag is "2".
			if (name.equals("1-21-4-1")) {
				// 如果未进行风险评测
				boolean isCheckRisk = WinnerApplication.getInstance().getStorage().getCurrentAccount().isStockAccount()
						&&WinnerApplication.getInstance().getDbManager()
						.hasFunction("1-21-4-27")
						&& !AccountHelper.isCorpNotValid();
				if (isCheckRisk) {
					String currentCorpValidFlag = AccountHelper.getAccountMap().get("corp_valid_flag");
					String title = "风险测评过期";
					String msg = "您的风险承受能力评测已经过期，请重新评测！";
					if ("2".equals(currentCorpValidFlag)) {
						title = "风险测评提示";
						msg = "您尚未进行风险承受能力评测，请先进行评测！";
					}
					new AlertDialog.Builder(this)
							.setTitle(title)
							.setMessage(msg)
							.setNegativeButton("否",
									new BuyEntrustClickListener(this))
							.setPositiveButton("是",
									new HelpDialogClickListener(this)).show();
					// Returning here skips navigateWithIntent, so what happens next depends on the
					// dialog's buttons.
					return;
				} else {
					intent.putExtra("trade_is_buy_key", true);
				}

			} else if (name.equals("1-21-4-2")) {
				intent.putExtra("trade_is_buy_key", false);
			} 
			else if(name.equals("1-21-4-3")){
				// Same condition as for 1-21-4-1, but corp_valid_flag is read only when
				// hasAccountInfo is true; otherwise the expired text stays. This dialog uses the
				// entrust-side listeners.
				boolean isCheckRisk = WinnerApplication.getInstance().getStorage().getCurrentAccount().isStockAccount()
				&&WinnerApplication.getInstance().getDbManager()
				.hasFunction("1-21-4-27")
				&& !AccountHelper.isCorpNotValid();
				if (isCheckRisk) {
					String title = "风险测评过期";
					String msg = "您的风险承受能力评测已经过期，请重新评测！";
					if (AccountHelper.hasAccountInfo()) {
						String currentCorpValidFlag = AccountHelper.getAccountMap().get("corp_valid_flag");
						if ("2".equals(currentCorpValidFlag)) {
							title = "风险测评提示";
							msg = "您尚未进行风险承受能力评测，请先进行评测！";
						}
					}
					new AlertDialog.Builder(this)
							.setTitle(title)
							.setMessage(msg)
							.setNegativeButton("否",
									new EntrustConfirmClickListener(this))
							.setPositiveButton("是",
									new TradeHelpDialogClickListener(this)).show();
					return;
				} else {
					intent.putExtra("trade_is_buy_key", true);
				}
			
				
			}else if(name.equals("1-21-4-4")){
				intent.putExtra("trade_is_buy_key", false);
			}else if(name.equals("1-21-4-17")) {
				intent.putExtra("PurchaseRedeemFlag", true);
			}else if(name.equals("1-21-4-18") || name.equals("1-21-4-20")){
				intent.putExtra("PurchaseRedeemFlag", false);
			}
		}
		// A null name skips every branch and navigates with only the title extra.
		Navigator.navigateWithIntent(this, name, intent);
	}

	protected void setFunctionList(ArrayList<FunctionItem> items) {
		// The adapter receives the list as given, including null.
		adapter.setItems(items);
		adapter.notifyDataSetChanged();
	}

	@Override
	protected List<MenuNode> getTabItems() {
		return new ArrayList<MenuNode>();
	}

	@Override
	public CharSequence getTitleText() {
		// The title is the configured caption of this activity's id.
		return WinnerApplication.getInstance().getDataManager().getFunctionCaption(getActivityId());
	}

}
