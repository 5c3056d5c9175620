/*
 * Registers HoodModeViewModel with Hilt through two nested Dagger modules that must use the same
 * lazy class key. KeyModule is installed in the activity-retained component and adds the class to
 * the key set. BindsModule is installed in the view model component and maps that same key to the
 * view model instance, so a lookup by class finds the binding.
 */
package finance.iris.autopilot.presentation.screens.notice.hoodMode.shared;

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
    topLevelClass = HoodModeViewModel.class
)
public final class HoodModeViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HoodModeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what matters is the map key that the annotations attach to it.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HoodModeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HoodModeViewModel vm);
  }
}
