/*
 * Supplies the KeyModule map value on demand. Each get calls the static provide method and yields
 * true, boxed as a Boolean because get returns Object.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UpdateAccountTierLPOAViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    return UpdateAccountTierLPOAViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      // Runs once, when InstanceHolder is first initialized, and builds one factory instance.
      new UpdateAccountTierLPOAViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
