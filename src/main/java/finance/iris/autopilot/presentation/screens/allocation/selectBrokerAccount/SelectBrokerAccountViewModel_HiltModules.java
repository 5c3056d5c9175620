/*
 * Registers SelectBrokerAccountViewModel with Hilt in two parts. KeyModule, installed in the
 * activity-retained component, adds the class to Hilt's view-model key set. BindsModule, installed
 * in the view-model component, binds the concrete view model into the map as a ViewModel. Both use
 * a lazy class key.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount;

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
    topLevelClass = SelectBrokerAccountViewModel.class
)
public final class SelectBrokerAccountViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectBrokerAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned boolean is constant; only the key matters.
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
    @HiltViewModelMap
    @LazyClassKey(SelectBrokerAccountViewModel.class)
    public abstract ViewModel binds(SelectBrokerAccountViewModel viewModel);
  }
}
