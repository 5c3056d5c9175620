/*
 * Dagger Factory<Boolean> for KeyModule.provide, qualified with HiltViewModelMap.KeySet. get calls
 * the static provide on each call, so it returns true every time.
 */
package finance.iris.autopilot.presentation.screens.teamDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TeamDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return TeamDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * InstanceHolder keeps one shared instance, created when the holder class is first loaded; since
   * the factory has no state, a single instance serves all callers.
   */
  public static final class InstanceHolder {
    private static final TeamDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
