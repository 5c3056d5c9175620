/*
 * Registers the manage view model with Hilt through two Dagger modules, both keyed lazily by the
 * view model class. One, installed in ViewModelComponent, binds the view model's assisted Factory
 * into the HiltViewModelAssistedMap. The other, installed in ActivityRetainedComponent, adds true
 * under the same key to the HiltViewModelMap.KeySet map.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage;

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

@OriginatingElement(topLevelClass = ManageRecurringInvestmentViewModel.class)
public final class ManageRecurringInvestmentViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {}

        @LazyClassKey(ManageRecurringInvestmentViewModel.class)
        @Binds
        @IntoMap
        @HiltViewModelAssistedMap
        public abstract Object bind(ManageRecurringInvestmentViewModel.Factory factory);
    }

    /**
     * Has a private constructor, and its static provide() returns true as the entry under the view
     * model's class key.
     */
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {}

        @LazyClassKey(ManageRecurringInvestmentViewModel.class)
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
