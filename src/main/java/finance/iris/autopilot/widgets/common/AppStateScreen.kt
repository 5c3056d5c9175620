/*
 * Draws the whole-widget state screens for Glance app widgets: a loading screen, an onboarding
 * prompt, a sign-in prompt, an error panel with a retry button, or the caller's own content.
 * AppStateScreen picks the background colour and passes the state to renderAppStateContent, which
 * switches on GeneralStateWidget. Each state's entry composable fills the widget with a Box and
 * reads LocalSize. It then passes that size and the current layout scope through small render
 * helpers that place a logo, text and a button. The sign-in and onboarding buttons start
 * MainActivity by an explicit ComponentName. ErrorStateContent is public and is not one of the
 * states AppStateScreen switches on.
 */
package finance.iris.autopilot.widgets.common

import android.content.ComponentName
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.Button
import androidx.glance.ButtonDefaults
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.unit.ColorProvider
import androidx.glance.LocalSize
import androidx.glance.ColorFilter
import finance.iris.autopilot.widgets.R
import finance.iris.autopilot.widgets.utils.APColor
import finance.iris.autopilot.widgets.utils.APFont
import finance.iris.autopilot.widgets.utils.AppWidgetBox
import finance.iris.autopilot.widgets.utils.stringResource
import kotlin.math.min

/**
 * Only MAIN_SCREEN uses the caller's color, which may be null. Every other state forces
 * APColor.black, both as the background and as the colour passed down. The padding argument is
 * used only as the box's corner radius.
 */
@Composable
fun AppStateScreen(
    widget: GeneralStateWidget,
    color: ColorProvider? = null,
    padding: Int = 16,
    content: @Composable () -> Unit
) {
    AppWidgetBox(
        contentAlignment = Alignment.Center,
        backgroundColor = if (widget == GeneralStateWidget.MAIN_SCREEN) color else APColor.black,
        cornerRadius = padding,
    ) {
        // This repeats the colour choice from the background, so LOADING always receives black
        // here.
        renderAppStateContent(
            widget,
            if (widget == GeneralStateWidget.MAIN_SCREEN) color else APColor.black,
            content
        )
    }
}

@Composable
private fun renderAppStateContent(
    widget: GeneralStateWidget,
    color: ColorProvider?,
    content: @Composable () -> Unit
) {
    // The caller's content is composed only for MAIN_SCREEN. The other states draw fixed screens
    // and ignore it.
    when (widget) {
        // For LOADING the colour is always APColor.black, so reverseColor returns white and the
        // logo, spinner and label are drawn white on black.
        GeneralStateWidget.LOADING -> LoadingStateContent(color = color.reverseColor())
        GeneralStateWidget.ONBOARDING -> OnBoardingStateContent()
        GeneralStateWidget.NO_SESSION -> NoSessionStateContent()
        GeneralStateWidget.MAIN_SCREEN -> content()
    }
}

/**
 * Shows an error icon, a message and a Retry button. isRetrying adds a spinner next to the button.
 * retry is handed straight to the button as its onClick.
 */
@Composable
fun ErrorStateContent(isRetrying: Boolean = false, retry: () -> Unit) {
    Box(
        modifier = GlanceModifier.fillMaxSize()
    ) {
        // The widget's current width sets the icon size further down. For example, a 200dp wide
        // widget gets a 40dp icon (20% of the width).
        renderErrorContent(LocalSize.current.width, isRetrying, retry)
    }
}

@Composable
private fun renderErrorContent(width: Dp, isRetrying: Boolean, retry: () -> Unit) {
    Row(
        modifier = GlanceModifier.fillMaxWidth().clickable(
            actionStartActivity(
                ComponentName(
                    "finance.iris.autopilot",
                    "finance.iris.autopilot.presentation.activity.MainActivity"
                )
            )
        ),
        horizontalAlignment = Alignment.Horizontal.Start,
        verticalAlignment = Alignment.Vertical.CenterVertically
    ) {
    }
    Column(
        modifier = GlanceModifier.fillMaxSize(),
        horizontalAlignment = Alignment.Horizontal.CenterHorizontally,
        verticalAlignment = Alignment.Vertical.CenterVertically,
    ) {
        renderErrorColumn(width, isRetrying, retry, this)
    }
}

