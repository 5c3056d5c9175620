/*
 * Dagger factory for LocalRepositoryImpl. Its qualifier metadata names NormalSharedPreferences,
 * marking a dependency bound under that qualifier, and the graph requests the repository through
 * get().
 */
package finance.iris.autopilot.data.repository.repositories.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("finance.iris.autopilot.domain.full.annotations.NormalSharedPreferences")
@ScopeMetadata
public final class LocalRepositoryImpl_Factory implements Factory<LocalRepositoryImpl> {
  @Override
  public LocalRepositoryImpl get() {
    throw null;
  }
}
