/*
 * Eager singleton with no state; getInstance returns the one instance made when the class is
 * initialized.
 */
package com.wellebex.winner.model;

public class InstanceHolder {
    private static InstanceHolder INSTANCE = new InstanceHolder();

    private InstanceHolder(){}

    public static InstanceHolder getInstance() {
        return INSTANCE;
    }
}
