/* Stand-in for the malware-scanner SDK (com.trendmicro.tmmssuite.sdk), which no registry serves:
 * the events of a pattern version check. */
package com.trendmicro.tmmssuite.sdk;

public interface PatternCheckUpdateListener {
	void onPrepareCheckUpdate(PatternInfo current);

	void onCheckUpdateComplete(PatternInfo latest);

	void onCheckUpdateCancelled(PatternUpdateCancelledCode code);

	void onCheckUpdateEnd();
}
