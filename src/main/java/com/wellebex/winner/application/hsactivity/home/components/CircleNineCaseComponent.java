/*
 * Places the home-screen function buttons on a CircleLayout. The constructor reads advertiseHeight
 * in pixels. createView inflates the circle layout and registers CircleLayoutPreDrawListener on
 * the activity's upper layout, so the circle gets its height after measurement. It then builds one
 * button per "desktop_function" config entry through the inherited createButtonByCode. Those
 * buttons use the nine-case item layout returned by getItemLayoutId.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.application.widget.CircleLayout;

import java.util.ArrayList;

public class CircleNineCaseComponent extends FunctionButtonsComponent {
    private ArrayList<Button> buttons;
    CircleLayout circleLayout;
    private Context context;
    /**
     * Set by CircleLayoutPreDrawListener after it applies the height. The listener stays
     * registered, so this flag is what limits the resize to one time.
     */
    boolean layoutApplied = false;
    /**
     * Subtracted from the upper layout's measured height to size the circle.
     */
    int advertiseHeight;
    private ImageView logonImage;
    private ViewTreeObserver treeObserver;

    public CircleNineCaseComponent(AbstractActivity home, Handler handler) {
        super(home, handler);
        context = home;
        advertiseHeight = context.getResources().getDimensionPixelSize(R.dimen.advertise_height);
    }

    @Override
    public void createView(ViewGroup container) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) layoutInflater.inflate(R.layout.home_circle_layout, container);
        circleLayout = (CircleLayout) layout.findViewById(R.id.circle_layout);
        treeObserver = activity.mainUpLayout.getViewTreeObserver();
        treeObserver.addOnPreDrawListener(new CircleLayoutPreDrawListener(this));
        logonImage = (ImageView) layout.findViewById(R.id.logon_image);
        // Right padding of half the screen width confines the image to the left part of its
        // bounds.
        logonImage.setPadding(0, 0, SplashActivity.screenWidth / 2, 0);
        buttons = new ArrayList<Button>();
        String config = WinnerApplication.getInstance().getConfigManager().getConfig("desktop_function");
        // Entries are separated by commas, and each has the form "code:label". For example,
        // "1-7:Mine,1-8:Index" gives two buttons with those labels. Empty entries, entries without
        // a colon and codes that createButtonByCode does not recognise (it returns null) add
        // nothing.
        String[] new_config = config.split(",");
        for (int i = 0; i < new_config.length; i++) {
            String content = new_config[i];
            if (content == null || content.length() <= 0) {
                continue;
            }
            String[] desktopItem = content.split(":");
            if (desktopItem.length < 2) {
                continue;
            }
            Button button = createButtonByCode(desktopItem[0], desktopItem[1]);
            if (button != null) {
                button.setCompoundDrawablePadding(10);
                circleLayout.addView(button);
            }
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.home_ninecase_button_item;
    }
}
