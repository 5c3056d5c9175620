/*
 * Two Hilt modules register TradeHistoryViewModel by class. BindsModule, in the
 * ViewModelComponent, puts its assisted Factory into the assisted view model map. KeyModule, in
 * the ActivityRetainedComponent, adds the class to the key set, which Hilt checks to decide
 * whether a view model is one it injects.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main;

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

@OriginatingElement(topLevelClass = TradeHistoryViewModel.class)
public final class TradeHistoryViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

        private BindsModule() {
        }

        /**
         * Binds the Factory rather than the view model, because creation needs a TradeHistoryRoute
         * supplied at runtime; the entry is keyed by the class through LazyClassKey.
         */
        @Binds
        @IntoMap
        @LazyClassKey(TradeHistoryViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(TradeHistoryViewModel.Factory factory);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(TradeHistoryViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
