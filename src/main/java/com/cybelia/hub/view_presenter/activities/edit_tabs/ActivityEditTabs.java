package com.cybelia.hub.view_presenter.activities.edit_tabs;

import android.os.Bundle;

import com.cybelia.hub.R;
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

public class ActivityEditTabs extends LocaleAwareCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_tabs);

        FragmentTabs tabs = new FragmentTabs();

        getSupportFragmentManager().beginTransaction().add(R.id.container, tabs).commit();
    }
}
