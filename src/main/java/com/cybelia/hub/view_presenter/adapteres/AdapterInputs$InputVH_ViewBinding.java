/*
 * Finds an input row's icon, name, role, status and switch views by id and assigns them to
 * InputVH's fields. It also puts a debouncing click listener on the edit menu item, which forwards
 * the clicked view to onItemMenuClick_edit. The switch's checked-change listener is not set here;
 * InputVH.setEnabled attaches it. unbind clears the fields and the edit listener and throws if
 * called a second time.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class AdapterInputs$InputVH_ViewBinding implements Unbinder {

    private AdapterInputs.InputVH target;
    /**
     * Held only so unbind can remove the edit listener, because the holder has no field for this
     * view.
     */
    private View itemMenuEditView;

    @UiThread
    public AdapterInputs$InputVH_ViewBinding(final AdapterInputs.InputVH target, View source) {
        this.target = target;

        View view;
        target.icoIv = Utils.findRequiredViewAsType(source, R.id.ico, "field 'icoIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.roleTv = Utils.findRequiredViewAsType(source, R.id.role_tv, "field 'roleTv'", TextView.class);
        // Fetched as a plain View to match the holder's field type, since only its background is
        // changed.
        target.statusTv = Utils.findRequiredView(source, R.id.status_tv, "field 'statusTv'");
        target.toggleBtn = Utils.findRequiredViewAsType(source, R.id.toggle_btn, "field 'toggleBtn'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.item_menu_edit, "method 'onItemMenuClick_edit'");
        itemMenuEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemMenuClick_edit(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdapterInputs.InputVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icoIv = null;
        target.nameTv = null;
        target.roleTv = null;
        target.statusTv = null;
        target.toggleBtn = null;

        itemMenuEditView.setOnClickListener(null);
        itemMenuEditView = null;
    }
}
