/*
 * Provides the SettingsDao binding. The AppDatabase provider is queried when get() runs, and the
 * database is passed to DatabaseModule.provideSettingsDao through the static helper, which also
 * guards against null.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.database.AppDatabase;
import com.cybelia.hub.database.SettingsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DatabaseModule_ProvideSettingsDaoFactory implements Factory<SettingsDao> {
  private final DatabaseModule module;

  /**
   * Held as a Provider rather than as a database, so the database is obtained only when a DAO is
   * actually requested through get().
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideSettingsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SettingsDao get() {
    return provideSettingsDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSettingsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideSettingsDaoFactory(module, appDatabaseProvider);
  }

  public static SettingsDao provideSettingsDao(DatabaseModule instance, AppDatabase appDatabase) {
    // NullPointerException is raised here if the module returns null, so consumers never receive a
    // null SettingsDao.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsDao(appDatabase));
  }
}
