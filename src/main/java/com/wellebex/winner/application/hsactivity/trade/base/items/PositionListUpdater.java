/*
 * Fills the chiCangView from a query when run. The three tab views get paired short column titles,
 * and the list gets a new TablePacketAdapter over the query. Nothing changes when the query has no
 * rows. A missing title index list shows an error message, but the list adapter is still
 * installed. Each row tap then goes to a PositionItemClickListener, which reaches the view through
 * this updater.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.widget.AbsListView;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.hsactivity.base.adapter.TablePacketAdapter;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoViewIncome;

class PositionListUpdater implements Runnable {
    final TradeQuery query;
    final TradeFenshiChiCangView chiCangView;

    PositionListUpdater(TradeFenshiChiCangView view, TradeQuery tradeQuery) {
        this.chiCangView = view;
        this.query = tradeQuery;
    }

    @Override
    public void run() {
        if (this.query.getRowCount() > 0) {
            // The slots start empty, so titles past the end of the index list stay as empty
            // strings. Only as many titles as both arrays hold are copied.
            String[] tCharArrays = new String[]{"", "", "", "", "", "", ""};
            int[] list = this.query.getListIndexs();
            if (list == null) {
                this.chiCangView.showMessage("标题信息返回异常");
            } else {
                for (int j = 0; j < list.length && j < tCharArrays.length; j++) {
                    tCharArrays[j] = this.query.getShortTitle(list[j]);
                }

                this.chiCangView.tabViews[0].setText((new StringBuilder()).append(tCharArrays[0]).append("/").append(tCharArrays[1]).toString());
                this.chiCangView.tabViews[1].setText((new StringBuilder()).append(tCharArrays[2]).append("/").append(tCharArrays[3]).toString());
                this.chiCangView.tabViews[2].setText((new StringBuilder()).append(tCharArrays[4]).append("/").append(tCharArrays[5]).toString());

                // 第二个标题为空时去掉结尾的 "/"
                for (TextView textView : this.chiCangView.tabViews) {
                    String s = textView.getText().toString();
                    // Example: the titles Name and an empty string give "Name/". Its only slash is
                    // the last character, so the text becomes "Name". A tab where both titles are
                    // empty becomes "".
                    if (s.length() - 1 == s.indexOf("/")) {
                        textView.setText(s.substring(0, s.indexOf("/")));
                    }
                }
            }
            TablePacketAdapter adapter = new TablePacketAdapter(this.chiCangView.getContext(), SixInfoViewIncome.class);
            adapter.setPacket(this.query);
            this.chiCangView.chicangList.setAdapter(adapter);
            this.chiCangView.chicangList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            this.chiCangView.chicangList.setOnItemClickListener(new PositionItemClickListener(this));
        }
    }
}
