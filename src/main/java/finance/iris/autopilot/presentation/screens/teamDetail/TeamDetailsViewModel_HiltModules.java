/*
 * Two Hilt modules register TeamDetailsViewModel under its class key. BindsModule, installed in
 * ViewModelComponent, binds the assisted TeamDetailsViewModel.Factory into the assisted view-model
 * map, so the view model is obtained through a factory that takes a route. KeyModule, installed in
 * ActivityRetainedComponent, adds the same class key to the key set.
 */
package finance.iris.autopilot.presentation.screens.teamDetail;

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
    topLevelClass = TeamDetailsViewModel.class
)
public final class TeamDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The private constructor keeps the module from being instantiated; only its abstract binding
     * is used.
     */
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(TeamDetailsViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(TeamDetailsViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The private constructor keeps the module from being instantiated; only the static provide
     * method is used.
     */
    private KeyModule() {}

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TeamDetailsViewModel.class)
    public static boolean provide() {
      // Only the presence of the class key in the key set matters, and true is the value stored
      // under it.
      return true;
    }
  }
}
