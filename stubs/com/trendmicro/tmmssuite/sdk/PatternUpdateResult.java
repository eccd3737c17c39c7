/* Stand-in for the malware-scanner SDK (com.trendmicro.tmmssuite.sdk), which no registry serves:
 * the pattern in use after an update. */
package com.trendmicro.tmmssuite.sdk;

public class PatternUpdateResult {
	public final boolean updated;
	public final PatternInfo pattern;

	public PatternUpdateResult(boolean updated, PatternInfo pattern) {
		this.updated = updated;
		this.pattern = pattern;
	}
}
