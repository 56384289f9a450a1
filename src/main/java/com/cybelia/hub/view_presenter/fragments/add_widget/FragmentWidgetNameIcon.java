/*
 * Lets the user enter a widget name and pick an icon from a grid, and exposes both to the host
 * through getName and getSelectedIcon. The view fields and the icon adapter exist only after
 * onViewCreated, so the getters must not be called before then. If a command is passed to
 * setTheCommand before the view is created, it pre-fills the name and preselects its icon.
 */
package com.cybelia.hub.view_presenter.fragments.add_widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.DaggerFragmentComponent;
import com.cybelia.hub.models.CustomCommand;
import com.cybelia.hub.modules.FragmentModule;
import com.cybelia.hub.view_presenter.adapteres.IconAdapter;

public class FragmentWidgetNameIcon extends Fragment {

    @BindView(R.id.icon_gv)
    GridView gridView;
    @BindView(R.id.name_et)
    EditText nameEt;

    private IconAdapter iconAdapter;
    private CustomCommand theCommand = null;

    public String getName() {
        // Reads the field's current text on each call; nothing is cached.
        return nameEt.getText().toString();
    }

    public int getSelectedIcon() {
        // Returns whatever position IconAdapter reports as selected.
        return iconAdapter.getSelectedItemPosition();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_widget_name_icon, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        DaggerFragmentComponent.builder()
                .applicationComponent(DigihubApplication.getApplication(getActivity()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);

        // The adapter is built here rather than injected, so each view creation gets a new adapter
        // that carries no selection from a previous view.
        iconAdapter = new IconAdapter(getContext());
        gridView.setAdapter(iconAdapter);

        if (theCommand != null) {
            // Runs only when setTheCommand was called before the view was created, since
            // theCommand is read nowhere else.
            nameEt.setText(theCommand.getName().get());
            iconAdapter.setSelectedItem(theCommand.getIcon());
        }
    }

    public void setTheCommand(CustomCommand theCommand) {
        this.theCommand = theCommand;
    }
}
