/*
 * Registers the offer credit view model with Hilt through two nested modules, each keyed lazily by
 * the view model class. BindsModule puts the assisted Factory into the assisted view-model map of
 * the view-model component, and KeyModule adds the same class to the view-model key set of the
 * activity-retained component.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = OfferCreditViewModel.class
)
public final class OfferCreditViewModel_HiltModules {
  // Regular @Binds module for the Dagger/Hilt graph (ViewModelComponent).
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map holds the Factory itself under this key, so lookups for the view model class reach
     * the assisted factory.
     */
    @LazyClassKey(OfferCreditViewModel.class)
    @IntoMap
    @HiltViewModelAssistedMap
    @Binds
    public abstract Object bind(OfferCreditViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @LazyClassKey(OfferCreditViewModel.class)
    @IntoMap
    @HiltViewModelMap.KeySet
    @Provides
    public static boolean provide() {
      // The value is the constant true, so each key set entry carries the same value.
      return true;
    }
  }
}
