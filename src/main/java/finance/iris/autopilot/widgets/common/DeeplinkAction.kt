/*
 * Builds the click action for a Glance widget. The action always starts the app's main activity,
 * and it attaches the path as a string action parameter only when the path has text.
 */
package finance.iris.autopilot.widgets.common

import android.content.ComponentName
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity

internal const val WIDGET_DEEPLINK_PATH = "widget_deeplink_path"

internal fun createDeepLinkAction(path: String?): Action {
    // A null path and an empty path both open the activity with no parameters.
    if (path.isNullOrEmpty()) {
        return actionStartActivity(
            ComponentName(
                "finance.iris.autopilot",
                "finance.iris.autopilot.presentation.activity.MainActivity"
            )
        )
    }
    return actionStartActivity(
        ComponentName(
            "finance.iris.autopilot",
            "finance.iris.autopilot.presentation.activity.MainActivity"
        ),
        actionParametersOf(ActionParameters.Key<String>(WIDGET_DEEPLINK_PATH) to path)
    )
}