@Composable
private fun renderErrorColumn(width: Dp, isRetrying: Boolean, retry: () -> Unit, scope: ColumnScope) {
    with(scope) {
        Image(
            provider = ImageProvider(R.drawable.red_exclamation_triangle),
            contentDescription = null,
            modifier = GlanceModifier.size(width * 0.20f),
        )
        Spacer(modifier = GlanceModifier.height(5.dp))
        Text(
            text = "Error something happened, Please retry again later.",
            modifier = GlanceModifier.fillMaxWidth(),
            style = APFont.size14.copy(color = APColor.white).copy(textAlign = TextAlign.Center)
        )
        Spacer(modifier = GlanceModifier.height(5.dp))
        Row(
            horizontalAlignment = Alignment.Horizontal.CenterHorizontally,
            verticalAlignment = Alignment.Vertical.CenterVertically
        ) {
            renderErrorButtonRow(isRetrying, retry, this)
        }
    }
}

@Composable
private fun renderErrorButtonRow(isRetrying: Boolean, retry: () -> Unit, scope: RowScope) {
    with(scope) {
        // The spinner and its 5dp gap appear only while retrying. The Retry button stays visible
        // and clickable in both cases.
        if (isRetrying) {
            CircularProgressIndicator(
                modifier = GlanceModifier.size(14.dp),
                color = APColor.white,
            )
            Spacer(modifier = GlanceModifier.width(5.dp))

        }
        Button(
            text = "Retry",
            onClick = retry,
            colors = ButtonDefaults.buttonColors(APColor.black, APColor.white)
        )
    }
}

/**
 * The white default applies only when no colour is passed. The LOADING path always passes the
 * result of reverseColor.
 */
@Composable
private fun LoadingStateContent(color: ColorProvider = APColor.white) {
    Box(
        modifier = GlanceModifier.fillMaxSize()
    ) {
        renderLoadingScreen(color, LocalSize.current)
    }
}

@Composable
private fun renderLoadingScreen(color: ColorProvider, size: DpSize) {
    Column(
        modifier = GlanceModifier.fillMaxSize(),
        horizontalAlignment = Alignment.Horizontal.CenterHorizontally,
        verticalAlignment = Alignment.Vertical.CenterVertically,
    ) {
        renderLoadingLogo(color, size, this)
    }
}

@Composable
private fun renderLoadingLogo(color: ColorProvider, size: DpSize, scope: ColumnScope) {
    with(scope) {
        // The logo side is 15% of the smaller widget dimension. A 300x150dp widget gives min(45,
        // 22.5) = 22.5dp. The logo is tinted with color so it contrasts with the background.
        Image(
            provider = ImageProvider(R.drawable.autopilot_logo),
            contentDescription = null,
            modifier = GlanceModifier.size(min(size.width.value * 0.15f, size.height.value * 0.15f).dp),
            colorFilter = ColorFilter.tint(color)
        )
        Spacer(modifier = GlanceModifier.height(5.dp))
        // defaultWeight gives this row the column height left below the logo. The spinner and
        // label are then centred inside that space.
        Row(
            modifier = GlanceModifier.defaultWeight(),
            horizontalAlignment = Alignment.Horizontal.CenterHorizontally,
            verticalAlignment = Alignment.Vertical.CenterVertically
        ) {
            renderLoadingIndicatorRow(color, this)
        }
    }
}

@Composable
private fun renderLoadingIndicatorRow(color: ColorProvider, scope: RowScope) {
    with(scope) {
        CircularProgressIndicator(
            modifier = GlanceModifier.size(20.dp),
            color = color,
        )
        Spacer(modifier = GlanceModifier.width(10.dp))
        Text(
            text = "Loading",
            style = APFont.caption.copy(color = color),
        )
    }
}

/**
 * This is the sign-in prompt for the NO_SESSION state. Unlike the loading logo, its logo is drawn
 * without a tint.
 */
@Composable
private fun NoSessionStateContent() {
    Box(
        modifier = GlanceModifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        renderNoSessionContent(LocalSize.current)
    }
}

