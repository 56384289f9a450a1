/*
 * Row holder for a command whose value is typed in. update shows the icon, tinted with the gray
 * enable colour, the name, and the current value as the button text. A tap on that button opens a
 * value dialog. A saved value is range-checked on the data-set item and, if accepted, the item is
 * sent with its position to the adapter's listener.
 */
package com.cybelia.hub.view_presenter.adapteres.custom_commands;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybelia.hub.R;
import com.cybelia.hub.utils.IconMan;
import com.cybelia.hub.view_presenter.dialog.DialogValue;

public class CommandNumericVH extends CustomCommandVH {

    @BindView(R.id.ico)
    ImageView icoIv;

    @BindView(R.id.name_tv)
    TextView nameTv;

    @BindView(R.id.value_btn)
    Button valueBtn;

    public CommandNumericVH(@NonNull View itemView, AdapterCustomCommands adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void update() {
        super.update();
        // getIcon() is an index into IconMan.icons and must fall within it.
        icoIv.setImageResource(IconMan.icons[command.getIcon()]);
        icoIv.setImageTintList(ColorStateList.valueOf(getAdapter().getContext().getResources().getColor(R.color.enable_gray)));
        nameTv.setText(command.getName().get());
        valueBtn.setText(command.getValue());
    }

    @OnClick(R.id.value_btn)
    public void valueBtn(){
            // The dialog starts with the current value. It is shown through the support fragment
            // manager of the row's context, which must therefore be an AppCompatActivity or the
            // cast throws.
            DialogValue dialogValue = new DialogValue(command.getValue());
            dialogValue.setOnSaveListener(value -> {
                // The dialog closes before the check, so a rejected value also closes it.
                dialogValue.dismiss();
                if(getOnClickListener() != null){
                    // A false result from setValueCheck shows the out-of-range message and returns
                    // without sending anything.
                    if(!getAdapter().getDataSet().get(getAdapterPosition()).setValueCheck(value)){
                            Toast.makeText(itemView.getContext(), R.string.value_not_in_range, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The item is looked up by the position at save time, which can differ from
                    // the position when the dialog opened if the list changed.
                    getAdapter().getOnClickListener().onButtonClick(getAdapterPosition(), getAdapter().getDataSet().get(getAdapterPosition()));
                }
            }).show(((AppCompatActivity)nameTv.getContext()).getSupportFragmentManager(), "dialog_value");
    }
}
