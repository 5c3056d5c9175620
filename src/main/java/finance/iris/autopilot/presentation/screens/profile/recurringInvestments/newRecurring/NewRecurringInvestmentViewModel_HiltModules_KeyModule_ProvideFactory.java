/*
 * Dagger factory for the key set entry: get calls KeyModule.provide and boxes its true result into
 * a Boolean. The qualifier metadata names HiltViewModelMap.KeySet, so this binding feeds the key
 * set map and not an unqualified Boolean binding.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
@DaggerGenerated
public final class NewRecurringInvestmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.valueOf(NewRecurringInvestmentViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        static {
            new NewRecurringInvestmentViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
