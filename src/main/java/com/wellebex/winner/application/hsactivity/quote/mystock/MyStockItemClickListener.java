/*
 * Opens the information popup when a row of MyStockInformationView is clicked, passing the view's
 * parallel arrays for the current page and the clicked row's index.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.view.View;
import android.widget.AdapterView;

    class MyStockItemClickListener implements AdapterView.OnItemClickListener {
        
        final MyStockInformationView view;
        
        MyStockItemClickListener(MyStockInformationView view){
            this.view = view;
        }
        
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The view parameter shadows the field: this.view is the list and view is the clicked
            // row.
            if (view != null && view.isEnabled()){
                // selectedIndex changes only when the adapter has an item at that position;
                // otherwise the popup opens at the previous selection.
                if(parent.getAdapter().getItem(position) != null){
                    this.view.selectedIndex = this.view.adapter.getRowIndex(position);
                }
                this.view.showInfoDialog(this.view.indexNos, this.view.sendDates, this.view.titles, this.view.rowCount, this.view.selectedIndex, this.view.groups, this.view.filePaths);
            }
        }
    }
