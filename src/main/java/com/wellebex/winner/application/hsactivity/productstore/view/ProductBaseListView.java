/*
 * Base for the product lists: a pull-to-refresh list that keeps paging state and leaves loading,
 * reply handling and item clicks to subclasses. A subclass's loadPage sends a request, and
 * ProductBaseHandler passes matching replies to onDataLoaded. onDataLoaded is expected to call
 * updatePageFlags, which derives hasNextPage and hasPrevPage from totalCount, pageSize and offset.
 * The pull listener moves offset by pageSize and calls loadPage again.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.widget.pulllist.PullToRefreshListView;

public class ProductBaseListView extends PullToRefreshListView {
				// 是否显示全部内容
				protected boolean wrapContent = false;
				// 每页的内容条数
				protected int pageSize = 20;
				// 是否含有下一页
				protected boolean hasNextPage = false;
				// 是否含有上一页
				protected boolean hasPrevPage = false;
				// 是否暂停下一页或者上一页处理
				protected boolean paused = false;
				// 接口功能号
				protected int functionId = -1;
				// 内容的总条数
				protected int totalCount = 0;
						// 最后一页的内容条数
						protected int lastPageSize = pageSize;
				
				/**
				 * Row offset of the current page; applyFilter and the pull listener only set it to
				 * 0 or move it by pageSize.
				 */
				protected int offset;
				protected TablePacket lastPacket;
				
				/**
				 * Used both to receive replies to loadPage requests and as the handler that
				 * subclasses post widget updaters to.
				 */
				Handler handler = new ProductBaseHandler(this);
				
				AdapterView.OnItemClickListener itemClickListener = new ProductBaseItemClickListener(this);
			
					public ProductBaseListView(Context context,
							AttributeSet attrs) {
						super(context, attrs);
						init();
					}
				
					public ProductBaseListView(Context context) {
						super(context);
						init();
					}
					
					// 页码更新
					private boolean updatePageState(){
						boolean hasNext = false;
						int total = totalCount / pageSize;// 总页数
						// An exact multiple has no partial page after the last full one.
						if(totalCount % pageSize == 0)
							total -= 1;
						// With pageSize 20, totalCount 45 gives total 2: offsets 0 and 20 have a
						// next page and 40 does not, and offset 20 sets lastPageSize to 5.
						// totalCount 40 gives total 1, and totalCount 0 gives -1, so there is no
						// next page; pageSize must be nonzero because it is a divisor.
						int curPage = offset / pageSize;// 当前页
						if(curPage < total)
						{
							hasNext = true;
							if(curPage == total -1)// 最后一页
								lastPageSize = totalCount - total * pageSize;
						}
						return hasNext;
					}

					
					// 初始化
					protected void init(){
						listView.setDrawSelectorOnTop(false);
						listView.setCacheColorHint(0);
						ColorDrawable divider = new ColorDrawable(getResources().getColor(R.color.transparent));
						listView.setDivider(divider);
						listView.setDividerHeight(1);
						listView.setSelector(R.drawable.transparent);
						
						setItemClickListener(itemClickListener);
						setOnRefreshListener(new ProductBaseListPullListener(this));
					}
					

					/**
					 * Default does nothing; reload calls it with 0, and subclasses override it to
					 * send the request.
					 */
					protected void loadPage(int offset){
						
					}
					
					protected void onDataLoaded(TablePacket packet){
						
					}
					
					// 页码置0
					public void reload(){
						loadPage(0);
					}
					
					protected void onItemClicked(int position){
					}
					
					// 上下页flag更新
					protected void updatePageFlags(TablePacket packet){
						hasNextPage = updatePageState();
						if(offset != 0)
							hasPrevPage = true;
						else
							hasPrevPage = false;
					}
					
					// 根据内容填充高度
					public void fitHeightToContent(){
						ListAdapter adapter = listView.getAdapter();
						if(adapter != null)
						{
							int totalHeight = 0;
							for(int i=0; i<adapter.getCount(); i++)
							{
								View listItem = adapter.getView(i, null, this);
								listItem.measure(0, 0);
								totalHeight += listItem.getMeasuredHeight();
							}
							
							ViewGroup.LayoutParams params = getLayoutParams();
							// Each row is measured unconstrained and the heights are summed, plus
							// one divider between rows: three 60-pixel rows with divider height 1
							// give 182.
							params.height = totalHeight + listView.getDividerHeight() * (adapter.getCount()-1);
							setLayoutParams(params);
						}
					}
					
}
