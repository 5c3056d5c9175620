/*
 * Registers the view model with Hilt through two modules. KeyModule, installed in
 * ActivityRetainedComponent, adds the view model class to the Hilt view model key set.
 * BindsModule, installed in ViewModelComponent, maps the same class key to the view model's
 * Factory.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage;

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
    topLevelClass = CreateSpecificBrokerageAccountViewModel.class
)
public final class CreateSpecificBrokerageAccountViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under the view model's class key; the entry's presence in the key-set map
     * is what lists the class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreateSpecificBrokerageAccountViewModel.class)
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

    /**
     * Binds the Factory instance itself, so the value stored under this class key is the factory
     * rather than a view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateSpecificBrokerageAccountViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(CreateSpecificBrokerageAccountViewModel.Factory factory);
  }
}
