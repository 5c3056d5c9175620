/*
 * Registers LoadingSequenceViewModel with Hilt in two parts. KeyModule, installed in the
 * activity-retained component, adds a true entry under the view model's class key to the Hilt
 * view-model key set. BindsModule, installed in the view-model component, maps the same class key
 * to the view model's assisted Factory.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence;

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
    topLevelClass = LoadingSequenceViewModel.class
)
public final class LoadingSequenceViewModel_HiltModules {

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
    @LazyClassKey(LoadingSequenceViewModel.class)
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
    @LazyClassKey(LoadingSequenceViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(LoadingSequenceViewModel.Factory factory);
  }
}
