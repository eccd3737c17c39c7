/*
 * Supplies a single list item: a table of buttons, three per row. There is one button for each
 * security type of the markets from QuoteSimpleInitPacket whose marketType is at least 0x4000 and
 * below 0x4f00. Every button shares one MarketButtonClickListener, which reads the button's id and
 * label, so getView stores each type's stockType as the id. The table is built only when no
 * convertView is passed; a supplied view is returned as is.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.quote.util.MarketTypeUtils;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuMarketData;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.stockwinner.zyjys.R;

import java.util.List;

public class MarketGridAdapter extends BaseAdapter {

    /**
     * Package-private so the click listener can use it to open pages.
     */
    Context context;
    /**
     * One listener instance serves every button in the grid.
     */
    private View.OnClickListener clickListener = new MarketButtonClickListener(this);

    public MarketGridAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getCount() {
        // There is always one item, because the whole grid is a single view.
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new empty table is made on every call. It is returned when the market list is null and
        // kept only when convertView is null.
        TableLayout table = new TableLayout(context);
        table.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        List<SimpleSecuMarketData> marketList = QuoteSimpleInitPacket.getInstance().getSecuMarketList();

        if (marketList != null) {
            if (convertView == null) {
                TableRow row = null;
                int count = 0;
                for (SimpleSecuMarketData market : marketList) {
                    if (market.secuCRC.marketType >= 0x4000 && market.secuCRC.marketType < 0x4f00) {
                        SimpleSecuType[] stocks = QuoteSimpleInitPacket.getInstance().getSecuTypeList(
                                MarketTypeUtils.MakeBourseMarket(market.secuCRC.marketType));
                        if (stocks != null) {
                            for (SimpleSecuType myStock : stocks) {
                                // && binds tighter than ||. A type is skipped when it is null,
                                // when its typeName is null, or when nameLength is 0 and typeName
                                // is empty. A nonzero nameLength with an empty name still makes a
                                // button.
                                if (myStock == null || myStock.typeName == null || myStock.nameLength == 0
                                        && myStock.typeName.length() <= 0) {
                                    continue;
                                }
                                Button button = new Button(context);
                                button.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                                button.setPadding(0, 2, 0, 2);
                                button.setBackgroundResource(R.drawable.home_info_bg);
                                button.setGravity(Gravity.CENTER);
                                button.setText(myStock.typeName.trim());
                                // The stockType becomes the view id, which the listener later
                                // casts to short as the market code. A stockType of 0 gives a
                                // button that does nothing when tapped.
                                button.setId(myStock.stockType);
                                button.setTextColor(Color.BLACK);
                                button.setTextSize(18);
                                button.setOnClickListener(clickListener);

                                // 每行三个按钮
                                if (count % 3 == 0) {
                                    // On every third button the finished row is added and a new
                                    // one is started; on the first pass there is no row yet. With
                                    // 7 buttons the rows hold 3, 3 and 1.
                                    if (row != null) {
                                        table.addView(row);
                                    }
                                    row = new TableRow(context);
                                    row.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                }

                                row.addView(button);
                                count++;
                            }
                        }
                    }
                }
                // The last row is never added inside the loop, so it is added here. If no button
                // was made, row stays null and the table stays empty.
                if (row != null) {
                    if (count % 3 != 0) {
                        // 用空白占位补齐最后一行
                        for (int col = count % 3; col < 3; col++) {
                            // With 7 buttons count % 3 is 1, so two blank TextViews fill columns 1
                            // and 2. This keeps the weight-1 cells lined up with the full rows.
                            TextView textView = new TextView(context);
                            textView.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                            textView.setBackgroundDrawable(null);
                            row.addView(textView);
                        }
                    }
                    table.addView(row);
                }
                convertView = table;
            }
            // The item is made non-focusable and given a top padding of 5 on every call, including
            // when a view is reused.
            convertView.setFocusable(false);
            convertView.setPadding(0, 5, 0, 0);
            return convertView;
        } else {
            return table;
        }

    }

}
