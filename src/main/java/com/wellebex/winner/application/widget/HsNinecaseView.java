/*
 * Home menu grid with four columns that draws cell borders by letting its own background show
 * through 1-pixel gaps between cells. setSpacing switches between the bordered and borderless
 * styles and records the cell color that setPageAdapter passes to the adapter.
 */
package com.wellebex.winner.application.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.wellebex.stockwinner.zyjys.R;

/**
 * <b>首页功能九宫格菜单</b>
 * 无分页功能,主要用于在一个View中显示所有的GridView数据.
 */
public class HsNinecaseView extends GridView {
	/**
	 * Cell background handed to NineCaseAdapter; only setPageAdapter applies it.
	 */
	private int itemColor = R.color._fafafa; //表格背景色

	public HsNinecaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public HsNinecaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    
    // 首页九宫格菜单初始化默认风格的情况
    protected void init() {  
        setSelector(android.R.color.transparent);
        setNumColumns(4);
        setBackgroundColor(this.getResources().getColor(R.color._cbcbcb)); //行列间边框背景色
        setHorizontalSpacing(1);
        setVerticalSpacing(1);
    }
    
    public void setSpacing(int space) {
		setHorizontalSpacing(space);
		setVerticalSpacing(space);
		// Spacing 0 uses app_bg for both the grid and the cells, which hides the borders; any
		// other spacing restores the border and cell colors.
		setBackgroundColor(this.getResources().getColor(space == 0?R.color.app_bg : R.color._cbcbcb));
		itemColor = space == 0? R.color.app_bg : R.color._fafafa;
	}
    
    public void setPageAdapter(NineCaseAdapter adapter) {
    	// itemColor is read here, so setSpacing must be called before this for its cell color to
    	// take effect.
    	adapter.setItemBackground(itemColor);
		super.setAdapter(adapter);
	}
    
	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
	}
}
