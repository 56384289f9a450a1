/*
 * Shows a command with separate on and off buttons. update() fills only the icon and name, so no
 * on/off state is displayed. Each button forwards the row's position and the command from the data
 * set to the adapter's listener.
 */
package com.cybelia.hub.view_presenter.adapteres.custom_commands;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybelia.hub.R;
import com.cybelia.hub.models.CustomCommand;
import com.cybelia.hub.utils.IconMan;

public class CommandSwitchVH extends CustomCommandVH {

    @BindView(R.id.ico)
    ImageView icoIv;

    @BindView(R.id.name_tv)
    TextView nameTv;

    public CommandSwitchVH(@NonNull View itemView, AdapterCustomCommands adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.off_btn)
    public void offClick() {
        // getOnClickListener() returns null when the row has no position, so a tap during removal
        // is dropped instead of looking up index -1 in the data set.
        if (getOnClickListener() != null)
            getAdapter().getOnClickListener().onOffClick(getAdapterPosition(),(CustomCommand) getAdapter().getDataSet().get(getAdapterPosition()));
    }

    @OnClick(R.id.on_btn)
    public void onClick() {
        // Uses the same guard as offClick(). Both read the item fresh from the data set rather
        // than from the command field.
        if (getOnClickListener() != null)
            getAdapter().getOnClickListener().onOnClick(getAdapterPosition(),(CustomCommand) getAdapter().getDataSet().get(getAdapterPosition()));
    }

    @Override
    public void update() {
        super.update();

        icoIv.setImageResource(IconMan.icons[command.getIcon()]);
        icoIv.setImageTintList(ColorStateList.valueOf(getAdapter().getContext().getResources().getColor(R.color.enable_gray)));

        nameTv.setText(command.getName().get());
    }
}
