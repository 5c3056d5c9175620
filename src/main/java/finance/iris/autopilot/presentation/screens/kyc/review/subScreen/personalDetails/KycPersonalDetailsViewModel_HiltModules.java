/*
 * Registers the personal-details view model with Hilt under one class key in two maps. Unlike a
 * plain binding, BindsModule puts the assisted KycPersonalDetailsViewModel.Factory into the
 * HiltViewModelAssistedMap, because creating this view model needs a route argument. KeyModule,
 * installed in the activity-retained component, adds true under the same class key to the key-set
 * map. The LazyClassKey values on both methods must name the same class for the entries to line
 * up.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails;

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
    topLevelClass = KycPersonalDetailsViewModel.class
)
public final class KycPersonalDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelAssistedMap
    @LazyClassKey(KycPersonalDetailsViewModel.class)
    public abstract Object bind(KycPersonalDetailsViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(KycPersonalDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
