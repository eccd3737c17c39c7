package com.wellebex.winner.application.hsactivity.setting;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.macs.MacsQueryVersionPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsSiteInfoePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

/**
 * Fills in site names from packet 232 replies and passes packet 204 to the config manager.
 */
class SiteInfoHandler extends com.wellebex.winner.util.NetworkEventHandler
{
    final About activity;

    SiteInfoHandler(About activity)
    {
      this.activity = activity;
    }

    @Override
    public void onRequestEnd()
    {
    }

    @Override
    public void onSuccess(Message message)
    {
      INetworkEvent event = (INetworkEvent)message.obj;
      if (MacsQueryVersionPacket.FUNCTION_ID == event.getFunctionId()){
    	  this.activity.getWinnerApplication().getConfigManager().handleNetworkEvent(event);
      }else if (MacsSiteInfoePacket.FUNCTION_ID == event.getFunctionId())
      {
        String siteName = new MacsSiteInfoePacket(event.getMessageBody()).getSiteName();
        // The reply is matched to a request by event id. The id is then cleared to -1 so a
        // repeated reply is ignored. A quote reply fills quoteSiteInfo and a trade reply fills
        // tradeSiteInfo.
        if (event.getEventId() == this.activity.quoteSiteId)
        {
        	this.activity.quoteSiteId = -1;
          About.quoteSiteInfo = siteName;
          this.activity.runOnUiThread(new QuoteSiteRunnable(this));
        }
        else if (event.getEventId() == this.activity.tradeSiteId)
        {
        	this.activity.tradeSiteId = -1;
          About.tradeSiteInfo = siteName;
          this.activity.runOnUiThread(new TradeSiteRunnable(this));
        }
      }
      // This runs for every successful event, including unmatched ones.
      this.activity.disableRegistration();
    }
  }
