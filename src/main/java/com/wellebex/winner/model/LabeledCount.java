/*
 * Plain mutable pair of a text label and an integer count, with public fields.
 */
package com.wellebex.winner.model;

public class LabeledCount {
    public String label;
    public int count;
}
