/*
 * Registers HomeScrollViewModel with Hilt's view-model lookup in two parts. BindsModule puts the
 * instance into the view-model map of the ViewModel component. KeyModule adds its class to the key
 * set of the activity-retained component. Both entries use the same lazy class key.
 */
package finance.iris.autopilot.presentation.screens.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = HomeScrollViewModel.class
)
public final class HomeScrollViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected HomeScrollViewModel as a ViewModel under its class key; no body is
     * needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeScrollViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeScrollViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the entry's key is what carries the registration.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HomeScrollViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
