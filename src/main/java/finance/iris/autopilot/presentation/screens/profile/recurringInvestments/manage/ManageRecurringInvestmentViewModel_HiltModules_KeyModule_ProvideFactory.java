/*
 * A Dagger Factory for the KeyModule entry: get() calls KeyModule.provide() and returns its true
 * value boxed as an Object, needing no fields or dependencies.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ManageRecurringInvestmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return ManageRecurringInvestmentViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static {
            new ManageRecurringInvestmentViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
