package finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval;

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

/**
 * Hilt modules that register LPOAManualApprovalViewModel under its class key.
 */
@OriginatingElement(
        topLevelClass = LPOAManualApprovalViewModel.class
)
public final class LPOAManualApprovalViewModel_HiltModules {

    /**
     * Installed per view model component; places the assisted factory in the map Hilt uses to
     * create assisted view models.
     */
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @IntoMap
        @LazyClassKey(LPOAManualApprovalViewModel.class)
        @HiltViewModelAssistedMap
        @Binds
        public abstract Object bind(LPOAManualApprovalViewModel.Factory factory);
    }

    /**
     * Installed in the activity-retained component; the key-set entry marks this class as a Hilt
     * view model, and the value is always true.
     */
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @IntoMap
        @LazyClassKey(LPOAManualApprovalViewModel.class)
        @HiltViewModelMap.KeySet
        @Provides
        public static boolean provide() {
            return true;
        }
    }
}
