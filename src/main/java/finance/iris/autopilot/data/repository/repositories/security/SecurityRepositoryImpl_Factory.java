/*
 * Dagger factory for SecurityRepositoryImpl whose qualifier metadata records the
 * SafeSharedPreferences qualifier, marking which preferences binding feeds this repository.
 */
package finance.iris.autopilot.data.repository.repositories.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.full.annotations.SafeSharedPreferences")
@DaggerGenerated
public final class SecurityRepositoryImpl_Factory implements Factory<SecurityRepositoryImpl> {
  @Override
  public SecurityRepositoryImpl get() {
    throw null;
  }
}
