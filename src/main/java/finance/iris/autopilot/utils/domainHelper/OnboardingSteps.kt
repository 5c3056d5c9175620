/*
 * Maps onboarding steps to an icon and a title string resource. The four named steps get their
 * own, and every other step falls to else, which gives the stars icon and the subscription title.
 */
package finance.iris.autopilot.utils.domainHelper

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.user.OnboardingSteps

fun OnboardingSteps.getOnboardingStepIconRes(): Int {
    return when (this) {
        OnboardingSteps.INITIATED_PORTFOLIO -> R.drawable.add_friend
        OnboardingSteps.INITIATED_MULTIPLE_PORTFOLIO -> R.drawable.ic_friends
        OnboardingSteps.ADDED_MONEY -> R.drawable.ic_plus
        OnboardingSteps.SETUP_RECURRING_INVESTMENT -> R.drawable.alert_recurring
        else -> R.drawable.ic_stars
    }
}

/**
 * These branches mirror the icon mapping above, so a step added to one should be added to the
 * other.
 */
fun OnboardingSteps.getOnboardingStepTitleRes(): Int {
    return when (this) {
        OnboardingSteps.INITIATED_PORTFOLIO -> R.string.lbl_step_initiate_portfolio
        OnboardingSteps.INITIATED_MULTIPLE_PORTFOLIO -> R.string.lbl_step_initiated_multiple_portfolio
        OnboardingSteps.ADDED_MONEY -> R.string.lbl_step_added_money
        OnboardingSteps.SETUP_RECURRING_INVESTMENT -> R.string.lbl_step_setup_recurring_investment
        else -> R.string.lbl_step_subscription
    }
}
