/*
 * Dagger factory for OnboardingRedirectHelper; its metadata records a Singleton scope and no
 * qualifiers for this binding.
 */
package finance.iris.autopilot.presentation.navigation.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingRedirectHelper_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
