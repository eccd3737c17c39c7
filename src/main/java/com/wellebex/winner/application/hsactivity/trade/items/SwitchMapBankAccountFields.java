/*
 * Lookup table that gives bank 1, account 2 and amount 3, filled when the class loads.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

class SwitchMapBankAccountFields {
    /**
     * Indexed by TradeField ordinal; constants not listed, such as moneytype, read as 0.
     */
    static final int[] $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField = new int[TradeField.values().length];

    static {
        // Each entry is caught on its own, so a missing constant skips only its own slot.
        try {
            $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField[TradeField.bank.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField[TradeField.account.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField[TradeField.amount.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
