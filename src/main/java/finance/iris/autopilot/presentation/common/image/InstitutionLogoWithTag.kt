/*
 * Draws a broker's logo inside a Box, scaled to fit the box while keeping the image's aspect
 * ratio.
 */
package finance.iris.autopilot.presentation.common.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun InstitutionLogoWithTag(modifier: Modifier = Modifier, name: BrokerName?, @DrawableRes iconRes: Int = R.drawable.tab_landing) {
    // Uses the broker's display logo when name is non-null and its display has a logo; otherwise
    // it falls back to iconRes, which defaults to tab_landing.
    val placeholder = name?.getInstitutionDisplay()?.logo ?: iconRes


    Box(modifier = modifier) {
        // matchParentSize sizes the image to the Box without changing the Box's own measurement,
        // so the caller's modifier decides the size.
        Image(
            painter = painterResource(placeholder),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Fit
        )
    }
}
