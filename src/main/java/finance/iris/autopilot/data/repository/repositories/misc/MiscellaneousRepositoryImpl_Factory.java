/*
 * Dagger factory for MiscellaneousRepositoryImpl. Its qualifier metadata names
 * SafeSharedPreferences, marking a dependency bound under that qualifier, and the graph obtains
 * the repository through get().
 */
package finance.iris.autopilot.data.repository.repositories.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("finance.iris.autopilot.domain.full.annotations.SafeSharedPreferences")
@ScopeMetadata
public final class MiscellaneousRepositoryImpl_Factory implements Factory<MiscellaneousRepositoryImpl> {
  @Override
  public MiscellaneousRepositoryImpl get() {
    throw null;
  }
}
