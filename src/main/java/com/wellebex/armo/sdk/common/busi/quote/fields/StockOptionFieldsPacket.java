/*
 * Adds a getter for option details to the common field packet contract.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.quote.OptionInfo;

public interface StockOptionFieldsPacket extends CommonFieldsPacket {
    OptionInfo getOptionInfo();
}
