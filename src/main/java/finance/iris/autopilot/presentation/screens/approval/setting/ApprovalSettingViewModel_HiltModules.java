/*
 * Registers ApprovalSettingViewModel with Hilt through two nested Dagger modules, both keyed
 * lazily by the view model class. BindsModule, installed in ViewModelComponent, puts the assisted
 * Factory into the HiltViewModelAssistedMap map, and KeyModule, installed in
 * ActivityRetainedComponent, adds the same class key to the HiltViewModelMap.KeySet map.
 */
package finance.iris.autopilot.presentation.screens.approval.setting;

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
    topLevelClass = ApprovalSettingViewModel.class
)
public final class ApprovalSettingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Private, so the module cannot be instantiated from outside; its one method is abstract and
     * used through the binding.
     */
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ApprovalSettingViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(
        ApprovalSettingViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ApprovalSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map entry's value is the constant true; the class key is what registers the view
      // model.
      return true;
    }
  }
}
