/*
 * Adds KycEmailViewModel to Hilt's view-model lookup. BindsModule, in ViewModelComponent, maps the
 * view model's lazy class key to the instance. KeyModule, in ActivityRetainedComponent, puts true
 * under that same key in the key-set map. The two keys must stay identical for the view model to
 * be found.
 */
package finance.iris.autopilot.presentation.screens.kyc.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = KycEmailViewModel.class
)
public final class KycEmailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares only a ViewModel upcast, and the instance comes from KycEmailViewModel's own
     * binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(KycEmailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KycEmailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean serves only as a presence marker for the class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(KycEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
