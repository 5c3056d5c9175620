/*
 * Factory whose get returns KeyModule.provide(), the boolean key-set entry for
 * InstitutionConnectViewModel, boxed to an Object.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InstitutionConnectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // provide always returns true, so get always yields Boolean.TRUE.
    return InstitutionConnectViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new InstitutionConnectViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
