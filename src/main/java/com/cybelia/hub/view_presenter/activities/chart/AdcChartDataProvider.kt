/*
 * Base chart provider for an ADC: it names the series from the ADC's name and leaves `getEntries`
 * to subclasses.
 */
package com.cybelia.hub.view_presenter.activities.chart

import com.github.mikephil.charting.data.Entry
import com.cybelia.hub.models.DAdc

abstract class AdcChartDataProvider(
    val adc: DAdc
) : ChartDataProvider {
    abstract override fun getEntries(from: Long, to: Long): List<Entry>

    override fun getName(): String = adc.name.get()
}
