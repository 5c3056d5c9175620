/*
 * Dagger Factory for BrokerCredentialsValidationRepositoryImpl; its metadata records neither a
 * scope nor a qualifier for this binding.
 */
package finance.iris.autopilot.data.repository.repositories.institution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrokerCredentialsValidationRepositoryImpl_Factory implements Factory<BrokerCredentialsValidationRepositoryImpl> {
  @Override
  public BrokerCredentialsValidationRepositoryImpl get() {
    throw null;
  }
}
