/*
 * Dagger factory for RiaRepositoryImpl. The dependency graph requests that repository through
 * get(), and the factory itself carries no state.
 */
package finance.iris.autopilot.data.repository.repositories.kycRia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RiaRepositoryImpl_Factory implements Factory<RiaRepositoryImpl> {
  @Override
  public RiaRepositoryImpl get() {
    throw null;
  }
}
