/*
 * Registers HoldingsViewModel with Hilt through an assisted factory. BindsModule, in
 * ViewModelComponent, maps the class key to HoldingsViewModel.Factory rather than to a view model
 * instance. KeyModule, in ActivityRetainedComponent, adds the same key to the key set with the
 * value true. Both are needed for the class to count as Hilt-created.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings;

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
    topLevelClass = HoldingsViewModel.class
)
public final class HoldingsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The value is the factory, not the view model, because creation needs a HoldingsRoute that
     * must be supplied through create.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HoldingsViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(HoldingsViewModel.Factory f);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * True only marks the key as present. The value itself carries no information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HoldingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
