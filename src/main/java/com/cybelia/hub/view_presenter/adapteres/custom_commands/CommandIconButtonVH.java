/*
 * Row holder for a command shown as an icon button with a name. update puts the command's icon on
 * the button, tinted with the gray enable colour, and writes the name. A click sends the row
 * position and the matching data-set item to the adapter's listener.
 */
package com.cybelia.hub.view_presenter.adapteres.custom_commands;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybelia.hub.R;
import com.cybelia.hub.utils.IconMan;

public class CommandIconButtonVH extends CustomCommandVH {

    @BindView(R.id.button)
    ImageButton ButtonIv;

    @BindView(R.id.name_tv)
    TextView nameTv;

    public CommandIconButtonVH(@NonNull View itemView, AdapterCustomCommands adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.button)
    public void buttonClick(){
        // The click is forwarded only when getOnClickListener() is non-null, and the item is
        // looked up by the position at click time.
        if(getOnClickListener() != null){
            getAdapter().getOnClickListener().onButtonClick(getAdapterPosition(), getAdapter().getDataSet().get(getAdapterPosition()));
        }
    }

    @Override
    public void update() {
        super.update();
        // getIcon() indexes IconMan.icons, so an icon number outside that array throws.
        ButtonIv.setImageResource(IconMan.icons[command.getIcon()]);
        ButtonIv.setImageTintList(ColorStateList.valueOf(getAdapter().getContext().getResources().getColor(R.color.enable_gray)));
        nameTv.setText(command.getName().get());
    }
}
