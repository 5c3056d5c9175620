/*
 * Registers InstitutionConnectInfoViewModel with Hilt in two parts. KeyModule, installed in the
 * activity-retained component, adds a true entry to the view-model key set under the view model's
 * class key. BindsModule, installed in the view-model component, maps the same class key to the
 * view model's assisted Factory.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen;

import dagger.Binds;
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
    topLevelClass = InstitutionConnectInfoViewModel.class
)
public final class InstitutionConnectInfoViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Private constructors keep both modules from being instantiated, so Dagger uses only their
     * static and abstract methods.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InstitutionConnectInfoViewModel.class)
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

    @Binds
    @IntoMap
    @LazyClassKey(InstitutionConnectInfoViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(InstitutionConnectInfoViewModel.Factory factory);
  }
}
