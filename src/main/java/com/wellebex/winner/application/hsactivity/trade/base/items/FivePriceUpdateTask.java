/*
 * Copies one quote snapshot into the five-level bid and ask panel of a FivePriceInfoView. It
 * formats prices to the code's decimal size, colors each price against the previous close, and
 * writes the order counts. Nothing is touched unless the packet accepts the item's code. Because
 * it sets TextView text and color, it must run on the thread that owns those views, so it is
 * packaged as a Runnable that carries the view, the packet and the item it needs.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.model.QuoteItem;

import java.text.DecimalFormat;

class FivePriceUpdateTask implements Runnable {

	/**
	 * All three references are stored as given, so run reads the packet when it executes, not when
	 * the task is built.
	 */
	FivePriceUpdateTask(FivePriceInfoView view, QuoteRealTimePacket packet,
			QuoteItem item) {
		this.view = view;
		this.packet = packet;
		this.info = item;
	}

	final FivePriceInfoView view;
	final QuoteRealTimePacket packet;
	final QuoteItem info;

	@Override
	public void run() {
		// setAnsCodeInfo accepting the item's code gates the whole refresh; when it returns false
		// the panel keeps whatever it showed before.
		if (packet.setAnsCodeInfo(info.getCodeInfo())) {

			// 刷新界面
			int digits = QuoteSimpleInitPacket.getDecimalPointSize(info
					.getCodeInfo());
			// The decimal size picks the pattern: 0 gives "0", 1 gives "0.0", 2 gives "0.00" and 3
			// gives "0.000", while any other value keeps this "0.00" default. For example, a bid
			// of 12.5 with three digits prints as 12.500.
			DecimalFormat df = new DecimalFormat("0.00");
			if (digits == 2)
				df = new DecimalFormat("0.00");
			else if (digits == 3)
				df = new DecimalFormat("0.000");
			else if (digits == 0)
				df = new DecimalFormat("0");
			else if (digits == 1) {
				df = new DecimalFormat("0.0");
			}

			view.buy1PriceTv.setText("--");
			view.buy2PriceTv.setText("--");
			view.buy3PriceTv.setText("--");
			view.buy4PriceTv.setText("--");
			view.buy5PriceTv.setText("--");
			view.sell1PriceTv.setText("--");
			view.sell2PriceTv.setText("--");
			view.sell3PriceTv.setText("--");
			view.sell4PriceTv.setText("--");
			view.sell5PriceTv.setText("--");
			// Index 0 is level one and index 4 is level five in both the bid and ask arrays,
			// matching the buy1 to buy5 and sell1 to sell5 views.
			float[] buyPrices = new float[5];
			packet.setAnsCodeInfo(info.getCodeInfo());
			buyPrices[0] = packet.getBuyPrice1();
			buyPrices[1] = packet.getBuyPrice2();
			buyPrices[2] = packet.getBuyPrice3();
			buyPrices[3] = packet.getBuyPrice4();
			buyPrices[4] = packet.getBuyPrice5();
			System.err.println(buyPrices[0] + " " + buyPrices[1] + " "
					+ buyPrices[2] + " " + buyPrices[3] + " " + buyPrices[4]);
			float[] sellPrices = new float[5];
			sellPrices[0] = packet.getSellPrice1();
			sellPrices[1] = packet.getSellPrice2();
			sellPrices[2] = packet.getSellPrice3();
			sellPrices[3] = packet.getSellPrice4();
			sellPrices[4] = packet.getSellPrice5();
			// The previous close is read once here and reused for every color comparison below.
			String preClose = info.getFormattedPreClose();
			// A price of exactly 0 is treated as an empty level and shows "--" instead of a
			// formatted zero.
			if (buyPrices[0] != 0) {
				view.buy1PriceTv.setText(df.format(buyPrices[0]));
			} else {
				view.buy1PriceTv.setText("--");
			}

			if (buyPrices[1] != 0) {
				view.buy2PriceTv.setText(df.format(buyPrices[1]));
			} else {
				view.buy2PriceTv.setText("--");
			}

			if (buyPrices[2] != 0) {
				view.buy3PriceTv.setText(df.format(buyPrices[2]));
			} else {
				view.buy3PriceTv.setText("--");
			}

			if (buyPrices[3] != 0) {
				view.buy4PriceTv.setText(df.format(buyPrices[3]));
			} else {
				view.buy4PriceTv.setText("--");
			}

			if (buyPrices[4] != 0) {
				view.buy5PriceTv.setText(df.format(buyPrices[4]));
			} else {
				view.buy5PriceTv.setText("--");
			}

			if (sellPrices[0] != 0) {
				view.sell1PriceTv.setText(df.format(sellPrices[0]));
			} else {
				view.sell1PriceTv.setText("--");
			}

			if (sellPrices[1] != 0) {
				view.sell2PriceTv.setText(df.format(sellPrices[1]));
			} else {
				view.sell2PriceTv.setText("--");
			}

			if (sellPrices[2] != 0) {
				view.sell3PriceTv.setText(df.format(sellPrices[2]));
			} else {
				view.sell3PriceTv.setText("--");
			}

			if (sellPrices[3] != 0) {
				view.sell4PriceTv.setText(df.format(sellPrices[3]));
			} else {
				view.sell4PriceTv.setText("--");
			}

			if (sellPrices[4] != 0) {
				view.sell5PriceTv.setText(df.format(sellPrices[4]));
			} else {
				view.sell5PriceTv.setText("--");
			}

			// Colors are recomputed only when a previous close exists; if it is null, every price
			// keeps its current text color. preClose must parse as a float, because Float.valueOf
			// throws NumberFormatException otherwise.
			if (preClose != null) {
				float preCloseFloat = Float.valueOf(preClose);
				if (buyPrices[0] != 0) {
					view.buy1PriceTv.setTextColor(view.resolveRow(buyPrices[0],
							preCloseFloat));
				} else {
					// An empty level with price 0 gets the red resource directly instead of going
					// through resolveRow.
					view.buy1PriceTv.setTextColor(view.context.getResources()
							.getColor(R.color.red));
				}

				if (buyPrices[1] != 0) {
					view.buy2PriceTv.setTextColor(view.resolveRow(buyPrices[1],
							preCloseFloat));
				} else {
					view.buy2PriceTv.setTextColor(view.context.getResources()
							.getColor(R.color.red));
				}
				if (buyPrices[2] != 0) {
					view.buy3PriceTv.setTextColor(view.resolveRow(buyPrices[2],
							preCloseFloat));
				} else {
					view.buy3PriceTv.setTextColor(view.context.getResources()
							.getColor(R.color.red));
				}
				if (buyPrices[3] != 0) {
					view.buy4PriceTv.setTextColor(view.resolveRow(buyPrices[3],
							preCloseFloat));
				} else {
					view.buy4PriceTv.setTextColor(view.context.getResources()
							.getColor(R.color.red));
				}
				if (buyPrices[4] != 0) {
					view.buy5PriceTv.setTextColor(view.resolveRow(buyPrices[4],
							preCloseFloat));
				} else {
					view.buy5PriceTv.setTextColor(view.context.getResources()
							.getColor(R.color.red));
				}
				if (sellPrices[0] != 0) {
					view.sell1PriceTv.setTextColor(view.resolveRow(
							sellPrices[0], preCloseFloat));
				} else {
					view.sell1PriceTv.setTextColor(view.context.getResources()
							.getColor(R.color.red));
				}
				if (sellPrices[1] != 0) {
					view.sell2PriceTv.setTextColor(view.resolveRow(
							sellPrices[1], preCloseFloat));
				} else {
					view.sell2PriceTv.setTextColor(view.context.getResources()
							.getColor(R.color.red));
				}
				if (sellPrices[2] != 0) {
					view.sell3PriceTv.setTextColor(view.resolveRow(
							sellPrices[2], preCloseFloat));
				} else {
					view.sell3PriceTv.setTextColor(view.context.getResources()
							.getColor(R.color.red));
				}
				if (sellPrices[3] != 0) {
					view.sell4PriceTv.setTextColor(view.resolveRow(
							sellPrices[3], preCloseFloat));
				} else {
					view.sell4PriceTv.setTextColor(view.context.getResources()
							.getColor(R.color.red));
				}
				if (sellPrices[4] != 0) {
					view.sell5PriceTv.setTextColor(view.resolveRow(
							sellPrices[4], preCloseFloat));
				} else {
					view.sell5PriceTv.setTextColor(view.context.getResources()
							.getColor(R.color.red));
				}
			}

			// 代码类型为 9729 时额外刷新文字说明，买一卖一量按手显示
			if (info.getCodeType() == 9729) {
				// postWenzi receives the packet's raw new-price string and the formatted previous
				// close, not the DecimalFormat output used for the grid.
				view.postWenzi(packet.getNewPriceStr(), info
						.getFormattedPreClose());

			}

			// A count of zero or less shows "--". Level one already comes in hands from the packet.
			if (packet.getBuyCount1() > 0) {
				view.buy1AmountTv.setText(packet.getBuyCount1Str());
			} else {
				view.buy1AmountTv.setText("--");
			}
			if (packet.getBuyCount2() > 0) {
				view.buy2AmountTv.setText(packet.getBuyCount2Str());
			} else {
				view.buy2AmountTv.setText("--");
			}
			if (packet.getBuyCount3() > 0) {
				view.buy3AmountTv.setText(packet.getBuyCount3Str());
			} else {
				view.buy3AmountTv.setText("--");
			}
			if (packet.getBuyCount4() > 0) {
				view.buy4AmountTv.setText(packet.getBuyCount4Str());
			} else {
				view.buy4AmountTv.setText("--");
			}
			if (packet.getBuyCount5() > 0) {
				view.buy5AmountTv.setText(packet.getBuyCount5Str());
			} else {
				view.buy5AmountTv.setText("--");
			}
			if (packet.getSellCount1() > 0) {
				view.sell1AmountTv.setText(packet.getSellCount1Str());
			} else {
				view.sell1AmountTv.setText("--");
			}
			if (packet.getSellCount2() > 0) {
				view.sell2AmountTv.setText(packet.getSellCount2Str());
			} else {
				view.sell2AmountTv.setText("--");
			}
			if (packet.getSellCount3() > 0) {
				view.sell3AmountTv.setText(packet.getSellCount3Str());
			} else {
				view.sell3AmountTv.setText("--");
			}
			if (packet.getSellCount4() > 0) {
				view.sell4AmountTv.setText(packet.getSellCount4Str());
			} else {
				view.sell4AmountTv.setText("--");
			}
			if (packet.getSellCount5() > 0) {
				view.sell5AmountTv.setText(packet.getSellCount5Str());
			} else {
				view.sell5AmountTv.setText("--");
			}
		}
	}

}
