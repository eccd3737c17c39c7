/*
 * Formatter the info table uses for its date column: it returns the packet's l_send_date field as
 * text. The runnable reference is kept but not read.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.adapter.TextFormatter;

class MyStockSendDateProvider implements TextFormatter{
    
    final MyStockInfoRunnable runnable;
    
    MyStockSendDateProvider(MyStockInfoRunnable runnable){
        this.runnable = runnable;
    }
    @Override
    public String format(TablePacket packet) {
        return packet.getInfoByParam("l_send_date");
    }
}
