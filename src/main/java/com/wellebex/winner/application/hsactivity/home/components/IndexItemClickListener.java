/*
 * Opens the stock page for a tapped index cell and stores the visible window as the app's item
 * list. The tapped view's tag, a code set by refreshViews, is compared with each code in
 * indexCodes; every visible code adds a QuoteItem with its name to the list, and the matching one
 * also gets price, percent text and previous close before ActivityNavigator opens it.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.view.View;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.hybrid.api.LOG;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

class IndexItemClickListener implements View.OnClickListener {
    final HomeIndexWidget owner;

    IndexItemClickListener(HomeIndexWidget widget) {
        owner = widget;
    }

    @Override
    public void onClick(View itemView) {
        // Views carry no tag until refreshViews has run, so a tap before then does nothing.
        if (itemView.getTag() != null) {
            String targetCode = itemView.getTag().toString();

            QuoteItem selectedQuote = new QuoteItem();
            List<QuoteItem> allQuotes = new ArrayList<QuoteItem>();
            // indexCodes covers only the visible codes while indexItems covers all of them, so
            // each code's item is looked up by its code, as the widget's replies do.
            for (int idx = 0; idx < owner.indexCodes.size(); idx++) {
                CodeInfo codeInfo = owner.indexCodes.get(idx);
                IndexItem indexItem = null;
                for (int j = 0; j < owner.indexItems.size(); j++) {
                    if (owner.indexItems.get(j).code.equals(codeInfo.getCode())) {
                        indexItem = owner.indexItems.get(j);
                    }
                }

                QuoteItem quoteData = new QuoteItem();
                quoteData.setCodeInfo(codeInfo);
                quoteData.setName(indexItem.name);
                allQuotes.add(quoteData);

                if (codeInfo.getCode().equals(targetCode)) {
                    selectedQuote.setCodeInfo(codeInfo);
                    try {
                        // A "--" price from resetItem is skipped; text that parseFloat rejects is
                        // logged, and the page opens without a last price.
                        if (indexItem.price != null && !indexItem.price.equals("--")) {
                            selectedQuote.setLastPrice(Float.parseFloat(indexItem.price));
                        }
                    } catch (Exception ex) {
                        LOG.d("xll", "indexModel price not float");
                    }
                    selectedQuote.setName(indexItem.name);
                    selectedQuote.setChangePercentText(indexItem.percent);
                    selectedQuote.setPreClose(indexItem.preClose);
                    ActivityNavigator.openStockPage(owner.activity, selectedQuote);
                }
            }

            // Set after the loop, so the list holds every visible code in order, including those
            // after the tapped one; it is stored even when no code matched.
            WinnerApplication.getInstance().setItemList(allQuotes);
        }
    }
}
