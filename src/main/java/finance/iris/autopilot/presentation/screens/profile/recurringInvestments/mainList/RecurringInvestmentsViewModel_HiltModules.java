/*
 * Registers RecurringInvestmentsViewModel with Hilt's view-model lookup in two halves. KeyModule,
 * in the activity-retained component, places the class in the key set. BindsModule, in the
 * view-model component, maps the same class key to the instance typed as ViewModel. Both must name
 * the same LazyClassKey class for the lookup to resolve.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList;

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
    topLevelClass = RecurringInvestmentsViewModel.class
)
public final class RecurringInvestmentsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecurringInvestmentsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks presence; the key entry itself is what the lookup relies on.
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
    @LazyClassKey(RecurringInvestmentsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecurringInvestmentsViewModel viewModel);
  }
}
