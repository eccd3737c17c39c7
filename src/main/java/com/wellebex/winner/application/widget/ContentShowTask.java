/*
 * Posted task that puts one message's content text into the list view's detail window; the text is
 * fixed when the task is built.
 */
package com.wellebex.winner.application.widget;

/**
 * ContentShowTask: 完成显示内容任务
 */
class ContentShowTask implements Runnable {
	final MessageHandler owner;
	final String content;
	
	ContentShowTask(MessageHandler owner, String content) {
		this.owner = owner;
		this.content = content;
	}
	
	@Override
	public void run() {
		owner.listView.detailWindow.setContentIdText(content);
	}
}
