/*
 * Hilt modules that register DisclaimerViewModel with Hilt's view model support. BindsModule puts
 * the class into the ViewModel map of the ViewModelComponent under a lazy class key. KeyModule
 * adds the same class key to the key set in the ActivityRetainedComponent. The two entries use one
 * key, so they have to stay in step.
 */
package finance.iris.autopilot.presentation.common.disclaimerView;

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
    topLevelClass = DisclaimerViewModel.class
)
public final class DisclaimerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DisclaimerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DisclaimerViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is only a placeholder map value; the class key is what the entry records.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DisclaimerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
