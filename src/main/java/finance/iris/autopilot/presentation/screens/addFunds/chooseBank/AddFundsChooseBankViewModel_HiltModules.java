/*
 * Hilt modules that register AddFundsChooseBankViewModel in two places. BindsModule, installed in
 * ViewModelComponent, puts the view model's Factory into the assisted view-model map, keyed lazily
 * by the view model class. KeyModule, installed in ActivityRetainedComponent, contributes true
 * under the same class key to the view-model key set.
 */
package finance.iris.autopilot.presentation.screens.addFunds.chooseBank;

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
    topLevelClass = AddFundsChooseBankViewModel.class
)
public final class AddFundsChooseBankViewModel_HiltModules {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddFundsChooseBankViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(AddFundsChooseBankViewModel.Factory factory);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddFundsChooseBankViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
