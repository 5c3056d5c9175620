/*
 * Declares two Hilt modules that register ReApprovalDetailViewModel in Hilt's view model maps,
 * both keyed by the class through LazyClassKey. KeyModule, installed in the activity-retained
 * component, adds the class to the key set. BindsModule, installed in the view model component,
 * maps the same key to the injected assisted Factory.
 */
package finance.iris.autopilot.presentation.screens.approval.reAprovalDetail;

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

@OriginatingElement(topLevelClass = ReApprovalDetailViewModel.class)
public final class ReApprovalDetailViewModel_HiltModules {

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // The private constructor prevents instantiation, and provide is static, so no module
        // instance is needed.
        private KeyModule() {
        }

        @LazyClassKey(ReApprovalDetailViewModel.class)
        @HiltViewModelMap.KeySet
        @IntoMap
        @Provides
        public static boolean provide() {
            // The boolean carries no information of its own; the entry's presence under the class
            // key is what marks the class as included.
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelAssistedMap
        @LazyClassKey(ReApprovalDetailViewModel.class)
        public abstract Object bind(ReApprovalDetailViewModel.Factory factory);
    }
}
