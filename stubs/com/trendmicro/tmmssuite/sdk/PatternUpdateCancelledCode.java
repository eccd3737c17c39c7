/* Stand-in for the malware-scanner SDK (com.trendmicro.tmmssuite.sdk), which no registry serves:
 * why a pattern check or update stopped. */
package com.trendmicro.tmmssuite.sdk;

public enum PatternUpdateCancelledCode {
	CANCELLED_BY_USER, ERR_NO_NETWORK, ERR_UNKNOWN
}
