/*
 * Registers ReviewRecurringInvestmentViewModel with Hilt's view-model lookup in two halves.
 * KeyModule, installed in the activity-retained component, adds the class to the key set.
 * BindsModule, installed in the view-model component, maps the same class key to the instance
 * typed as ViewModel. Both halves must use the same LazyClassKey class, or the key set and the
 * binding map fall out of step.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder;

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
    topLevelClass = ReviewRecurringInvestmentViewModel.class
)
public final class ReviewRecurringInvestmentViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReviewRecurringInvestmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is only a presence marker; the map entry for the class key is what counts.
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
    @LazyClassKey(ReviewRecurringInvestmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReviewRecurringInvestmentViewModel viewModel);
  }
}
