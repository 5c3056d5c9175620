/*
 * Shows a full-screen holiday prompt whose one action depends on the view model's subscription
 * state. The screen collects subscriptionState and picks GIVE when hasSubscriptions is true and
 * ASK otherwise. It then lays out a close icon that calls navigateUp and one white themed button
 * that hands the current Context to the view model.
 */
package finance.iris.autopilot.presentation.screens.holidays

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.api.ScreenName

@Composable
fun AutopilotHolidayPromptView(
    model: AutopilotHolidayPromptViewModel = hiltViewModel(),
    navigateUp: () -> Unit
) {

    // The Context is read here during composition because the button lambdas run later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    // Collecting into State makes the screen recompose whenever the view model emits a new
    // subscription state.
    val state = model.subscriptionState.collectAsState()

    // Keyed on hasSubscriptions, so the type is recomputed only when that flag changes; for
    // example, false turning to true switches the button from ASK to GIVE.
    val type =
        remember(state.value.hasSubscriptions) {
            if (state.value.hasSubscriptions) HolidaysPromptType.GIVE else HolidaysPromptType.ASK
        }

    AppPage(
        screenName = ScreenName.AutopilotHolidaysPrompt(),
        statusBarMode = SystemBarMode.OnDarkTransparent,
        navigationBarMode = SystemBarMode.OnDarkTransparent,
        bodyContent = {
            HolidayPromptCloseButton(onClick = navigateUp)

            when (type) {
                // Both branches pass a null icon, so the button shows only its label.
                HolidaysPromptType.ASK -> HolidayPromptButton(
                    label = "Ask for holidays",
                    onClick = { model.askForHolidays(context) },
                    icon = null
                )

                HolidaysPromptType.GIVE -> HolidayPromptButton(
                    label = "Give holidays",
                    onClick = { model.giveHolidays(context) },
                    icon = null
                )
            }
        }
    )
}

@Composable
fun HolidayPromptCloseButton(onClick: () -> Unit) {
    // The close icon is 20 dp and tinted white at 70% alpha.
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = "Close",
        modifier = Modifier
            .size(20.dp)
            .clickableIf(onClick, true),
        tint = Color.White.copy(alpha = 0.7f),
    )
}

/**
 * Wraps ThemedButton in the Regular style with a white container and black, 17 sp, medium-weight
 * labelLarge text. The modifier defaults to the empty Modifier, so callers may omit it.
 */
@Composable
fun HolidayPromptButton(
    label: String,
    onClick: () -> Unit,
    icon: ImageVector?,
    modifier: Modifier = Modifier,
) {
    ThemedButton(
        text = label,
        onClick = onClick,
        style = ButtonStyle.Regular,
        modifier = modifier,
        containerColor = Color.White,
        textStyle = APFont.labelLarge.copy(
            color = Color.Black,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
        ),
        icon = icon,
    )
}
