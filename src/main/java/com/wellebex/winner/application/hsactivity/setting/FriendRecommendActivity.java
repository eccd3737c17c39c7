/*
 * Friend recommendation screen: initData inflates the layout and wires the button to a
 * RecommendClickListener that receives this activity and the single EditText. The Handler and
 * friendName are package-visible fields that nothing in this class reads or writes.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;

public class FriendRecommendActivity extends AbstractActivity {

    Handler handler = new FriendRecommendHandler(this);
    String friendName;

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.friend_recommend_activity);
        Button button = (Button) findViewById(R.id.button1);
        EditText editText1 = (EditText) findViewById(R.id.editText1);
        button.setOnClickListener(new RecommendClickListener(this, editText1));
    }


    @Override
    public CharSequence getTitleText() {
        return "好友推荐";
    }
}
