/* A stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: only the members the app calls. */
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.charts.Chart;

/** Maps a value's x to the pixel column it has across the chart's width (the x range of its data). */
public class Transformer {
    private final Chart<?> chart;

    public Transformer(Chart<?> chart) {
        this.chart = chart;
    }

    public MPPointD getPixelForValues(float x, float y) {
        float[] range = chart.getData() == null ? new float[]{0, 0} : chart.getData().getXRange();
        double px = range[1] > range[0] ? (x - range[0]) / (range[1] - range[0]) * chart.getWidth() : 0;
        return new MPPointD(px, y);
    }
}
