/*
 * Shows a command as a switch. update() sets the icon and name, then sets the switch and the row
 * background from the command's value, and reports user toggles to the adapter's listener as on or
 * off clicks. A value counts as on when it is non-null, non-empty and not "0".
 */
package com.cybelia.hub.view_presenter.adapteres.custom_commands;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybelia.hub.R;
import com.cybelia.hub.models.CustomCommand;
import com.cybelia.hub.utils.IconMan;

public class CommandSwitchStatusVH extends CustomCommandVH {

    @BindView(R.id.ico)
    ImageView icoIv;

    @BindView(R.id.name_tv)
    TextView nameTv;

    @BindView(R.id.toggle_btn)
    SwitchCompat toggleBtn;

    @BindView(R.id.item)
    FrameLayout item;

    public CommandSwitchStatusVH(@NonNull View itemView, AdapterCustomCommands adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void update() {
        super.update();

        icoIv.setImageResource(IconMan.icons[command.getIcon()]);
        icoIv.setImageTintList(ColorStateList.valueOf(getAdapter().getContext().getResources().getColor(R.color.enable_gray)));

        nameTv.setText(command.getName().get());

        // The listener is removed before setChecked, so restoring the state of a recycled row does
        // not report a toggle the user never made.
        toggleBtn.setOnCheckedChangeListener(null);
        toggleBtn.setChecked(command.getValue() != null && !command.getValue().isEmpty() && !command.getValue().equals("0"));

        // Uses the same on rule as the switch: "1" gives round_grad1, while null, "" or "0" give
        // round_white_v4. A later user toggle leaves the background unchanged until update() runs
        // again.
        item.setBackgroundResource(command.getValue() != null && !command.getValue().isEmpty() && !command.getValue().equals("0")
                ? R.drawable.round_grad1 : R.drawable.round_white_v4);

        toggleBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Drops the toggle while the row has no position; otherwise the item is read fresh
            // from the data set at the current position.
            if (getOnClickListener() == null) return;
            final AdapterCustomCommands.OnClickListener onClickListener = getAdapter().getOnClickListener();
            if (isChecked)
                onClickListener.onOnClick(getAdapterPosition(),(CustomCommand) getAdapter().getDataSet().get(getAdapterPosition()));
            else
                onClickListener.onOffClick(getAdapterPosition(),(CustomCommand) getAdapter().getDataSet().get(getAdapterPosition()));
        });
    }
}
