/*
 * Runnable that shows new content text in NewF10QuoteActivity, first scrolling the scroll view
 * back to the top so the new text is shown from its beginning.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

class F10ContentRunnable implements Runnable {
    final NewF10QuoteActivity owner;
    final String content;

    F10ContentRunnable(NewF10QuoteActivity owner, String content) {
        this.owner = owner;
        this.content = content;
    }

    @Override
    public void run() {
        owner.scrollView.scrollTo(0, 0);
        owner.contentView.setText(content);
    }
}
