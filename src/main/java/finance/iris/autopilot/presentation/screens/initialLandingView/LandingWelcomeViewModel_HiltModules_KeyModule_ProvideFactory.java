/*
 * Dagger Factory for the KeyModule map entry. get returns the key-set marker that
 * KeyModule.provide supplies.
 */
package finance.iris.autopilot.presentation.screens.initialLandingView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class LandingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // provide returns the primitive true. Because get returns Object, the value is boxed to
    // Boolean.TRUE here.
    return LandingWelcomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The static block runs once, the first time InstanceHolder is initialized, and builds a factory
   * instance at that point.
   */
  public static final class InstanceHolder {
    static {
      new LandingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
