/*
 * Runnable that OptionExercise posts to the UI thread to install the contract spinner adapter. The
 * adapter is null when no held contract matched the queried stock code.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import android.widget.SimpleAdapter;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

class OptionContractAdapterUpdater implements Runnable
{
    final OptionExercise exercise;
    final SimpleAdapter adapter;

    OptionContractAdapterUpdater(OptionExercise exercise, SimpleAdapter adapter)
    {
        this.exercise = exercise;
        this.adapter = adapter;
    }

    @Override
    public void run()
    {
        exercise.getEntrustPage().setFieldAdapter(TradeField.contract, adapter);
    }
}
