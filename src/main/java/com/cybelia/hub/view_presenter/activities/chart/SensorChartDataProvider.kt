/*
 * Names a chart data provider by the sensor's idName and leaves loading entries for a time range
 * to subclasses.
 */
package com.cybelia.hub.view_presenter.activities.chart

import com.github.mikephil.charting.data.Entry
import com.cybelia.hub.models.DSensor

abstract class SensorChartDataProvider(val sensor: DSensor) : ChartDataProvider {
    override fun getName(): String = sensor.idName

    abstract override fun getEntries(start: Long, end: Long): List<Entry>
}
