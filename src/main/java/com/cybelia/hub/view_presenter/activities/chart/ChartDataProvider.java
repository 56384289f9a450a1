/*
 * Contract for a named chart series that returns its entries for a start to end range, never null.
 */
package com.cybelia.hub.view_presenter.activities.chart;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ChartDataProvider {

    @NotNull
    List<Entry> getEntries(long start, long end);

    @NotNull
    String getName();

}
