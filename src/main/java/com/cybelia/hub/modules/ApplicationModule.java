/*
 * Supplies application-wide objects for injection from the one Application passed in: that
 * application as Application and as an ApplicationContext-qualified Context, a configured Gson, a
 * ConfigurationManager, the USB and notification system services, and a UsbClient built on them.
 * ConfigurationManager and Gson are marked Singleton; the other providers build or fetch their
 * result again on each request.
 */
package com.cybelia.hub.modules;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.hardware.usb.UsbManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cybelia.hub.config.ConfigurationManager;
import com.cybelia.hub.models.MString;
import com.cybelia.hub.scopes.ApplicationContext;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.usb.UsbClient;
import com.cybelia.hub.utils.MStringDeserializer;
import com.cybelia.hub.utils.MStringSerializer;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    private Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    ConfigurationManager provideConfigurationManager(@ApplicationContext Context context, Gson gson, SharedPref sharedPref) {
        return new ConfigurationManager(context, gson, sharedPref);
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        // Only fields annotated with Expose are read or written, and MString gets both a custom
        // deserializer and serializer registered for the same type.
        return new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapter(MString.class, new MStringDeserializer())
                .registerTypeAdapter(MString.class, new MStringSerializer())
                .create();
    }

    @ApplicationContext
    @Provides
    Context provideContext() {
        return application;
    }

    @Provides
    public NotificationManager getNotificationManager(@ApplicationContext Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    public UsbManager getUsbManager(@ApplicationContext Context context) {
        return (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }

    @Provides
    public UsbClient getUsbClient(@ApplicationContext Context context, UsbManager usbManager) {
        return new UsbClient(context, usbManager, false);
    }
}
