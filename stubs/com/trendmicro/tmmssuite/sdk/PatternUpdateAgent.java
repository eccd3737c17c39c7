/* Stand-in for the malware-scanner SDK (com.trendmicro.tmmssuite.sdk), which no registry serves:
 * checks the pattern in use against the latest pattern the SDK has and installs the latest one.
 * Events reach the listener on the main thread. */
package com.trendmicro.tmmssuite.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Properties;

public class PatternUpdateAgent {

	public static void checkUpdateInfo(final Context context, final PatternCheckUpdateListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				try {
					listener.onPrepareCheckUpdate(PatternStore.info(PatternStore.installed(context)));
					listener.onCheckUpdateComplete(PatternStore.info(PatternStore.shipped()));
				} catch (Exception e) {
					listener.onCheckUpdateCancelled(PatternUpdateCancelledCode.ERR_UNKNOWN);
				}
				listener.onCheckUpdateEnd();
			}
		});
	}

	public static void updatePattern(final Context context, final PatternUpdateListener listener) {
		listener.onPrepareUpdate();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onUpdateStart();
				try {
					Properties current = PatternStore.installed(context);
					Properties latest = PatternStore.shipped();
					boolean newer = PatternStore.info(latest).versionCode > PatternStore.info(current).versionCode;
					if (newer) {
						PatternStore.install(context, latest);
					}
					listener.onUpdateGoing(100);
					listener.onUpdateComplete(new PatternUpdateResult(newer, PatternStore.info(PatternStore.installed(context))));
				} catch (Exception e) {
					listener.onUpdateCancelled(PatternUpdateCancelledCode.ERR_UNKNOWN);
				}
				listener.onUpdateEnd();
			}
		});
	}
}
