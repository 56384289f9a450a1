/* A stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: only the members the app calls. */
package com.github.mikephil.charting.animation;

/** Animation state of a chart (this stand-in does not animate). */
public class ChartAnimator {
}
