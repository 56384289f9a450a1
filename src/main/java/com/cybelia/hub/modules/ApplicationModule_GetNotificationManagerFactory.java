/*
 * Supplies a NotificationManager for injection by passing a Context from the injected provider to
 * ApplicationModule.getNotificationManager. get() looks up the Context at the moment it is called
 * and hands it to the static helper. create() is the factory-method form of the constructor.
 * Nothing is cached, so each get() call runs the module method again.
 */
package com.cybelia.hub.modules;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.cybelia.hub.scopes.ApplicationContext")
@ScopeMetadata
public final class ApplicationModule_GetNotificationManagerFactory implements Factory<NotificationManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_GetNotificationManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return getNotificationManager(module, contextProvider.get());
  }

  public static ApplicationModule_GetNotificationManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_GetNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManager getNotificationManager(ApplicationModule module,
      Context context) {
    // If the module method returns null, this throws a NullPointerException instead of putting
    // null into the object graph.
    return Preconditions.checkNotNullFromProvides(module.getNotificationManager(context));
  }
}
