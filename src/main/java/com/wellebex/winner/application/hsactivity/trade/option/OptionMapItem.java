/*
 * Row of the exercise contract spinner: a string map that also keeps the OptionExercise it was
 * created for.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import java.util.HashMap;

class OptionMapItem extends HashMap<String, String>
{
    final OptionExercise exercise;

    OptionMapItem(OptionExercise exercise, int i)
    {
        super(i);
        this.exercise = exercise;
    }

    // the contract spinner shows the option code
    @Override
    public String toString()
    {
        return this.get("option_code");
    }
}