@Composable
private fun renderNoSessionContent(size: DpSize) {
    Column(
        horizontalAlignment = Alignment.Horizontal.CenterHorizontally,
        verticalAlignment = Alignment.Vertical.CenterVertically
    ) {
        renderNoSessionLogo(size, this)
    }
}

@Composable
private fun renderNoSessionLogo(size: DpSize, scope: ColumnScope) {
    with(scope) {
        Image(
            provider = ImageProvider(R.drawable.autopilot_logo),
            contentDescription = null,
            modifier = GlanceModifier.size(min(size.width.value * 0.15f, size.height.value * 0.15f).dp)
        )
        Spacer(modifier = GlanceModifier.height(10.dp))
        Text(
            text = "Please sign in or sign up to use this feature.",
            style = APFont.size14.copy(color = APColor.white).copy(textAlign = TextAlign.Center)
        )
        Spacer(modifier = GlanceModifier.height(10.dp))
        // The button starts MainActivity by an explicit package and class name. If that activity
        // is renamed or moved, this only fails when the button is clicked, not at compile time.
        Button(
            text = "Sign in",
            onClick = actionStartActivity(
                ComponentName(
                    "finance.iris.autopilot",
                    "finance.iris.autopilot.presentation.activity.MainActivity"
                )
            ),
            colors = ButtonDefaults.buttonColors(APColor.black, APColor.white)
        )
    }
}

@Composable
private fun OnBoardingStateContent() {
    Box(
        modifier = GlanceModifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        renderOnBoardingContent(LocalSize.current)
    }
}

@Composable
private fun renderOnBoardingContent(size: DpSize) {
    Column(
        horizontalAlignment = Alignment.Horizontal.CenterHorizontally,
        verticalAlignment = Alignment.Vertical.CenterVertically
    ) {
        renderOnBoardingLogo(size, this)
    }
}

@Composable
private fun renderOnBoardingLogo(size: DpSize, scope: ColumnScope) {
    with(scope) {
        Image(
            provider = ImageProvider(R.drawable.autopilot_logo),
            contentDescription = null,
            modifier = GlanceModifier.size(min(size.width.value * 0.15f, size.height.value * 0.15f).dp)
        )
        Spacer(modifier = GlanceModifier.height(10.dp))
        // This text fills the width but, unlike the sign-in message, sets no TextAlign.Center, so
        // it uses the style's default alignment.
        Text(
            text = "You don't have any pilot, please select a pilot to get started.",
            modifier = GlanceModifier.fillMaxWidth(),
            style = APFont.size14.copy(color = APColor.white)
        )
        Spacer(modifier = GlanceModifier.height(10.dp))
        // As on the sign-in screen, Continue opens the same MainActivity by explicit
        // ComponentName.
        Button(
            text = "Continue",
            onClick = actionStartActivity(
                ComponentName(
                    "finance.iris.autopilot",
                    "finance.iris.autopilot.presentation.activity.MainActivity"
                )
            ),
            colors = ButtonDefaults.buttonColors(APColor.black, APColor.white)
        )
    }
}

/**
 * Returns a foreground colour that contrasts with the given background. Black gives white, gray
 * gives black, and white gives black. Null, or any colour not matched by equality with these
 * APColor values, gives white.
 */
private fun ColorProvider?.reverseColor(): ColorProvider {
    return when (this) {
        APColor.black -> APColor.white
        APColor.gray -> APColor.black
        APColor.white -> APColor.black
        else -> APColor.white
    }
}

/**
 * This is an extension on RowScope, so it can only be called inside a Row. It draws a 14dp logo, a
 * 2dp gap and the app name from the string resource as a white caption. It loads the drawable
 * through AndroidResourceImageProvider instead of the ImageProvider(resource) call used elsewhere
 * in this file.
 */
@Composable
fun RowScope.renderLogoRow() {
    Image(
        provider = AndroidResourceImageProvider(R.drawable.autopilot_logo),
        contentDescription = null,
        modifier = GlanceModifier.size(14.dp)
    )
    Spacer(
        modifier = GlanceModifier
            .width(2.dp)
    )
    Text(
        text = stringResource(R.string.autopilot),
        style = APFont.caption2.copy(color = APColor.white)
    )
}
