/*
 * Hilt modules that register LosingPerksViewModel under a lazy class key in two multibinding maps.
 * KeyModule, installed in the activity-retained component, adds the class to the HiltViewModelMap
 * key set, which is how Hilt learns that a view model of this class exists. BindsModule, installed
 * in the view-model component, binds the assisted LosingPerksViewModel.Factory into the assisted
 * map. The view model is then built through that factory with its route, not through a plain
 * constructor.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks;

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
    topLevelClass = LosingPerksViewModel.class
)
public final class LosingPerksViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LosingPerksViewModel.class)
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
    @LazyClassKey(LosingPerksViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(LosingPerksViewModel.Factory factory);
  }
}
