/*
 * Registers ConnectYourBrokerViewModel with Hilt through two Dagger modules keyed by the same lazy
 * class key. KeyModule, installed in ActivityRetainedComponent, adds a true entry to the
 * HiltViewModelMap.KeySet map. BindsModule, installed in ViewModelComponent, binds the view model
 * itself, typed as ViewModel, into HiltViewModelMap. Unlike the beta broker primer modules, no
 * assisted factory is bound.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker;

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
    topLevelClass = ConnectYourBrokerViewModel.class
)
public final class ConnectYourBrokerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConnectYourBrokerViewModel.class)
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
    @LazyClassKey(ConnectYourBrokerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConnectYourBrokerViewModel vm);
  }
}
