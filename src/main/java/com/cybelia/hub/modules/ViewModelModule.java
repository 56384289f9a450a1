/*
 * Binds the ViewModels for the tab editor and the automatic device adding screen in two steps
 * each. First a factory object is built from its DAO and service dependencies. Then a
 * ViewModelProvider on the given ComponentActivity uses that factory to fetch the ViewModel. No
 * binding here is scoped, so the factories are rebuilt on each request.
 */
package com.cybelia.hub.modules;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cybelia.hub.config.ConfigurationManager;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.TabDao;
import com.cybelia.hub.usb.UsbClient;
import com.cybelia.hub.view_presenter.activities.create_edit_tab.TabVM;
import com.cybelia.hub.view_presenter.activities.create_edit_tab.TabVmFactory;
import com.cybelia.hub.view_presenter.fragments.auto_add_device.AutoAddDeviceVM;

import dagger.Provides;

@dagger.Module
public class ViewModelModule {

    @Provides
    TabVmFactory provideTabVmFactory(TabDao tabDao) {
        return new TabVmFactory(tabDao);
    }

    @Provides
    TabVM provideTabVm(ComponentActivity componentActivity, TabVmFactory tabVmFactory) {
        // ViewModelProvider.get returns the TabVM already stored in this activity's ViewModelStore
        // if one exists, so the factory is consulted only on the first request per activity.
        return new ViewModelProvider(componentActivity, tabVmFactory).get(TabVM.class);
    }

    @Provides
    AutoAddDeviceVM.AutoAddDeviceVmFactory provideAutoAddDeviceVmFactory(
            Application application,
            UsbClient usbClient,
            ConfigurationManager configurationManager,
            DeviceDao deviceDao,
            DFieldDao dFieldDao,
            TabDao tabDao
    ) {
        return new AutoAddDeviceVM.AutoAddDeviceVmFactory(
                application,
                usbClient,
                configurationManager,
                deviceDao,
                dFieldDao,
                tabDao
        );
    }

    @Provides
    AutoAddDeviceVM provideAutoAddDeviceVm(
            ComponentActivity componentActivity,
            AutoAddDeviceVM.AutoAddDeviceVmFactory autoAddDeviceVmFactory) {
        return new ViewModelProvider(componentActivity, autoAddDeviceVmFactory).get(AutoAddDeviceVM.class);
    }
}
