/*
 * Registers MismatchRiskToleranceViewModel with Hilt through two modules keyed by its class.
 * KeyModule, installed in ActivityRetainedComponent, adds a true entry to the HiltViewModelMap key
 * set. BindsModule, installed in ViewModelComponent, binds the assisted Factory into
 * HiltViewModelAssistedMap under the same class key.
 */
package finance.iris.autopilot.presentation.screens.kyc.mismatchRisk;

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

@OriginatingElement(topLevelClass = MismatchRiskToleranceViewModel.class)
public final class MismatchRiskToleranceViewModel_HiltModules {

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // Private constructor, because the module is used only through its static provide method.
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(MismatchRiskToleranceViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        // Private constructor, because the binding is declared by an abstract method and needs no
        // instance.
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelAssistedMap
        @LazyClassKey(MismatchRiskToleranceViewModel.class)
        public abstract Object bind(MismatchRiskToleranceViewModel.Factory factory);
    }
}
