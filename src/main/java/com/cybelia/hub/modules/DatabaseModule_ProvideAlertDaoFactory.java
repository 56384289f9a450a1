/*
 * Supplies the NotificationDao binding by calling DatabaseModule.provideAlertDao with an
 * AppDatabase from the injected provider. get() looks up the database on each call and forwards it
 * to the static helper, which throws NullPointerException if the module returns null. This class
 * keeps no DAO between calls, so every get() goes through the module again.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.database.AppDatabase;
import com.cybelia.hub.database.NotificationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DatabaseModule_ProvideAlertDaoFactory implements Factory<NotificationDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideAlertDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public NotificationDao get() {
    return provideAlertDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideAlertDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideAlertDaoFactory(module, appDatabaseProvider);
  }

  public static NotificationDao provideAlertDao(DatabaseModule module, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(module.provideAlertDao(appDatabase));
  }
}
