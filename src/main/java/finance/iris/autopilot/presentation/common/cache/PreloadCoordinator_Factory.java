/*
 * Dagger Factory that supplies PreloadCoordinator; its ScopeMetadata records the javax.inject
 * Singleton scope for this binding.
 */
package finance.iris.autopilot.presentation.common.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class PreloadCoordinator_Factory implements Factory<PreloadCoordinator> {
  @Override
  public PreloadCoordinator get() {
    throw null;
  }
}
