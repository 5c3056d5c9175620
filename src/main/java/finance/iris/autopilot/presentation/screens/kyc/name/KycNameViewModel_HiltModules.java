/*
 * Registers KycNameViewModel with Hilt through two modules. The ViewModelComponent module binds
 * the view model itself into the view-model map under its class key. The ActivityRetainedComponent
 * module adds that class to the key set by providing true.
 */
package finance.iris.autopilot.presentation.screens.kyc.name;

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
    topLevelClass = KycNameViewModel.class
)
public final class KycNameViewModel_HiltModules {
  @dagger.Module()
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds()
    @IntoMap()
    @LazyClassKey(KycNameViewModel.class)
    @HiltViewModelMap()
    public abstract ViewModel binds(KycNameViewModel p0);
  }

  @dagger.Module()
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides()
    @IntoMap()
    @LazyClassKey(KycNameViewModel.class)
    @HiltViewModelMap.KeySet()
    public static boolean provide() {
      return true;
    }
  }
}
