/*
 * Dagger factory for MFAContactRepositoryImpl. The dependency graph obtains the repository via
 * get(), and the factory keeps no fields or providers.
 */
package finance.iris.autopilot.data.repository.repositories.mfaContact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MFAContactRepositoryImpl_Factory implements Factory<MFAContactRepositoryImpl> {
  @Override
  public MFAContactRepositoryImpl get() {
    throw null;
  }
}
