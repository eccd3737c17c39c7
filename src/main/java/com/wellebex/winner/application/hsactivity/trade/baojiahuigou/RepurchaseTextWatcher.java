/*
 * Text listener for XinKaiHuiGouActivity whose onValueChanged does nothing, so edits reported to
 * it change no state and trigger no request.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;

class RepurchaseTextWatcher implements TextChangeListener {
    final XinKaiHuiGouActivity activity;

    RepurchaseTextWatcher(XinKaiHuiGouActivity xinKaiHuiGouActivity) {
        this.activity = xinKaiHuiGouActivity;
    }

    @Override
    public void onValueChanged(CharSequence charSequence) {
    }
}
