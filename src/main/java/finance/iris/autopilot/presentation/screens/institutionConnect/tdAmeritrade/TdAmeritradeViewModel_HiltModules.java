/*
 * Registers TdAmeritradeViewModel with Hilt through two Dagger modules, both keyed by the view
 * model's class.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.tdAmeritrade;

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
    topLevelClass = TdAmeritradeViewModel.class
)
public final class TdAmeritradeViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, this module binds the view model into the HiltViewModelMap
   * under its class key.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(TdAmeritradeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TdAmeritradeViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, this module adds the same class key to the
   * HiltViewModelMap key set with the value true.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(TdAmeritradeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
