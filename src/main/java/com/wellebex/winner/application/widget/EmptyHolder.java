/*
 * Package-private class with no fields or methods, so it holds no state.
 */
package com.wellebex.winner.application.widget;

class EmptyHolder {
}
