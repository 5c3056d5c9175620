/*
 * Declares a class that only keeps a private mutable state flow of nullable deeplink redirections.
 */
package finance.iris.autopilot.presentation.activity.helper

import finance.iris.autopilot.domain.full.models.deeplink.DeepLinkRedirection
import kotlinx.coroutines.flow.MutableStateFlow

class DeeplinkRedirectionHelper(
    private val parentFlow: MutableStateFlow<DeepLinkRedirection?>,
)
