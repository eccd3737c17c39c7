/*
 * Click handler for the announcement strip's image button. That button is wired only when
 * "sale_department_available" is enabled, and a click navigates from the component's activity with
 * the code "1-4-2".
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.view.View;

import com.wellebex.winner.application.navigation.Navigator;

class SaleDepartmentClickListener implements View.OnClickListener {
    final AnnouncementComponent component;

    SaleDepartmentClickListener(AnnouncementComponent announcementComponent) {
        component = announcementComponent;
    }

    @Override
    public void onClick(View v) {
        Navigator.navigateTo(component.activity, "1-4-2");
    }

}
