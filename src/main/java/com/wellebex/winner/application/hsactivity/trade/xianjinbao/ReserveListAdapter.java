/*
 * Shows each reserved withdrawal from a CashReservedQuery as one list row, with its date, balance
 * and change and cancel buttons. Binding a row moves the shared query cursor and also sets the
 * activity's stockCode, so that field holds whichever row was bound last. The row's dash-free date
 * travels inside the listeners themselves.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.stock.CashReservedQuery;
import com.wellebex.stockwinner.zyjys.R;

class ReserveListAdapter extends BaseAdapter {

    CashReservedQuery query;
    final ReserveWithdrawActivity activity;

    public ReserveListAdapter(ReserveWithdrawActivity activity, CashReservedQuery query) {
        super();
        this.activity = activity;
        this.query = query;
    }

    @Override
    public int getCount() {
        return query.getRowCount();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; rows are read from query by index instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused as given, but all four child views are looked up again on
        // every call and both click listeners are replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.reserve_withdraw_item_view, null);
        }

        TextView tv_date = (TextView) convertView.findViewById(R.id.tv_date);
        TextView tv_balance = (TextView) convertView.findViewById(R.id.tv_balance);

        Button btn_change = (Button) convertView.findViewById(R.id.btn_change);
        Button btn_cancel = (Button) convertView.findViewById(R.id.btn_cancel);

        query.setIndex(position);
        String balance = query.getReserveBalance();

        String validDate = query.getValidDate();

        final String rowStockCode = query.getStockCode();
        activity.stockCode = rowStockCode;

        // Removes dashes by splitting on "-" and joining the pieces, so 12-34 becomes 1234; a
        // value without a dash passes through unchanged.
        String[] validDateArray = validDate.split("-");
        String validdate = "";

        for (int i = 0; i < validDateArray.length; i++) {
            validdate = validdate + validDateArray[i];
        }

        tv_date.setText(validdate);
        tv_balance.setText(balance);

        // The listeners receive the dash-free date, while stockCode is read later from the
        // activity, which is set to this row's code when the button is clicked.
        btn_change.setOnClickListener(withStockCode(rowStockCode, new ReserveChangeClickListener(activity, validdate)));
        btn_cancel.setOnClickListener(withStockCode(rowStockCode, new ReserveCancelClickListener(activity, validdate)));

        return convertView;

    }

    /**
     * Wraps a listener so the activity's stockCode is set to the captured code just before the
     * wrapped listener runs. Both arguments are final so the anonymous class can capture them.
     */
    private View.OnClickListener withStockCode(final String stockCode, final View.OnClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.stockCode = stockCode;
                listener.onClick(v);
            }
        };
    }

}
