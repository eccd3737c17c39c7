/*
 * Shows a list of MenuNode items as buttons, each button carrying its node as its tag. One shared
 * MenuClickListener reads that tag on click and passes the node to the listener set through
 * setItemClickListener. The button whose node label equals selectedKey is drawn selected and
 * disabled.
 */
package com.wellebex.winner.application.hsactivity.base.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.model.MenuNode;
import com.wellebex.winner.util.ColorHelper;
import com.wellebex.winner.util.StringUtils;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * 以按钮形式展示菜单项的适配器
 */
public class MenuAdapter extends BaseAdapter {
    private Context context;

    private List<MenuNode> items;

    /**
     * Package-private so MenuClickListener can read it on every click; while it is null, clicks do
     * nothing.
     */
    OnMenuItemClickListener listener;

    private View.OnClickListener clickListener = new MenuClickListener(this);

    private int textSize;

    /**
     * Compared against each node's getLabel(); when empty or null, no node is marked.
     */
    private String selectedKey;

    public MenuAdapter(Context context, List<MenuNode> list, int textSize) {
        this.context = context;
        this.items = list;
        // A value of 0 or less keeps the button's own text size.
        this.textSize = textSize;
    }

    public void setItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedKey(String label) {
        this.selectedKey = label;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

            Button button = null;
            // Recycled views are cast straight to Button, since this adapter creates only buttons.
            if (convertView == null) {
                button = new Button(context);
                button.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AbsListView.LayoutParams.MATCH_PARENT));
            }else {
                button = (Button) convertView;
            }

        MenuNode menuNode = items.get(position);

        button.setText(menuNode.getTitle(context));
        if (textSize > 0) {
            button.setTextSize(textSize);
        }
        button.setGravity(Gravity.CENTER_HORIZONTAL);
        button.setPadding(0,5,0,5);
        try {
            // The colour selector is parsed again on each call; if parsing fails, the trace is
            // printed and the button keeps its previous text colour.
            ColorStateList colorStateList = ColorStateList.createFromXml(context.getResources(), context.getResources().getXml(R.drawable.menu_color_selector));
            button.setTextColor(colorStateList);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        button.setBackgroundResource(R.drawable.context_munu_background_states);
        button.setOnClickListener(clickListener);
        // The node's id is used as the top drawable resource id; 0 shows no drawable there.
        button.setCompoundDrawablesWithIntrinsicBounds(0, menuNode.id, 0, 0);

        button.setTag(menuNode);
        // Selection and enabled state are reset first, because a recycled button may still carry
        // them from another node.
        button.setSelected(false);
        button.setEnabled(true);
        // The matching node's button cannot be clicked, and a fixed colour replaces the selector;
        // a node whose isVisible() is false is only marked selected and stays clickable.
        if(!StringUtils.isEmpty((CharSequence) selectedKey) && selectedKey.equals(menuNode.getLabel())) {
            button.setSelected(true);
            button.setEnabled(false);
            button.setTextColor(ColorHelper.getColor(R.color.pressed_btn_color));
        }else if (!menuNode.isVisible()) {
            button.setSelected(true);
        }
        return button;
    }

}
