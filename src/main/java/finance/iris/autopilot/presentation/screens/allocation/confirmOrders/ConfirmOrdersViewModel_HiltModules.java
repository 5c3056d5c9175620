/*
 * Registers ConfirmOrdersViewModel with Hilt. The ViewModelComponent module binds the view model
 * itself, not an assisted factory, into the ViewModel map keyed by its class, so Hilt builds it
 * from injected dependencies alone. The ActivityRetainedComponent module adds the same class key
 * with the value true to the KeySet map that marks Hilt view models.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders;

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
    topLevelClass = ConfirmOrdersViewModel.class
)
public final class ConfirmOrdersViewModel_HiltModules {
  private ConfirmOrdersViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Needs no body: Dagger uses the injected ConfirmOrdersViewModel itself as the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConfirmOrdersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmOrdersViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConfirmOrdersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
