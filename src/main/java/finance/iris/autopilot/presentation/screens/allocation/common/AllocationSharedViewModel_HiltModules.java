/*
 * Registers AllocationSharedViewModel with Hilt in two parts. The ViewModelComponent module binds
 * the view model's assisted Factory into the class-keyed map tagged HiltViewModelAssistedMap, so
 * the view model is built through that factory with its arguments rather than injected directly.
 * The ActivityRetainedComponent module adds the same class key with the value true to the KeySet
 * map, which marks the class as a Hilt view model.
 */
package finance.iris.autopilot.presentation.screens.allocation.common;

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
    topLevelClass = AllocationSharedViewModel.class
)
public final class AllocationSharedViewModel_HiltModules {
  private AllocationSharedViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AllocationSharedViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(AllocationSharedViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AllocationSharedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
