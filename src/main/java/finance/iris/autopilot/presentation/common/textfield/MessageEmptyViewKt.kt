/*
 * Builds a centered empty-state block: a slot from the caller on top, then a bold title and a
 * lighter subtitle, separated by spacers sized from dimension resources. emptyViewLambda turns a
 * drawable resource id into such a slot, which can be passed as content.
 */
package finance.iris.autopilot.presentation.common.textfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun MessageEmptyView(
    title: String,
    subTitle: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The large padding wraps the whole column and is applied inside any padding already on the
    // caller's modifier.
    Column(
        modifier = modifier.padding(dimensionResource(R.dimen.padding_large)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_large)))
        Text(
            text = title,
            modifier = Modifier,
            style = APFont.bodyMedium.copy(color = APColor.textPrimary, fontWeight = FontWeight.Bold)
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
        // Only the subtitle sets centered text alignment, so its wrapped lines stay centered. The
        // column centers the title as a child, but a title that wraps keeps the default alignment
        // within its own width.
        Text(
            text = subTitle,
            textAlign = TextAlign.Center,
            style = APFont.bodyLarge.copy(color = APColor.textSecondary, fontWeight = FontWeight.W200)
        )
    }
}

/**
 * The drawable [icon] as the view's content, above the large spacer and the title. It is
 * decorative, so it has no content description.
 */
@Composable
fun emptyViewLambda(icon: Int): @Composable () -> Unit = {
    Image(painter = painterResource(icon), contentDescription = null)
}
