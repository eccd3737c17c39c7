/*
 * Processes one server reply for the bill screen, chosen by functionId. For 1521, the bill text is
 * turned into bytes, LZO-decompressed, read as GBK, wrapped in html and shown in the activity's
 * webView. For 1008, a success or failure message is shown. Any other id is ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.strait;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherBillQuery;
import com.wellebex.armo.sdk.common.busi.trade.other.OtherClientBillPacket;
import com.wellebex.winner.util.ByteStringCodec;
import com.wellebex.winner.util.StringUtils;

import java.io.UnsupportedEncodingException;

import org.jvcompress.lzo.MiniLZO;
import org.jvcompress.util.MInt;

class BillResponseTask implements Runnable {
	final StraitBillActivity activity;
	final int functionId;
	final byte[] data;

	BillResponseTask(StraitBillActivity activity, int functionId, byte[] data) {
		super();
		this.activity = activity;
		this.functionId = functionId;
		this.data = data;
	}

	@Override
	public void run() {
		if (functionId == 1521) {
			try {
				OtherClientBillPacket otherClientBillPacket = new OtherClientBillPacket(
						data);
				String str = otherClientBillPacket.getCheckTabData()
						.replaceAll("-", "=").replaceAll("\n", "");
				byte[] decodeStrICICE = ByteStringCodec.decode(str.getBytes());
				// The output buffer is sized at ten times the decoded input, and outLen starts at
				// that capacity. For example, 200 input bytes allow up to 2000 output bytes.
				byte[] decodeLZO = new byte[decodeStrICICE.length * 10];
				MInt outLen = new MInt();
				outLen.v = decodeStrICICE.length * 10;
				MiniLZO.lzo1x_decompress_safe(decodeStrICICE,
						decodeStrICICE.length, decodeLZO, outLen);
				String html = "<html>"
						+ new String(decodeLZO, "GBK")
						+ "<//html>";
				activity.webView.loadData(html, "text/html; charset=UTF-8", null);
				// Re-enables the button that BillButtonListener disabled. If an
				// UnsupportedEncodingException occurs, only the stack trace is printed and the
				// button stays disabled.
				activity.okButton.setEnabled(true);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		} else if (functionId == 1008) {
			OtherBillQuery pk = new OtherBillQuery(data);
			// An empty error number, "0" or the text "null" all count as success. Anything else
			// shows the failure text with getErrorInfo appended.
			if (StringUtils.isEmpty((CharSequence) pk.getErrorNo())
					|| "0".equals(pk.getErrorNo()) || pk.getErrorNo().equals("null")) {
				StringUtils.showMessage(activity, "\u786e\u8ba4\u6210\u529f");
			} else {
				StringUtils.showMessage(activity, "\u786e\u8ba4\u5931\u8d25\u3002" + pk.getErrorInfo());
			}
		}
	}
}
