/*
 * Holder for a command shown as an icon button with a status indicator and a name. ButterKnife
 * binds its views in the constructor. A tap on the button forwards onButtonClick, and a long press
 * on the status indicator forwards onRefreshClick. Both pass the holder's position and the command
 * at that index.
 */
package com.cybelia.hub.view_presenter.adapteres.custom_commands;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.cybelia.hub.R;
import com.cybelia.hub.utils.IconMan;

public class CommandButtonIRVH extends CustomCommandVH {
    @BindView(R.id.button) ImageButton ButtonIv;
    @BindView(R.id.name_tv) TextView nameTv;
    @BindView(R.id.status) ImageView statusIv;

    public CommandButtonIRVH(@NonNull View itemView, AdapterCustomCommands adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.button)
    public void onButtonClick(){
        // The adapter position is used as the data index, which holds because the add row is last.
        // No drag-mode check is made here, so taps still fire in drag mode.
        if (getOnClickListener() != null)
            getAdapter().getOnClickListener().onButtonClick(getAdapterPosition(), getAdapter().getDataSet().get(getAdapterPosition()));
    }

    @OnLongClick(R.id.status)
    public void onRefreshClick(){
        if (getOnClickListener() != null)
            getAdapter().getOnClickListener().onRefreshClick(getAdapterPosition(), getAdapter().getDataSet().get(getAdapterPosition()));
    }

    @Override
    public void update() {
        super.update();
        // The command's icon number is an index into IconMan.icons.
        ButtonIv.setImageResource(IconMan.icons[command.getIcon()]);
        ButtonIv.setImageTintList(ColorStateList.valueOf(getAdapter().getContext().getResources().getColor(R.color.enable_gray)));
        // The indicator is on if sCommand is non-empty and not "0", or if value is non-empty. For
        // example, sCommand "0" with value "" shows off, while sCommand "0" with value "12" shows
        // on.
        statusIv.setImageResource((command.getSCommand() != null && !command.getSCommand().isEmpty() && !command.getSCommand().equals("0")) || command.getValue().length() != 0
                ? R.drawable.radio_button_on : R.drawable.radio_button_off);
        nameTv.setText(command.getName().get());
    }
}
