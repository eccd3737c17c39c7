/* Stand-in for the malware-scanner SDK (com.trendmicro.tmmssuite.sdk), which no registry serves:
 * the events of a pattern update. */
package com.trendmicro.tmmssuite.sdk;

public interface PatternUpdateListener {
	void onPrepareUpdate();

	void onUpdateStart();

	void onUpdateGoing(int percent);

	void onUpdateComplete(PatternUpdateResult result);

	void onUpdateCancelled(PatternUpdateCancelledCode code);

	void onUpdateEnd();
}
