/*
 * Generic list screen that shows a TradeQuery through a TablePacketAdapter built for the row type
 * T named by the subclass. onQueryResponse parses the raw reply into the shared tradeQuery field
 * and posts a TradeListRefreshTask to the UI thread. onQueryResult sets the titles and fills the
 * list. It also toasts emptyMessage when no rows come back.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.adapter.TablePacketAdapter;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeView;
import com.wellebex.winner.util.StringUtils;

import java.lang.reflect.ParameterizedType;
import java.util.Map;

/**
 * @description 列表显示界面
 * 
 * @param <T>
 *            : TradeQuery包对应的实体类类型，要求继承SixTradeView
 */

public abstract class TradeListActivity<T extends SixTradeView> extends TradeAbstractListActivity {

	/**
	 * 自定义的列名
	 */
	protected Map<Integer, String> fieldNames;

	/**
	 * 过滤列表行所用的字段名，返回null时不过滤
	 */
	protected String getFilter() {
		return null;
	}

	public Map<Integer, String> getFieldNames()
	{
		return fieldNames;
	}
	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
	}

    protected void queryData(TradeQuery tradeQuery)
    {
    	// 无法取得实体类时沿用父类的显示方式
    	if(getEntityClass() == null) {
    		super.showQueryResult(tradeQuery);
    	} else {
	    	TablePacketAdapter<T> packetAdapter = new TablePacketAdapter<T>(getApplicationContext(), getEntityClass());
	    	packetAdapter.setLabelMap(fieldNames);
	    	// With a filter field the adapter filters the rows and receives neither the button
	    	// listener nor the check-list setting; without one, the packet is shown with both.
	    	if (getFilter() != null)
	    		packetAdapter.setFilter(tradeQuery, getFilter());
	    	else
	    		packetAdapter.setPacket(tradeQuery, getButtonClickListener(), checkListView());
	    	setListAdapter(packetAdapter);
    	}
    }
    public void setFieldNames(Map<Integer, String> fieldNames) {
		this.fieldNames = fieldNames;
	}

	@Override
    protected void onQueryResponse(final byte[] bytes, int errorNo)
    {
    	tradeQuery = new TradeQuery(bytes);
    	// The errorNo argument is stored as the query's function id.
    	tradeQuery.setFunctionId(errorNo);
        runOnUiThread(new TradeListRefreshTask(this));
    }

	public void onQueryResult(TradeQuery result) {

		if (result != null) {
			setTitleTexts(result);
			queryData(result);

			// The toast needs both zero rows and a non-empty emptyMessage; a null result skips
			// titles, list and toast.
			if (result.getRowCount() == 0 && !StringUtils.isEmpty((CharSequence) emptyMessage)) {
				Toast.makeText(WinnerApplication.getInstance(), emptyMessage, Toast.LENGTH_SHORT).show();
			}
		}
	}



	protected Class<T> getEntityClass() {
		Class<T> cls = null;
		try {
			// Reads T from the direct generic superclass, so class X extends TradeListActivity<Y>
			// yields Y. A subclass with no type argument, or one extending such a subclass, has a
			// plain class there: the cast throws, the exception is swallowed, and null sends
			// queryData to the superclass display.
			cls = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		} catch(Exception e) {
			//ignore
		}
		return cls;
	}

}
