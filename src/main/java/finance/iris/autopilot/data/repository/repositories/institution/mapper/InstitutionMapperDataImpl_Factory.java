/*
 * Dagger factory for InstitutionMapperDataImpl. The dependency graph obtains that mapper through
 * get(), and the factory itself holds no state or providers.
 */
package finance.iris.autopilot.data.repository.repositories.institution.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstitutionMapperDataImpl_Factory implements Factory<InstitutionMapperDataImpl> {
  @Override
  public InstitutionMapperDataImpl get() {
    throw null;
  }
}
