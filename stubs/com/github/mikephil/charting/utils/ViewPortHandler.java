/* A stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: only the members the app calls. */
package com.github.mikephil.charting.utils;

/** The chart's drawing area (nothing is drawn by this stand-in). */
public class ViewPortHandler {
}
