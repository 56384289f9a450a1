/*
 * Turns an AppDatabase into a PostDao for injection. get() asks the provider for the database,
 * then the static providePostDao calls DatabaseModule.providePostDao and checks that the result is
 * not null.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.database.AppDatabase;
import com.cybelia.hub.database.PostDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DatabaseModule_ProvidePostDaoFactory implements Factory<PostDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidePostDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PostDao get() {
    // Nothing is cached here even though the scope metadata names Singleton. Repeated get() calls
    // repeat both the database lookup and the module call.
    return providePostDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidePostDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidePostDaoFactory(module, appDatabaseProvider);
  }

  public static PostDao providePostDao(DatabaseModule instance, AppDatabase appDatabase) {
    // A null PostDao from the module stops injection with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePostDao(appDatabase));
  }
}
