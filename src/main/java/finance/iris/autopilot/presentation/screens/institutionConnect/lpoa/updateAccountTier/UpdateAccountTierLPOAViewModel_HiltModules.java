/*
 * Registers the view model with Hilt through two modules keyed by the same class. KeyModule marks
 * the class as a Hilt view model in the activity-retained component, and BindsModule maps the
 * class to its assisted Factory in the view model component.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier;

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
    topLevelClass = UpdateAccountTierLPOAViewModel.class
)
public final class UpdateAccountTierLPOAViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The constructor is private because the module is used only through its static provide
     * method.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdateAccountTierLPOAViewModel.class)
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
    @LazyClassKey(UpdateAccountTierLPOAViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(UpdateAccountTierLPOAViewModel.Factory factory);
  }
}
