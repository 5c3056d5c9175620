/*
 * Dagger factory for MFAMapperImpl. The dependency graph requests this mapper through get(), and
 * the factory itself holds no state.
 */
package finance.iris.autopilot.data.repository.repositories.mfaContact.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MFAMapperImpl_Factory implements Factory<MFAMapperImpl> {
  @Override
  public MFAMapperImpl get() {
    throw null;
  }
}
