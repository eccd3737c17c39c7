/*
 * Handles the buttons of the normal futures order screen: four buttons submit an order with a
 * direction and an open/close flag, two step the price field down or up, two step the quantity,
 * and taps on quote labels copy their text into the price or amount field. Price steps go through
 * the tick helpers when bailValue is positive; otherwise they move by one unit in the last typed
 * decimal place. After each computed edit the cursor is moved to the end of the field.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.StringUtils;

import java.text.DecimalFormat;

class FuturesPriceClickListener implements View.OnClickListener {
	final FuturesPuTongWeiTuoActivity activity;

	FuturesPriceClickListener(FuturesPuTongWeiTuoActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		// The pairs passed on are direction (卖出 sell, 买入 buy) and offset (开仓 open, 平仓 close).
		case R.id.sale_open:
			activity.submitOrder("卖出", "开仓");
			break;
		case R.id.buy_open:
			activity.submitOrder("买入", "开仓");
			break;
		case R.id.sale_close:
			activity.submitOrder("卖出", "平仓");
			break;
			
		case R.id.buy_close:
			activity.submitOrder("买入", "平仓");
			break;
			
		// Price down: with a positive bailValue, the parsed price and bailValue go through
		// StringUtils.roundDownToTick, a negative result is clamped to 0, and text that is not a
		// number shows a toast and leaves the field unchanged.
		case R.id.ImageButton01:
			Log.d("", "--------------------->>>>>>>>>>>>>>>>>>>>>>>>>");
			String stockPriceString = activity.priceEt.getText().toString();
			if (activity.bailValue > 0) {
				try {
					activity.stockPrice = Double.parseDouble(stockPriceString);
					activity.stockPrice = StringUtils.roundDownToTick(
							activity.stockPrice, activity.bailValue);
					if (activity.stockPrice < 0)
						activity.stockPrice = 0;
					activity.priceEt.setText(String.valueOf(activity.stockPrice));
					Editable text = activity.priceEt.getText();
					Selection.setSelection(text, text.length());
				} catch (NumberFormatException e) {
					Toast.makeText(activity, "价格格式有误，请检查",Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				}

			} else {
				// Without a decimal point the text is read as an integer and lowered by 1, but a
				// result of 0 or less leaves the field unchanged, so 3500 becomes 3499 while 1
				// stays 1; text that is not an integer is only logged.
				if (stockPriceString.indexOf(".") == -1) {
					try {
						Integer i = Integer.parseInt(stockPriceString);

						i = i - 1;
						if (i > 0) {
							activity.priceEt.setText(i + "");
							Editable text = activity.priceEt.getText();
							Selection.setSelection(text, text.length());
						}
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				} else if (stockPriceString.indexOf(".") != -1) {
					try {
						activity.stockPrice = Double.parseDouble(stockPriceString);
					} catch (NumberFormatException e) {
						e.printStackTrace();
						// Unparseable text with a point leaves the field as it is and leaves the
						// outer switch.
						break;
					}
					// 未能减成正数时继续进入下一档
					switch (stockPriceString.length()
							- stockPriceString.indexOf(".") - 1) {
					// The case is the count of digits after the point: 12.35 gives 2, and 12.35 -
					// 0.01 is formatted with 0.00 to 12.34, which also rounds away the floating
					// point error. For 0.1 every step stays at or below 0, so the original 0.1 is
					// written back. Five or more digits match no case and the text is written back
					// unchanged.
					case 1:
						activity.stockPrice = activity.stockPrice - 0.1;
						if (activity.stockPrice > 0) {
							DecimalFormat df = new DecimalFormat("0.0"); // 格式化小数
							stockPriceString = df
									.format(activity.stockPrice);// 返回的是String类型
							break;
						}
					case 2:
						activity.stockPrice = activity.stockPrice - 0.01;
						if (activity.stockPrice > 0) {
							DecimalFormat df = new DecimalFormat("0.00"); // 格式化小数
							stockPriceString = df
									.format(activity.stockPrice);// 返回的是String类型
							break;
						}
					case 3:
						activity.stockPrice = activity.stockPrice - 0.001;
						if (activity.stockPrice > 0) {
							DecimalFormat df = new DecimalFormat("0.000"); // 格式化小数
							stockPriceString = df
									.format(activity.stockPrice);// 返回的是String类型
							break;
						}
					case 4:
						activity.stockPrice = activity.stockPrice - 0.0001;
						if (activity.stockPrice > 0) {
							DecimalFormat df = new DecimalFormat("0.0000"); // 格式化小数
							stockPriceString = df
									.format(activity.stockPrice);// 返回的是String类型
						}
						break;
					}
					// The cursor goes to the end of the rewritten text so further typing appends.
					activity.priceEt.setText(stockPriceString);
                    Editable text = activity.priceEt.getText();
                    Selection.setSelection(text, text.length());
				}
			}
			break;
		// Price up mirrors price down: a positive bailValue goes through StringUtils.roundUpToTick
		// with no clamp, otherwise an integer rises by 1 and a decimal rises by one unit of its
		// last place, so 9.99 becomes 10.00. Each case breaks on its own, with no positivity
		// check.
		case R.id.ImageButton02:
			String stockPriceString1 = activity.priceEt.getText().toString();
			if (activity.bailValue > 0) {
				try {
					activity.stockPrice = Double.parseDouble(stockPriceString1);
					activity.stockPrice = StringUtils.roundUpToTick(
							activity.stockPrice, activity.bailValue);
					activity.priceEt.setText(String.valueOf(activity.stockPrice));
					Editable text = activity.priceEt.getText();
					Selection.setSelection(text, text.length());
				} catch (NumberFormatException e) {
					Toast.makeText(activity, "价格格式有误，请检查",Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				}

			} else {
				if (stockPriceString1.indexOf(".") == -1) {
					try {
						Integer i = Integer.parseInt(stockPriceString1);
						i = i + 1;
						activity.priceEt.setText(i + "");
						Editable text = activity.priceEt.getText();
						Selection.setSelection(text, text.length());
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				} else if (stockPriceString1.indexOf(".") != -1) {
					try {
						activity.stockPrice = Double.parseDouble(stockPriceString1);
					} catch (NumberFormatException e) {
						e.printStackTrace();
						break;
					}
					switch (stockPriceString1.length()
							- stockPriceString1.indexOf(".") - 1) {
					case 1:
						activity.stockPrice = activity.stockPrice + 0.1;
						DecimalFormat df = new DecimalFormat("0.0"); // 格式化小数
						stockPriceString1 = df.format(activity.stockPrice);// 返回的是String类型
						break;
					case 2:
						activity.stockPrice = activity.stockPrice + 0.01;
						DecimalFormat df1 = new DecimalFormat("0.00"); // 格式化小数
						stockPriceString1 = df1.format(activity.stockPrice);// 返回的是String类型
						break;
					case 3:
						activity.stockPrice = activity.stockPrice + 0.001;
						DecimalFormat df2 = new DecimalFormat("0.000"); // 格式化小数
						stockPriceString1 = df2.format(activity.stockPrice);// 返回的是String类型
						break;
					case 4:
						activity.stockPrice = activity.stockPrice + 0.0001;
						DecimalFormat df3 = new DecimalFormat("0.0000"); // 格式化小数
						stockPriceString1 = df3.format(activity.stockPrice);// 返回的是String类型
						break;
					}
					activity.priceEt.setText(stockPriceString1);
					Editable text = activity.priceEt.getText();
					Selection.setSelection(text, text.length());
				}
			}
			break;
		// Amount up: an empty field becomes 1, otherwise the whole number rises by 1; text that is
		// not an integer is only logged.
		case R.id.ImageButton04: {
			String str2 = activity.amountEt.getText().toString().trim();
			if (str2.trim().length() <= 0) {
				activity.amountEt.setText("1");
				Editable text = activity.amountEt.getText();
				Selection.setSelection(text, text.length());
			} else {
				try {
					Integer i = Integer.parseInt(str2);
					i = i + 1;
					activity.amountEt.setText(i + "");
					Editable text = activity.amountEt.getText();
					Selection.setSelection(text, text.length());
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
			break;
		}
		// Amount down stops at 1: 2 becomes 1, while 1, an empty field or a non-integer is left as
		// it is, the last two only logged.
		case R.id.ImageButton03: {
			String str2 = activity.amountEt.getText().toString().trim();
			try {
				Integer i = Integer.parseInt(str2);
				i = i - 1;
				if (i > 0) {
					activity.amountEt.setText(i + "");
					Editable text = activity.amountEt.getText();
					Selection.setSelection(text, text.length());
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			break;
		}
		// The remaining cases copy a quote label's current text straight into the price or amount
		// field, with no parsing or checks.
		case R.id.ftt_buy1_amount_tv:
			activity.amountEt.setText(activity.buyAmount1Tv.getText());
			break;
		case R.id.ftt_buy1_price_tv:
			activity.priceEt.setText(activity.buyPrice1Tv.getText());
			break;
		case R.id.ftt_sell1_amount_tv:
			activity.amountEt.setText(activity.sellAmount1Tv.getText());
			break;
		case R.id.ftt_sell1_price_tv:
			activity.priceEt.setText(activity.sellPrice1Tv.getText());
			break;
		case R.id.last_close_tv:
			activity.priceEt.setText(activity.lastCloseTv.getText());
			break;
		case R.id.zuixin_tv:
			activity.priceEt.setText(activity.latestPriceTv.getText());
			break;
		case R.id.dailylimit_tv:
			activity.priceEt.setText(activity.upperLimitTv.getText());
			break;
		case R.id.limitdown_tv:
			activity.priceEt.setText(activity.lowerLimitTv.getText());
			break;
		case R.id.chicang_buy_tv:
			activity.amountEt.setText(activity.holdBuyTv.getText());
			break;
		case R.id.chicang_sell_tv:
			activity.amountEt.setText(activity.holdSellTv.getText());
			break;
		}

	}
}
