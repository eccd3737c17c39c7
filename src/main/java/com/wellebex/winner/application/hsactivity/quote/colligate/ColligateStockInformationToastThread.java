package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.os.Looper;
import android.widget.Toast;

/**
 * 线程：负责在资讯列表为空时弹出Toast提示用户
 */
class ColligateStockInformationToastThread extends Thread {
	final ColligateStockInformationHandler colligateStockInformationHandler;

	ColligateStockInformationToastThread(ColligateStockInformationHandler v) {
		this.colligateStockInformationHandler = v;
	}

	@Override
	public void run() {
		// Toast.makeText needs a Looper on the calling thread, so this thread prepares its own.
		// loop() then blocks, so the thread never ends.
		Looper.prepare();
		Toast.makeText(colligateStockInformationHandler.view.getContext(),
				colligateStockInformationHandler.view.category, Toast.LENGTH_SHORT).show();
		Looper.loop();
	}
}
