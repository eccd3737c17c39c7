/*
 * Shows two product lists, filled by two RepurchaseQixianlilvQuery requests sent at construction
 * with kind 0 and kind 34. Replies come back through RepurchaseProductHandler to onNetworkEvent,
 * which tells them apart by the event id saved when each request was sent. It wraps the body in a
 * TablePacket and sets a new RepurchaseProductAdapter on the matching list. Each list is resized
 * to fit its rows and has its own item click listener.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchaseQixianlilvQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

public class RepurchaseProductView extends LinearLayout{
	
	private ListView normalList;
	private ListView personList;
	/**
	 * Ids returned by the two sends; a reply is matched to a list only through them.
	 */
	private int normalEventId;
	private int personEventId;
	/**
	 * Created during field initialisation, before the constructor body runs, so it already exists
	 * when initViews sends the queries.
	 */
	private NetworkEventHandler handler = new RepurchaseProductHandler(this);
	Context context;
	public RepurchaseProductView(Context context) {
		super(context);
		this.context=context;
		this.initViews();
	}

	public RepurchaseProductView(Context context,  AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		this.initViews();
	}
	
	final void onNetworkEvent(INetworkEvent networkevent) {
		// Only function 7785 is handled; any other reply is ignored.
		switch (networkevent.getFunctionId()) {
		case 7785:
			TablePacket packet = new TablePacket(networkevent.getMessageBody());
			if (networkevent.getEventId() == normalEventId) {
				RepurchaseProductAdapter adapter = new RepurchaseProductAdapter(context);
				adapter.setPacket(packet);
				normalList.setAdapter(adapter);
				// The list is resized to show all rows each time it gets a new adapter.
				StringUtils.adjustListViewHeight(normalList);
			} else if (networkevent.getEventId() == personEventId){
				RepurchaseProductAdapter adapter = new RepurchaseProductAdapter(context);
				adapter.setPacket(packet);
				personList.setAdapter(adapter);
				StringUtils.adjustListViewHeight(personList);
			}
			break;

		default:
			break;
		}
	}
	
	private void initViews(){
		inflate(context, R.layout.repurchase_product_view, this);
		normalList = (ListView)findViewById(R.id.normal_list);
		personList = (ListView)findViewById(R.id.person_list);
		// Runs after both lists are looked up, since the replies are written into them.
		loadProducts();
		normalList.setOnItemClickListener(new RepurchaseNormalItemClickListener(this));
		personList.setOnItemClickListener(new RepurchasePersonItemClickListener(this));
	}
	
	/**
	 * Each call sends both queries again and overwrites the stored ids, so replies to an earlier
	 * call no longer match and are dropped.
	 */
	public void  loadProducts(){
		RepurchaseQixianlilvQuery query = new RepurchaseQixianlilvQuery();
		query.setSrpKind("0");
		normalEventId = TradeRequests.sendPacketNoPage(query, handler);
		RepurchaseQixianlilvQuery query2 = new RepurchaseQixianlilvQuery();
		query2.setSrpKind("34");
		personEventId = TradeRequests.sendPacketNoPage(query2, handler);
	}
	
}
