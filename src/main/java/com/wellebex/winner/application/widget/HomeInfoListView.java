/*
 * Shows a home-screen list of information titles loaded from the front-end server. init builds one
 * HomeInfoItem per configured entry and styles the list. The first time the window visibility
 * changes while nothing has been requested, requestInfo sends a user-verify packet for the first
 * item and records its number in currentNo, so later visibility changes do not resend. Reply
 * packets arrive through handler and reach appendIndexQuery or appendSerialNoPacket through the
 * static deliver methods, which merge them into the packet already held and rebuild the matching
 * adapter.
 */
package com.wellebex.winner.application.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.AdapterView;

import com.wellebex.armo.sdk.common.busi.info.InfoGetSerialNoPacket;
import com.wellebex.armo.sdk.common.busi.info.InfoIndexQuery;
import com.wellebex.armo.sdk.common.busi.info.InfoUserVerifyPacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.items.ColligateInfoTitleView;
import com.wellebex.winner.application.hsactivity.info.adapter.ColligateInfoSimpleAdapter;
import com.wellebex.winner.application.hsactivity.info.adapter.ExpandInfoTitleAdapter;
import com.wellebex.winner.application.hsactivity.info.item.ExpandInfoTitleView;
import com.wellebex.winner.config.trade.OrderConstants;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;

public class HomeInfoListView extends MovePageListView {
	
	private ArrayList<HomeInfoItem> infoItems;
    InfoIndexQuery indexQuery;
    InfoGetSerialNoPacket serialNoPacket;
    ExpandInfoTitleAdapter expandAdapter;
    ColligateInfoSimpleAdapter colligateAdapter;
    /**
     * Set once a second reply of either kind has been merged into a packet already held.
     */
    private boolean merged = false;
    /**
     * Parent service number of the last request sent; while it stays empty, each window visibility
     * change tries to send again.
     */
    String currentNo = "";
	Handler handler = new HomeInfoMessageHandler(this);
    /**
     * Compared with OrderConstants.enabledFlag in requestInfo; any other value means no request is
     * ever sent.
     */
    String infoDataMode = "0";
    /** 资讯用户校验应答里的锁定标志，"" 表示还没有应答 */
    String lockFlag = "";
	
	/**
	 * 点击子资讯内容时的处理
	 */
    private AdapterView.OnItemClickListener itemClickListener = new HomeInfoItemClickListener(this);

	public HomeInfoListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public HomeInfoListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	@Override
	protected void init() {
		super.init();
		infoDataMode = WinnerApplication.getInstance().getParamConfig().getString("info_data_mode");
		String infoNos = WinnerApplication.getInstance().getParamConfig().getString("xnhome_info_no");
		// With no configured entries, infoItems stays null, so no request is ever made and the
		// list styling and click listener below are skipped as well.
		if (infoNos == null || infoNos.length() == 0) {
			return;
		}
		
		// The config holds comma-separated entries, each split on "-" with its two parts passed to
		// HomeInfoItem; for "a-b,c-d" two items are built from ("a","b") and ("c","d"). Every
		// entry needs a "-", because index 1 is read.
		String infos[] = infoNos.split(",");
		infoItems = new ArrayList<HomeInfoItem>();
		
		for (int i = 0; i < infos.length; i ++) {
			infoItems.add(new HomeInfoItem(this, infos[i].split("-")[0], infos[i].split("-")[1]));
		}
		
		// 初始化参数
		setDrawSelectorOnTop(false);
		setCacheColorHint(Color.TRANSPARENT);
		setDivider(new ColorDrawable(getResources().getColor(R.color.expand_list_divider)));
		setDividerHeight(1);
		setOnItemClickListener(itemClickListener);
	}
	
	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		
		// currentNo为空并且infoItems不为空，才去从网络请求数据
		if (infoItems != null && StringUtils.isEmpty((CharSequence) currentNo)) {
			// Only the first configured item is requested.
			requestInfo(infoItems.get(0).date);
		}
	}
	
	/**
	 * 发送前置机请求
	 * @param parentServiceNo 父服务编号
	 */
	private void requestInfo(String parentServiceNo) {
        if(infoDataMode.equals(OrderConstants.enabledFlag)){
        	InfoUserVerifyPacket packet = new InfoUserVerifyPacket();
            // Credentials come from the experience account if one is set, else from the logged-in
            // trade session's client id; with neither, the method returns before sending and
            // leaves currentNo empty, so a later visibility change retries.
            if (WinnerApplication.getInstance().getRuntimeConfig().isExperienceSet()) {
                packet.setExperienceNo(WinnerApplication.getInstance().getRuntimeConfig().getString("experience_no"));
                packet.setExperiencePwd(WinnerApplication.getInstance().getRuntimeConfig().getString("experience_pwd"));
            } else if (WinnerApplication.getInstance().getTradeManager().isLoggedIn()) {
                packet.setAppClientId(WinnerApplication.getInstance().getTradeManager().getCurrentSession().getClientId());
            } else {
                return;
            }
            
			packet.setParentServiceNo(parentServiceNo);
			TradeNetwork.sendBizPacket(packet, handler);
			// Recorded only after sending, so a skipped request never blocks a retry.
			currentNo = parentServiceNo;
		}
	}
	
	/**
	 * 填充普通资讯的数据
	 * @param packet
	 */
    private void appendIndexQuery(InfoIndexQuery packet) {
        if (packet != null) {
            // The first reply is kept as is and later ones are appended into it with addPacket, so
            // the adapter always covers every reply received so far.
            if (indexQuery == null) {
            	indexQuery = packet;
            } else {
            	indexQuery.addPacket(packet);
                merged = true;
            }

            // A new adapter is built on every reply around the accumulated query, and
            // HomeInfoAdapterRunnable is posted to the view's queue so it runs later on the UI
            // thread.
            expandAdapter = new ExpandInfoTitleAdapter(getContext(), ExpandInfoTitleView.class);
            expandAdapter.setIndexQuery(indexQuery);
            post(new HomeInfoAdapterRunnable(this));
        }
    }
    
    /**
	 * 填充序列号资讯的数据
	 * @param packet
	 */
    private void appendSerialNoPacket(InfoGetSerialNoPacket packet) {
        if (packet != null) {
            if (serialNoPacket == null) {
            	serialNoPacket = packet;
            } else {
            	serialNoPacket.addPacket(packet);
                merged = true;
            }

            // Same accumulation as appendIndexQuery, but for serial-number replies, with
            // HomeInfoAltAdapterRunnable posted instead.
            colligateAdapter = new ColligateInfoSimpleAdapter(this.getContext(), ColligateInfoTitleView.class);
            colligateAdapter.setSerialNoPacket(serialNoPacket);
            post(new HomeInfoAltAdapterRunnable(this));
        }
    }

    /**
     * Package-level entry points into the private append methods; being static, they take the
     * target view as a parameter.
     */
    static void deliverSerialNoPacket(HomeInfoListView view, InfoGetSerialNoPacket packet) {
        view.appendSerialNoPacket(packet);
    }

    static void deliverIndexQuery(HomeInfoListView view, InfoIndexQuery query) {
        view.appendIndexQuery(query);
    }
}
