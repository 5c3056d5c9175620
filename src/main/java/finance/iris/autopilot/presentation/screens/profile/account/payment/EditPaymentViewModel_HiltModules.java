/*
 * Registers EditPaymentViewModel with Hilt through two Dagger modules. BindsModule, installed in
 * ViewModelComponent, puts the assisted EditPaymentViewModel.Factory into the
 * HiltViewModelAssistedMap under a lazy class key. KeyModule, installed in
 * ActivityRetainedComponent, adds the same class key to the HiltViewModelMap.KeySet.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment;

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
    topLevelClass = EditPaymentViewModel.class
)
public final class EditPaymentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditPaymentViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(EditPaymentViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditPaymentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the entry only records the key in the key set.
      return true;
    }
  }
}
