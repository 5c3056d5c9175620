/*
 * Two Hilt modules register DiscoverPortfolioViewModel with Hilt's view-model maps. Each is keyed
 * lazily by the view model class. One adds the class to the view-model key set, and the other
 * binds the assisted Factory into the assisted view-model map.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage;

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

@OriginatingElement(topLevelClass = DiscoverPortfolioViewModel.class)
public final class DiscoverPortfolioViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The private constructor keeps the module from being instantiated, since its only provider is
     * static.
     */
    private KeyModule() {
    }

    /**
     * Installed in the activity-retained component, and returning true marks the class as a member
     * of the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DiscoverPortfolioViewModel.class)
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
     * Installed in the view-model component as an abstract binding, so Dagger supplies the
     * implementation and the method has no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DiscoverPortfolioViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(DiscoverPortfolioViewModel.Factory factory);
  }
}
