/*
 * Trade menu screen for unified authentication: it opens a menu entry by page id with its title as
 * an intent extra, and hides one entry unless the session's entrust_safety value is "6".
 */
package com.wellebex.winner.application.hsactivity.trade.uniauth;

import android.content.Intent;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeMainActivity;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.data.model.FunctionItem;

import java.util.ArrayList;

public class UnifiedAuthActivity extends TradeMainActivity
{

	@Override
	protected void openTradePage(String pageId, String pageTitle)
	{
    	Intent intent = new Intent();
    	intent.putExtra("title", pageTitle);
        if(pageId!=null)
        	Navigator.navigateWithIntent(this, pageId, intent);    
	}

	@Override
	protected void onDataLoaded(ArrayList<FunctionItem> list)
	{	
		//委托安全方式不是"6"时，移除功能项1-21-20-3
		if(list!=null){
			String entrust_safety=WinnerApplication.getInstance().getTradeManager().getCurrentSession().getParams().get("entrust_safety");//委托安全
			// A missing entrust_safety value also counts as not "6", so the item is removed.
			if(!"6".equals(entrust_safety)){
				for(FunctionItem item :list){
					if(item.getName().equals("1-21-20-3")){
						list.remove(item);
						// Stopping right after the removal keeps the for-each iterator from
						// advancing over a modified list, which would throw
						// ConcurrentModificationException.
						break;
					}
				}
			}
			
		}
		
	}

}
