/*
 * Draws a horizontal risk meter split into three equal segments for low, medium and high, coloured
 * from the given RiskTolerance. Colours are chosen first and then applied to three boxes in a Row.
 * Segments below the current level show that level's colour faded, the current level's segment
 * shows it solid, and segments above it stay in the neutral palette colour.
 */
package finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.presentation.screens.kyc.navigation.RiskToleranceKycFormPage
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun RiskLine(
    modifier : Modifier,
    currentRisk : RiskTolerance,
){

    // LOWEST and LOW both light this segment in the solid LOW colour. Higher levels fade their own
    // colour to 0.4 alpha here. Any null from alertColor falls back to black.
    val colorForLowRiskDot = if (currentRisk == RiskTolerance.LOWEST || currentRisk == RiskTolerance.LOW){
         RiskToleranceKycFormPage.alertColor(RiskTolerance.LOW) ?: Color.Black
    } else if (currentRisk == RiskTolerance.MEDIUM){
        RiskToleranceKycFormPage.alertColor(RiskTolerance.MEDIUM)?.copy(0.4f) ?: Color.Black
    } else {
        RiskToleranceKycFormPage.alertColor(RiskTolerance.HIGH)?.copy(0.4f) ?: Color.Black
    }


    // The middle segment stays neutral for LOWEST or LOW and is solid at MEDIUM. Any other value
    // gives the HIGH colour at 0.4 alpha.
    val colorForMediumRiskDot = if (currentRisk == RiskTolerance.LOWEST || currentRisk == RiskTolerance.LOW) {
        APColor.paletteC
    } else if (currentRisk == RiskTolerance.MEDIUM) {
        RiskToleranceKycFormPage.alertColor(RiskTolerance.MEDIUM) ?: Color.Black
    } else {
        RiskToleranceKycFormPage.alertColor(RiskTolerance.HIGH)?.copy(0.4f) ?: Color.Black

    }

    // Only values other than LOWEST, LOW and MEDIUM light this segment. For example, HIGH gives
    // faded HIGH, faded HIGH, then solid HIGH across the bar.
    val colorForHighRiskDot = if (currentRisk == RiskTolerance.LOWEST || currentRisk == RiskTolerance.LOW){
        APColor.paletteC
    } else if (currentRisk == RiskTolerance.MEDIUM) {
        APColor.paletteC
    } else {
        RiskToleranceKycFormPage.alertColor(RiskTolerance.HIGH) ?: Color.Black
    }

    // Equal weights of 1f give each segment a third of the width left after the two 1dp spacers.
    Row(modifier = modifier.fillMaxWidth()){
        Box(
            modifier = Modifier
                .height(6.dp)
                .weight(1f)
                .background(
                    color = colorForLowRiskDot,
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        bottomStart = 16.dp
                    ))
        )

        // The 1dp gap keeps adjacent segments visibly separate even when they share a colour.
        Spacer(modifier= Modifier.width(1.dp))

        Box(modifier = Modifier
            .height(6.dp)
            .weight(1f)
            .background(
                color = colorForMediumRiskDot,
                shape = RectangleShape
            ))

        Spacer(modifier= Modifier.width(1.dp))

        Box(
            modifier = Modifier
                .height(6.dp)
                .weight(1f)
                .background(
                    color = colorForHighRiskDot,
                    shape = RoundedCornerShape(
                        topEnd = 16.dp,
                        bottomEnd = 16.dp
                    ))
        )

    }
}
