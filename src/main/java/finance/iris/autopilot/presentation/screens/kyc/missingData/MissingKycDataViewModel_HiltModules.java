/*
 * Registers MissingKycDataViewModel with Hilt through two modules. The one installed in
 * ViewModelComponent puts the view model's Factory into the assisted view-model map, keyed by the
 * view model class. The one installed in ActivityRetainedComponent adds that same class to the key
 * set by providing true.
 */
package finance.iris.autopilot.presentation.screens.kyc.missingData;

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
    topLevelClass = MissingKycDataViewModel.class
)
public final class MissingKycDataViewModel_HiltModules {
  @dagger.Module()
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds()
    @IntoMap()
    @LazyClassKey(MissingKycDataViewModel.class)
    @HiltViewModelAssistedMap()
    public abstract Object bind(MissingKycDataViewModel.Factory p0);
  }

  @dagger.Module()
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides()
    @IntoMap()
    @LazyClassKey(MissingKycDataViewModel.class)
    @HiltViewModelMap.KeySet()
    public static boolean provide() {
      return true;
    }
  }
}
