/*
 * Fills the open-account form on the UI thread with the client details from a single-row user info
 * query, as posted by FundOpenAccountHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

class FillUserInfoRunnable  implements Runnable{
    final FundOpenAccountHandler handler;
    final String clientName;
    final String idNum;
    final String zipCode;
    final String mobilePhone;
    final String phoneCode;

    FillUserInfoRunnable(FundOpenAccountHandler fundopenaccounthandler, String s, String s1, String s2, String s3, String s4)
    {
        handler = fundopenaccounthandler;
        clientName = s;
        idNum = s1;
        zipCode = s2;
        mobilePhone = s3;
        phoneCode = s4;
    }

    @Override
    public void run()
    {
        // Each value is written only when it is non-null, so a missing value leaves the field as
        // it was.
        if(clientName != null)
        {
            handler.activity.clientNumberEt.setText(clientName);
            // Name and ID number are also locked against edits, while the postcode and phone
            // fields stay editable.
            handler.activity.clientNumberEt.setEnabled(false);
            handler.activity.clientNumberEt.setClickable(false);
        }
        if(idNum != null)
        {
            handler.activity.idNumberEt.setText(idNum);
            handler.activity.idNumberEt.setClickable(false);
            handler.activity.idNumberEt.setEnabled(false);
        }
        if(zipCode != null)
            handler.activity.postCodeEt.setText(zipCode);
        if(mobilePhone != null)
            handler.activity.cellPhoneEt.setText(mobilePhone);
        if(phoneCode != null)
            handler.activity.telEt.setText(phoneCode);
    }
}
