/*
 * Renders the deletion information page: a blurred, tinted background, the master portfolio's
 * avatar and title, a numbered card for each step entry and a continue button. The tint comes from
 * a color flow held by rememberPredominantColor. A launched effect feeds that flow either by
 * averaging the colors of the large profile image or by emitting black. The magic-moment flag in
 * the shared state decides both the button styling and where continue leads.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.deleteInfo.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.image.BackgroundColorBlur
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.common.image.rememberPredominantColor
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioRecapRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedState
import finance.iris.autopilot.presentation.screens.deletePortfolio.deleteInfo.model.DeletePortfolioInformationSteps
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.defaultSize

@Composable
internal fun DeletePortfolioInformationContent(
    sharedUiState: DeletePortfolioSharedState,
    onNavigateTo: (ScreenRoute) -> Unit,
    onNavigateHome: () -> Unit
) {
    // The same holder is read twice: once for its flow, which drives the background, and once
    // inside the effect, which writes to that flow.
    val errorDialogColor = rememberPredominantColor(context = LocalContext.current)
    val item = errorDialogColor.value.colorFlow.asSharedFlow()
    // Until the flow first emits, colorState is null, and the background blur is composed with
    // that null color.
    val colorState by item.collectAsState(initial = null)

    val slavePortfolioState = sharedUiState.slavePortfolio
    val isMagicMomentEnabled = sharedUiState.isMagicMomentEnabled

    // With the magic moment on, the tint is averaged from the master portfolio's large profile
    // image. A missing or blank URL skips loading, and no color is emitted from that branch. With
    // the magic moment off, black is emitted directly.
    LaunchedEffect(slavePortfolioState) {
        if (sharedUiState.isMagicMomentEnabled) {
            sharedUiState.slavePortfolio.value?.autopilotMasterPortfolio?.profileImageLargeUrl?.takeIf { it.isNotBlank() }
                ?.let {
                    errorDialogColor.value.loadAverageColorBy(
                        it
                    )
                }
        } else {
            // tryEmit does not suspend, so this branch completes at once inside the effect.
            errorDialogColor.value.colorFlow.tryEmit(
                Color.Black
            )
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The gradient runs from 30% black at the top to 80% black at the bottom, darkening the
        // tint toward the button area.
        BackgroundColorBlur(
            color = colorState,
            brush = Brush.verticalGradient(
                colors = listOf(
                    Color.Black.copy(alpha = 0.3f),
                    Color.Black.copy(alpha = 0.8f)
                )
            )
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = dimensionResource(R.dimen.padding_medium))
                .statusBarsPadding()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(30.dp))
            // The avatar uses the same large profile URL that the effect uses for the background
            // color.
            CachedImage(
                imageUrl = slavePortfolioState.value?.autopilotMasterPortfolio?.profileImageLargeUrl.orEmpty(),
                modifier = ComposeGraphqlHelpers.clipToAvatarShape(Modifier.size(defaultSize)),
                contentDescription = "Image"
            )

            Spacer(modifier = Modifier.height(34.dp))

            // The master portfolio title fills the string resource's format argument.
            Text(
                text = stringResource(
                    id = R.string.til_delete_portfolio_information, slavePortfolioState.value?.autopilotMasterPortfolio?.title.orEmpty()
                ), style = APFont.headlineSmall.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )

            Spacer(modifier = Modifier.height(53.dp))

            // Cards follow the enum's declaration order and are numbered from 1, so the third
            // entry shows 3.
            DeletePortfolioInformationSteps.entries.forEachIndexed { index, deletePortfolioInformationSteps ->
                StepsInformationCard(
                    modifier = Modifier.padding(vertical = dimensionResource(R.dimen.padding_large)),
                    title = deletePortfolioInformationSteps.title,
                    subtitle = deletePortfolioInformationSteps.description,
                    number = index + 1
                )
            }

            // The weighted spacer takes whatever column height is left, which keeps the button at
            // the bottom above the navigation bar padding.
            Spacer(modifier = Modifier.weight(1f))
            // With the magic moment on, the button uses the regular style with black text on
            // white. With it off, it uses the stroked style with white text on black. The 1 dp
            // white border is passed in both cases.
            ThemedButton(
                modifier = Modifier.testTag("CONTINUE_BUTTON"),
                text = stringResource(R.string.continue_button),
                style = if (isMagicMomentEnabled) ButtonStyle.Regular else ButtonStyle.StrokedBorder,
                contentColor = if (isMagicMomentEnabled) Color.Black else Color.White,
                containerColor = if (isMagicMomentEnabled) Color.White else Color.Black,
                border = BorderStroke(
                    width = 1.dp,
                    Color.White
                ),

                textStyle = APFont.bodyMedium.copy(
                    fontWeight = FontWeight.Bold
                ),
                onClick = {
                    onContinueClicked(
                        sharedUiState, onNavigateTo, onNavigateHome
                    )
                }
            )
        }
    }
}

/**
 * With the magic moment on, the recap of the deleted portfolio follows; otherwise the flow ends at
 * home.
 */
private fun onContinueClicked(
    sharedUiState: DeletePortfolioSharedState,
    onNavigateTo: (ScreenRoute) -> Unit,
    onNavigateHome: () -> Unit,
) {
    // The flag is read from the state captured when the click lambda was composed, which is the
    // same value that styled the button.
    if (sharedUiState.isMagicMomentEnabled) onNavigateTo(DeletePortfolioRecapRoute) else onNavigateHome()
}
