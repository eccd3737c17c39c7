/*
 * Posted to the UI thread by SiteInfoHandler to show the static quote site name.
 */
package com.wellebex.winner.application.hsactivity.setting;

class QuoteSiteRunnable
  implements Runnable
{
  final SiteInfoHandler handler;

  QuoteSiteRunnable(SiteInfoHandler handler)
  {
    this.handler = handler;
  }

  @Override
  public void run()
  {
    this.handler.activity.quoteSiteView.setText("当前行情站点信息：" + About.quoteSiteInfo);
  }
}
