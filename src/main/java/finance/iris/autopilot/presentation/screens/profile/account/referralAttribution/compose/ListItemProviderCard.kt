/*
 * Adds one selectable card per provider to a lazy list. Each card shows an optional title and
 * description, both formatted with the referral code, plus an optional tinted icon, and reports
 * taps through onSelect. Selection is owned by the caller: each card only compares its provider
 * with selected by equality to style its border, and never changes the selection itself.
 */
package finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.timedClick
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.navigation.ItemProvider
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Being an extension on LazyListScope, this must be called inside a lazy list's content block,
 * where it emits list items rather than one composable.
 */
fun LazyListScope.listItemProviderCard(
    providers: List<ItemProvider>,
    onSelect: (ItemProvider) -> Unit,
    selected: ItemProvider,
    referralCode: String?,
) {
    // One item per provider in list order, so an empty list adds nothing; each card's test tag is
    // its value plus "Option", for example "abc" becomes "abcOption".
    items(providers) { provider ->
        // The selected provider gets a thicker, fully opaque border
        Box(
            modifier = Modifier
                .fillMaxSize()
                .testTag(provider.value + "Option")
                .timedClick { onSelect(provider) }
                .background(Color.Transparent, RoundedCornerShape(2.dp))
                .border(
                    width = if (provider != selected) 1.dp else 2.dp,
                    color = if (provider == selected) Color.White else Color.White.copy(alpha = 0.32f),
                )
                .padding(dimensionResource(R.dimen.padding_medium)),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weighted column takes the width left after the icon, so long text wraps
                // instead of pushing the icon out of the row.
                Column(modifier = Modifier.weight(1f, true)) {
                    // The title is a string resource formatted with the referral code as its one
                    // argument; a null code is passed as an empty string, and a null title skips
                    // the text.
                    provider.title?.let { title ->
                        Text(
                            text = stringResource(title, referralCode ?: ""),
                            style = APFont.title.copy(color = Color.White, fontWeight = FontWeight.SemiBold),
                        )
                    }
                    // The spacer sits inside this block so the gap appears only when a description
                    // exists.
                    provider.description?.let { description ->
                        Spacer(Modifier.size(dimensionResource(R.dimen.padding_small)))
                        Text(
                            text = stringResource(description, referralCode ?: ""),
                            modifier = Modifier.fillMaxSize(),
                            style = APFont.body.copy(color = Color.White.copy(alpha = 0.6f)),
                        )
                    }
                }
                // The icon is sized by the medium padding dimension, has no content description,
                // and gets a tint filter only when the provider has a tint.
                provider.image?.let { icon ->
                    Image(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen.padding_medium)),
                        colorFilter = provider.tint?.let { ColorFilter.tint(it) },
                    )
                }
            }
        }
    }
}
