/*
 * Lookup table that gives code 1, date 2 and reason 3, filled when the class loads.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

class SwitchMapReasonFields {
    /**
     * Indexed by TradeField ordinal; any other constant, such as name, reads 0.
     */
    static final int[] $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField = new int[TradeField.values().length];

    static {
        // Each entry is caught on its own, so a missing constant skips only its own slot.
        try {
            $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField[TradeField.code.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField[TradeField.date.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField[TradeField.reason.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
    }
}
