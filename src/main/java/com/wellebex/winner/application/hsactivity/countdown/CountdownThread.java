/*
 * Background thread that disables a view for a given number of seconds, optionally adding the
 * remaining seconds to a TextView's text, and then enables it again; all view changes go through
 * CountdownHandler.
 */
package com.wellebex.winner.application.hsactivity.countdown;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

public class CountdownThread extends Thread {
	
	View view;
	
	final int MSG_DISABLE = 1;
	final int MSG_ENABLE = 2;
	final int MSG_UPDATE = 3;
	
	boolean isTextView = false;
	
	private int seconds;
	
	/**
	 * Created in a field initializer, so it binds to the looper of the thread that constructs this
	 * object.
	 */
	private Handler handler = new CountdownHandler(this);
	
	String originalText;
	
	public CountdownThread(View view, int seconds, boolean isTextView) {
		this.view = view;
		this.seconds=seconds;
		
		if(view!=null && (view instanceof TextView) && isTextView){
			this.isTextView = true;
			TextView textView = (TextView) view;
			originalText = textView.getText().toString();
		}
	}
	
	@Override
	public void run() {
		if(view!=null) {
			handler.sendEmptyMessage(MSG_DISABLE);
			while(seconds>0) {
				if(isTextView) {
					Message msg = new Message();
					msg.what = MSG_UPDATE;
					String newTxt = originalText+"("+seconds+"s)";
					msg.obj = newTxt;
					// Each label is posted one second late, so with seconds at 3 the labels (3s),
					// (2s) and (1s) appear one second apart after the disable.
					handler.sendMessageDelayed(msg, 1000);
				}
				
				seconds--;
				try {
					Thread.sleep(1000);
				}
				catch(Exception e) {
					
				}
			}
			// The extra sleep keeps the last (1s) label on screen for a second before MSG_ENABLE
			// restores the text.
			try {
				Thread.sleep(1000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			handler.sendEmptyMessage(MSG_ENABLE);
		}
	}
}
