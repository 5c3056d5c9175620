/*
 * Dagger factory that supplies TeamsRepositoryImpl to the dependency graph through get(),
 * declaring no scope and no qualifiers in its metadata.
 */
package finance.iris.autopilot.data.repository.repositories.pilots;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamsRepositoryImpl_Factory implements Factory<TeamsRepositoryImpl> {
  @Override
  public TeamsRepositoryImpl get() {
    throw null;
  }
}
