/*
 * Renders one of four small UI pieces, chosen by kind, from an untyped payload and a boolean flag:
 * a status icon, typewriter text, a gift-card action label, or a range selector row. Each branch
 * casts payload to the type it needs, so callers must pair each kind with the matching payload
 * type or the cast throws. The expanded flag means something different in each branch: it selects
 * the checkmark, is passed as isDone, shows a claim spinner, or flips the arrow. Kinds 0, 1 and 2
 * are explicit, and every other value falls through to the range row.
 */
package finance.iris.autopilot.presentation.common.pilots

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.broker.MonetaryRange
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.typewriterText
import finance.iris.autopilot.presentation.screens.holidays.state.GiftCardState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

// Shared composable content; kind selects which section is drawn.
class PilotSectionLambda : @Composable (Any?) -> Unit {
    @JvmField
    val kind: Int
    @JvmField
    val payload: Any?
    @JvmField
    val expanded: Boolean

    /**
     * Both constructors set the same three fields and differ only in whether payload or expanded
     * comes first, so either argument order compiles.
     */
    constructor(payload: Any?, expanded: Boolean, kind: Int) {
        this.kind=kind
        this.payload=payload
        this.expanded=expanded
    }

    constructor(expanded: Boolean, payload: Any?, kind: Int) {
        this.kind=kind
        this.expanded=expanded
        this.payload=payload
    }

    @Composable
    override fun invoke(scope: Any?) {
         when (kind) {
             0 -> {
           // Order matters here. When expanded is true the checkmark wins and payload is never
           // cast. Otherwise payload must be a FinancialInfoState.StatusPortfolio, and if it is
           // not restricted, nothing is drawn.
           when {
               expanded -> {
                   Icon(
                       modifier = Modifier.size(20.dp),
                       painter = painterResource(R.drawable.ic_solid_checkmark),
                       contentDescription = null,
                       tint = APColor.paletteM0
                   )
               }

               (payload as FinancialInfoState.StatusPortfolio).isRestricted() -> {
                   Icon(
                       modifier = Modifier
                           .size(20.dp),
                       painter = painterResource(R.drawable.info_blue),
                       contentDescription = null,
                       tint = APColor.paletteF
                   )
               }
           }
           }
             1 -> {

                    // For kind 1 the payload must be a String, or the cast throws.
                    val target = payload as String
                    // expanded is passed straight through as isDone, and the bold bodyLarge text
                    // is capped at five lines.
                    typewriterText(
                        target = target,
                        isDone = expanded,
                        style = APFont.bodyLarge.copy(fontWeight = FontWeight.Bold),
                        maxLines = 5
                    )
             }
             2 -> {
               // For kind 2 the payload must be a GiftCardState, or the cast throws.
               val giftCardSate= payload as GiftCardState

               // Box children stack centered, so the visible state label is drawn over the hidden
               // sizing label. At alpha 0.01 that label is still measured and laid out.
               Box(modifier= Modifier.padding(horizontal = 40.dp), contentAlignment = Alignment.Center){
                         // Invisible label that keeps the button width stable across states.
                         Text(
                             text = stringResource(id = R.string.lbl_view_gift),
                             modifier= Modifier.alpha(0.01f),
                             style = APFont.bodyMedium.copy(
                                 color = Color.White,
                                 fontWeight = FontWeight.Bold
                             )
                         )

                 // Each GiftCardState maps to one label. AMOUNT_SHOWN reuses the same text as the
                 // hidden sizer, so its width matches it exactly.
                 when (giftCardSate) {
                     GiftCardState.WRAPPED -> {
                         Text(
                             text = stringResource(id = R.string.lbl_open),
                             style = APFont.bodyMedium.copy(fontWeight = FontWeight.Bold),
                         )
                     }
                     GiftCardState.MESSAGE_SHOWN -> {
                         Row(
                             horizontalArrangement = Arrangement.spacedBy(4.dp)
                         ) {
                             Text(
                                 text = stringResource(id = R.string.lbl_claim),
                                 style = APFont.bodyMedium.copy(fontWeight = FontWeight.Bold),
                             )
                             // The spinner appears beside the claim label only while expanded is
                             // true, spaced 4 dp away and sized to padding_medium.
                             if (expanded) {
                             CircularProgressIndicator(
                                 modifier = Modifier
                                     .size(dimensionResource(id = R.dimen.padding_medium)),
                                 color = Color.Green,
                                 strokeWidth = 2.dp
                             ) }

                         }
                     }
                     GiftCardState.AMOUNT_SHOWN -> {
                         Text(
                             text = stringResource(id = R.string.lbl_view_gift),
                             style = APFont.bodyMedium.copy(fontWeight = FontWeight.Bold),
                         )
                     }
                 }
                 }

             }
             else ->{
                 // Here a null payload is accepted, and any non-null payload must be a
                 // MonetaryRange.
                 val monetaryRange = payload as MonetaryRange?
                 Row(
                     modifier = Modifier
                         .fillMaxWidth()
                         .padding(dimensionResource(id = R.dimen.padding_medium))
                 ) {

                     // The arrow points up while expanded and down otherwise.
                     val icon = if(expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown
                     // A null range gives normal weight in paletteF, and a set range gives bold
                     // green text.
                     val weight = if(monetaryRange==null) FontWeight.Normal else FontWeight.Bold
                     val color = if(monetaryRange==null) APColor.paletteF else Color.Green
                     // Whenever formatRange returns null, the select-range string resource is
                     // shown instead.
                     val display = MonetaryRange.formatRange(monetaryRange) ?: stringResource(id = R.string.lbl_select_range)
                     // weight(1f) lets the text take all the row width the icon leaves, which
                     // pushes the arrow to the trailing edge.
                     Text(
                         text = display,
                         modifier = Modifier.weight(1f),
                         color =color,
                         fontWeight =weight,
                         style=APFont.bodyMedium,
                     )

                     // The arrow is tinted green whether or not a range is set.
                     Icon(
                         imageVector = icon,
                         contentDescription = null,
                         tint = Color.Green,
                     )
                 }
             }
         }
            }
}
