/*
 * Makes AutopilotHolidaysViewModel known to Hilt. BindsModule, installed in ViewModelComponent,
 * maps the class key to the view model in the HiltViewModelMap. KeyModule, installed in
 * ActivityRetainedComponent, adds the same LazyClassKey to the key set, so the two maps stay in
 * step.
 */
package finance.iris.autopilot.presentation.screens.holidays;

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

/* Hilt modules that register AutopilotHolidaysViewModel in the view model map. */
@OriginatingElement(
    topLevelClass = AutopilotHolidaysViewModel.class
)
public final class AutopilotHolidaysViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * When the map is read under this class key, Dagger supplies AutopilotHolidaysViewModel as the
     * ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AutopilotHolidaysViewModel.class)
    public abstract ViewModel binds(AutopilotHolidaysViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AutopilotHolidaysViewModel.class)
    public static boolean provide() {
      // The key set records presence only; any entry is true.
      return true;
    }
  }
}
