/*
 * Dagger factory for EncryptedSharedPreferencesCookiesCache, a binding whose metadata records a
 * scope and a qualified dependency.
 */
package finance.iris.autopilot.data.repository.repositories.broker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope means the component hands out one cached instance, and the qualifier metadata
 * records a SafeSharedPreferences-qualified injected dependency.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("finance.iris.autopilot.domain.full.annotations.SafeSharedPreferences")
@DaggerGenerated
public final class EncryptedSharedPreferencesCookiesCache_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
