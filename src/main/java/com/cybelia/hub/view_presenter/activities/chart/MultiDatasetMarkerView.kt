/*
 * Draws a chart marker for the highlighted point as a rounded card in the data set's color,
 * showing a time and date row and then the data set label with its y value to one decimal.
 * refreshContent reads the entry's x as epoch milliseconds and formats it through the shared
 * calendar and formatters, clears markerContainer, and has createMarkerView build the card. The
 * clearing must come before the build, because createMarkerView adds the time row only to an empty
 * container. getOffset then places the marker above the point. When the app locale is "fa", the
 * Persian calendar, the other font and Persian digits in the value are used.
 */
package com.cybelia.hub.view_presenter.activities.chart

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.ibm.icu.text.SimpleDateFormat
import com.ibm.icu.util.Calendar
import com.ibm.icu.util.ULocale
import com.cybelia.hub.R
import com.cybelia.hub.app.LocalContext

import java.util.Locale

class MultiDatasetMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
    /**
     * Holds the marker's content. Its children are removed and rebuilt whenever the highlighted x
     * or data set changes.
     */
    private val markerContainer: LinearLayout = findViewById(R.id.marker_container)

    // Persian calendar and formatters when the app locale is "fa", otherwise English ones
    private val locale = ULocale("fa_IR@calendar=persian")
    /**
     * This one mutable calendar is shared by every refresh, and refreshContent sets its time
     * before each format call.
     */
    private val calendar = if (LocalContext.getInstance().locale == "fa") {
        Calendar.getInstance(locale)
    } else {
        Calendar.getInstance(Locale.US)
    }
    private val timeFormatter = if (LocalContext.getInstance().locale == "fa") {
        SimpleDateFormat("HH:mm", locale)
    } else {
        SimpleDateFormat("HH:mm", Locale.ENGLISH)
    }
    private val dateFormatter = if (LocalContext.getInstance().locale == "fa") {
        SimpleDateFormat("d MMMM", locale)
    } else {
        SimpleDateFormat("d MMMM", Locale.ENGLISH)
    }

    private val typeface: Typeface = ResourcesCompat.getFont(
        context, if (LocalContext.getInstance().locale == "fa") R.font.latest_normal else R.font.eng
    )!!

    /**
     * Holds the last rendered highlight as x and data set index joined by an underscore, for
     * example "1.7E12_0". A match lets refreshContent skip rebuilding the views.
     */
    private var lastHighlightKey: String = ""

    /**
     * Swaps each Latin digit for its Persian counterpart one digit at a time, so "23.5" becomes
     * "۲۳.۵". The decimal point and all other characters are left unchanged.
     */
    private fun convertToPersianDigits(text: String): String {
        val persianDigits = arrayOf('۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹')
        val latinDigits = arrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9')
        var result = text
        for (i in latinDigits.indices) {
            result = result.replace(latinDigits[i], persianDigits[i])
        }
        return result
    }

    private fun createMarkerView(
        highlight: Highlight,
        value: Float,
        timeText: String,
        dateText: String,
    ) {
        // If the marker is not attached to a chart or the data set index is unknown, nothing is
        // added and the container stays empty.
        val chartView = chartView ?: return
        val dataSet = chartView.data?.getDataSetByIndex(highlight.dataSetIndex) ?: return
        val color = dataSet.color
        // Locale.US always gives a '.' separator and rounds to one decimal, so 23.46 becomes
        // "23.5".
        val valueText = String.format(Locale.US, "%.1f", value)

        val item = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setTag(highlight.dataSetIndex)
            // Padding is given in dp and converted to pixels. At density 2 this is 24px on the
            // sides and 16px at the top and bottom.
            setPadding(
                (12 * resources.displayMetrics.density).toInt(),
                (8 * resources.displayMetrics.density).toInt(),
                (12 * resources.displayMetrics.density).toInt(),
                (8 * resources.displayMetrics.density).toInt()
            )
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = (4 * resources.displayMetrics.density).toInt()
            }
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(color)
                cornerRadius = 8f * resources.displayMetrics.density
            }
        }

        // Add timestamp only once per marker view
        if (markerContainer.childCount == 0) {
            // refreshContent empties the container just before this call, so the time and date row
            // is added to the card on every rebuild.
            val timeDateLayout = LinearLayout(context)
            timeDateLayout.orientation = LinearLayout.HORIZONTAL
            timeDateLayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            TextView(context).apply {
                text = timeText
                setTextColor(Color.WHITE)
                textSize = 14f
                setTypeface(typeface)
                setTypeface(null, Typeface.BOLD)
                timeDateLayout.addView(this)
            }

            TextView(context).apply {
                // Two spaces separate the time from the date.
                text = "  "
                setTextColor(Color.WHITE)
                textSize = 14f
                timeDateLayout.addView(this)
            }

            TextView(context).apply {
                text = dateText
                setTextColor(Color.WHITE)
                textSize = 14f
                setTypeface(typeface)
                setTypeface(null, Typeface.BOLD)
                timeDateLayout.addView(this)
            }

            item.addView(timeDateLayout)
        }

        // Builds the value line as label, ": " and value, for example "Temp: 23.5". Under "fa"
        // only the digits of the value are converted, not the label.
        val valueLabel = buildString {
            if (LocalContext.getInstance().locale == "fa") {
                append(dataSet.label).append(": ")
                append(convertToPersianDigits(valueText))
            } else {
                append(dataSet.label).append(": ")
                append(valueText)
            }
        }

        TextView(context).apply {
            text = valueLabel
            setTextColor(Color.WHITE)
            textSize = 16f
            setTypeface(typeface)
            setTypeface(null, Typeface.BOLD)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = (4 * resources.displayMetrics.density).toInt()
            }
            item.addView(this)
        }

        markerContainer.addView(item)
    }

    override fun getOffset(): MPPointF {
        val chartView = chartView
        if (chartView != null) {
            // Only the first highlight is used to position the marker.
            val highlight = chartView.highlighted?.firstOrNull()
            if (highlight != null) {
                // LineChart and CombinedChart both take the transformer of the highlight's axis.
                // Any other chart type falls through to the centered default below.
                val transformer = when (chartView) {
                    is LineChart -> {
                        // Any axis other than RIGHT is treated as LEFT.
                        val axis = if (highlight.axis == YAxis.AxisDependency.RIGHT)
                            YAxis.AxisDependency.RIGHT
                        else YAxis.AxisDependency.LEFT
                        chartView.getTransformer(axis)
                    }

                    is CombinedChart -> {
                        val axis = if (highlight.axis == YAxis.AxisDependency.RIGHT)
                            YAxis.AxisDependency.RIGHT
                        else YAxis.AxisDependency.LEFT
                        chartView.getTransformer(axis)
                    }

                    else -> null
                }

                if (transformer != null) {
                    val pt = transformer.getPixelForValues(highlight.x, highlight.y)
                    val chartWidth = chartView.width
                    // The marker flips side based on where the point falls. With a 1000px chart, a
                    // point at 700px gives an offset of minus the marker width, placing it to the
                    // left. A point at 300px gives 0, so it extends to the right.
                    val offsetX = if (pt.x > chartWidth / 2f) {
                        -width.toFloat()
                    } else {
                        0f
                    }
                    val baseMargin = 16 * resources.displayMetrics.density
                    // Lifts the marker by its own height plus a 16dp gap, so its bottom sits above
                    // the point.
                    val offsetY = -height.toFloat() - baseMargin
                    return MPPointF(offsetX, offsetY)
                }
            }
        }

        val baseMargin = 16 * resources.displayMetrics.density
        // For charts without a transformer, the marker is centered horizontally over the point
        // with the same vertical gap.
        return MPPointF(-width / 2f, -height.toFloat() - baseMargin)
    }

    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        if (entry == null || highlight == null) return
        val currentKey = "${highlight.x}_${highlight.dataSetIndex}"
        // The same x and data set keep the existing views. Only the base class refresh runs.
        if (currentKey == lastHighlightKey) {
            super.refreshContent(entry, highlight)
            return
        }
        lastHighlightKey = currentKey

        // x is read as epoch milliseconds, and any fractional part is dropped by toLong.
        val timestamp = entry.x.toLong()
        calendar.timeInMillis = timestamp
        val timeText = timeFormatter.format(calendar.time)
        val dateText = dateFormatter.format(calendar.time)

        markerContainer.removeAllViews()

        createMarkerView(highlight, entry.y, timeText, dateText)
        // The base class measures and lays out the new content, so getOffset sees the updated
        // width and height.
        super.refreshContent(entry, highlight)
    }
}
