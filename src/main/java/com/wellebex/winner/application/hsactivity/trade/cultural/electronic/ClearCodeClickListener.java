/*
 * Clears the stock code field if it holds text, then resets the whole form, including the code,
 * which also drops the resolved stock.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.electronic;

import android.text.TextUtils;
import android.view.View;

class ClearCodeClickListener implements View.OnClickListener {

    final ElectronicEntrustView owner;

    ClearCodeClickListener(ElectronicEntrustView owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(View arg0) {
        if (!TextUtils.isEmpty(owner.codeInput.getText()))
            owner.codeInput.setText("");
        owner.resetInput(true);
    }
}
