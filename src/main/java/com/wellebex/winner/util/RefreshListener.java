/*
 * Callback AccountHelper invokes when the queued account loading finishes.
 */
package com.wellebex.winner.util;

public interface RefreshListener {
    public void refresh();
}
