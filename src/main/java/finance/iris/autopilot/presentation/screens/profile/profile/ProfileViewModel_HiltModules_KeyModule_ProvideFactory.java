/*
 * Dagger factory for the KeyModule key-set entry, where get delegates to KeyModule.provide and
 * returns its true result boxed as a Boolean, since Factory.get returns Object.
 */
package finance.iris.autopilot.presentation.screens.profile.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return ProfileViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
