/*
 * First-run guide of three full-screen images in a ViewPager with a dot indicator. A leftward drag
 * of more than 100 pixels on the last page leaves the guide, and navigateAfterGuide picks the next
 * screen from registration state and configuration. onCreate also fixes the text size preference
 * and may unpack a bundled archive, and onDestroy marks the first run as done however the guide
 * closes.
 */
package com.wellebex.winner.application.hsactivity.guide;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.wellebex.hybrid.BaseActivity;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.quote.base.items.NoticeNum;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.application.widget.ImageBackgroundView;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.FileUtil;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements View.OnTouchListener{
	ViewPager viewPager;
	NoticeNum dotIndicator;
	/**
	 * Read by onTouch to tell whether the last page is showing.
	 */
	int currentPage;

	/**
	 * X position of the latest ACTION_DOWN, the point each drag is measured from.
	 */
	private int touchStartX;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_layout);
		viewPager = (ViewPager) this.findViewById(R.id.viewpage);
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Resets the text size preference to 16 every time the guide is created.
		sp.edit().putString("pref_content_text_size_key", "16").commit();

		List<View> pages = new ArrayList<View>();
		pages.add(new ImageBackgroundView(this, R.drawable.guide_1));
		pages.add(new ImageBackgroundView(this, R.drawable.guide_2));
		pages.add(new ImageBackgroundView(this, R.drawable.guide_3));
		viewPager.setAdapter(new GuidePagerAdapter(this, pages));

		viewPager.setOnTouchListener(this);
		viewPager.setOnPageChangeListener(new PageChangeListener(this));

		dotIndicator = (NoticeNum) findViewById(R.id.dot);
		// One dot per page, so the indicator matches the list built above.
		dotIndicator.setDotCount(pages.size());

		extractCpscAssets();
	}

	private void extractCpscAssets(){
		String zippedCpscFile = getFilesDir().getPath()+"/cpsc.zip";
		String unzippedCpscDir = getFilesDir().getPath()+"/src";
		// Unpacks only when StringUtils says so; otherwise neither the zip copy nor the src
		// directory is written.
		if(!StringUtils.shouldUnpackCpsc()){
			return;
		}
		// The archive is first copied out of the assets into the files directory, since unzip
		// works on that file path.
		FileUtil.getInstance().copyAssetFile("cpsc.zip",zippedCpscFile,getFilesDir().getPath());
		FileUtil.getInstance().unzip(zippedCpscFile,unzippedCpscDir);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WinnerApplication.getInstance().getSettingsManager().putSetting("first_time", "false");
	}

	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchStartX = (int) event.getX();
			break;
		case MotionEvent.ACTION_MOVE:
			// Measured from the press point: pressing at x=500 and moving to x=390 gives 110, past
			// the threshold; rightward drags give negative values and never pass.
			if (touchStartX - event.getX() > 100) {
				// Only on the last page; earlier pages just scroll as normal. The drag's later move
				// events come while the guide is finishing and navigate no more.
				if (currentPage == viewPager.getAdapter().getCount() - 1 && !isFinishing()) {
					navigateAfterGuide();
				}
			}
			break;
		default:
			break;
		}
		// Returning false leaves the event to the ViewPager, so swiping still scrolls between
		// pages.
		return false;
	}

	private void navigateAfterGuide() {
		WinnerApplication application = WinnerApplication.getInstance();
		// Unregistered users on a build that forbids registration skip it; their phone number is
		// stored as user_telephone before going on.
		if(!application.getSettingsManager().isRegistered() && application.getConfigManager().getBoolean("is_forbidden_reg")){
			application.getSettingsManager().putSetting("user_telephone", application.getSettingsManager().getPhoneNumber());
			if(application.getDbManager().opensDefaultPage()){
				ActivityNavigator.openDefaultPage(this);
			}else {
				Navigator.navigateTo(this,"1-4");
			}
			// Every branch finishes the guide, so Back does not return to it.
			this.finish();
		} else if(application.getSettingsManager().isRegistered()){
			if(application.getDbManager().opensDefaultPage()){
				ActivityNavigator.openDefaultPage(this);
			}else {
				Navigator.navigateTo(this,"1-4");
			}
			this.finish();
		}else{
			// Unregistered users who may register go to 1-3 first, told through next_activity_id
			// which page to open afterwards, chosen the same way as above.
			Intent intent = new Intent();
			if(application.getDbManager().opensDefaultPage()){
				intent.putExtra("next_activity_id","1-21-1");
			}else {
				intent.putExtra("next_activity_id","1-4");
			}
			Navigator.navigateWithIntent(this,"1-3",intent);
			this.finish();
		}
	}
}
