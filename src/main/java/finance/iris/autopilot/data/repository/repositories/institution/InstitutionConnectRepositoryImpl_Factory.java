/*
 * Dagger Factory for InstitutionConnectRepositoryImpl; its metadata names the E2ETestingStatus
 * qualifier and records no scope. The repository's isE2ETesting flag is what the function classes
 * in this package read.
 */
package finance.iris.autopilot.data.repository.repositories.institution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.E2ETestingStatus")
@DaggerGenerated
public final class InstitutionConnectRepositoryImpl_Factory implements Factory<InstitutionConnectRepositoryImpl> {
  @Override
  public InstitutionConnectRepositoryImpl get() {
    throw null;
  }
}
