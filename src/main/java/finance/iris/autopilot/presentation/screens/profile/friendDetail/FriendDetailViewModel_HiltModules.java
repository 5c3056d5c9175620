/*
 * Registers FriendDetailViewModel with Hilt through two modules. BindsModule puts the view model
 * into the ViewModel map under a lazy class key. KeyModule adds the same key to the key set, which
 * marks which classes have such a binding.
 */
package finance.iris.autopilot.presentation.screens.profile.friendDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = FriendDetailViewModel.class
)
public final class FriendDetailViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent; the private constructor keeps this abstract module from being
   * instantiated.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FriendDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FriendDetailViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent; provide always returns true, so the key set entry for
   * FriendDetailViewModel maps to true.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FriendDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
