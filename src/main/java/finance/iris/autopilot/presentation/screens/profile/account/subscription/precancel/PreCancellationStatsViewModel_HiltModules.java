/*
 * Registers the pre-cancellation stats view model with Hilt in two parts. A key module adds its
 * class to the view-model key set in the activity-retained component, and a binds module puts the
 * instance into the view-model map in the view-model component. Both use a lazy class key, so the
 * class is matched by name.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = PreCancellationStatsViewModel.class
)
public final class PreCancellationStatsViewModel_HiltModules {

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // Private constructor, because the module is only used through its static provider.
        private KeyModule() {
        }

        @Provides
        @HiltViewModelMap.KeySet
        @IntoMap
        @LazyClassKey(PreCancellationStatsViewModel.class)
        public static boolean provide() {
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @HiltViewModelMap
        @IntoMap
        @LazyClassKey(PreCancellationStatsViewModel.class)
        public abstract ViewModel binds(PreCancellationStatsViewModel preCancellationStatsViewModel);
    }
}
