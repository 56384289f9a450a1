/*
 * Dagger module that binds one SharedPref, built from the application-qualified Context and scoped
 * as a singleton within its component.
 */
package com.cybelia.hub.modules;

import android.content.Context;

import com.cybelia.hub.scopes.ApplicationContext;
import com.cybelia.hub.shared_preferences.SharedPref;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class SharedPrefModule {

    @Provides
    @Singleton
    public SharedPref provideSharedPref(@ApplicationContext Context context){
        return new SharedPref(context);
    }
}
