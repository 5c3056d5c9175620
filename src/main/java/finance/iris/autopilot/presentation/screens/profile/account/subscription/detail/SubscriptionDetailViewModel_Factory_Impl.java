/*
 * Implements SubscriptionDetailViewModel.Factory, the interface the Hilt binds module maps under
 * the view model's class key; its create takes the route's SubscriptionDetailArgs.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.SubscriptionDetailArgs;

@DaggerGenerated
public final class SubscriptionDetailViewModel_Factory_Impl implements SubscriptionDetailViewModel.Factory {

    @Override
    public final SubscriptionDetailViewModel create(SubscriptionDetailArgs subscriptionDetailArgs) {
        throw null;
    }
}
