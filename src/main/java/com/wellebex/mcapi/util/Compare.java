/*
 * Orders ErrorMsg entries by ascending error code, which is the order MCErrorMsg's binary search
 * relies on.
 */
package com.wellebex.mcapi.util;

import java.util.Comparator;

class Compare implements Comparator<ErrorMsg> {

	public int compare(ErrorMsg errOne, ErrorMsg errTwo) {
		if (errOne.getErrorCode() < errTwo.getErrorCode()) {
			return -1;
		} else if (errOne.getErrorCode() > errTwo.getErrorCode()) {
			return 1;
		} else {
			return 0;
		}
	}
}
