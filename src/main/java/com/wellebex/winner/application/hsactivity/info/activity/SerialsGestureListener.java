/*
 * Closes the InfoSerialsActivity screen on a rightward fling: more than 100 px of horizontal
 * travel, horizontal speed above 100, and under 40 px of vertical drift. For example, a fling from
 * (10,50) to (150,70) finishes it.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

class SerialsGestureListener extends GestureDetector.SimpleOnGestureListener {
    final InfoSerialsActivity owner;
    
    SerialsGestureListener(InfoSerialsActivity owner) {
        this.owner = owner;
    }
    
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean result = false ;
        if(e2.getX() - e1.getX() > 100.0F 
                && velocityX > 100.0F 
                && Math.abs(e2.getY()-e1.getY()) < 40.0F){
            owner.finish();
            result = true ;
        }
        return result ;
    }
}
