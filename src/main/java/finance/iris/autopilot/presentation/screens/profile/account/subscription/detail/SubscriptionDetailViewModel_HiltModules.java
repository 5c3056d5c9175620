/*
 * Declares two Hilt modules for SubscriptionDetailViewModel: one binds its assisted Factory into
 * the assisted view-model map, the other adds the class to the HiltViewModelMap key set; both use
 * a lazy key for the same class.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail;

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
        topLevelClass = SubscriptionDetailViewModel.class
)
public final class SubscriptionDetailViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelAssistedMap
        @LazyClassKey(SubscriptionDetailViewModel.class)
        public abstract Object bind(SubscriptionDetailViewModel.Factory factory);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(SubscriptionDetailViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
