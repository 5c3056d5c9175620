package finance.iris.autopilot.presentation.screens.approval.detail;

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
    topLevelClass = DetailNewPositionViewModel.class
)
public final class DetailNewPositionViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, so the binding below exists only where a view model is being
   * created.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts DetailNewPositionViewModel into the view model map keyed by its class, which is how the Hilt factory
     * finds it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DetailNewPositionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DetailNewPositionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key set entry marks DetailNewPositionViewModel as a Hilt view model. The value true is only a marker.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DetailNewPositionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
