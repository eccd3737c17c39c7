/*
 * Spinner listener for the bank-securities transfer screen. It copies the chosen bank entry's name
 * into bankNum and its market value into bankAccount.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.view.View;
import android.widget.AdapterView;

//选择银行账户监听器
class CarbonGoldTransBankListener implements android.widget.AdapterView.OnItemSelectedListener {
    CarbonGoldTransBankListener(CarbonGoldTransBankSecurities goldTransBankSecurities) {
        bankSecurities = goldTransBankSecurities;
    }

    public void onItemSelected(AdapterView parent, View view, int position, long id)
    {
        if(bankSecurities.bankInfos != null)
        {
            // Both values come from the same bankInfos entry. When the array is null, both fields
            // keep their old values.
            bankSecurities.bankNum = bankSecurities.bankInfos[position].getName();
            bankSecurities.bankAccount = bankSecurities.bankInfos[position].getMarket();
        }
        // reset runs on every selection, even when bankInfos is null. onNothingSelected does not
        // call it.
        bankSecurities.reset();
    }

    public void onNothingSelected(AdapterView parent)
    {
        if(bankSecurities.bankInfos != null)
        {
            bankSecurities.bankNum = bankSecurities.bankInfos[0].getName();
            bankSecurities.bankAccount = bankSecurities.bankInfos[0].getMarket();
        }
    }

    final CarbonGoldTransBankSecurities bankSecurities;
}
