/*
 * Dagger factory for the key set entry: get boxes the true returned by KeyModule.provide into a
 * Boolean. The KeySet qualifier metadata routes this binding into Hilt's view model key set map.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
@DaggerGenerated
public final class TradeHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.valueOf(TradeHistoryDetailViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        static {
            new TradeHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
