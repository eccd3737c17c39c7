/*
 * Reacts to account-type spinner selection on LoginActivity by showing or hiding the trade-type
 * and branch rows, setting branchHidden, and then reloading recent accounts.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TableRow;

import com.wellebex.stockwinner.zyjys.R;

class SecuSelectListener implements AdapterView.OnItemSelectedListener {
    final LoginActivity activity;

    SecuSelectListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        TableRow tt = (TableRow) this.activity.findViewById(R.id.tradeTypeRow);
        TableRow choiceRow = (TableRow) this.activity.findViewById(R.id.stock_branchs);
        // Both rows hide only when the selected item's text equals the default option's name and
        // isHybrid is set; otherwise the branch row also depends on isCenterTrade.
        if (LoginActivity.defaultAccountOption.name.equals(this.activity.accountTypeSpinner.getSelectedItem().toString()) && this.activity.isHybrid) {
            this.activity.branchHidden = true;
            tt.setVisibility(View.GONE);
            choiceRow.setVisibility(View.GONE);
        } else {
            this.activity.branchHidden = false;
            tt.setVisibility(View.VISIBLE);
            // For center trade the branch row keeps its current visibility rather than being
            // forced to gone.
            if (!this.activity.isCenterTrade()) {
                choiceRow.setVisibility(View.VISIBLE);
            }
        }
        this.activity.loadRecentAccounts();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
