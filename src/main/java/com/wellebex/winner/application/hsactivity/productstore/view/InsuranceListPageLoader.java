/*
 * Runnable that sets the InsuranceListView's adapter on the list and then takes one of two paths.
 * In wrapContent mode it sizes the list to its rows and sets paused. Otherwise it updates the page
 * indicator and shows a page toast.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import com.wellebex.winner.util.StringUtils;

class InsuranceListPageLoader implements Runnable {
    
    final InsuranceListView listView;

    InsuranceListPageLoader(InsuranceListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        listView.listView.setFocusable(false);
        listView.setAdapter(listView.adapter);
        
        if(listView.wrapContent)
        	listView.fitHeightToContent();
        else
        {
	        // 更新列表
	        int currentPage = listView.offset / listView.pageSize + 1;
	        // Page numbers start at 1: offset 40 with pageSize 20 gives 40/20+1 = 3, shown as
	        // "第3页".
	        listView.setPageInfo(currentPage, listView.hasPrevPage, listView.hasNextPage);
	        StringUtils.showToast("第" + currentPage + "页");
        }
        
        listView.listView.setFocusable(true);
        
        if(listView.wrapContent)
        	listView.paused = true;
    }
}
