/*
 * Supplies the Boolean for KeyModule's key-set entry as a Dagger Factory, qualified with
 * HiltViewModelMap.KeySet.
 */
package finance.iris.autopilot.presentation.screens.approval.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApprovalSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Delegates to KeyModule.provide, so each call returns true.
    return ApprovalSettingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new ApprovalSettingViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
