/*
 * Base for views that live inside a trade page, holding that page and handing it out as context,
 * handler source and owner.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.content.Context;
import android.os.Handler;
import android.view.View;

public abstract class AbstractTradeView
{

    private AbstractTradePage page;

    public AbstractTradeView(AbstractTradePage page)
    {
        this.page = page;
    }

    public Context getContext()
    {
        return page;
    }

    public Handler getHandler()
    {
        return page.getPageHandler();
    }

    public AbstractTradePage getPage()
    {
        return page;
    }
    
    public View onCreateEntrustViews()
    {
        // Returns null unless a subclass supplies an entrust view.
        return null;
    }

}
