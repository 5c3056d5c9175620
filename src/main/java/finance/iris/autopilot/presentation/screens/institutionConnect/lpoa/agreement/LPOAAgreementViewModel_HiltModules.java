/*
 * Registers LPOAAgreementViewModel with Hilt through two modules keyed by the view model class.
 * KeyModule, installed in the activity-retained component, adds the class to the HiltViewModelMap
 * key set. BindsModule, installed in the view model component, puts the assisted Factory into the
 * HiltViewModelAssistedMap, so the view model is made through that factory with a graph and route.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement;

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

@OriginatingElement(topLevelClass = LPOAAgreementViewModel.class)
public final class LPOAAgreementViewModel_HiltModules {

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // Private so the module is never instantiated; the generated provide factory calls the
        // static provide method directly.
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(LPOAAgreementViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Always true; the map entry is identified by its LazyClassKey.
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(LPOAAgreementViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(LPOAAgreementViewModel.Factory factory);
    }
}
