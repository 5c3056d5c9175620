/*
 * Builds the content lambda for a modal bottom sheet that asks one KYC form question: the page
 * title, then one tappable row per entry from page.options(), each with an optional coloured dot,
 * an optional description and a check mark on the currently stored answer. The stored answer is
 * read from riaStatusDelegate on every composition, so the mark follows the delegate. A tap runs
 * an OptionSelectAction, which launches in the given scope: it passes the option to
 * onOptionSelected, suspends in sheetState.hide() until the sheet is hidden, and calls onDismiss
 * when that job completes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.form.entity.OptionForm
import finance.iris.autopilot.presentation.screens.kyc.navigation.KycFormPage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.CoroutineScope

/**
 * Renders the list of answer options inside the Investment Details form sheet.
 *
 * The option whose value [riaStatusDelegate] holds as the answer for [page] gets a check mark;
 * tapping an option runs [OptionSelectAction].
 */
fun InvestmentDetailsSheetContent(
    page: KycFormPage,
    scope: CoroutineScope,
    onOptionSelected: (OptionForm) -> Unit,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    riaStatusDelegate: RiaStatusDelegate
): @Composable ColumnScope.() -> Unit =
    {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Line breaks in the title become spaces, so "Annual\nIncome" shows as "Annual Income"
            // and wraps only by width.
            Text(
                text = page.title.replace("\n", " "),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.padding_medium)),
                style = APFont.bodyMedium.copy(fontWeight = FontWeight.Light)
            )

            // The remember calls below sit inside this loop, so Compose keys them by their
            // position in the list.
            page.options().forEach { option ->
                val interactionSource = remember { MutableInteractionSource() }
                // Keyed on all five inputs, the action is rebuilt only when one of them changes.
                // Since OptionSelectAction is a plain class compared by identity, clickable gets
                // the same onClick instance across recompositions.
                val onClick = remember(scope, onOptionSelected, option, sheetState, onDismiss) {
                    // onDismiss is called through invokeOnCompletion, so it fires however the
                    // launched job ends, including cancellation or an exception in
                    // onOptionSelected or hide().
                    OptionSelectAction(scope, onOptionSelected, option, sheetState, onDismiss)
                }

                // With indication set to null there is no ripple, and the whole block, description
                // included, is the tap target.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onClick
                        )
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen.padding_medium))
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = option.title,
                            style = APFont.bodyMedium.copy(fontWeight = FontWeight.Light)
                        )
                        // alert is passed to background as a colour, and the dot is drawn only
                        // when it is non-null.
                        option.alert?.let {
                            Spacer(Modifier.width(3.dp))
                            // A RoundedCornerShape of 50 percent on a square of padding_small
                            // gives a circle.
                            Box(
                                modifier = Modifier
                                    .size(dimensionResource(R.dimen.padding_small))
                                    .background(it, RoundedCornerShape(50))
                            )
                        }
                        // Only an option whose valueEnum equals the stored answer for this page
                        // gets the mark.
                        if(riaStatusDelegate.answerFor(page) == option.valueEnum) {
                            // The weighted spacer takes the leftover width, pushing the check mark
                            // to the row's end.
                            Spacer(Modifier.weight(1f))
                            Icon(
                                painter = painterResource(R.drawable.ic_solid_checkmark),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = APColor.iconAccent
                            )
                        }
                    }
                    // A description is optional; when shown it is limited to 90 percent of the row
                    // width.
                    option.description?.let {
                        Spacer(Modifier.height(4.dp))
                        Text(
                            text = it,
                            modifier = Modifier.fillMaxWidth(0.9f),
                            style = APFont.bodyLarge.copy(color = APColor.textSecondary, fontWeight = FontWeight.W200)
                        )
                    }
                }
                // A divider follows every row, the last one included.
                Divider()
            }

            // Extra space after the final divider, kept above the navigation bar inset.
            Spacer(Modifier.height(10.dp))
        }
    }
