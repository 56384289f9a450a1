package com.cybelia.hub.view_presenter.activities.product;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.DaggerActivityComponent;
import com.cybelia.hub.models.DeviceTypeWithSpecification;
import com.cybelia.hub.modules.ActivityModule;
import com.cybelia.hub.view_presenter.adapteres.AdapterSpecifications;

import javax.inject.Inject;

//
// Product page of a device type: its name, description and specifications
//
public class ActivityProduct extends AppCompatActivity {

    @Inject
    AdapterSpecifications adapterSpecifications;
    @Inject
    LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        DaggerActivityComponent
                .builder()
                .applicationComponent(DigihubApplication.getApplicationComponent(this))
                .activityModule(new ActivityModule(this))
                .build().inject(this);
        RecyclerView specificationsRv = findViewById(R.id.specifications_rv);
        specificationsRv.setLayoutManager(linearLayoutManager);
        specificationsRv.setAdapter(adapterSpecifications);

        DeviceTypeWithSpecification deviceType = (DeviceTypeWithSpecification) getIntent().getSerializableExtra("device_type");
        if (deviceType == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.title_tv)).setText(deviceType.deviceType.getName());
        if (deviceType.deviceType.getDescription() != null)
            ((TextView) findViewById(R.id.desc_tv)).setText(deviceType.deviceType.getDescription().get());
        adapterSpecifications.setDataSet(deviceType.specifications);
    }
}
