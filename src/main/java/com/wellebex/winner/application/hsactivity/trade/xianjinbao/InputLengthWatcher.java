/*
 * Keeps an edited text at most 14 characters long by trimming its end in afterTextChanged, with a
 * warning toast each time it trims.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellebex.winner.util.StringUtils;

/**
 * Limits the input to 14 characters by removing the last character typed beyond it.
 */
class InputLengthWatcher implements TextWatcher {
    final FundsReservePositionSetActivity activity;

    InputLengthWatcher(FundsReservePositionSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int length = editable.length();
        // Changing the Editable here calls afterTextChanged again. A paste that reaches 17
        // characters is trimmed one per call, from 17 to 16, 15 and 14, with a toast each pass.
        // delete removes the text's final character wherever the cursor was.
        if (length > 14) {
            editable.delete(length - 1, length);
            StringUtils.showToast("输入超过限制");
        }
    }
}
