/*
 * Popup marker for line and combined charts that shows the highlighted point's time, date and
 * value in a rounded box coloured like its data set. `refreshContent` reads the entry's x as epoch
 * milliseconds and formats it through an ICU calendar. It uses the Persian calendar when the app
 * locale is "fa" and US/English otherwise, then rebuilds the box's views in code. `getOffset` then
 * places the box above the point. Calendar, formatters and font are chosen once at construction,
 * so a later locale change needs a new marker.
 */
package com.cybelia.hub.view_presenter.activities.chart

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.ibm.icu.text.SimpleDateFormat
import com.ibm.icu.util.Calendar
import com.ibm.icu.util.ULocale
import com.cybelia.hub.R
import com.cybelia.hub.app.LocalContext
import java.util.Locale

class ChartMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    /**
     * The layout resource passed in must contain a LinearLayout with the id `marker_container`.
     */
    private val markerContainer: LinearLayout = findViewById(R.id.marker_container)
    private var highlightX: Float = 0f
    /**
     * Only a starting value, since `refreshContent` overwrites it with the highlighted data set's
     * colour.
     */
    private var highlightColor = android.graphics.Color.RED
    /**
     * The calendar=persian keyword makes both the ICU Calendar and SimpleDateFormat use Persian
     * dates.
     */
    private val locale = ULocale("fa_IR@calendar=persian")
    private val calendar = if(LocalContext.getInstance().locale == "fa") Calendar.getInstance(locale) else Calendar.getInstance(Locale.US)
    private val timeFormatter = (if(LocalContext.getInstance().locale == "fa") SimpleDateFormat("HH:mm", locale) else SimpleDateFormat("HH:mm", Locale.ENGLISH))
    private val dateFormatter = (if(LocalContext.getInstance().locale == "fa") SimpleDateFormat("d MMMM", locale) else SimpleDateFormat("d MMMM", Locale.ENGLISH))
    /**
     * The chosen font resource must exist, since a null result fails here at construction.
     */
    private val typeface = ResourcesCompat.getFont(context, if (LocalContext.getInstance().locale == "fa") {
        R.font.latest_normal
    } else {
        R.font.eng
    })!!
    /**
     * Sizes are given in dp and multiplied by screen density, so at density 2 the 12dp padding
     * becomes 24 px and the corner radius 16 px.
     */
    private fun createMarkerView(time: String, date: String, value: String, label: String, color: Int) {
        val markerLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding((12 * resources.displayMetrics.density).toInt(),
                (12 * resources.displayMetrics.density).toInt(),
                (12 * resources.displayMetrics.density).toInt(),
                (12 * resources.displayMetrics.density).toInt())
            gravity = Gravity.CENTER

            val shape = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(color)
                cornerRadius = 8f * resources.displayMetrics.density
            }
            background = shape
        }

        val timeText = TextView(context).apply {
            text = "$time"
            setTextColor(android.graphics.Color.WHITE)
            textSize = 14f
            setTypeface(typeface)
            setTypeface(null, Typeface.BOLD)
        }
        markerLayout.addView(timeText)

        val dateText = TextView(context).apply {
            text = "$date"
            setTextColor(android.graphics.Color.WHITE)
            textSize = 12f
            setTypeface(typeface)
            val layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // Adds a 4dp gap between the time and the date.
                topMargin = (4 * resources.displayMetrics.density).toInt()
            }
            this.layoutParams = layoutParams
        }
        markerLayout.addView(dateText)

        val valueText = TextView(context).apply {
            text = value
            setTextColor(android.graphics.Color.WHITE)
            textSize = 16f
            setTypeface(typeface)
            setTypeface(null, Typeface.BOLD)
        }
        markerLayout.addView(valueText, LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = (4 * resources.displayMetrics.density).toInt()
        })

        // Goes into the container that `refreshContent` has just emptied, so only one box is
        // shown.
        markerContainer.addView(markerLayout)
    }

    /**
     * Flips the marker by which half of the chart the point's pixel lies in. On a 1000 px wide
     * chart, a point at x 700 shifts the marker left by its full width so it ends at the point. A
     * point at x 300 leaves the marker starting at the point.
     */
    override fun getOffset(): MPPointF {
        // Get the Highlight object from the chart
        val highlight = chartView?.highlighted?.firstOrNull()

        // Determine which axis the data set belongs to and get the appropriate pixel value
        val pixelValues = when {
            // The transformer of the highlight's own axis converts its data x and y into screen
            // pixels, so right-axis data is placed correctly.
            chartView is LineChart && highlight != null -> {
                (chartView as LineChart).getTransformer(
                    when (highlight.axis) {
                        // A highlight with no axis is treated as left-axis data.
                        null -> 1
                        AxisDependency.LEFT -> 1
                        AxisDependency.RIGHT -> 2
                    }.let {
                        if (it == 1) AxisDependency.LEFT
                        else AxisDependency.RIGHT
                    }
                )
            }
            // Same axis choice as the line chart, for combined charts.
            chartView is CombinedChart && highlight != null -> {
                (chartView as CombinedChart).getTransformer(
                    when (highlight.axis) {
                        null -> 1
                        AxisDependency.LEFT -> 1
                        AxisDependency.RIGHT -> 2
                    }.let {
                        if (it == 1) AxisDependency.LEFT
                        else AxisDependency.RIGHT
                    }
                )
            }
            else -> null
        }?.getPixelForValues(highlight!!.x, highlight.y)

        // Center the marker horizontally when no pixel position is known
        val xOffset = pixelValues?.x?.let { x ->
            if (x > chartView!!.width  / 2f) -width.toFloat() else 0f
        } ?: (-(width / 2f))

        // Raises the marker so its bottom sits 16dp above the point, for example height 120 px at
        // density 2 gives -152.
        return MPPointF(xOffset, -height.toFloat() - 16f * resources.displayMetrics.density)
    }

    /**
     * Does nothing unless both the entry and the highlight are present.
     */
    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        if (entry != null && highlight != null) {
            val timeInMillis = entry.x.toLong()
            calendar.timeInMillis = timeInMillis
            val timeString = timeFormatter.format(calendar.time)
            val dateString = dateFormatter.format(calendar.time)

            // Uses a US locale so the decimal mark is always a dot, for example 23.456 shows as
            // "23.5".
            val valueStr = String.format(Locale.US, "%.1f", entry.y)

            markerContainer.removeAllViews()

            // The data set is found by the highlight's index and supplies the box colour. If none
            // is found, the container stays empty.
            val dataSet = chartView?.data?.getDataSetByIndex(highlight.dataSetIndex)
            dataSet?.let {
                highlightColor = it.color
                createMarkerView(timeString, dateString, valueStr, it.label, highlightColor)
            }

            // Lets MarkerView measure and lay out the newly built content before it is drawn.
            super.refreshContent(entry, highlight)
        }
    }
}
