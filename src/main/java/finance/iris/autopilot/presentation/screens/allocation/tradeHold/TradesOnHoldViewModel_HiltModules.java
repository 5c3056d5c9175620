/*
 * Registers TradesOnHoldViewModel with Hilt through two Dagger modules keyed by the same lazy
 * class key. KeyModule is installed in the activity-retained component and adds the key to the
 * HiltViewModelMap.KeySet map, which lets Hilt tell which view model classes it injects.
 * BindsModule is installed in the view model component and binds the concrete class as a ViewModel
 * in the HiltViewModelMap under that key, so the instance can be looked up by class.
 */
package finance.iris.autopilot.presentation.screens.allocation.tradeHold;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = TradesOnHoldViewModel.class)
public final class TradesOnHoldViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // Private so the module is never instantiated; Dagger uses the static provide method
        // without an instance.
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(TradesOnHoldViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is always true and carries no meaning beyond marking the key as present.
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(TradesOnHoldViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(TradesOnHoldViewModel viewModel);
    }
}
