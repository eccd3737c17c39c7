/*
 * Handles a click on the evaluation entry. It reads web_evaluation_url from the config manager
 * and, if set, opens route 1-90 with that URL and a title as extras; otherwise it shows a toast.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.content.Intent;
import android.preference.Preference;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.navigation.NavigationAdapter;
import com.wellebex.winner.util.StringUtils;

class EvaluationClickListener 
implements Preference.OnPreferenceClickListener
{
final UserSetActivity activity;

EvaluationClickListener(UserSetActivity activity)
{
  this.activity = activity;
}

@Override
public boolean onPreferenceClick(Preference preference)
{
   Intent intent = new Intent() ; 
   String webAppQueryUrl = WinnerApplication.getInstance().getConfigManager().getValue("web_evaluation_url");
   if(webAppQueryUrl!=null){
	   intent.putExtra("key_url", webAppQueryUrl);
	   intent.putExtra("activity_title_key", "评价反馈");
	   NavigationAdapter.navigateTo(this.activity, "1-90",intent);
   }else{
	   StringUtils.showToast("评价反馈地址未配置！");
   }
   // Returns true on both paths, so the click always counts as handled.
   return true;
}
}
