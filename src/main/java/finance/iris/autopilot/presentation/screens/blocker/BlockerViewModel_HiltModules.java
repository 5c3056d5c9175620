/*
 * Hilt modules that register BlockerViewModel as a plain, non-assisted Hilt view model.
 * BindsModule, in ViewModelComponent, binds the injected BlockerViewModel instance into the view
 * model map as a ViewModel. KeyModule, in ActivityRetainedComponent, puts the same class key into
 * the key set that marks which classes Hilt can create.
 */
package finance.iris.autopilot.presentation.screens.blocker;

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

@OriginatingElement(topLevelClass = BlockerViewModel.class)
public final class BlockerViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(BlockerViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(BlockerViewModel blockerViewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(BlockerViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the key matters, and the value is always true.
            return true;
        }
    }
}
