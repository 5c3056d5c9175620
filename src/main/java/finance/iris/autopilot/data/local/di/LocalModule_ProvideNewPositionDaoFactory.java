/*
 * Factory for NewPositionDao with singleton scope. get is throw null, so only the static method
 * returns the DAO.
 */
package finance.iris.autopilot.data.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class LocalModule_ProvideNewPositionDaoFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

  /**
   * Forwards the database to the module, and Dagger's check throws on a null result.
   */
  public static finance.iris.autopilot.data.local.dao.NewPositionDao provideNewPositionDao(finance.iris.autopilot.data.local.di.LocalModule instance, finance.iris.autopilot.data.local.di.AppDatabase arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNewPositionDao(arg0));
  }
}
