/*
 * Hilt modules that register IRAContributionViewModel. KeyModule, installed in
 * ActivityRetainedComponent, adds true to the view-model key set under the class key. BindsModule,
 * installed in ViewModelComponent, binds the view model itself into the view-model map under the
 * same lazy class key.
 */
package finance.iris.autopilot.presentation.screens.addFunds.contribution;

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
    topLevelClass = IRAContributionViewModel.class
)
public final class IRAContributionViewModel_HiltModules {
  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IRAContributionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Unlike an assisted entry, this binds the IRAContributionViewModel instance itself as a
     * ViewModel, not a factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(IRAContributionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IRAContributionViewModel vm);
  }
}
