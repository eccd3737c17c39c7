/*
 * Makes the group key and header text from a packet's current row.
 */
package com.wellebex.winner.application.hsactivity.base.adapter;

import com.wellebex.armo.sdk.common.busi.TablePacket;

public interface TextFormatter {

	String format(TablePacket table);
}
