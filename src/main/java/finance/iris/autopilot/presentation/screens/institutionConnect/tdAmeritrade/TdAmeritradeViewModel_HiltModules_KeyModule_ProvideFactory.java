/*
 * Dagger factory whose get() returns the boxed result of KeyModule.provide(), which is always
 * true, supplying the HiltViewModelMap.KeySet entry for TdAmeritradeViewModel.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.tdAmeritrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class TdAmeritradeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return TdAmeritradeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new TdAmeritradeViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
