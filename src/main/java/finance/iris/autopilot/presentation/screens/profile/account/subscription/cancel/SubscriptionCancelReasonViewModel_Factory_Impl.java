/*
 * Dagger-generated implementation of the view model's Factory interface, whose create method takes
 * the route for this screen.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.SubscriptionCancelReasonRoute;

@DaggerGenerated
public final class SubscriptionCancelReasonViewModel_Factory_Impl implements SubscriptionCancelReasonViewModel.Factory {

    /**
     * The route argument is never read.
     */
    @Override
    public final SubscriptionCancelReasonViewModel create(SubscriptionCancelReasonRoute subscriptionCancelReasonRoute) {
        // Always throws a NullPointerException.
        throw null;
    }
}
