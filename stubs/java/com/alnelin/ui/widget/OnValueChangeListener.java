/*
 * Stand-in for the maker's UI library (com.alnelin.ui), which no registry serves: written from its
 * callers in this app, called members only.
 */
package com.alnelin.ui.widget;

/**
 * Told when a picker's value changes.
 */
public interface OnValueChangeListener {

    void onChange(float oldValue, float newValue);
}
