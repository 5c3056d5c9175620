/*
 * Dagger factory for InstitutionMapper. The dependency graph requests that mapper through get(),
 * and the factory keeps no fields or providers of its own.
 */
package finance.iris.autopilot.data.repository.repositories.institution.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstitutionMapper_Factory implements Factory<InstitutionMapper> {
  @Override
  public InstitutionMapper get() {
    throw null;
  }
}
