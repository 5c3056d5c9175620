/*
 * Renders a screen that tells the user how to lift a trading restriction on a symbol at their
 * brokerage. It shows the broker logo, a heading chosen by restriction type, a scrollable list of
 * numbered steps and two buttons. It keeps no state of its own: everything shown is read from
 * InstructionalRestrictionUiState, and every tap is sent back through proceedIntent as an
 * InstructionalRestrictionIntent. The primary button changes role once
 * state.pressedNavigateToBroker becomes true.
 */
package finance.iris.autopilot.presentation.screens.allocation.restriction.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.home.RestrictionType
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.allocation.restriction.intent.InstructionalRestrictionIntent
import finance.iris.autopilot.presentation.screens.allocation.restriction.state.InstructionalRestrictionUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun InstructionalRestrictionContent(
    state: InstructionalRestrictionUiState,
    proceedIntent: (InstructionalRestrictionIntent) -> Unit,
) {
    // Keyed on state as well as proceedIntent so the lambda is rebuilt when the state changes;
    // keyed on proceedIntent alone, it would keep the old pressedNavigateToBroker and keep sending
    // PressedGoToBroker after the flag flipped.
    val goToBrokerage = remember(state, proceedIntent) {
        {
            // For example, the first tap with the flag false sends PressedGoToBroker; once the
            // state comes back with the flag true, the same button sends PressedDone.
            if (state.pressedNavigateToBroker) {
                proceedIntent(InstructionalRestrictionIntent.PressedDone)
            } else {
                proceedIntent(InstructionalRestrictionIntent.PressedGoToBroker)
            }
        }
    }

    Column(
        Modifier
            .fillMaxSize()
            .padding(dimensionResource(id = R.dimen.padding_medium)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The generic bank icon is used whenever the institution lookup chain yields null for this
        // broker.
        Image(
            painter = painterResource(
                state.args.broker.getInstitutionDisplay()?.logo ?: R.drawable.ic_bank
            ),
            contentDescription = "information icon",
            modifier = Modifier.size(40.dp).clip(CircleShape),
        )
        Spacer(Modifier.height(dimensionResource(id = R.dimen.padding_medium)))
        Text(
            text = when (state.args.type) {
                // The broker title falls back to the literal "Your Brokerage" when the lookup
                // yields null, the same fallback the primary button uses.
                RestrictionType.UNSIGNED_DESIGNATED_INVESTMENTS_AGREEMENT -> {
                    "How to trade ${state.args.symbol} in ${state.args.broker.getInstitutionDisplay()?.title ?: "Your Brokerage"}"
                }

                RestrictionType.OTHERS -> {
                    "How to try and remove ${state.args.symbol} restriction"
                }
            },
            style = APFont.subheading.copy(
                color = APColor.paletteBigP, fontWeight = FontWeight.Normal
            )
        )
        Spacer(Modifier.height(40.dp))
        // weight(1f) gives the list only the height left after the header and buttons, so the
        // buttons stay at the bottom and long instructions scroll.
        LazyColumn(Modifier.weight(1f)) {
            // showDivider follows existNext, so a divider is drawn only under items that report a
            // following step.
            items(state.instructions.value) {
                RestrictionInstructionItem(
                    title = it.title,
                    description = it.description,
                    index = it.index,
                    showDivider = it.existNext,
                )
            }
        }
        ThemedButton(
            text = if (state.pressedNavigateToBroker) {
                stringResource(R.string.done)
            } else {
                // Fills the btn_go_to format argument with the broker title or the same "Your
                // Brokerage" fallback.
                stringResource(
                    R.string.btn_go_to, state.args.broker.getInstitutionDisplay()?.title
                        ?: "Your Brokerage"
                )
            },
            onClick = goToBrokerage,
            style = ButtonStyle.Regular,
            isLoading = state.isLoading,
            modifier = Modifier
        )
        Spacer(Modifier.height(dimensionResource(id = R.dimen.padding_small)))
        // Sends PressedNeverMind whatever pressedNavigateToBroker is; its lambda reads no state,
        // so it is remembered on proceedIntent alone.
        ThemedButton(text = stringResource(R.string.lbl_never_mind),
            onClick = remember(proceedIntent) {
                {
                    proceedIntent(
                        InstructionalRestrictionIntent.PressedNeverMind
                    )
                }
            },
            style = ButtonStyle.StrokedBorder,
            border = BorderStroke(1.5.dp, APColor.paletteBigP),
            modifier = Modifier)
    }
}
