/* Stand-in for the malware-scanner SDK (com.trendmicro.tmmssuite.sdk), which no registry serves:
 * a pattern version (its number and its shown name). */
package com.trendmicro.tmmssuite.sdk;

public class PatternInfo {
	public int versionCode;
	private final String versionName;

	public PatternInfo(int versionCode, String versionName) {
		this.versionCode = versionCode;
		this.versionName = versionName;
	}

	public String getVersionName() {
		return versionName;
	}
}
