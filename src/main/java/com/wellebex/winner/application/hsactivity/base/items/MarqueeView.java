/*
 * Layout that hosts an announcement component only while it is visible. Making it VISIBLE builds
 * an AnnouncementComponent from the activity given to setActivity and this view's handler, adds
 * the component's views here and starts it. Any other visibility destroys the component and
 * removes its views. setActivity must be called before the view is shown, or no component is
 * created.
 */
package com.wellebex.winner.application.hsactivity.base.items;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.home.components.AnnouncementComponent;

/**
 * <classname>MarqueeView</classname>
 */
public class MarqueeView extends LinearLayout {
    private AbstractActivity activity;
    AnnouncementComponent announcement;
    private Handler handler = new MarqueeHandler(this);

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context) {

    }

    public void setActivity(AbstractActivity activity) {
        this.activity = activity;
    }

	@Override
    public void setVisibility(int visibility) {
        if (visibility == VISIBLE) {
            // The null check keeps repeated VISIBLE calls from creating a second component.
            if (announcement == null && activity != null) {
                announcement = new AnnouncementComponent(activity, handler);
                announcement.createView(this);

                announcement.start();
            }
        } else if (announcement != null) {
            announcement.onDestroy();
            removeAllViews();
            announcement = null;
        }

        super.setVisibility(visibility);
    }
}
