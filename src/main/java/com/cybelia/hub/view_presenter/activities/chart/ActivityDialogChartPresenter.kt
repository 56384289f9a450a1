/*
 * Turns stored ADC and sensor history into chart points, with the record's create time as x and a
 * number parsed from its text value as y. Each provider returned is an anonymous subclass that
 * queries the DAO only when `getEntries` is called, for the range it is given. ADC values keep the
 * text before the first space. Sensor values are read either as h:m:s, converted to seconds, or as
 * their leading numeric prefix.
 */
package com.cybelia.hub.view_presenter.activities.chart

import com.github.mikephil.charting.data.Entry
import com.cybelia.hub.database.DFieldDao
import com.cybelia.hub.models.AdcValue
import com.cybelia.hub.models.DAdc
import com.cybelia.hub.models.DSensor
import com.cybelia.hub.scopes.ActivityScope
import com.cybelia.hub.shared_preferences.SharedPref
import com.cybelia.hub.view_presenter.mvp.BasePresenter
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class ActivityDialogChartPresenter @Inject constructor(
    val dao: DFieldDao,
    val sharedPref: SharedPref,
) : BasePresenter() {

    /**
     * Expects a number followed by a space, for example "3.3 V" gives 3.3.
     */
    private fun getNumberOutOfAdcValue(value: AdcValue): Float {
        val sub = value.value.substring(0, value.value.indexOf(" "))
        return sub.toFloat()
    }

    fun getAdcDataProvider(adc: DAdc): ChartDataProvider = object : AdcChartDataProvider(adc) {
        override fun getEntries(from: Long, to: Long) = dao
            .getAdcHistory(adc.id, from, to)
            .map { value ->
                Entry(
                    value.createTime.toFloat(),
                    getNumberOutOfAdcValue(value = value)
                )
            }
    }

    fun getNumberOutOfSensorValue(sensorValue: String): Float {
        // A colon means three parts read as hours, minutes and seconds, for example "01:02:03"
        // gives 3600 + 120 + 3 = 3723.
        if (sensorValue.contains(":")) {
            val list = sensorValue.split(":")
            val hours = list[0].toInt() * 60 * 60
            val minutes = list[1].toInt() * 60
            val seconds = list[2].toInt()
            return (hours + minutes + seconds).toFloat()
        } else {
            val stringBuilder = StringBuilder()
            var isDot = false
            var isNegative = false
            // Keep the leading numeric part, stopping at the first other character
            for (char in sensorValue.toCharArray()) {
                // The dot and the minus sign are each accepted once anywhere in the prefix, for
                // example "-12.5°C" keeps "-12.5" and "25%" keeps "25".
                if (char in '0'..'9' || char == '.' && !isDot || char == '-' && !isNegative) {
                    stringBuilder.append(char)
                    if (char == '.') isDot = true
                    if (char == '-') isNegative = true
                } else break
            }
            // An empty or lone-sign prefix, such as from "N/A" or "-", fails to parse, is logged
            // and plots as 0.
            return try {
                stringBuilder.toString().toFloat()
            } catch (e: Exception) {
                Timber.e(e)
                0f
            }
        }
    }

    /**
     * Sensor history is looked up by device id and `idName` rather than by a single id.
     */
    fun getSensorDataProvider(sensor: DSensor): ChartDataProvider = object : SensorChartDataProvider(sensor) {
        override fun getEntries(from: Long, to: Long) = dao
            .getSensorHistory(
                sensor.deviceId,
                sensor.idName,
                from,
                to
            )
            .map { value ->
                Entry(
                    value.createTime.toFloat(),
                    getNumberOutOfSensorValue(
                        value.value
                    )
                )
            }
    }
}
