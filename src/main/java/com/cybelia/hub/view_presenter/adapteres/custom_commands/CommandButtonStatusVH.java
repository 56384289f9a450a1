/*
 * Holder for a command with an icon, a name and a status indicator. A click on the view with id
 * button forwards onButtonClick with the holder's position and command. ButterKnife wires that
 * click from the layout, even though no field is bound to that id.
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
import com.cybelia.hub.utils.IconMan;

public class CommandButtonStatusVH extends CustomCommandVH {
    @BindView(R.id.ico) ImageView icoIv;
    @BindView(R.id.name_tv) TextView nameTv;
    @BindView(R.id.status) ImageView statusIv;

    public CommandButtonStatusVH(@NonNull View itemView, AdapterCustomCommands adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
    }

    /**
     * ButterKnife requires a view with this id in the layout, or binding throws.
     */
    @OnClick(R.id.button)
    public void buttonClick(){
        if (getOnClickListener() != null)
            getAdapter().getOnClickListener().onButtonClick(getAdapterPosition(), getAdapter().getDataSet().get(getAdapterPosition()));
    }

    @Override
    public void update() {
        super.update();
        // The icon number indexes IconMan.icons, and the icon is tinted gray.
        icoIv.setImageResource(IconMan.icons[command.getIcon()]);
        icoIv.setImageTintList(ColorStateList.valueOf(getAdapter().getContext().getResources().getColor(R.color.enable_gray)));
        nameTv.setText(command.getName().get());
        // Examples: null, "" or "0" show radio_button_off, while "1" shows radio_button_on.
        statusIv.setImageResource((command.getValue() == null || command.getValue().isEmpty() || command.getValue().equals("0")) ? R.drawable.radio_button_off : R.drawable.radio_button_on);
    }
}
