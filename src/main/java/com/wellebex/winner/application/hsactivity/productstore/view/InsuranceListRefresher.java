/*
 * Runnable that only sets the InsuranceListView's adapter field on the list, with no paging or
 * sizing work.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

class InsuranceListRefresher implements Runnable {
    
    final InsuranceListView listView;

    InsuranceListRefresher(InsuranceListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
    	listView.setAdapter(listView.adapter);
    }
}
