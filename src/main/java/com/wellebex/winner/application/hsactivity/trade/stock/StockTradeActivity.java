/*
 * Main stock trade menu that turns a menu key into an Intent carrying the title plus a buy or
 * purchase-redeem flag, and hands it to Navigator. For keys 1-21-4-1 and 1-21-4-3, a
 * risk-assessment dialog may replace navigation: this happens for a stock-account session where
 * function 1-21-4-27 is enabled and isCorpNotValid is false. switchViews hides the menu item and
 * code lists and shows the lower layout instead.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeMainActivity;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.util.AccountHelper;

public class StockTradeActivity extends TradeMainActivity {

	@Override
	public void openTradePage(String key, String title) {
		Intent intent = new Intent();
		intent.putExtra("title", title);

		// A null key opens nothing.
		if (key != null) {

			if (key.equals("1-21-4-1")) {

				if (WinnerApplication.getInstance().getStorage().getSession().isStockAccount()
						&& WinnerApplication
								.getInstance()
								.getDbManager()
								.isFunctionEnabled(
										"1-21-4-27")
						&& !AccountHelper.isCorpNotValid()) {
					// 普通开户未评测，或评测过期
					String dialogTitle = "风险测评过期";
					String message = "您的风险承受能力评测已经过期，请重新评测！";

					// A corp_valid_flag of "2" switches to the not-yet-assessed wording; any other
					// value keeps the expired wording.
					if ("2".equals(AccountHelper.getAccountMap().get(
							"corp_valid_flag"))) {// 普通开户尚未评测
						dialogTitle = "风险测评提示";
						message = "您尚未进行风险承受能力评测，请先进行评测！";
					}

					// 提示进行风险评测
					new AlertDialog.Builder(this).setTitle(dialogTitle).setMessage(
							message).setNegativeButton("否",
							new StockTradeBuyConfirmListener(this)).setPositiveButton(
							"是", new StockTradeWarnListener(this)).show();

					// Returning here sends no intent; the dialog's two listeners decide what
					// happens next.
					return;
				}
				intent.putExtra("trade_is_buy_key", true);

			} else if (key.equals("1-21-4-2")) {

				intent.putExtra("trade_is_buy_key", false);

			} else if (key.equals("1-21-4-3")) {

				if (WinnerApplication.getInstance().getStorage().getSession().isStockAccount()
						&& WinnerApplication
								.getInstance()
								.getDbManager()
								.isFunctionEnabled(
										"1-21-4-27")
						&& !AccountHelper.isCorpNotValid()) {
					// 普通开户未评测，或评测过期
					String dialogTitle = "风险测评过期";
					String message = "您的风险承受能力评测已经过期，请重新评测！";

					// Unlike the 1-21-4-1 branch, this one checks hasAccountInfo before reading
					// corp_valid_flag from the account map.
					if (AccountHelper.hasAccountInfo()
							&& "2".equals(AccountHelper.getAccountMap().get(
									"corp_valid_flag"))) {// 普通开户尚未评测
						dialogTitle = "风险测评提示";
						message = "您尚未进行风险承受能力评测，请先进行评测！";
					}

					// 提示进行风险评测
					new AlertDialog.Builder(this).setTitle(dialogTitle).setMessage(
							message).setNegativeButton("否",
							new StockTradeCorpListener(this)).setPositiveButton(
							"是", new StockTradeSecondWarnListener(this)).show();
					return;
				}
				intent.putExtra("trade_is_buy_key", true);

			} else if (key.equals("1-21-4-4")) {

				intent.putExtra("trade_is_buy_key", false);

			} else if (key.equals("1-21-4-17")) {

				intent.putExtra("PurchaseRedeemFlag", true);

			} else if (key.equals("1-21-4-18") || key.equals("1-21-4-20")) {

				// Keys 1-21-4-18 and 1-21-4-20 share the false flag; any key not listed still
				// navigates with only the title extra.
				intent.putExtra("PurchaseRedeemFlag", false);
			}

			Navigator.navigateWithIntent(this, key, intent);
		}

	}

	@Override
	protected boolean switchViews() {
		// The superclass switch runs first, and its visibility settings are then overridden; true
		// is returned whatever the superclass returned.
		super.switchViews();
		menuItems.setVisibility(View.GONE);
		menuCodes.setVisibility(View.GONE);
		mainDownLayout.setVisibility(View.VISIBLE);
		return true;
	}

}
