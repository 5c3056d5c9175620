/*
 * Builds the app's bottom-sheet content as composable member functions of one class: a generic
 * list picker, a pair of 2FA action buttons, and a picker for portfolio time spans. The list
 * picker turns each caller item into a display entity through a supplied mapper and reports the
 * tapped item; the time-span picker bolds and checkmarks the current selection. Both sheets hide
 * themselves through a coroutine scope remembered in the composition and call onDismiss only once
 * the hide job ends, though they differ in when onAction fires. The 2FA content is a ColumnScope
 * extension, so it emits its buttons into the caller's column and reads loading flags from state
 * passed in.
 */
package finance.iris.autopilot.presentation.common.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import finance.iris.autopilot.R
import finance.iris.autopilot.common.getAbsoluteTimeAgoDescription
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.Setting2FAState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.allowTrustedDevices
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendCookieState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.setting2FA.Setting2FABaseStep
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.InstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.toLabel
import kotlinx.coroutines.launch
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Available bottom sheet content types
 */
class BottomSheetContent {

    /**
     * Standard bottom sheet with list items
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun <T> ApStandardBottomSheet(
        modifier: Modifier = Modifier,
        title: String? = null,
        items: List<T>,
        toUiEntity: (T) -> ItemUiEntity,
        sheetState: SheetState,
        onAction: (T) -> Unit,
        onDismiss: () -> Unit,
        fallbackImage: @Composable () -> Unit,
    ) {
        // Scope bound to this composition; hide jobs launched from row clicks are cancelled if the
        // sheet leaves the composition.
        val coroutineScope = rememberCoroutineScope()
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier,
            sheetState = sheetState,
        ) {
            // Horizontal padding comes first, then the navigation and status bar insets; spacedBy
            // puts the same gap between every child, title and rows alike.
            Column(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.padding_extra_large))
                    .navigationBarsPadding()
                    .statusBarsPadding(),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_extra_large)),
            ) {
                // When title is null no Text is emitted, so no gap is reserved for it and the
                // first row sits at the top.
                title?.let {
                    Text(
                        text = it,
                        style = APFont.displayLarge.copy(color = APColor.paletteP),
                        modifier = Modifier.padding(
                            start = 0.dp,
                            top = dimensionResource(R.dimen.padding_small),
                            end = 0.dp,
                            bottom = dimensionResource(R.dimen.padding_12)
                        )
                    )
                }

                // The mapper runs once per item on every recomposition; with an empty list only
                // the title and the trailing spacer appear.
                items.forEach { item ->
                    val entity = toUiEntity(item)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Hide the sheet before reporting the chosen item
                                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                                    // onAction runs before onDismiss, and both wait for the hide
                                    // job to finish. invokeOnCompletion also fires when that job
                                    // is cancelled, so the callbacks still run if the sheet leaves
                                    // the composition mid-animation. onDismiss is called here
                                    // explicitly because a programmatic hide does not go through
                                    // onDismissRequest.
                                    onAction(item)
                                    onDismiss()
                                }
                            },
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The entity's image decides the renderer: an Int is taken as a drawable
                        // resource id, a String as a model that Coil loads asynchronously, and any
                        // other value, null included, falls back to the caller's composable. The
                        // Int icon is sized on both axes, while the String image is fixed only in
                        // width.
                        when (val image = entity.image) {
                            is Int -> Image(
                                painter = painterResource(image),
                                contentDescription = null,
                                modifier = Modifier.size(dimensionResource(R.dimen.padding_medium)),
                                contentScale = ContentScale.Fit
                            )

                            is String -> AsyncImage(
                                model = image,
                                contentDescription = null,
                                modifier = Modifier.width(dimensionResource(R.dimen.padding_medium)),
                                contentScale = ContentScale.Inside
                            )

                            else -> fallbackImage()
                        }

                        // Weight 1 with fill takes all the width left after the image and chevron,
                        // so long labels are cut to one line with an ellipsis and the chevron
                        // stays at the end of the row.
                        Text(
                            text = entity.textFormatted,
                            modifier = Modifier.weight(weight = 1f, fill = true),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = APFont.bodyMedium.copy(
                                color = APColor.paletteP,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Start
                            ),
                        )
                        // Decorative chevron with no content description; the clickable row
                        // carries the action.
                        Icon(
                            painter = painterResource(R.drawable.ic_right_chevron),
                            contentDescription = null,
                            modifier = Modifier.size(dimensionResource(R.dimen.padding_small)),
                            tint = APColor.paletteF
                        )
                    }
                }
                // A zero-size spacer still counts as a child of spacedBy, so it adds one extra gap
                // below the last row.
                Spacer(Modifier)
            }
        }
    }

    /**
     * Buttons to update or skip the 2FA settings
     */
    @Composable
    fun ColumnScope.ApDelegatedSecurityQuestionStatusSheet(
        institution: InstitutionPalette,
        institutionDisplay: InstitutionDisplay?,
        twoFaState: Setting2FABaseStep,
        setting2FAState: State<Setting2FAState>,
        webBackendCookieState: () -> WebBackendCookieState,
        webViewBuilderDelegate: WebViewBuilderDelegate,
        onResult: (WebBackendIntent) -> Unit,
    ) {
        // The update action is launched in this scope so that allowTrustedDevices can run as a
        // coroutine from a plain click handler.
        val coroutineScope = rememberCoroutineScope()
        // The button shows loading while either the 2FA settings state or the web backend cookie
        // state reports isLoading. Both are read during composition, so a change in either one
        // recomposes the button. The text colour falls back to black when institutionDisplay or
        // its palette is null.
        ThemedButton(
            text = stringResource(R.string.til_button_update_2fa_settings),
            onClick = {
                coroutineScope.launch {
                    allowTrustedDevices(twoFaState, onResult, webViewBuilderDelegate)
                }
            },
            style = ButtonStyle.Regular,
            modifier = Modifier,
            containerColor = institution.buttonColor,
            contentColor = institutionDisplay?.palette?.buttonTextColor ?: Color.Black,
            disabledContainerColor = institution.buttonColor,
            isLoading = setting2FAState.value.isLoading || webBackendCookieState().isLoading,
        )

        // Skipping calls submitSettings directly, with no coroutine and no loading flag, so this
        // button stays enabled while the update button is loading.
        ThemedButton(
            text = stringResource(R.string.til_dont_update_2fa_settings),
            onClick = { twoFaState.submitSettings() },
            style = ButtonStyle.Regular,
            modifier = Modifier,
            containerColor = institution.background,
            contentColor = APColor.textSecondary,
            disabledContainerColor = institution.buttonColor,
            textStyle = APFont.bodyMedium.copy(color = APColor.textSecondary, fontWeight = FontWeight.Normal),
        )

        // Leaves a small gap below the two buttons inside the caller's column.
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
    }

