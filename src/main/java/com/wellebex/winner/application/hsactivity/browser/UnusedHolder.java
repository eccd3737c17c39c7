/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.wellebex.winner.application.hsactivity.browser;

class UnusedHolder {
}
