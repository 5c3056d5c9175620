/*
 * Registers KycAndRiaIdentityMismatchViewModel with Hilt through two modules keyed by the same
 * lazy class key. KeyModule, installed in the activity-retained component, adds true to the key
 * set that marks the class as a Hilt view model. BindsModule, installed in the view model
 * component, binds the view model's assisted Factory into the assisted map under that same key.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch;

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

@OriginatingElement(topLevelClass = KycAndRiaIdentityMismatchViewModel.class)
public final class KycAndRiaIdentityMismatchViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // Private constructor, so the module is used only through its static provide method.
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(KycAndRiaIdentityMismatchViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(KycAndRiaIdentityMismatchViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(KycAndRiaIdentityMismatchViewModel.Factory factory);
    }
}
