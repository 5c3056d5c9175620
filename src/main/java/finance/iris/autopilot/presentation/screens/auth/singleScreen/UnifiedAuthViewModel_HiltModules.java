/*
 * Hilt modules that register UnifiedAuthViewModel as an assisted Hilt view model. BindsModule,
 * installed in ViewModelComponent, maps the view model class to its assisted Factory. KeyModule,
 * installed in ActivityRetainedComponent, adds the same class key to the key set. Both use lazy
 * class keys, so each key is resolved from a class name string.
 */
package finance.iris.autopilot.presentation.screens.auth.singleScreen;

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

@OriginatingElement(topLevelClass = UnifiedAuthViewModel.class)
public final class UnifiedAuthViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(UnifiedAuthViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(UnifiedAuthViewModel.Factory factory);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(UnifiedAuthViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The map entry's key carries the information, and the value is always true.
            return true;
        }
    }
}
