/*
 * Renders a link's preview metadata (OGTagData) as a card, either a compact row or a taller layout
 * with a 200dp image banner. SocialLinkForSource is the entry point. It sends YOUTUBE and X links
 * to SocialLinkPreview, with a play-button overlay for YOUTUBE only, and sends every other source
 * to SocialLinkContent. Both cards show the title, falling back to a string resource, then the
 * URL's domain, an optional source icon gated by showSource, and a trailing chevron. Only
 * SocialLinkContent attaches a tap handler of its own, which routes the URL through openInBrowser.
 */
package finance.iris.autopilot.presentation.screens.investorUpdate.detail.composable

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.getDomain
import finance.iris.autopilot.domain.base.models.investorUpdate.OGTagData
import finance.iris.autopilot.domain.base.models.link.LinkSource
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.common.modifiers.shadow
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getLinkSourceIconRes
import finance.iris.autopilot.utils.openExternalApp

/**
 * Compact card with a 64dp thumbnail or placeholder, a text column and a chevron in one row.
 * textColor and backgroundColor reach only the title and the card fill. The domain text and the
 * chevron keep fixed palette colors whatever the caller passes.
 */
@Composable
fun SocialLinkContent(
    ogTagData: OGTagData,
    showSource: Boolean,
    modifier: Modifier,
    textColor: Color = APColor.paletteP,
    backgroundColor: Color = APColor.paletteB
) {
    // Read here, during composition, because the click lambda runs later outside composition,
    // where LocalContext cannot be read.
    val context= LocalContext.current

    // Thumbnail size, kept as state so the image load callback can update it
    var heightWidth by remember { mutableStateOf<Pair<Dp, Dp>>(
        Pair(
            64.dp, 64.dp
        )
    ) }

    // The caller's modifier comes first in the chain, so any padding or size it sets applies
    // outside the click area, clip and background. Clip comes before background so that the fill
    // takes the 8dp rounded shape.
    Column(
        modifier = modifier
            .clickableIf({
                // The tap passes the raw URL string, plus the whole tag data, to openInBrowser at
                // the end of this document.
                ogTagData.url.openInBrowser(
                    context = context,
                    likePreview = ogTagData
                )
            }, true)
            .clip(RoundedCornerShape(8.dp))
            .shadow(APColor.paletteP, 10.dp)
            .background(backgroundColor)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.padding_small)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With an image, the thumbnail is sized from heightWidth, which starts at 64x64, and
            // cropped to fill it. A null image falls to the run block instead.
            ogTagData.image?.let {
                CachedImage(
                    imageUrl = it,
                    modifier = Modifier
                        .width(heightWidth.first)
                        .height(heightWidth.second)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop
                )
            } ?: run {
                // The placeholder is a fixed 64dp, the same as the thumbnail's starting size, so
                // the text column starts at the same x whether or not an image exists.
                Box(
                    modifier = Modifier
                        .size(64.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(APColor.paletteZ),
                    contentAlignment = Alignment.Center
                ){
                    Icon(
                        painter = painterResource(R.drawable.ic_internet),
                        contentDescription = null,
                        modifier = Modifier
                            .size(27.dp),
                        tint = APColor.paletteG
                    )
                }
            }
            // weight(1f) gives this column whatever width is left after the thumbnail, the spacing
            // and the chevron. A long title therefore wraps or ellipsizes instead of pushing the
            // chevron out of the row.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // A null title shows the lbl_full_update_here string. Two lines is the cap, and
                // longer titles end in an ellipsis.
                Text(
                    text = (ogTagData.title ?: stringResource(id = R.string.lbl_full_update_here)),
                    style = APFont.bodyMedium.copy(
                        color = textColor,
                        fontWeight = FontWeight.Bold
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // The second line shows what getDomain returns for the URL, not the full link.
                val url = ogTagData.url.getDomain()
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
                Row(verticalAlignment = Alignment.CenterVertically){
                    // Both showSource must be true and getLinkSourceIconRes must return a non-null
                    // resource for an icon to appear. Otherwise the domain text starts flush left.
                    if(showSource) {
                        ogTagData.source.getLinkSourceIconRes()?.let {
                            // The 2dp y offset nudges the drawn icon down to line up with the text
                            // without changing the space it takes in the row.
                            Image(
                                painter = painterResource(it),
                                contentDescription = null,
                                modifier = Modifier
                                    .offset(y = 2.dp)
                                    .size(dimensionResource(R.dimen.padding_12)),
                                contentScale = ContentScale.Fit,
                            )
                            // The gap sits inside the let, so no 6dp space is left when there is
                            // no icon.
                            Spacer(modifier = Modifier.width(6.dp))
                        }
                    }
                    Text(
                        text = url,
                        style = APFont.bodyMedium.copy(
                            color = APColor.paletteG,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }
            }
            // The chevron has no content description, so accessibility services skip it.
            Icon(
                painter = painterResource(R.drawable.ic_right_chevron),
                contentDescription = null,
                modifier = Modifier
                    .height(14.dp),
                tint = APColor.paletteF
            )
        }
    }
}

/**
 * Taller card for media-style links. This function adds no click handler, so a tap does something
 * only if the caller's modifier supplies one. imageRes, when given, is drawn centered over the
 * banner image.
 */
@Composable
fun SocialLinkPreview(
    ogTagData: OGTagData,
    showSource: Boolean,
    modifier: Modifier,
    imageRes: Int?
) {
    // This uses Compose's own shadow overload with elevation, shape and colors, unlike the
    // two-argument project shadow used by SocialLinkContent.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .shadow(
                elevation = 3.dp,
                shape = RoundedCornerShape(8.dp),
                ambientColor = APColor.paletteP,
                spotColor = APColor.paletteP
            )
            .background(APColor.paletteB)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With an image, it fills a full-width 200dp box, cropped to that size.
        ogTagData.image?.let {
            Box(
                modifier = Modifier
                    .height(200.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CachedImage(
                    imageUrl = it,
                    modifier = Modifier
                        .height(200.dp)
                        .fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
                // The overlay appears only when both the image and imageRes are non-null. For
                // example, a YOUTUBE link with no image gets the description box and no play
                // button.
                imageRes?.let {
                    Image(
                        painter = painterResource(it),
                        contentDescription = null,
                        modifier = Modifier.size(48.dp)
                    )
                }
            }
        } ?: run {
            // Without an image, a white box with only its top corners rounded (8, 8, 0, 0) and an
            // 8% black border takes the banner's place. The bottom stays square to join the text
            // row below.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp))
                    .border(1.dp, Color.Black.copy(alpha = .08f), RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp))
                    .background(Color.White)
                    .padding(dimensionResource(R.dimen.padding_medium)),
                contentAlignment = Alignment.TopStart
            ) {
                // A null description renders as empty text, leaving the box only as tall as its
                // padding.
                Text(
                    text = (ogTagData.description ?: ""),
                    style = APFont.bodyMedium.copy(color = APColor.paletteP)
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.padding_medium)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // Unlike the compact card, this title has no line cap or ellipsis, so it wraps to
                // as many lines as it needs.
                Text(
                    text = (ogTagData.title ?: stringResource(id = R.string.lbl_full_update_here)),
                    style = APFont.bodyMedium.copy(
                        color = APColor.paletteP,
                        fontWeight = FontWeight.Bold
                    )
                )

                // The domain line and source icon follow the same rules as in SocialLinkContent.
                val url = ogTagData.url.getDomain()
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
                Row(verticalAlignment = Alignment.CenterVertically){
                    if(showSource) {
                        ogTagData.source.getLinkSourceIconRes()?.let {
                            Image(
                                painter = painterResource(it),
                                contentDescription = null,
                                modifier = Modifier
                                    .offset(y = 2.dp)
                                    .size(dimensionResource(R.dimen.padding_12)),
                                contentScale = ContentScale.Fit,
                            )
                            Spacer(modifier = Modifier.width(6.dp))
                        }
                    }
                    Text(
                        text = url,
                        style = APFont.bodyMedium.copy(
                            color = APColor.paletteG,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }
            }
            // The trailing chevron matches the compact card: 14dp tall, tinted paletteF and
            // skipped by accessibility.
            Icon(
                painter = painterResource(R.drawable.ic_right_chevron),
                contentDescription = null,
                modifier = Modifier
                    .height(14.dp),
                tint = APColor.paletteF
            )
        }
    }
}

/**
 * Picks the card layout from ogTagData.source and forwards showSource and the modifier unchanged.
 */
@Composable
fun SocialLinkForSource(ogTagData: OGTagData, modifier: Modifier, showSource: Boolean){
    when(ogTagData.source){
        // YOUTUBE gets the banner layout with the play-button resource as overlay.
        LinkSource.YOUTUBE -> {
            SocialLinkPreview(
                ogTagData = ogTagData,
                imageRes = R.drawable.ic_play_button,
                showSource = showSource,
                modifier = modifier
            )
        }
        // X also gets the banner layout, but with no overlay.
        LinkSource.X -> {
            SocialLinkPreview(
                ogTagData = ogTagData,
                imageRes = null,
                showSource = showSource,
                modifier = modifier
            )
        }
        else -> {
            // All remaining sources use the compact card with its default text and background
            // colors.
            SocialLinkContent(
                ogTagData = ogTagData,
                showSource = showSource,
                modifier = modifier
            )
        }
    }
}

/**
 * Opens this link outside the app. likePreview is the preview card the link was tapped on; the
 * link itself is all that is opened.
 */
internal fun String.openInBrowser(context: Context, likePreview: OGTagData) {
    // Only the receiver string is forwarded, so any handling of a malformed URL or a missing
    // handler happens inside openExternalApp.
    context.openExternalApp(this, null)
}
