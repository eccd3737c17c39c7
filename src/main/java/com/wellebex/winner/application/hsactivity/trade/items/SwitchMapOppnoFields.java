/*
 * Lookup table that gives code 1, amount 2, oppno 3 and flag 4, filled when the class loads; every
 * other constant reads 0.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

class SwitchMapOppnoFields {
    /**
     * Sized to TradeField.values().length; for example, flag's ordinal slot holds 4.
     */
    static final int[] $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField = new int[TradeField.values().length];

    static {
        // Each entry is caught on its own, so a missing constant leaves only its slot at 0.
        try {
            $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField[TradeField.code.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField[TradeField.amount.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField[TradeField.oppno.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField[TradeField.flag.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {
        }
    }
}
