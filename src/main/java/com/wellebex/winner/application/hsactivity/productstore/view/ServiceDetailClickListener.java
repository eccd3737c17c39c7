/*
 * On a submit tap, opens one fixed page that requires login, passing the service product code as
 * serv_code. No product status is checked here.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Intent;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.ActivityNavigator;

class ServiceDetailClickListener
implements View.OnClickListener {
    final ServiceDetailView view;

    ServiceDetailClickListener(ServiceDetailView v) {
        this.view = v;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit && "1-21-21-4-1" != null) {
            Intent intent = new Intent();
            intent.putExtra("serv_code", this.view.productCode);
            ActivityNavigator.openPageWithLogin(this.view.getContext(), "1-21-21-4-1", intent);
        }
    }
}
