/*
 * Registers ReferralAttributionViewModel with Hilt under the same lazy class key in two maps.
 * BindsModule, installed in ViewModelComponent, binds the view model's Factory into the assisted
 * view-model map. KeyModule, installed in ActivityRetainedComponent, adds a true entry to the
 * view-model key set.
 */
package finance.iris.autopilot.presentation.screens.profile.account.referralAttribution;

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
    topLevelClass = ReferralAttributionViewModel.class
)
public final class ReferralAttributionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * The private constructor keeps this abstract module from being subclassed or instantiated
     * outside this class.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReferralAttributionViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ReferralAttributionViewModel.Factory f);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReferralAttributionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
