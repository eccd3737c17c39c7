/*
 * Menu screen for the multi-bank functions that opens the page for a chosen key through Navigator,
 * passing the title. Keys 1-21-7-2 and 1-21-7-3 also get a key_bank flag of true and false
 * respectively.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.content.Intent;

import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeMainActivity;
import com.wellebex.winner.application.navigation.Navigator;

public class MultiBankActivity extends TradeMainActivity
{
    @Override
    protected void openTradePage(String key, String title)
    {
        Intent localIntent = new Intent();
        localIntent.putExtra("title", title);
        if (key.equals("1-21-7-2"))
            localIntent.putExtra("key_bank", true);
        else if (key.equals("1-21-7-3"))
            localIntent.putExtra("key_bank", false);
        else if (key.equals("1-21-7-8"))
            localIntent.putExtra("fromActivity", "1-21-7-8");
        // Every page receives its own key as fromActivity; for 1-21-7-8 this writes the same value
        // again.
        localIntent.putExtra("fromActivity", key);
        Navigator.navigateWithIntent(this, key, localIntent);
    }
}