    /**
     * Bottom sheet with selectable time period options
     */
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalTime::class)
    @Composable
    fun TimeBoundarySheet(
        modifier: Modifier = Modifier,
        footnote: String?,
        selectedItem: MainPortfolio.PortfolioPerformanceSpan,
        createdAt: Instant?,
        items: List<MainPortfolio.PortfolioPerformanceSpan>,
        sheetState: SheetState,
        onAction: (MainPortfolio.PortfolioPerformanceSpan) -> Unit,
        onDismiss: () -> Unit,
    ) {
        // Used only to hide the sheet after a span is picked.
        val coroutineScope = rememberCoroutineScope()
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier,
            sheetState = sheetState,
        ) {
            // Status bar inset first, then uniform padding; children stack from the top, with
            // explicit spacers instead of spacedBy.
            Column(
                Modifier
                    .statusBarsPadding()
                    .padding(
                        all = dimensionResource(R.dimen.padding_large),
                    ),
                verticalArrangement = Arrangement.Top,
            ) {
                // The title uses a fixed black colour rather than a palette colour.
                Text(
                    text = stringResource(R.string.lbl_select_interval),
                    color = Color.Black,
                    style = APFont.displayLarge.copy(fontWeight = FontWeight.Bold),
                )
                Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
                // When createdAt is null the safe call skips formatting, and orEmpty supplies the
                // format argument. Otherwise the instant is formatted with the "M/d/yy" pattern by
                // the shared helper.
                Text(
                    text = stringResource(
                        R.string.lbl_portfolio_created,
                        createdAt?.getAbsoluteTimeAgoDescription("M/d/yy").orEmpty()
                    ),
                    color = APColor.textSecondary,
                    style = APFont.bodyMedium.copy(fontWeight = FontWeight.Normal),
                )
                Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
                // Selection is decided by equality with selectedItem, so at most the rows equal to
                // it are marked; if no item matches, none is.
                items.forEach { item ->
                    val isSelected = item == selectedItem
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Unlike the list picker, onAction fires at once on tap, before
                                // the hide starts. Only onDismiss waits for the hide job, and it
                                // also runs if that job is cancelled.
                                onAction(item)
                                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                                    onDismiss()
                                }
                            }
                            .padding(vertical = 20.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each span's label comes from toLabel; the selected row is bold and the
                        // others normal weight.
                        Text(
                            text = item.toLabel(),
                            color = Color.Black,
                            style = APFont.bodyMedium.copy(
                                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                            ),
                        )
                        // Only the selected row gets a weighted spacer, which pushes the checkmark
                        // to the trailing edge; the other rows keep just their label.
                        if (isSelected) {
                            Spacer(Modifier.weight(1f, true))
                            Icon(
                                painter = painterResource(R.drawable.ic_solid_checkmark),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 2.dp, top = 2.dp)
                                    .size(20.dp),
                                tint = APColor.accent
                            )
                        }
                    }
                    // A divider follows every row, the last one included, and sits outside the
                    // clickable area.
                    Divider()
                }
                Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
                // With a null footnote nothing is drawn after the bottom spacer; otherwise the
                // text is centred across the full width.
                if (footnote != null) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = footnote,
                            color = APColor.textSecondary,
                            style = APFont.labelLarge.copy(fontWeight = FontWeight.Normal),
                        )
                    }
                }
            }
        }
    }
}
