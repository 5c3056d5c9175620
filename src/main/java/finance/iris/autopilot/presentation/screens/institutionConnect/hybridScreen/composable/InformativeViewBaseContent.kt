/*
 * Lays out the common informative screen for a broker connect step, with an icon tinted from the
 * institution palette, a title, the caller's content, and a footer pushed to the bottom. It also
 * sends one view analytics event each time the screen enters composition. Callers supply content
 * and footer as ColumnScope lambdas, so they can use column modifiers such as weight.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepEvent
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

@Composable
fun informativeViewBaseContent(
    testTag: BrokerConnectStepName,
    brokerName: BrokerName,
    title:String,
    subtitle: String? = null,
    @DrawableRes icon: Int = R.drawable.info_blue,
    content: @Composable ColumnScope.() -> Unit,
    footer: @Composable ColumnScope.() -> Unit
) {
    val display = brokerName.getInstitutionDisplay()
    // A broker with no institution display uses the default palette for the icon gradient.
    val palette = display?.palette ?: InstitutionPalette.defaultPalette

    // emit view analytics
    LaunchedEffect(Unit) {
        // If the screen leaves composition within these 300 ms, the effect is cancelled, so brief
        // views send no event.
        delay(300)
        // Checks again for cancellation that arrives as the delay finishes, before the analytics
        // client is fetched.
        ensureActive()
        val analyticsClient = MobileSdkServiceLocator.getAnalyticsClient()
        // The step name doubles as the test tag, and a null subtitle is sent as an empty message.
        analyticsClient.track(
            BrokerConnectStepEvent(
                brokerName = brokerName.name,
                stepName = testTag,
                message = subtitle.orEmpty(),
            )
        )
    }

    Column(
        modifier = Modifier
            .testTag(testTag.name)
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An alpha of 0.99 rather than 1 gives the icon its own offscreen layer, so what
        // PaletteGradientDrawer draws combines only with the icon's pixels.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "information icon",
            modifier = Modifier
                .size(40.dp)
                .graphicsLayer(alpha = 0.99f)
                .drawWithCache(PaletteGradientDrawer(palette))
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))
        Text(
            text = title,
            style = APFont.titleMedium.copy(color = Color.Black, fontWeight = FontWeight.SemiBold)
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))

        // The caller's content sits under the title and takes only the height it needs, above the
        // weighted spacer.
        content()

        // Fills the remaining space so the footer sits at the bottom
        Spacer(modifier = Modifier.weight(1f))
        footer()
    }
}
