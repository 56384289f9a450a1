/*
 * Obtains a TabDao from DatabaseModule.provideTabDao, feeding it the AppDatabase taken from the
 * injected provider at the moment get() is called.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.database.AppDatabase;
import com.cybelia.hub.database.TabDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DatabaseModule_ProvideTabDaoFactory implements Factory<TabDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideTabDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TabDao get() {
    // Each call goes through the provider and the module afresh. This factory has no field that
    // holds the result.
    return provideTabDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideTabDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideTabDaoFactory(module, appDatabaseProvider);
  }

  public static TabDao provideTabDao(DatabaseModule instance, AppDatabase appDatabase) {
    // A null result fails here with NullPointerException instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideTabDao(appDatabase));
  }
}
