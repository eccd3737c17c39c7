/*
 * Detail screen for one data set. initData shows the detail layout with its context menu hidden.
 * It takes the packet stored by ActivityNavigator at the intent's index, plus a title and a
 * function resource id, and fills the list through DetailViewFactory. A title from the intent
 * replaces the default title.
 */
package com.wellebex.winner.application.hsactivity.quote.outerplate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;
import com.wellebex.winner.model.MenuGroup;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.DetailViewFactory;

/**
 * 显示详细信息的Activity
 * 
 */
public class ShowDataSetDetailActivity extends AbstractListActivity {
    private String title;

    private MenuGroup menuGroup;

    private TablePacket packet;

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.winner_detail_activity);
        LinearLayout contextMenu = (LinearLayout) findViewById(R.id.context_menu_ll);
        if (contextMenu != null) {
            contextMenu.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        // The index defaults to 0 when the extra is absent, so the packet at index 0 is used.
        packet = ActivityNavigator.getPacketAtIndex(intent.getIntExtra("dataset_index", 0));
        title = intent.getStringExtra("activity_title_key");
        int id = intent.getIntExtra("key_funcresid", 0);
        // A missing function resource id ends the activity: there is nothing to list.
        if (id == 0) {
            finish();
            return;
        }

        // The list is built only after the function id check passes; finish followed by return
        // skips it.
        setListAdapter(DetailViewFactory.createDetailList(getApplicationContext(), menuGroup, packet));
    }

    @Override
    public CharSequence getTitleText() {
        if (title == null) {
            return super.getTitleText();
        } else {
            return title;
        }
    }

}
