/*
 * Hilt module pair that registers InstructionalRestrictionViewModel for view-model lookup.
 * BindsModule, installed in ViewModelComponent, puts the view model's Factory into the assisted
 * view-model map under a lazy class key. KeyModule, installed in ActivityRetainedComponent, adds
 * the same class key to the key set with the value true. Both modules use the same class key, so
 * renaming or moving the view model affects both entries.
 */
package finance.iris.autopilot.presentation.screens.allocation.restriction;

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

@OriginatingElement(
        topLevelClass = InstructionalRestrictionViewModel.class
)
public final class InstructionalRestrictionViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        @Binds
        @LazyClassKey(InstructionalRestrictionViewModel.class)
        @IntoMap
        @HiltViewModelAssistedMap
        public abstract Object bind(InstructionalRestrictionViewModel.Factory factory);

        // The private constructor keeps this module from being instantiated; Dagger uses only its
        // abstract binding.
        private BindsModule() {
        }
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // The private constructor keeps this module from being instantiated; only the static
        // provide method is used.
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(InstructionalRestrictionViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
