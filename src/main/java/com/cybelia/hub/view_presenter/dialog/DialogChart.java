package com.cybelia.hub.view_presenter.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.ULocale;
import com.cybelia.hub.R;
import com.cybelia.hub.models.AdcValue;
import com.cybelia.hub.models.DSensor;

import java.util.ArrayList;
import java.util.List;

import org.eazegraph.lib.charts.ValueLineChart;
import org.eazegraph.lib.models.ValueLinePoint;
import org.eazegraph.lib.models.ValueLineSeries;

import timber.log.Timber;

public class DialogChart extends DialogFragment {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.cubiclinechart)
    ValueLineChart chartView;
    @BindView(R.id.close_btn)
    Button closeBtn;

    private String title;
    private List<DSensor> sensorData = new ArrayList<>();
    private List<AdcValue> adcData = new ArrayList<>();
    ULocale locale = new ULocale("fa_IR@calendar=persian");
    Calendar valueCalendar = Calendar.getInstance(locale);
    Calendar selectedCalendar = Calendar.getInstance(locale);
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm",locale);
    @BindView(R.id.date_tv)
    TextView date_tv;

    private float getNumberOutOfAdcValue(AdcValue adcValue) {
        String val = adcValue.getValue();
        int firstIndexOfSpace = adcValue.getValue().indexOf(" ");
        val = val.substring(0, firstIndexOfSpace);
        return Float.parseFloat(val);
    }

    private float getNumberOutOfSensorValue(DSensor dSensor) {
        boolean isTime = dSensor.getValue().contains(":");
        if (isTime) {
            String[] timeSplit = dSensor.getValue().split(":");
            return Integer.parseInt(timeSplit[0]) * 3600 + Integer.parseInt(timeSplit[1]) * 60 + Integer.parseInt(timeSplit[2]);
        } else {
            char[] valueCharArray = dSensor.getValue().toCharArray();
            StringBuilder justNumbersBuilder = new StringBuilder();

            // keep only the leading digits and dots
            for (char b : valueCharArray) {
                if ((47 < (byte) b && (byte) b < 58) || (byte) b == 46)
                    justNumbersBuilder.append(b);
                else
                    break;
            }
            try {
                return justNumbersBuilder.toString().length() > 0 ? Float.parseFloat(justNumbersBuilder.toString()): 0;
            }
            catch (Exception e){
                Timber.e(e);
                return 0;
            }
        }
    }

    public static DialogChart newInstance() {
        return new DialogChart();
    }

    @OnClick(R.id.close_btn)
    public void onCloseClick() {
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return inflater.inflate(R.layout.dialog_chart, null);
    }

    @OnClick(R.id.next_btn)
    public void onNextClick() {
        selectedCalendar.setTimeInMillis(selectedCalendar.getTimeInMillis() + 1000 * 60 * 60 * 24);
        updateChart();
    }

    @OnClick(R.id.prev_btn)
    public void onPrevClick() {
        selectedCalendar.setTimeInMillis(selectedCalendar.getTimeInMillis() - 1000 * 60 * 60 * 24);
        updateChart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        titleTv.setText(title);
        if (!sensorData.isEmpty() || !adcData.isEmpty())
            selectedCalendar.setTimeInMillis(sensorData.isEmpty() ?
                    adcData.get(adcData.size() - 1).getCreateTime() :
                    sensorData.get(sensorData.size() - 1).getCreateTime());
        updateChart();
    }

    public DialogChart setAdcData(List<AdcValue> adcData) {
        this.adcData = adcData;
        return this;
    }

    public DialogChart setData(List<DSensor> data) {
        this.sensorData = data;
        return this;
    }

    public DialogChart setTitle(String title) {
        this.title = title;
        return this;
    }

    public void updateChart() {
        chartView.clearChart();
        ValueLineSeries series = new ValueLineSeries();
        String unit = null;
        series.setColor(0xff56B7F1);
        date_tv.setText(selectedCalendar.get(Calendar.YEAR) + "/" + (selectedCalendar.get(Calendar.MONTH) + 1) + "/" + selectedCalendar.get(Calendar.DAY_OF_MONTH));
        if (sensorData.isEmpty())
            for (AdcValue adcValue : adcData) {
                valueCalendar.setTimeInMillis(adcValue.getCreateTime());
                if (selectedCalendar.get(Calendar.YEAR) == valueCalendar.get(Calendar.YEAR) &&
                        selectedCalendar.get(Calendar.MONTH) == valueCalendar.get(Calendar.MONTH) &&
                        selectedCalendar.get(Calendar.DAY_OF_MONTH) == valueCalendar.get(Calendar.DAY_OF_MONTH)) {
                    float data = getNumberOutOfAdcValue(adcValue);
                    unit = adcValue.getValue().substring(adcValue.getValue().indexOf(" ") + 1);
                    series.addPoint(new ValueLinePoint(timeFormat.format(valueCalendar), data));
                }
            }
        else
            for (DSensor dSensor : sensorData) {
                try {
                    valueCalendar.setTimeInMillis(dSensor.getCreateTime());
                    if (selectedCalendar.get(Calendar.YEAR) == valueCalendar.get(Calendar.YEAR) &&
                            selectedCalendar.get(Calendar.MONTH) == valueCalendar.get(Calendar.MONTH) &&
                            selectedCalendar.get(Calendar.DAY_OF_MONTH) == valueCalendar.get(Calendar.DAY_OF_MONTH)) {
                        float data = getNumberOutOfSensorValue(dSensor);
                        series.addPoint(new ValueLinePoint(timeFormat.format(valueCalendar), data));
                    }

                } catch (NumberFormatException e) {
                }
            }
        chartView.addSeries(series);

        if(unit!=null)
            chartView.setIndicatorTextUnit(unit);
        chartView.startAnimation();
    }
}
