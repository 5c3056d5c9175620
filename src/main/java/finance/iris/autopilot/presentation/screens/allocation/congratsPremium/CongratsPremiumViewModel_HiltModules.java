/*
 * Registers CongratsPremiumViewModel with Hilt's view-model machinery through two modules keyed by
 * the same class. One marks the class in the key set at activity-retained scope. The other binds
 * the route-taking factory into the assisted map at view-model scope. Both keys must name the same
 * class, or the key set and the factory lookup would refer to different entries.
 */
package finance.iris.autopilot.presentation.screens.allocation.congratsPremium;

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

@OriginatingElement(topLevelClass = CongratsPremiumViewModel.class)
public final class CongratsPremiumViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(CongratsPremiumViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(CongratsPremiumViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(CongratsPremiumViewModel.Factory factory);

        private BindsModule() {
        }
    }
}
