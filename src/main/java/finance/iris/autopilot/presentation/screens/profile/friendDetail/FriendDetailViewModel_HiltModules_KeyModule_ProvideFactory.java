/*
 * Supplies the key set entry for FriendDetailViewModel: get calls KeyModule.provide and returns
 * its true result boxed as a Boolean.
 */
package finance.iris.autopilot.presentation.screens.profile.friendDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FriendDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return FriendDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loading this holder class runs the static block below, which constructs a factory.
   */
  public static final class InstanceHolder {
    static {
      new FriendDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
