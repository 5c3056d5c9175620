/*
 * Registers SecuritySettingViewModel with Hilt under one lazy class key in two maps. BindsModule,
 * installed in ViewModelComponent, binds the view model directly as a ViewModel, with no assisted
 * factory. KeyModule, installed in ActivityRetainedComponent, adds a true entry to the view-model
 * key set.
 */
package finance.iris.autopilot.presentation.screens.profile.account.security;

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
    topLevelClass = SecuritySettingViewModel.class
)
public final class SecuritySettingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SecuritySettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SecuritySettingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SecuritySettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
