/*
 * Spinner listener that holds the modify-password activity; both of its callbacks have empty
 * bodies.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.view.View;
import android.widget.AdapterView;

class CarbonModifyPwdSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    CarbonModifyPwdSpinnerListener(CarbonModifyPwdActivity modifyPwdActivity) {
        activity = modifyPwdActivity;
    }

    public void onItemSelected(AdapterView parent, View view, int position, long id)
    {
    }

    public void onNothingSelected(AdapterView parent)
    {
    }

    final CarbonModifyPwdActivity activity;
}
