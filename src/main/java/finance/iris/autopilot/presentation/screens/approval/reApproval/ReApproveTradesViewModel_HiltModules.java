/*
 * Registers ReApproveTradesViewModel with Hilt through two nested Dagger modules that share the
 * same lazy class key. BindsModule, installed in ViewModelComponent, adds the view model to the
 * Hilt view model map as a ViewModel. KeyModule, installed in ActivityRetainedComponent, adds an
 * entry to the view model key set under that key.
 */
package finance.iris.autopilot.presentation.screens.approval.reApproval;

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
    topLevelClass = ReApproveTradesViewModel.class
)
public final class ReApproveTradesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReApproveTradesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReApproveTradesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the entry carries nothing beyond its class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReApproveTradesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
