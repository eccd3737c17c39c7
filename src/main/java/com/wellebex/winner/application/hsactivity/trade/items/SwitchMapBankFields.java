/*
 * Lookup table for bank-transfer fields, filled when the class loads. bank, account and amount
 * take 1 to 3, as in SwitchMapBankAccountFields, and moneytype, intoAmount and tip add 4 to 6.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

class SwitchMapBankFields {
    /**
     * Indexed by TradeField ordinal, so every constant has a slot; unlisted ones such as code read
     * as 0.
     */
    static final int[] $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField = new int[TradeField.values().length];

    static {
        // Each entry is caught on its own, so a constant absent at run time leaves only its own
        // slot at 0 and the rest still fill.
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
        try {
            $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField[TradeField.moneytype.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField[TradeField.intoAmount.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$wellebex$winner$application$hsactivity$trade$base$model$TradeField[TradeField.tip.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
