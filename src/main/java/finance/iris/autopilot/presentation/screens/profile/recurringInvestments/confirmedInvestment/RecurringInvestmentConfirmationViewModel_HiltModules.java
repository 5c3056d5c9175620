/*
 * Registers RecurringInvestmentConfirmationViewModel with Hilt's view-model lookup in two halves.
 * KeyModule, in the activity-retained component, puts the class into the key set. BindsModule, in
 * the view-model component, maps the same class key to the instance typed as ViewModel. Changing
 * the key class in only one half would leave the key set and the binding map disagreeing.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmedInvestment;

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
    topLevelClass = RecurringInvestmentConfirmationViewModel.class
)
public final class RecurringInvestmentConfirmationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecurringInvestmentConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the map entry matters; the constant true carries no further meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecurringInvestmentConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecurringInvestmentConfirmationViewModel viewModel);
  }
}
