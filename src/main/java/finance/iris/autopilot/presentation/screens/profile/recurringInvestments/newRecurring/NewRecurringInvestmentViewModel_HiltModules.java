/*
 * Registers the new recurring investment view model with Hilt through two nested modules that
 * share the view model's class as their map key. The view model's creation goes through
 * BindsModule, and the key entry comes from KeyModule.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring;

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

@OriginatingElement(topLevelClass = NewRecurringInvestmentViewModel.class)
public final class NewRecurringInvestmentViewModel_HiltModules {

    @InstallIn({ViewModelComponent.class})
    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        // Installed in the ViewModelComponent, this binds the view model's assisted Factory into
        // the assisted view model map, keyed lazily by the view model class.
        @Binds
        @IntoMap
        @LazyClassKey(NewRecurringInvestmentViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(NewRecurringInvestmentViewModel.Factory factory);
    }

    @InstallIn({ActivityRetainedComponent.class})
    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        // Installed in the ActivityRetainedComponent, this adds true under the same class key to
        // Hilt's view model key set, which marks the class as one Hilt creates.
        @IntoMap
        @Provides
        @LazyClassKey(NewRecurringInvestmentViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
