/*
 * Shows a risk-track chart with a text description and loads its data. init inflates the child
 * layout, sets the default code, page size 16 and scale 12, and sends a request with the handler
 * as callback. handlePacket takes an answer and searches backwards for the newest record with a
 * non-zero shape. It builds the description from that record's color and date, posts the text
 * change and passes the packet to shapeView.
 */
package com.wellebex.winner.application.hsactivity.quote.volumeEye;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteVolumeEyePacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.InvestDayData;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.net.TradeRequests;

/**
 * 历史风险轨迹主视图
 */
public class VolumeEyeMainView extends LinearLayout {
	TextView volumeText ;
	private VolumeEyeShapeView shapeView;
	// 默认描述
	private String description = "黑球代表大盘会发生系统性风险，红球代表大盘后期趋势会上涨，绿球代表大盘后期趋势会下跌 ";
	/**
	 * Default code info; init sets the same values again.
	 */
	private CodeInfo codeInfo = new CodeInfo("1A0001", 4352);
	private short pageSize = 16;
	private short startIndex = 0;
	/**
	 * startIndex and endIndex go back to 0 whenever setScale runs.
	 */
	private short endIndex = 0;
	private short scale = 0;
	
	public Handler handler;

	public VolumeEyeMainView(Context context, AttributeSet attrs) {
		super(context, attrs);
		handler = new VolumeEyeMessageHandler(this);
	}
	
	// 返回距离返回的数据里面得到最新一个历史风险
	private InvestDayData findLatestShapeData(QuoteVolumeEyePacket packet) {
		if (packet != null) {
			int dataSize = packet.getDataSize();
			// Walks from the last record to the first, so the newest record with a non-zero shape
			// wins. The result is null for a null packet, empty data or no shape at all.
			for (int i = dataSize - 1; i >= 0; i--) {
				packet.setIndex(i);
				InvestDayData curInvertDayData = packet.getCurInvertDayData();
				if (curInvertDayData.getOnLineShape() != 0) {
					return curInvertDayData;
				}
			}
		}
		return null;
	}
	
	void handlePacket(QuoteVolumeEyePacket packet) {
		if (packet !=null) {
			InvestDayData latestShapeData = findLatestShapeData(packet);
			// 默认为无风险
			String quoteDescription = description;
			if (latestShapeData != null) {
				// 黑色-系统风险
				if (latestShapeData.getOnLineColor() == 0) {
					quoteDescription = "最近一次风险出现在"+latestShapeData.getDate()+"日，系统性风险非常高，市场中长期跌幅比较大，会达到20%以上。"+description;
				} else if (latestShapeData.getOnLineColor() == 65280) { // 0x00FF00 -绿色
					quoteDescription = "大盘在"+latestShapeData.getDate()+"交易日开始变盘，前期上涨趋势已经不能持续，有下跌的风险。"+description;
				} else if (latestShapeData.getOnLineColor() == 0xFF0000){ // 0xFF0000 -红色
					quoteDescription = "系统性风险已经充分释放，可以考虑买入。"+description;
					quoteDescription = "大盘在"+latestShapeData.getDate()+"交易日开始变盘，前期下跌趋势已经开始扭转，可以考虑买入。"+description;
				} 
			} 
			// post queues the text change on the view's UI thread, so handlePacket may be called
			// off that thread.
			post(new VolumeEyeTextUpdater(this, quoteDescription));
			if (shapeView != null) {
				shapeView.setData(packet);
			}
		}
	}

	// 请求数据
	public void requestData() {
		// Sends whatever code, page size, indices and scale are currently set, so setters must run
		// before this call.
		TradeRequests.requestVolumeEye(this.codeInfo, this.pageSize, this.startIndex, this.endIndex, this.scale, handler);
	}

	// 设置PageSize
	public void setPageSize(short pageSize) {
		this.pageSize = pageSize;
	}

	// 设置scale
	public void setScale(short scale) {
		// Changing the scale restarts paging from index 0.
		this.scale = scale;
		this.startIndex = 0;
		this.endIndex = 0;
	}
	// 设置CodeInfo
	public void setCodeInfo(CodeInfo codeInfo) {
		this.codeInfo = codeInfo;
	}
	/**
	 * volumeText and shapeView stay null until this runs. setScale comes before requestData, so
	 * the first request uses scale 12 with both indices at 0.
	 */
	public void init(Context context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.volume_eye_main_item, this, true);
		volumeText = (TextView) this.findViewById(R.id.volumeeye_text);
		volumeText.setText(description);
		shapeView = (VolumeEyeShapeView) this.findViewById(R.id.volumeeye_shape);
		this.setCodeInfo(new CodeInfo("1A0001", 4352));
		this.setPageSize((short)16);
		this.setScale((short)12);
		this.requestData();
		
	}
	
}
