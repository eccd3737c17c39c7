/*
 * Handles taps on QuotationActivity market labels. Tapping otherLabel opens the list-more menu
 * below the view. Any other label installs either the stock or the index column set on the
 * activity and then rebuilds the list with the label's decoded market code. Which set is used
 * depends only on whether the code string equals "0x3203".
 */
package com.wellebex.winner.application.hsactivity.quote.sort;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;

class QuotationListener implements ViewPredicate
{
    final QuotationActivity quotationActivity;

    QuotationListener(QuotationActivity quotationactivity)
    {
        quotationActivity = quotationactivity;
    }

    @Override
    public boolean accept(View view)
    {
        boolean flag;
        String s = ((TextView)view).getText().toString();
        flag = false;
        if(s.equals(quotationActivity.otherLabel))
        {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            quotationActivity.setMoreMenuOffset(rect.bottom + 3);
            quotationActivity.showListMoreMenu();
        } else
        {
            String subMarketCode = quotationActivity.subMarketNames.get(s);
            // The test compares text, not the decoded number, so only the exact string "0x3203"
            // selects the index columns.
            if(!subMarketCode.equals("0x3203"))
            {
                // Titles, ids, sort bytes and types are swapped together so that each column keeps
                // its name, id and type aligned. For stocks, sorting starts on column 3 with field
                // id 10057 and listing mode off.
                quotationActivity.titles = quotationActivity.stockColumnNames;
                quotationActivity.columnIds = quotationActivity.stockColumnIds;
                quotationActivity.sortFieldBytes = quotationActivity.stockSortTypes;
                quotationActivity.columnTypes = quotationActivity.stockColumnTypes;
                quotationActivity.sortColumnIndex = 3;
                quotationActivity.sortFieldId = 10057;
                quotationActivity.setListingMode(false);
            } else
            {
                // For the index set, sorting starts on column 0 with field id 10058 and listing
                // mode on.
                quotationActivity.titles = quotationActivity.indexColumnNames;
                quotationActivity.columnIds = quotationActivity.indexColumnIds;
                quotationActivity.sortFieldBytes = quotationActivity.indexSortTypes;
                quotationActivity.columnTypes = quotationActivity.indexColumnTypes;
                quotationActivity.sortColumnIndex = 0;
                quotationActivity.sortFieldId = 10058;
                quotationActivity.setListingMode(true);
            }
            // This runs after both branches so it receives the column arrays just chosen.
            quotationActivity.changeMarketColumns(Short.decode(subMarketCode).shortValue(), s, quotationActivity.titles, quotationActivity.columnIds, quotationActivity.columnTypes);
            flag = true;
        }
        return flag;
    }
}
