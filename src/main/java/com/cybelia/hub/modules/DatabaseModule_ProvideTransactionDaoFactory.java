/*
 * Makes a TransactionDao available to the graph. get() fetches the AppDatabase from its provider,
 * and the static provideTransactionDao passes it to DatabaseModule.provideTransactionDao, refusing
 * a null return.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.database.AppDatabase;
import com.cybelia.hub.database.TransactionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DatabaseModule_ProvideTransactionDaoFactory implements Factory<TransactionDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideTransactionDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TransactionDao get() {
    // The provider is consulted on each get(), so the database instance used here depends on how
    // that provider itself is bound.
    return provideTransactionDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideTransactionDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // Builds exactly the same object as the public constructor.
    return new DatabaseModule_ProvideTransactionDaoFactory(module, appDatabaseProvider);
  }

  public static TransactionDao provideTransactionDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionDao(appDatabase));
  }
}
