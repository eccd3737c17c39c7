/*
 * Lookup table for yield fields, filled once when the class loads: code 1, name 2, date 3, yield
 * 4, available_shares 5, available_funds 6 and amount 7. Every other constant keeps 0.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

class SwitchMapYieldFields {
    /**
     * Sized to all TradeField constants, so any ordinal indexes safely. For example,
     * available_shares reads 5 and bank reads 0.
     */
    static final int[] $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField = new int[TradeField.values().length];

    static {
        // Each entry has its own try, so a NoSuchFieldError for one constant leaves its slot 0 and
        // the others are still set.
        try {
            $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField[TradeField.code.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField[TradeField.name.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField[TradeField.date.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField[TradeField.yield.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField[TradeField.available_shares.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField[TradeField.available_funds.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField[TradeField.amount.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
