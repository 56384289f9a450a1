/*
 * Shows the tab-editing screen by placing a FragmentTabs in R.id.container. The fragment is added
 * only on a fresh start, because after recreation the fragment manager restores the existing one.
 */
package com.cybelia.hub.view_presenter.activities.edit_tabs;

import android.os.Bundle;

import com.cybelia.hub.R;
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

public class ActivityEditTabs extends LocaleAwareCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_tabs);

        if (savedInstanceState == null) {
            FragmentTabs tabs = new FragmentTabs();

            getSupportFragmentManager().beginTransaction().add(R.id.container, tabs).commit();
        }
    }
}
