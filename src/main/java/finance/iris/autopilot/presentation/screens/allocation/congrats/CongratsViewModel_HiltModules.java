/*
 * Hilt modules that register CongratsViewModel as a Hilt view model, using the same two-module
 * layout as the other congrats view model.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats;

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

@OriginatingElement(topLevelClass = CongratsViewModel.class)
public final class CongratsViewModel_HiltModules {

    /**
     * Binds CongratsViewModel into the HiltViewModelMap under its class key, inside
     * ViewModelComponent.
     */
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @HiltViewModelMap
        @IntoMap
        @LazyClassKey(CongratsViewModel.class)
        public abstract ViewModel binds(CongratsViewModel congratsViewModel);
    }

    /**
     * Adds CongratsViewModel's class key to the activity-retained key set.
     */
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @HiltViewModelMap.KeySet
        @IntoMap
        @LazyClassKey(CongratsViewModel.class)
        public static boolean provide() {
            // The boolean is a presence marker only.
            return true;
        }
    }
}
