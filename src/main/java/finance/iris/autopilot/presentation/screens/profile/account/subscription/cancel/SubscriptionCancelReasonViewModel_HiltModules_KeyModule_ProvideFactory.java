/*
 * Dagger factory for KeyModule.provide: get returns that method's result, Boolean true, with no
 * dependencies or state of its own.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class SubscriptionCancelReasonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    // Loading this holder runs its static block, which constructs a factory without storing it.
    public static final class InstanceHolder {
        static {
            new SubscriptionCancelReasonViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }

    @Override
    public final Boolean get() {
        return SubscriptionCancelReasonViewModel_HiltModules.KeyModule.provide();
    }
}
