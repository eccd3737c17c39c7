/*
 * A centered, square popup that shows a title, three caption-and-content pairs and a confirm
 * button wired to DismissDialogClickListener. Each constructor runs initViews, which inflates the
 * layout and sets the six caption and content views to 18 dip text. initViews also sets the size,
 * a transparent background and outside-touch handling. The setters return the dialog so calls can
 * be chained before show. Only the single-argument constructor sets the popup animation.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.util.StringUtils;

public class MyDialog extends PopupWindow {

    private LinearLayout contentGroup;

    private TextView titleView;
    private TextView contentTitleView1;
    private TextView contentTitleView2;
    private TextView contentTitleView3;
    private TextView contentView1;
    private TextView contentView2; 
    private TextView contentView3;
    private Button confirmButton;
    
    private final int largeGap = 24;
    private final int smallGap = 12;
    /**
     * This text size is in dip units and is applied to the six caption and content views, while
     * the title keeps its layout size.
     */
    private int textSize;
    
    public MyDialog(Context context) {
        super(context);
        initViews(context);
        setAnimationStyle(R.style.PopupAnimation);
    }

    public MyDialog(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public MyDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        textSize = 18;
        View view = View.inflate(context, R.layout.my_dialog, null);
        titleView = (TextView) view.findViewById(R.id.title);
        contentTitleView1 = (TextView) view.findViewById(R.id.contentTitle1);
        contentTitleView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize);
        contentTitleView2 = (TextView) view.findViewById(R.id.contentTitle2);
        contentTitleView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize);
        contentTitleView3 = (TextView) view.findViewById(R.id.contentTitle3);
        contentTitleView3.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize);
        contentView1 = (TextView) view.findViewById(R.id.content1);
        contentView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize);
        contentView2 = (TextView) view.findViewById(R.id.content2);
        contentView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize);
        contentView3 = (TextView) view.findViewById(R.id.content3);
        contentView3.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize);
        contentGroup = (LinearLayout) view.findViewById(R.id.contentGroup);
        confirmButton = (Button) view.findViewById(R.id.confirm);
        confirmButton.setOnClickListener(new DismissDialogClickListener(this));
        setContentView(view);
        // Both sides come from StringUtils.dpToPx(300), so the popup is always square.
        setHeight(StringUtils.dpToPx(300.0F));
        setWidth(StringUtils.dpToPx(300.0F));
        // A background drawable is set together with setOutsideTouchable(true), because
        // PopupWindow on older Android versions dismisses on outside touches only when it has a
        // background.
        setBackgroundDrawable(WinnerApplication.getInstance().getResources().getDrawable(R.drawable.transparent));
        setOutsideTouchable(true);
        setTouchable(true);
    }
    
    /**
     * Returns this so the setters chain, for example new MyDialog(ctx).setTitle(t).setContents(a,
     * b, c).show(activity).
     */
    public MyDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    /**
     * The arguments map in order to the first, second and third caption rows, and each call sets
     * all three.
     */
    public MyDialog setContentTitles(String title1,String title2,String title3) {
        contentTitleView1.setText(title1);
        contentTitleView2.setText(title2);
        contentTitleView3.setText(title3);
        return this;
    }

    public MyDialog setContents(String content1,String content2,String content3) {
        contentView1.setText(content1);
        contentView2.setText(content2);
        contentView3.setText(content3);
        return this;
    }
    
    /**
     * The popup is anchored to the decor view with Gravity.CENTER and zero offsets. The decor view
     * must already be attached to a window, so calling this from onCreate fails.
     */
    public void show(Activity context) {
        showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
