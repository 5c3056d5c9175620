/*
 * Registers ChooseInvestmentFrequencyViewModel with Hilt's view-model lookup through two modules
 * sharing one lazy class key. KeyModule, in the activity-retained component, marks the class as a
 * Hilt view model with a true key-set entry. BindsModule, in ViewModelComponent, adds the instance
 * to the view-model map under that same key.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency;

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
    topLevelClass = ChooseInvestmentFrequencyViewModel.class
)
public final class ChooseInvestmentFrequencyViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseInvestmentFrequencyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The instance is bound under the ViewModel supertype so that it fits the shared map. This key
     * must match the one in KeyModule.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChooseInvestmentFrequencyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseInvestmentFrequencyViewModel vm);
  }
}
