/*
 * Registers DontSeeBrokerageViewModel with Hilt through two nested modules that share one lazy
 * class key. BindsModule, installed in ViewModelComponent, binds the view model into the
 * HiltViewModelMap map of ViewModel instances. KeyModule, installed in ActivityRetainedComponent,
 * adds an entry under the same key to the HiltViewModelMap.KeySet map.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage;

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
    topLevelClass = DontSeeBrokerageViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DontSeeBrokerageViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DontSeeBrokerageViewModel.class)
    public abstract ViewModel binds(DontSeeBrokerageViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the class key carries information.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DontSeeBrokerageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
