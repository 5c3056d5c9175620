/*
 * Dagger factory for CountryRepositoryImpl, a binding whose metadata records a scope and a
 * qualified dependency.
 */
package finance.iris.autopilot.data.repository.repositories.country;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope means the component keeps one instance, and the qualifier metadata records a
 * NormalSharedPreferences-qualified injected dependency.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("finance.iris.autopilot.domain.full.annotations.NormalSharedPreferences")
@DaggerGenerated
public final class CountryRepositoryImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
