/*
 * Supplies the Boolean key-set entry for SecuritySettingViewModel by delegating get to
 * KeyModule.provide, which returns true on every call.
 */
package finance.iris.autopilot.presentation.screens.profile.account.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecuritySettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return SecuritySettingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * A single shared instance, created when InstanceHolder is first accessed and reused for every
     * later request.
     */
    static final SecuritySettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecuritySettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
