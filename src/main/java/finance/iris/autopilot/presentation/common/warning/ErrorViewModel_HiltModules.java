/*
 * Hilt modules that expose ErrorViewModel through Hilt's ViewModel lookup. BindsModule, installed
 * in ViewModelComponent, puts the ErrorViewModel instance into the ViewModel map under its class
 * key. KeyModule, installed in ActivityRetainedComponent, adds the same class key to the key set.
 * Both use a lazy class key, which names the class by string rather than by a loaded Class object.
 */
package finance.iris.autopilot.presentation.common.warning;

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
    topLevelClass = ErrorViewModel.class
)
public final class ErrorViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ErrorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ErrorViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ErrorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters; the value just marks the entry as present.
      return true;
    }
  }
}
