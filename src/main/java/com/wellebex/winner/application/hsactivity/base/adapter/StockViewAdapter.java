/*
 * Shows a list of QuoteItem objects, each in a view of type T that is built by reflection and
 * filled through setStock. When hasFooter is set, one extra last position shows footerView, and
 * getItem returns InstanceHolder.getInstance() at that position. A recycled PlaceholderView is
 * reused only at the footer position.
 */
package com.wellebex.winner.application.hsactivity.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.wellebex.winner.application.hsactivity.base.items.BaseStockView;
import com.wellebex.winner.application.hsactivity.base.items.PlaceholderView;
import com.wellebex.winner.model.InstanceHolder;
import com.wellebex.winner.model.QuoteItem;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class StockViewAdapter<T extends BaseStockView> extends BaseAdapter {
    /**
     * Shown at the footer position unless a recycled PlaceholderView is available there.
     */
    protected LinearLayout footerView;
    private ArrayList<QuoteItem> extraItems = new ArrayList<QuoteItem>();
    private QuoteItem placeholderItem = new QuoteItem();
    protected Context context;
    private Class<T> viewClass;
    private boolean enabled = true;
    private boolean hasFooter;

    protected List<QuoteItem> items = new ArrayList<QuoteItem>();

    public StockViewAdapter(Context context, Class<T> viewClass) {
        this.context = context;
        this.viewClass = viewClass;
    }

    /**
     * T needs a public constructor that takes only a Context. Any reflection failure is printed
     * and null is returned.
     */
    public T createItemView(Context context) {
        T viewInstance = null;
        try {
            Constructor constructor = viewClass.getConstructor(Context.class);
            viewInstance = (T) constructor.newInstance(context);
            return viewInstance;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return viewInstance;
    }

    /**
     * Keeps a reference to the given list, so later changes to that list show only after another
     * notifyDataSetChanged.
     */
    public void setItems(List<QuoteItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Example: three items with a footer give a count of 4, and position 3 is the footer.
        if (hasFooter) {
            return items.size() + 1;
        }
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        if (hasFooter && position == items.size()) {
            return InstanceHolder.getInstance();
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A recycled PlaceholderView is dropped for stock rows so that a fresh T is built. Any other
     * recycled view is cast to T, so the list must recycle only T or PlaceholderView views.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;

        if (position == items.size() && hasFooter) {
            if (convertView instanceof PlaceholderView) {
                view = convertView;
            } else {
                view = footerView;
            }
        } else {
            if (convertView instanceof PlaceholderView) {
                convertView = null;
            }
            T aView = convertView == null ? createItemView(context) : (T) convertView;
            aView.setStock(items.get(position));
            view = aView;
        }
        return view;
    }
}
