/*
 * Dagger factory for AppManagementRepositoryImpl. The dependency graph asks for the repository
 * through get(), and this factory carries no state or providers.
 */
package finance.iris.autopilot.data.repository.repositories.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppManagementRepositoryImpl_Factory implements Factory<AppManagementRepositoryImpl> {
  @Override
  public AppManagementRepositoryImpl get() {
    throw null;
  }
}
