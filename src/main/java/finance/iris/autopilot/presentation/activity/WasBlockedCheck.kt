/*
 * Side-effect-free predicate over the user and the deeplink.
 */
package finance.iris.autopilot.presentation.activity

import finance.iris.autopilot.domain.full.models.deeplink.DeepLinkRedirection
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.models.utils.Deeplink

internal fun wasBlockedCheck(
    user: User?,
    deeplink: Deeplink?,
): Boolean {
    // && binds tighter than ||, so this is true for a null user, or when appFlyerInfo is null and
    // redirection isn't DirectByRoute; a null deeplink meets both.
    return user == null ||
            deeplink?.appFlyerInfo == null &&
            deeplink?.redirection !is DeepLinkRedirection.DirectByRoute
}
