/*
 * Hilt modules that register KycAllSetViewModel in two multibound maps, each keyed lazily by its
 * class. KeyModule, installed in the activity-retained component, adds a true flag to the
 * HiltViewModelMap key set so the class counts as a Hilt view model. BindsModule, installed in the
 * view-model component, binds the concrete view model as a ViewModel so Hilt can create it.
 */
package finance.iris.autopilot.presentation.screens.kyc.allSet;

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
    topLevelClass = KycAllSetViewModel.class
)
public final class KycAllSetViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KycAllSetViewModel.class)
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
    @LazyClassKey(KycAllSetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KycAllSetViewModel vm);
  }
}
