/*
 * Dagger factory for KeyModule's key-set entry: get calls the static KeyModule.provide and
 * autoboxes its true to a Boolean. InstanceHolder builds one instance in its static initializer
 * when it is first initialized, but it stores no reference to that instance.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PortfolioSunsetCancellationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return PortfolioSunsetCancellationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new PortfolioSunsetCancellationViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
