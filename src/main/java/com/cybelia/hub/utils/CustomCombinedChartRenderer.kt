/*
 * Rebuilds the combined chart's renderer list in the chart's draw order, adding one renderer for
 * each kind of data the chart currently holds. Bubble data is drawn by SquareBubbleChartRenderer
 * rather than a stock bubble renderer.
 */
package com.cybelia.hub.utils

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.CombinedChart.DrawOrder
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.renderer.CandleStickChartRenderer
import com.github.mikephil.charting.renderer.CombinedChartRenderer
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.renderer.ScatterChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomCombinedChartRenderer(chart: CombinedChart,
                                  animator: ChartAnimator,
                                  viewPortHandler: ViewPortHandler
) : CombinedChartRenderer(chart, animator, viewPortHandler) {

    override fun createRenderers() {

        // Clearing first lets repeated calls rebuild the list without leaving duplicate renderers.
        mRenderers.clear()
        // The chart is held weakly; if it has been collected, the list stays empty.
        val chart = mChart.get() as CombinedChart? ?: return

        // The list order follows chart.drawOrder, so later entries paint over earlier ones; a draw
        // order with no matching data adds nothing.
        for (drawOrder in chart.drawOrder) {

            when (drawOrder) {
                DrawOrder.BAR ->
                    if (chart.barData != null)
                        mRenderers.add(BarChartRenderer(chart, mAnimator, mViewPortHandler))

                DrawOrder.BUBBLE ->
                    if (chart.bubbleData != null)
                        mRenderers.add(SquareBubbleChartRenderer(chart, mAnimator, mViewPortHandler))

                DrawOrder.LINE ->
                    if (chart.lineData != null)
                        mRenderers.add(LineChartRenderer(chart, mAnimator, mViewPortHandler))

                DrawOrder.CANDLE ->
                    if (chart.candleData != null)
                        mRenderers.add(CandleStickChartRenderer(chart, mAnimator, mViewPortHandler))

                DrawOrder.SCATTER ->
                    if (chart.scatterData != null)
                        mRenderers.add(ScatterChartRenderer(chart, mAnimator, mViewPortHandler))
            }
        }
    }
}
