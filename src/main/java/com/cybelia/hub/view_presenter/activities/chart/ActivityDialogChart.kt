package com.cybelia.hub.view_presenter.activities.chart

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.ibm.icu.text.SimpleDateFormat
import com.ibm.icu.util.ULocale
import com.cybelia.hub.R
import com.cybelia.hub.app.DigihubApplication
import com.cybelia.hub.app.LocalContext
import com.cybelia.hub.components.DaggerActivityComponent
import com.cybelia.hub.databinding.DialogChartBadgeItemBinding
import com.cybelia.hub.databinding.DialogChartBinding
import com.cybelia.hub.models.DAdc
import com.cybelia.hub.models.DSensor
import com.cybelia.hub.modules.ActivityModule
import com.cybelia.hub.view_presenter.dialog.SensorSelectionBottomSheet
import java.util.Date
import java.util.Locale
import javax.inject.Inject

// History chart of a sensor or an ADC: line or bar chart, daily/weekly/monthly periods,
// previous/next period, compare with other sensors/ADCs, export as CSV or image
class ActivityDialogChart : AppCompatActivity(), ActivityDialogChartInterface,
    SensorSelectionBottomSheet.SensorSelectionListener {

    @Inject
    lateinit var presenter: ActivityDialogChartPresenter

    private lateinit var binding: DialogChartBinding
    private val providers = mutableListOf<ChartDataProvider>()
    private var shownEntries: List<List<Entry>> = emptyList()
    private val sensors = mutableListOf<DSensor>()
    private val adcs = mutableListOf<DAdc>()
    private var periodDays = 1
    private var end = System.currentTimeMillis()
    private var showBarChart = false
    private val dateFormat = if (LocalContext.getInstance().locale == "fa")
        SimpleDateFormat("yyyy/MM/dd", ULocale("fa_IR@calendar=persian"))
    else SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)

    private val exportCsvLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("text/csv")) { uri ->
        uri?.let { exportCsv(it) }
    }
    private val exportImageLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("image/png")) { uri ->
        uri?.let { exportImage(it) }
    }

    companion object {
        private const val DAY = 24 * 60 * 60 * 1000L
        private val COLORS = intArrayOf(Color.rgb(233, 30, 99), Color.rgb(33, 150, 243), Color.rgb(76, 175, 80), Color.rgb(255, 152, 0))

        fun launchSensor(context: Context, sensor: DSensor) {
            context.startActivity(Intent(context, ActivityDialogChart::class.java).putExtra("sensor", sensor))
        }

        fun launchAdc(context: Context, adcId: String) {
            context.startActivity(Intent(context, ActivityDialogChart::class.java).putExtra("adc_id", adcId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerActivityComponent.builder()
            .applicationComponent(DigihubApplication.getApplicationComponent(this))
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
        binding = DialogChartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val sensor = intent.getSerializableExtra("sensor") as DSensor?
        val adcId = intent.getStringExtra("adc_id")
        if (sensor != null) {
            onSensorSelected(sensor)
        } else if (adcId != null) {
            onAdcSelected(presenter.dao.getAdcs(presenter.sharedPref.lastSelectedDeviceId).firstOrNull { it.id.toString() == adcId })
        }
        if (providers.isEmpty()) {
            finish()
            return
        }
        binding.titleTv.text = providers[0].name

        binding.backBtn.setOnClickListener { finish() }
        binding.showLinechartBtn.setOnClickListener { showBarChart = false; refresh() }
        binding.showBarchartBtn.setOnClickListener { showBarChart = true; refresh() }
        binding.dailyBtn.setOnClickListener { periodDays = 1; refresh() }
        binding.weeklyBtn.setOnClickListener { periodDays = 7; refresh() }
        binding.monthlyBtn.setOnClickListener { periodDays = 30; refresh() }
        binding.prevDateBtn.setOnClickListener { end -= periodDays * DAY; refresh() }
        binding.nextDateBtn.setOnClickListener { end += periodDays * DAY; refresh() }
        binding.addChartBtn.setOnClickListener {
            SensorSelectionBottomSheet.newInstance(sensors, adcs).apply { setListener(this@ActivityDialogChart) }
                .show(supportFragmentManager, SensorSelectionBottomSheet.TAG)
        }
        binding.exportCsvBtn.setOnClickListener { exportCsvLauncher.launch("${binding.titleTv.text}.csv") }
        binding.exportImageBtn.setOnClickListener { exportImageLauncher.launch("${binding.titleTv.text}.png") }
        binding.fullscreenToggleBtn.setOnClickListener {
            val visibility = if (binding.exportFeatures.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.exportFeatures.visibility = visibility
            binding.commandChipHolder.visibility = visibility
            binding.compareChips.visibility = visibility
        }
        binding.dailyBtn.isChecked = true
        refresh()
    }

    override fun onSensorSelected(sensor: DSensor?) {
        sensor ?: return
        sensors.add(sensor)
        addProvider(presenter.getSensorDataProvider(sensor)) { sensors.remove(sensor) }
    }

    override fun onAdcSelected(adc: DAdc?) {
        adc ?: return
        adcs.add(adc)
        addProvider(presenter.getAdcDataProvider(adc)) { adcs.remove(adc) }
    }

    // The first chart is the one launched; each one added later gets a removable badge
    private fun addProvider(provider: ChartDataProvider, onRemove: () -> Unit) {
        providers.add(provider)
        if (providers.size > 1) {
            val chip = DialogChartBadgeItemBinding.inflate(layoutInflater, binding.compareChips, false).root
            chip.text = provider.name
            chip.isCloseIconVisible = true
            chip.setOnCloseIconClickListener {
                providers.remove(provider)
                onRemove()
                binding.compareChips.removeView(chip)
                refresh()
            }
            binding.compareChips.addView(chip)
            refresh()
        }
    }

    private fun refresh() {
        val start = end - periodDays * DAY
        binding.datePeriodTb.text = "${dateFormat.format(Date(start))} - ${dateFormat.format(Date(end))}"
        binding.lineChart.visibility = if (showBarChart) View.GONE else View.VISIBLE
        binding.barChart.visibility = if (showBarChart) View.VISIBLE else View.GONE
        shownEntries = providers.map { it.getEntries(start, end) }
        val chart: Chart<*>
        if (showBarChart) {
            val barData = BarData(providers.mapIndexed { i, p ->
                BarDataSet(shownEntries[i].map { BarEntry(it.x, it.y) }, p.name).apply { color = COLORS[i % COLORS.size] }
            })
            barData.barWidth = periodDays * DAY / 200f
            binding.barChart.data = CombinedData().apply { setData(barData) }
            chart = binding.barChart
        } else {
            binding.lineChart.data = LineData(providers.mapIndexed { i, p ->
                LineDataSet(shownEntries[i], p.name).apply { color = COLORS[i % COLORS.size] }
            })
            chart = binding.lineChart
        }
        val marker: MarkerView = if (providers.size > 1) MultiDatasetMarkerView(this, R.layout.marker_chart)
        else ChartMarkerView(this, R.layout.marker_chart)
        marker.chartView = chart
        chart.marker = marker
        chart.invalidate()
    }

    private fun exportCsv(uri: Uri) {
        contentResolver.openOutputStream(uri)?.bufferedWriter()?.use { writer ->
            writer.write("name,time,value\n")
            providers.forEachIndexed { i, p ->
                shownEntries[i].forEach { writer.write("${p.name},${it.x.toLong()},${it.y}\n") }
            }
        }
    }

    private fun exportImage(uri: Uri) {
        val chart = if (showBarChart) binding.barChart else binding.lineChart
        contentResolver.openOutputStream(uri)?.use { chart.chartBitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
