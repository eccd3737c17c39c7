/*
 * Handles a contract picked in the exercise screen's contract spinner. It shows that contract's
 * name and sends an amount request for its code, with the reply going to the exercise's handler.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.net.TradeRequests;

import java.util.Map;

class OptionContractItemSelectListener implements android.widget.AdapterView.OnItemSelectedListener
{
    final OptionExercise exercise;

    OptionContractItemSelectListener(OptionExercise exercise)
    {
        this.exercise = exercise;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // The item is a map built in OptionExercise.handleEvent, keyed by option_code, option_name
        // and exchange_type.
        Map item = (Map) exercise.getEntrustPage().getSpinner(TradeField.contract).getItemAtPosition(position);
        exercise.getEntrustPage().setFieldText(TradeField.name, (String) item.get("option_name"));
        TradeRequests.sendOptionEntrustAmount((String) item.get("option_code"), "", "0", "OTE", "", "", exercise.getHandler());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }
}
