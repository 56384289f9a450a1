/*
 * Root singleton Dagger component assembled from the application, shared-preference, database and
 * network modules. Its getters are the only bindings that the activity, fragment and dialog
 * components in this package can draw on, because they list this component as a dependency. Its
 * inject methods fill members of app-wide types that are not activities or fragments: the SMS
 * receiver, the two services and the command wizard.
 */
package com.cybelia.hub.components;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import com.google.gson.Gson;
import com.cybelia.hub.config.ConfigurationManager;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.NotificationDao;
import com.cybelia.hub.database.PostDao;
import com.cybelia.hub.database.SettingsDao;
import com.cybelia.hub.database.TabDao;
import com.cybelia.hub.database.TransactionDao;
import com.cybelia.hub.modules.ApplicationModule;
import com.cybelia.hub.modules.DatabaseModule;
import com.cybelia.hub.modules.NetworkModule;
import com.cybelia.hub.modules.SharedPrefModule;
import com.cybelia.hub.network.DeviceUpdateService;
import com.cybelia.hub.network.PostsService;
import com.cybelia.hub.scopes.ApplicationContext;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.sms.SmsReceiver;
import com.cybelia.hub.usb.UsbClient;
import com.cybelia.hub.view_presenter.multi_command_wizard.CommandWizard;
import com.cybelia.hub.view_presenter.services.CommunicatorService;
import com.cybelia.hub.view_presenter.services.CybeliaService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { ApplicationModule.class, SharedPrefModule.class, DatabaseModule.class, NetworkModule.class })
public interface ApplicationComponent {
    // A binding with no getter here, such as the UsbManager used internally, cannot be injected
    // through the dependent components.
    Application getApplication();
    // Injection sites must also carry @ApplicationContext, because an unqualified Context is a
    // different binding key.
    @ApplicationContext Context getContext();
    SharedPref getSharePref();
    ConfigurationManager getConfigurationManager();
    SettingsDao getSettingsDao();
    DeviceDao getDeviceDao();
    DFieldDao getDFieldDao();
    TransactionDao getTransactionDao();
    NotificationDao getAlertDao();
    TabDao getTabDao();
    PostDao getPostDao();
    Gson getGson();
    PostsService getPostsService();
    DeviceUpdateService getDeviceUpdateService();
    UsbClient getUsbClient();
    NotificationManager getNotificationManager();

    // In DaggerApplicationComponent the Application, CybeliaService and CommandWizard overloads
    // have empty bodies, so these calls set nothing.
    void inject(Application cybelia);
    void inject(SmsReceiver receiver);
    void inject(CommunicatorService communicatorService);
    void inject(CybeliaService cybeliaService);
    void inject(CommandWizard commandWizard);
}
