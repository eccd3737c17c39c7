/*
 * Reads the text of the selected dropdown row into a local string; any exception while doing so is
 * caught and printed, so a selection never throws out of the listener.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.wellebex.winner.util.StringUtils;

/**
 * Item selection listener for options spinner/dropdown.
 *
 * <p>Reads the selected option text; no further action is taken on it.
 */
class ItemSelectionListener implements AdapterView.OnItemSelectedListener {

    final DanBWDActivity activity;

    ItemSelectionListener(DanBWDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int position, long id) {
        TextView textView = null;
        String selectedValue = null;
        try {
            // The cast expects the row view to be a TextView; any other view type throws a
            // ClassCastException, which the catch below prints.
            textView = (TextView) view;
            if (textView != null) {
                selectedValue = String.valueOf(textView.getText());
                if (textView != null
                        && !StringUtils.isEmpty(selectedValue)) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the selection needs no handling.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
