/*
 * Row holder for a command edited with a seek bar. update shows the icon, name, value and min/max
 * labels, sets the slider's range and position from the command, and colours the value red when it
 * is outside the range. It then attaches a listener. While the thumb is dragged, the listener
 * echoes its position into the value label. When the touch ends, it writes the position into the
 * command and sends the command to the adapter's listener.
 */
package com.cybelia.hub.view_presenter.adapteres.custom_commands;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybelia.hub.R;
import com.cybelia.hub.utils.IconMan;

public class CommandNumericSliderVH extends CustomCommandVH{

    @BindView(R.id.ico)
    ImageView icoIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.value_tv)
    TextView valueTv;
    @BindView(R.id.min_tv)
    TextView minTv;
    @BindView(R.id.max_tv)
    TextView maxTv;
    @BindView(R.id.slider)
    AppCompatSeekBar slider;

    public CommandNumericSliderVH(@NonNull View itemView, AdapterCustomCommands adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void update() {
        super.update();
        icoIv.setImageResource(IconMan.icons[command.getIcon()]);
        icoIv.setImageTintList(ColorStateList.valueOf(getAdapter().getContext().getResources().getColor(R.color.enable_gray)));
        nameTv.setText(command.getName().get());
        valueTv.setText(command.getValue());
        minTv.setText(String.valueOf(command.getMin()));
        maxTv.setText(String.valueOf(command.getMax()));
        // The previous listener is detached first. Otherwise setMin, setMax and setProgress below
        // could call onProgressChanged on a listener left from an earlier binding of this reused
        // holder.
        slider.setOnSeekBarChangeListener(null);
        // setMin exists only from API 26. On older devices the bar keeps its default lower end of
        // 0.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            slider.setMin(command.getMin());
        }
        slider.setMax(command.getMax());

        float value = 0;

        // A value that cannot be parsed leaves value at 0 instead of failing the bind.
        try{
            value = Float.parseFloat(command.getValue());
        }catch (Exception ignored){}

        // An empty value puts the thumb at the minimum. Otherwise the parsed value is truncated,
        // so "12.7" becomes 12, and the seek bar clamps it to its range.
        slider.setProgress(command.getValue().isEmpty() ? (int) command.getMin() : (int) value);

        // The check uses the parsed float. With min 5 and max 10, "12" turns red and "7.5" stays
        // gray. An empty or unparseable value counts as 0 here.
        if(value < command.getMin() || command.getMax() < value) {
            valueTv.setTextColor(valueTv.getContext().getResources().getColor(R.color.red));
        }else{
            valueTv.setTextColor(valueTv.getContext().getResources().getColor(R.color.gray));
        }

        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows the thumb only when the adapter has a listener. Nothing is
                // sent while dragging.
                if(getAdapter().getOnClickListener() != null){
                    valueTv.setText(String.valueOf(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the progress is stored in command as a whole-number string, and that
                // command is sent with the row's current position.
                int value = seekBar.getProgress();
                if(getAdapter().getOnClickListener() != null){
                    command.setValue(String.valueOf(value));
                    getAdapter().getOnClickListener().onButtonClick(getAdapterPosition(), command);
                }
            }
        });
    }
}
