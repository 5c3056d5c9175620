/*
 * Dagger Factory for the key-set entry of TradeHistoryViewModel. Its get method delegates to
 * KeyModule.provide and returns the boxed true value.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TradeHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return TradeHistoryViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Builds one instance when this holder class is initialized but keeps no reference to it.
     */
    public static final class InstanceHolder {
        static {
            new TradeHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
