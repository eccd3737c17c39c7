/*
 * Adds buy and sell count getters to the common field packet contract.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields;

public interface StockIndexFieldsPacket extends CommonFieldsPacket {
    long getBuyCount();

    long getSellCount();
}
