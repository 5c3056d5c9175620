/*
 * Registers InstitutionConnectViewModel with Hilt through two Dagger modules keyed by the view
 * model class. BindsModule, in the view model component, puts the assisted Factory into the map
 * Hilt consults for assisted view models. KeyModule, in the activity-retained component, adds the
 * class to the key set that marks it as a Hilt view model.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = InstitutionConnectViewModel.class
)
public final class InstitutionConnectViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The private constructor stops instances being made outside the class.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InstitutionConnectViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(InstitutionConnectViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InstitutionConnectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
