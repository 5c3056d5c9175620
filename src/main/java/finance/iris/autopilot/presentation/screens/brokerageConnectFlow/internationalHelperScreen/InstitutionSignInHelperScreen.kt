/*
 * Draws a full-page sign-in helper for one broker, coloured from that broker's institution display
 * palette when one exists. A scrollable header and body sit above two fixed buttons. One button
 * opens the broker's site with the current Android context. The other button and the top-bar
 * chevron both call canGoBack on the graph-scoped navigator. The scroll area takes all leftover
 * height, which keeps the buttons pinned at the bottom, and a gradient overlay sits over its lower
 * edge.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalHelperScreen

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.navigation.helper.openBrokerSite
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.InstitutionSignInHelperBody
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.InstitutionSignInHelperHeader
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun InstitutionSignInHelperScreen(brokerName: BrokerName) {
    // Remembered so the scroll position survives recomposition; only the inner column uses it.
    val scrollState: ScrollState = rememberScrollState()
    // Captured here because the click lambda for the broker-site button runs outside composition,
    // where LocalContext cannot be read.
    val context: Context = LocalContext.current
    // Graph-scoped navigator shared by the top-bar chevron and the bottom back button.
    val navigator = LocalGraphScopedViewModel.current

    // Nullable: a broker with no display gives null, and each use below supplies its own fallback;
    // the tint and the button title call getInstitutionDisplay again rather than reading this
    // value.
    val display = brokerName.getInstitutionDisplay()
    // Falls back to black when the institution has no palette
    val bg =  display?.palette?.background ?: Color.Black


    // The page container takes bg, so a broker without a palette gets a black page under the dark
    // opaque status bar.
    AppPage(
        screenName = ScreenName.InstitutionSignInHelper(),
        statusBarMode = SystemBarMode.OnDarkOpaque,
        topBarContent = {
            // Back chevron tinted with the broker's sub-button colour, white without a palette.
            IconButton(onClick = { navigator.canGoBack() }) {
                Icon(
                    painterResource(R.drawable.ic_left_chevron),
                    stringResource(R.string.go_back),
                    tint = brokerName.getInstitutionDisplay()?.palette?.subButtonColor ?: Color.White,
                )
            }
        },
        containerColor = bg
    ) {
        Column(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.standard_margin))
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f, fill = true) gives this box all the height left after the two buttons and
            // the spacer, so they stay at the bottom however long the text is.
            Box(
                modifier = Modifier
                    .weight(1f, true)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Only this inner column scrolls, so long header and body text moves beneath the
                // fixed buttons.
                Column(
                    modifier = Modifier.verticalScroll(scrollState),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
                    horizontalAlignment = Alignment.Start,
                ) {
                    InstitutionSignInHelperHeader()
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.standard_margin)),
                        color = APColor.paletteN,
                    )
                    InstitutionSignInHelperBody()
                }
                // Declared after the scrolling column, so it draws on top of it, aligned to the
                // box's bottom edge.
                BoxAlphaGradientView(modifier = Modifier.align(Alignment.BottomCenter))
            }
            // The label falls back to an empty broker title when no display exists, and the click
            // opens the broker's site using the context captured above.
            ThemedButton(
                text = stringResource(R.string.btn_go_to, brokerName.getInstitutionDisplay()?.title ?: ""),
                onClick = { brokerName.openBrokerSite(context) },
                style = ButtonStyle.Destructive,
                containerColor = Color(APColor.paletteL0.toULong()),
                contentColor = APColor.paletteP,
            )
            // Runs the same action as the top-bar chevron.
            ThemedButton(
                text = stringResource(R.string.go_back),
                onClick = { navigator.canGoBack() },
                style = ButtonStyle.Secondary,
            )
            // Leaves a gap below the last button.
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))
        }
    }
}
