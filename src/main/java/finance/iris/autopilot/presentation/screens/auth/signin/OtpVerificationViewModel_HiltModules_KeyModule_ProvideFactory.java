/*
 * Dagger factory for the KeyModule entry. get delegates to KeyModule.provide, which yields true,
 * boxed as an Object. That value is stored under the view model's class key in the key-set map.
 */
package finance.iris.autopilot.presentation.screens.auth.signin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class OtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return OtpVerificationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new OtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
