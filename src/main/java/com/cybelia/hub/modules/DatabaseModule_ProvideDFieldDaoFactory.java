/*
 * Supplies a DFieldDao to the dependency graph by asking DatabaseModule to derive it from an
 * AppDatabase. get() resolves the database through the injected provider and hands it to the
 * static provideDFieldDao, which rejects a null result.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.database.AppDatabase;
import com.cybelia.hub.database.DFieldDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DatabaseModule_ProvideDFieldDaoFactory implements Factory<DFieldDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideDFieldDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DFieldDao get() {
    // Each call resolves the database again and calls the module again. This factory stores no
    // DAO, so repeated get() calls do not reuse an earlier result.
    return provideDFieldDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideDFieldDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideDFieldDaoFactory(module, appDatabaseProvider);
  }

  public static DFieldDao provideDFieldDao(DatabaseModule instance, AppDatabase appDatabase) {
    // Throws NullPointerException when the module method returns null, so a missing DAO fails here
    // rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideDFieldDao(appDatabase));
  }
}
