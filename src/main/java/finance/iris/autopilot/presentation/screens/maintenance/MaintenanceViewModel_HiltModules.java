/*
 * Registers the maintenance view model with Hilt through two modules keyed by its class.
 * KeyModule, in the activity-retained component, puts a true marker into the key-set map.
 * BindsModule, in the view-model component, binds the instance as a ViewModel into the view-model
 * map.
 */
package finance.iris.autopilot.presentation.screens.maintenance;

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
    topLevelClass = MaintenanceViewModel.class
)
public final class MaintenanceViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is only a presence marker for the class. The lazy class key makes the map key
     * the class name string, not a loaded Class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MaintenanceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(MaintenanceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MaintenanceViewModel vm);
  }
}
