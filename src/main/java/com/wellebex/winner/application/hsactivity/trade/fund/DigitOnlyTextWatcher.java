/*
 * Watches the conversion amount field and rejects text that contains a letter. The first such
 * change clears the field and shows a digits-only toast. The alerted flag stops repeat alerts
 * until a change without letters arrives.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.util.StringUtils;
import android.text.Editable;
import android.text.TextWatcher;

class DigitOnlyTextWatcher implements TextWatcher {
    final FundPanHouZhuanHuanActivity activity;
    boolean alerted;

    DigitOnlyTextWatcher(FundPanHouZhuanHuanActivity fundpanhouzhuanhuanactivity)
    {
        super();
        activity = fundpanhouzhuanhuanactivity;
        alerted = false;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        // The (?is) flags make the match case-insensitive, so both upper and lower case letters
        // count.
        if(charsequence != null && charsequence.toString().matches("(?is).*[a-z].*"))
        {
            if(!alerted)
            {
                // The flag is set before setText because setText calls onTextChanged again at
                // once, and the flag keeps that nested call from alerting while the shortened text
                // still holds a letter.
                alerted = true;
                activity.amountEdit.setText(k > 1 ? charsequence.subSequence(0, k - 1) : "");
                Editable editable = activity.amountEdit.getText();
                int l = editable.length();
                activity.amountEdit.setSelection(l);
                StringUtils.showToast("请输入数字!");
                activity.amountEdit.setText("");
            }
            return;
        } else
        {
            alerted = false;
            return;
        }
    }
}
