/*
 * An empty package-private class with no fields, constructors or methods.
 */
package com.wellebex.winner.application.hsactivity.base.adapter;

class EmptyMarker {
}
