/*
 * Registers RewardsHistoryViewModel with Hilt through two modules. BindsModule maps the view model
 * under a lazy class key in the ViewModel map. KeyModule adds the same key to the key set that
 * lists the classes with such a binding.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history;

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
    topLevelClass = RewardsHistoryViewModel.class
)
public final class RewardsHistoryViewModel_HiltModules {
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
    @LazyClassKey(RewardsHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RewardsHistoryViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent; provide always returns true, so the key set entry for
   * RewardsHistoryViewModel maps to true.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RewardsHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
