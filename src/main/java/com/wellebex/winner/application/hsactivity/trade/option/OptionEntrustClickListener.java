/*
 * Handles a click on a trade button of the option entrust screen. Once the main view is valid, the
 * button's tag is split into order-ask and price parts. The order is submitted at once when the
 * confirmation text is empty. Otherwise a dialog shows that text plus the button's label, and its
 * OK button submits the order.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

class OptionEntrustClickListener implements View.OnClickListener
{
    final OptionEntrust entrust;

    OptionEntrustClickListener(OptionEntrust entrust)
    {
        this.entrust = entrust;
    }

    @Override
    public void onClick(View v)
    {
        entrust.getEntrustPage().protectedView(v);
        if( entrust.getEntrustPage().getMainView().isValid() )
        {
            String msg = entrust.getEntrustConfirmMsg();
            // The tag must hold two parts joined by a dash; a tag "a-b" gives orderask "a" and
            // bsprice "b", while a tag with no dash makes prop[1] throw.
            String[] prop = (v.getTag()).toString().split("-");
            String orderask = prop[0];
            String bsprice = prop[1];
            // 不用确认
            if( TextUtils.isEmpty(msg) )
            {
                entrust.submit(orderask, bsprice);
            }

            // 需要确认
            else
            {
                msg += "委托方式:" + ((TextView) v).getText();
                AlertDialog.Builder b1 = new AlertDialog.Builder(entrust.getContext());
                b1.setTitle(entrust.getEntrustPage().getPageTitle());
                b1.setMessage(msg);
                b1.setPositiveButton(android.R.string.ok, new OptionConfirmDialogListener(this, prop));
                b1.setNegativeButton(android.R.string.cancel, null);
                b1.show();
            }
        }
    }
}
