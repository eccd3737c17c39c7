/*
 * Opens the page for a tapped style entry, choosing a navigation route from the entry's title
 * resource. Entries with a blank URL only show a toast.
 */
package com.wellebex.winner.application.widget;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.util.StringUtils;

class AEStyleItemClickListener implements AdapterView.OnItemClickListener {

    final AEStyle style;

    AEStyleItemClickListener(final AEStyle style) {
        this.style = style;
    }

    /**
     * The entry comes from the adapter through getItemAtPosition, so the list must be backed by
     * AEStyleItem objects.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AEStyleItem item = (AEStyleItem) parent.getItemAtPosition(position);
        String url = item.url;

        // A null URL or one holding only spaces counts as missing and takes the toast branch.
        if (url != null && url.trim().length() != 0) {
            Intent intent = new Intent();
            // 综合资讯：传入资讯站点 HA
            if (item.titleRes == R.string.zong_he_zi_xun) {
                // This branch passes the site and title extras but not the URL, although the URL
                // must still be non-blank to get here.
                intent.putExtra("info_site", "HA");
                intent.putExtra("activity_title_key", "综合资讯");
                Navigator.navigateWithIntent(style.getContext(), "1-18", intent);
            } else {
                // Both remaining cases open route 1-24 with the URL; they differ only in whether a
                // title extra is added.
                intent.putExtra("web_url", url);
                if (item.titleRes == R.string.cai_jing_wei_bo) {
                    Navigator.navigateWithIntent(style.getContext(), "1-24", intent);
                } else {
                    // 打开网页并带上标题
                    intent.putExtra("title", style.getResources().getString(item.titleRes));
                    Navigator.navigateWithIntent(style.getContext(), "1-24", intent);
                }
            }
        } else {
            // Shows the toast "暂未开通" in place of navigating.
            StringUtils.showToast(style.getContext(), "暂未开通");
        }
    }
}
