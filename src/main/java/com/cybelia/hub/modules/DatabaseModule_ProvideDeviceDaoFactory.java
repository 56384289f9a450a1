/*
 * Supplies a DeviceDao by fetching an AppDatabase from the injected provider and passing it to
 * DatabaseModule.provideDeviceDao through the static provideDeviceDao helper, which rejects a null
 * result.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.database.AppDatabase;
import com.cybelia.hub.database.DeviceDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DatabaseModule_ProvideDeviceDaoFactory implements Factory<DeviceDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideDeviceDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DeviceDao get() {
    // The database is resolved on every call and the module method runs again each time. The
    // factory holds no DAO field, so it keeps nothing between calls.
    return provideDeviceDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideDeviceDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideDeviceDaoFactory(module, appDatabaseProvider);
  }

  public static DeviceDao provideDeviceDao(DatabaseModule instance, AppDatabase appDatabase) {
    // Throws NullPointerException if the module hands back null, instead of letting a null DAO be
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceDao(appDatabase));
  }
}
