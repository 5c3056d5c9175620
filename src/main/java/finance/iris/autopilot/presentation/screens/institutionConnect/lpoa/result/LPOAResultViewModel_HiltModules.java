/*
 * Registers LPOAResultViewModel with Hilt through two nested modules that share the
 * LPOAResultViewModel lazy class key. BindsModule, installed in ViewModelComponent, binds the view
 * model's assisted Factory into the HiltViewModelAssistedMap. KeyModule, installed in
 * ActivityRetainedComponent, adds an entry under that key to the HiltViewModelMap key set.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result;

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

@OriginatingElement(topLevelClass = LPOAResultViewModel.class)
public final class LPOAResultViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        // The Factory is bound as Object so it can sit in a map whose values hold factories for
        // different view model classes.
        @Binds
        @IntoMap
        @LazyClassKey(LPOAResultViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(LPOAResultViewModel.Factory factory);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(LPOAResultViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The boolean itself carries no choice. It is constant, and the entry's presence under
            // the class key is what the key set records.
            return true;
        }
    }
}
