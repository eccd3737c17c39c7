/*
 * Serves two spinners of the option entrust screen and tells them apart by comparing the event's
 * parent. Picking a contract moves the shared option code info to that position, shows the name
 * and queries the contract's quote. Picking an order type turns the price field on or off.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.net.TradeRequests;

class OptionContractSelectListener implements android.widget.AdapterView.OnItemSelectedListener
{
    final OptionEntrust entrust;

    OptionContractSelectListener(OptionEntrust entrust)
    {
        this.entrust = entrust;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // Reference comparison against the page's spinners; an event from any other spinner is
        // ignored.
        if( parent == entrust.getEntrustPage().getSpinner(TradeField.contract) )
        {
            // The name, exchange type and code read just below are taken after this call, so they
            // reflect the newly selected position.
            entrust.optionCodeInfo.setIndex(position);
            entrust.getEntrustPage().setFieldText(TradeField.name, entrust.optionCodeInfo.getOptionName());
            TradeRequests.queryOptionQuote(entrust.optionCodeInfo.getExchangeType(), entrust.optionCodeInfo.getOptionCode(), entrust.getHandler());
        }
        else if( parent == entrust.getEntrustPage().getSpinner(TradeField.prop) )
        {
            // the price can only be edited for the first two order types
            entrust.getEntrustPage().getFieldTextView(TradeField.price).setEnabled(parent.getSelectedItemPosition() < 2);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }
}
