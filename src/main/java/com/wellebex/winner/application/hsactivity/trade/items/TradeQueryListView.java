/*
 * Shows trade query rows under three header columns. The constructor inflates nothing, so initView
 * must be called first. showQuery writes the column headers from the query's titles and sets a new
 * row adapter on the list. getSelectedQuery reads the adapter row at selectedIndex.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.adapter.TablePacketAdapter;
import com.wellebex.winner.util.StringUtils;

public class TradeQueryListView extends LinearLayout {
    private TextView[] columnViews;
    ListView listView;
    RecordSelectCallback itemListener;
    int selectedIndex = -1;

    public TradeQueryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void initView() {
        View.inflate(getContext(), R.layout.trade_query_list_view, this);
        columnViews = new TextView[3];
        columnViews[0] = (TextView) findViewById(R.id.leftview);
        columnViews[1] = (TextView) findViewById(R.id.centerview);
        columnViews[2] = (TextView) findViewById(R.id.rightview);
        columnViews[0].setText("");
        columnViews[1].setText("");
        columnViews[2].setText("");
        listView = (ListView) findViewById(R.id.chicang_lie_biao);
        listView.setOnItemClickListener(new QueryItemClickListener(this));
    }

    /**
     * Each column shows two titles taken in list-index order, with up to seven titles read. A null
     * index map shows a toast and leaves the headers as they are. If any pair among the first six
     * titles has more than 6 characters in total, e.g. 4 + 4, every column breaks onto two lines
     * instead of one.
     */
    protected void fillColumns(TradeQuery query) {
        if (query == null || columnViews == null) {
            return;
        }
        String keys[] = new String[]{"", "", "", "", "", "", ""};
        int indexMap[] = query.getListIndexs();
        if (indexMap != null) {
            for (int i = 0; i < indexMap.length && i < keys.length; i++) {
                keys[i] = query.getShortTitle(indexMap[i]);
            }
        } else {
            showToast("标题信息返回异常");
            return;
        }
        String mode = "/";
        for (int i = 0; i < 6; i = i + 2) {
            if (keys[i].length() + keys[i + 1].length() > 6) {
                mode = "/\n";
                break;
            }
        }

        columnViews[0].setText(keys[0] + mode + keys[1]);
        columnViews[1].setText(keys[2] + mode + keys[3]);
        columnViews[2].setText(keys[4] + mode + keys[5]);
        // A column whose second title is empty ends with the separator, e.g. "Code/" or "Code/\n",
        // and is cut back to "Code".
        for (TextView textView : columnViews) {
            String text = textView.getText().toString();
            if ((text.length() - 1 == text.indexOf("/")
                    || text.length() - 2 == text.indexOf("/")) && !StringUtils.isEmpty((CharSequence) text)) {
                textView.setText(text.substring(0, text.indexOf("/")));
            }
        }
    }

    public void setItemListener(RecordSelectCallback listener) {
        this.itemListener = listener;
    }

    public void showToast(String message) {
        StringUtils.showToast(message);
    }

    /**
     * selectedIndex is -1 until a row index is stored, so call this only after a selection.
     */
    public TradeQuery getSelectedQuery() {
        return (TradeQuery) listView.getAdapter().getItem(selectedIndex);
    }

    /**
     * The headers are filled before the adapter is replaced. A query without an index map still
     * gets its rows shown.
     */
    public void showQuery(TradeQuery model) {
        fillColumns(model);
        if (listView != null) {
            TablePacketAdapter<SixInfoViewIncome> adapter = new TablePacketAdapter<SixInfoViewIncome>(getContext(), SixInfoViewIncome.class);
            adapter.setPacket(model);
            listView.setAdapter(adapter);
        }
    }
}
