/*
 * Forwards a click on the update entry to the activity's checkUpdate and returns true, so the
 * click counts as handled.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.preference.Preference;

class UpdateCheckClickListener
  implements Preference.OnPreferenceClickListener
{
  final UserSetActivity activity;

  UpdateCheckClickListener(UserSetActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public boolean onPreferenceClick(Preference preference)
  {
	  activity.checkUpdate();
    return true;
  }
}
