/*
 * Opens a contract link from a clicked view's tag. The text after the last "|" is taken as the
 * address and opened with an ACTION_VIEW intent from the signer's activity.
 */
package com.wellebex.winner.application.hsactivity.trade.otc;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

/**
 * 电子合同条目（标题或“阅读”按钮）的点击：标签为合同条目原文“名称|地址”，用外部浏览打开其中的地址
 */
class ContractItemClickListener implements View.OnClickListener {

	final EtcContractSigner signer;

	ContractItemClickListener(EtcContractSigner signer) {
		this.signer = signer;
	}

	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		if (tag == null) {
			return;
		}
		String[] segments = tag.toString().split("\\|");
		// 地址取条目的最后一段
		String url = segments[segments.length - 1].trim();
		// An empty or blank last segment opens nothing.
		if (TextUtils.isEmpty(url)) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		signer.activity.startActivity(intent);
	}
}
