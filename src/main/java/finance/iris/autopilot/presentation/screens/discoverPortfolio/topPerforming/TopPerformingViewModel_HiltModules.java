/*
 * Registers TopPerformingViewModel with Hilt through two Dagger modules that share one lazy class
 * key. BindsModule, installed in the view model component, puts the assisted Factory into the
 * assisted view model map. KeyModule, installed in the activity-retained component, adds the class
 * to the key set map. Because both use the same class key, a lookup by that class finds an entry
 * in each map.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming;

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

@OriginatingElement(topLevelClass = TopPerformingViewModel.class)
public final class TopPerformingViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @Binds
        @LazyClassKey(TopPerformingViewModel.class)
        @IntoMap
        @HiltViewModelAssistedMap
        public abstract Object bind(TopPerformingViewModel.Factory factory);

        private BindsModule() {
        }
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // The value true carries no data; only the presence of the key in the set matters.
        @HiltViewModelMap.KeySet
        @Provides
        @IntoMap
        @LazyClassKey(TopPerformingViewModel.class)
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
