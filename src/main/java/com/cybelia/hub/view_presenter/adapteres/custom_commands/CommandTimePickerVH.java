/*
 * Shows a command whose value is a time. update() puts the icon, name and value on the row, and
 * tapping the value button opens a DialogTimePicker seeded with that value. Saving closes the
 * dialog, writes the chosen time into the data set's command and passes it to the adapter
 * listener's onButtonClick().
 */
package com.cybelia.hub.view_presenter.adapteres.custom_commands;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybelia.hub.R;
import com.cybelia.hub.models.CustomCommand;
import com.cybelia.hub.utils.IconMan;
import com.cybelia.hub.view_presenter.dialog.DialogTimePicker;

public class CommandTimePickerVH extends CustomCommandVH {

    @BindView(R.id.ico)
    ImageView icoIv;

    @BindView(R.id.name_tv)
    TextView nameTv;

    @BindView(R.id.value_btn)
    Button valueBtn;

    public CommandTimePickerVH(@NonNull View itemView, AdapterCustomCommands adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void update() {
        super.update();

        icoIv.setImageResource(IconMan.icons[command.getIcon()]);
        icoIv.setImageTintList(ColorStateList.valueOf(getAdapter().getContext().getResources().getColor(R.color.enable_gray)));

        nameTv.setText(command.getName().get());
        valueBtn.setText(command.getValue());
    }

    @OnClick(R.id.value_btn)
    public void valueBtn() {
        final DialogTimePicker dialogTimePicker = new DialogTimePicker(0, 0);
        // Seeds the dialog with the command stored by the last update().
        dialogTimePicker.setValue(command.getValue());
        // show() needs the row's context to be an AppCompatActivity; any other context makes the
        // cast throw.
        dialogTimePicker.setOnSaveListener(time -> {
            dialogTimePicker.dismiss();
            if (getOnClickListener() != null) {
                // Re-reads the item at the current binding position, because the row may have
                // moved while the dialog was open. The model is changed before the callback so the
                // listener sees the new time. The button text is not refreshed here and shows the
                // new value only after update() runs again.
                final CustomCommand customCommand = (CustomCommand) getAdapter().getDataSet().get(getBindingAdapterPosition());
                customCommand.setValue(time);
                getAdapter().getOnClickListener().onButtonClick(getBindingAdapterPosition(), customCommand);
            }
        }).show(((AppCompatActivity)nameTv.getContext()).getSupportFragmentManager(), "dialog_value");
    }
}
