/*
 * Abstract vertical container that holds a ViewPager of pages built by a subclass, plus a dot
 * indicator from the same inflated layout. createPages is called from the constructor. A
 * PageAdapter over the pages and a PageChangeListener are then installed, and the dots are hidden
 * when there is only a single page.
 */
package com.wellebex.winner.application.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.quote.base.items.NoticeNum;

import java.util.List;

/**
 * <b>自动包含分页的GridView</b>
 * <p>
 * 传入的pages数据将在构造函数中进行装载.
 * 
 */
public abstract class HsGridView extends LinearLayout {
    List<View> pages;
    private ViewPager viewPager;
    NoticeNum dotIndicator;  //引导点
    
	public HsGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // createPages runs inside this constructor, before any subclass field initializer or
        // constructor body, so subclasses must build their pages without relying on their own
        // fields.
        initViews();
    }
    
    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = (LayoutInflater) this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewFlipper = inflater.inflate(R.layout.gridview_page_widget, null);
        
        viewPager = (ViewPager) viewFlipper.findViewById(R.id.viewpage);
        dotIndicator = (NoticeNum) viewFlipper.findViewById(R.id.dot);
        pages = createPages();
        // A null page list leaves the widget empty, because the inflated layout is never added.
        if (pages != null) {
            viewPager.setAdapter(new PageAdapter(this, pages));
            // Zero or one page hides the dots; more pages set one dot per page, so 3 pages give 3
            // dots.
            if (pages.size() <= 1) {
            	dotIndicator.setVisibility(View.GONE);
            } else {
            	dotIndicator.setDotCount(pages.size());
            }
            viewPager.setOnPageChangeListener(new PageChangeListener(this));
            addView(viewFlipper);
        }
    }

	/**
     * 由子类生成的每页的view
     */
    protected abstract List<View> createPages();

    /**
     * 由ViewPager的onPageSelected接口实现
     */
    protected void loadPageAt(int selected) {
    }
    
    public List<View> getPages() {
    	return pages;
    }
}
