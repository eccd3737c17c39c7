package com.wellebex.hybrid;

import android.app.Activity;

/**
 * 所有界面的基类Activity（AbstractActivity、引导页、启动页由此派生）
 */
public class BaseActivity extends Activity {

}
