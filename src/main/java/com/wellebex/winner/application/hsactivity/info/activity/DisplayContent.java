/*
 * Shows one information item whose title, date, summary, body and attachment count arrive as
 * intent extras. After filling the views it requests the full content by serial number. When the
 * attachment count is positive it also sends an attachment query, and both replies go to one
 * handler. The body's text size comes from the default shared preferences. A gesture detector sees
 * every touch before the views do. getCodes and onBottomReached offer to install a PDF reader that
 * ships as an asset: the asset is copied to external storage and an install intent is started for
 * it.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.info.InfoAttachmentQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 显示详细内容的主
 */
public class DisplayContent extends AbstractActivity {

	InfoAttachmentQuery attachmentQuery;
	private String title;
	private String date;
	private String indexNo;
	private String infoSerial;
	Button attachButton;
	private GestureDetector gestureDetector;
	private SharedPreferences preferent;
	private TextView infoSummay;
	private TextView infoDate;
	private TextView infoTitle;
	TextView bodyView;

	/**
	 * The content request and the attachment query both deliver their replies here; the handler is
	 * built over this activity when the activity is constructed.
	 */
	private Handler atattchHandler = new DisplayHandler(this);
	/**
	 * Asks whether to install a PDF reader. "Close" only dismisses the dialog, and "Install" runs
	 * onBottomReached.
	 */
	final void getCodes(){
		new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
		.setNegativeButton("关闭", new OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				
			}
		}).setPositiveButton("安装", new OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				onBottomReached();
			}
		}).setTitle("提醒").setMessage("检测到你还没有安装pdf阅读器，是否安装？").show();
	}
	/**
	 * Builds the target path as <external storage>/<package name>/ plus the asset's file name,
	 * copies the asset there, then asks the system to install the file.
	 */
	final void onBottomReached()
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
        String path = getApplicationContext().getFilesDir().getAbsolutePath();
        String resDir = ((ContextWrapper)getApplicationContext()).getPackageResourcePath();
        String sd =  Environment.getExternalStorageDirectory().getAbsolutePath();
        String dir = sd + "/" + this.getPackageName();
        String apkPath = sd + "/" + this.getPackageName() + "/"+"adobe.apk";
        try
        {
        	File dirfile = new File(dir);
        	// mkdirs creates every missing parent, so createNewFile below has a directory to write
        	// into.
        	if(!dirfile.exists())
        		dirfile.mkdirs();
        	File apk = new File(apkPath);
        	// The copy runs only when nothing is at that path yet, so a second install attempt
        	// reuses the file written the first time.
        	if(!apk.exists())
        	{
        		apk.createNewFile();
        		InputStream in = getResources().getAssets().open("adobe.apk");
        		OutputStream os = new FileOutputStream(apk);
        		byte[] buffer = new byte[1024];
        		int totalSize = 0;
        		// Copies up to 1024 bytes per pass; read returns -1 at the end of the asset, which
        		// ends the loop.
        		while (true) {
        			int readCount = in.read(buffer);
        			if (readCount == -1) {
        			break;
        			}
        			totalSize += readCount;
        			os.write(buffer, 0, readCount);
        		}
        		os.close();
        		in.close();
        	}
        }
        catch(Exception e)
        {
        	// A failed copy is only printed, and the install intent below is still started.
        	e.printStackTrace();
        }
        // The package-archive MIME type routes the intent to the system package installer rather
        // than to a generic file viewer.
        intent.setDataAndType(Uri.fromFile(new File(apkPath)) , "application/vnd.android.package-archive");
		startActivity(intent);
	}

	/**
	 * 按流水号请求资讯内容
	 */
	private void shouldHideHome() {
		// Asks for the item's full content by its serial number; the reply goes to atattchHandler.
		TradeRequests
				.requestSerialsNoContent(infoSerial, atattchHandler);
	}

	/**
	 * 请求附件信息
	 */
	private void initMoreMenuDialog() {

		// The attachment lookup is keyed by the item's index number, which initData takes from the
		// intent before calling this.
		InfoAttachmentQuery query = new InfoAttachmentQuery();
		query.setIndexNo(indexNo);
		TradeNetwork.sendBizPacket(query, atattchHandler);
	}

	private void setTitleAndDate() {
		// A missing extra leaves whatever text the layout already holds.
		if (null != title)
			infoTitle.setText(title);
		if (null != date)
			infoDate.setText(date);
	}


	/**
	 * 设置文字大小
	 */
	private void applyTextSize() {
		this.preferent = PreferenceManager
				.getDefaultSharedPreferences(DisplayContent.this);
		// The preference is stored as a string. For example, "20" gives a size of 20, while a
		// non-numeric value keeps the default of 16. TextView.setTextSize(float) treats the number
		// as scaled pixels.
		String key = "16";
		key = preferent.getString("pref_content_text_size_key", key);
		int justSize = 16;
		try {
			justSize = Integer.valueOf(key);
		} catch (NumberFormatException e) {
		}

		bodyView.setTextSize(justSize);
	}

	@Override
	public void initData(Bundle bundle) {
		// The layout must be set first, because every findViewById below looks inside it.
		setContentView(R.layout.info_displaycontent_activity);
		// 获取控件的引用
		infoSummay = (TextView) findViewById(R.id.contentSummary);
		infoTitle = (TextView) findViewById(R.id.contentTitle);
		infoDate = (TextView) findViewById(R.id.contentDate);
		bodyView = (TextView) findViewById(R.id.contentbody);

		Intent i = getIntent();
		title = i.getStringExtra("content_title_key");
		date = i.getStringExtra("info_date");
		infoSerial = i.getStringExtra("info_serial");
		String summay = i.getStringExtra("summary_key");
		// With no summary the whole summary block is removed from the layout. Otherwise the
		// summary is indented by twelve leading spaces.
		if (StringUtils.isEmpty((CharSequence) summay)) {
			findViewById(R.id.info_content_zhaiyao_layout).setVisibility(
					View.GONE);
		} else {
			summay = "            " + summay;
			infoSummay.setText(summay);
		}

		String strInfo = i.getStringExtra("content_key");
		bodyView.setText(strInfo);
		attachButton = (Button) findViewById(R.id.atattch_btn);
		attachButton.setOnClickListener(new AttachmentClickListener(this));

		String atattchNum = "0";
		// The extra replaces the "0" default, so a missing extra leaves null, and null hides the
		// attachment area the same way a zero count does.
		atattchNum = i.getStringExtra("atattch_num");
		indexNo = i.getStringExtra("index_no");
		// Only a count above zero shows the attachment area and sends the attachment query.
		if (null != atattchNum && Integer.parseInt(atattchNum) > 0) {
			findViewById(R.id.atattch_layout).setVisibility(View.VISIBLE);
			this.initMoreMenuDialog();
		} else {
			findViewById(R.id.atattch_layout).setVisibility(View.GONE);
		}

		applyTextSize();

		setTitleAndDate();
		shouldHideHome();
		// gestureListener is a field initializer, so it is already set when the detector is built
		// here.
		gestureDetector = new GestureDetector(this, gestureListener);
	}

	// 先交给手势检测器处理触摸事件
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// When the detector consumes an event, it never reaches the child views.
		if (gestureDetector.onTouchEvent(event)) {
			return true;
		}
		return super.dispatchTouchEvent(event);

	}

	@Override
	public CharSequence getTitleText() {

		return "详情";
	}

	private GestureDetector.OnGestureListener gestureListener = new DisplayGestureListener(
			this);

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

}
