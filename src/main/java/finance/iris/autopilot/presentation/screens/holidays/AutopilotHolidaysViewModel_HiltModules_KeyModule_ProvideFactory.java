/*
 * A Dagger Factory for the holidays view model's key-set entry. get() returns
 * KeyModule.provide()'s true, autoboxed to Boolean because get returns Object. The metadata ties
 * the entry to the HiltViewModelMap.KeySet qualifier.
 */
package finance.iris.autopilot.presentation.screens.holidays;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class AutopilotHolidaysViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return AutopilotHolidaysViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new AutopilotHolidaysViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
