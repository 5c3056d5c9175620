/*
 * Holds two Hilt modules that register LandingWelcomeViewModel. KeyModule, installed in the
 * activity-retained component, marks the class as a view model key. BindsModule, installed in the
 * view model component, maps that same class key to the injected instance.
 */
package finance.iris.autopilot.presentation.screens.initialLandingView;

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
    topLevelClass = LandingWelcomeViewModel.class
)
public final class LandingWelcomeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The private constructor keeps the module from being instantiated, since its only provider is
     * static.
     */
    private KeyModule() {
    }

    /**
     * Adds the entry true under the view model's lazy class key into the HiltViewModelMap.KeySet
     * map. The value itself carries no data; the presence of the key is what matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LandingWelcomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model into the HiltViewModelMap under the same class key that
     * KeyModule uses, so the two entries line up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LandingWelcomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LandingWelcomeViewModel viewModel);
  }
}
