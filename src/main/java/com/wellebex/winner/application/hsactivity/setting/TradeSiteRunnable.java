/*
 * Posted to the UI thread by SiteInfoHandler to show the static trade site name.
 */
package com.wellebex.winner.application.hsactivity.setting;

class TradeSiteRunnable
  implements Runnable
{
  final SiteInfoHandler handler;

  TradeSiteRunnable(SiteInfoHandler handler)
  {
    this.handler = handler;
  }

  @Override
  public void run()
  {
    this.handler.activity.tradeSiteView.setText("当前交易站点信息：" + About.tradeSiteInfo);
  }
}
