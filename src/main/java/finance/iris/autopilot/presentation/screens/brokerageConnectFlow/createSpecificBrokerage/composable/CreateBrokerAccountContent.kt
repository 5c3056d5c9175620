/*
 * Shows the intro content for creating a brokerage account, with a layout chosen by broker. PUBLIC
 * gets its own layout with promotional copy when a positive amount is given, or partner copy
 * otherwise. Every other broker gets a generic layout: a logo from brokerLogo, a title question
 * and a fixed description. Each broker title comes from getInstitutionDisplay and falls back to
 * "Brokerage" when that is null. Nothing is kept in state, so what is drawn depends only on
 * brokerName and amount.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.common.modifiers.shadow
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

import unnamed.annotatedStringResourceWithArgs

/**
 * Only the PUBLIC branch reads amount. For every other broker, amount is ignored whatever its
 * value.
 */
@Composable
fun createBrokerAccountContent(
    brokerName: BrokerName,
    amount: Float?,
) {
    // PUBLIC is the only case given its own layout, and it draws its own image instead of calling
    // brokerLogo. Every other value, including ROBINHOOD, falls through to the generic column.
    when (brokerName) {
        BrokerName.PUBLIC ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.padding_medium)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The fixed 20dp top gap, 104dp image and 32dp gap set where the headline sits.
                // The generic branch uses brokerLogo's 180dp logo instead.
                Spacer(modifier = Modifier.height(20.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_public_rectangular),
                    contentDescription = null,
                    modifier = Modifier.size(104.dp),
                    contentScale = ContentScale.Fit,
                )
                Spacer(modifier = Modifier.height(32.dp))
                // Both null and any value at or below zero take the partner-copy branch, so a zero
                // reward never shows "$0".
                if (amount != null && amount > 0f) {
                    // The amount span is Normal weight and sits inside a Text whose base weight is
                    // Thin. Only the dollar figure stands out against the rest of the headline.
                    val annotatedTemplateString = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Normal,

                                ),
                        ) {
                            // toInt truncates rather than rounds. For example, 25.7f gives "Get
                            // $25 ", and its trailing space separates it from the text appended
                            // next.
                            append("Get " + "${"$" + "${amount.toInt()} "}")
                        }
                        // This is appended outside the styled span, so it takes the Thin weight
                        // from the Text. The embedded newline splits the headline over two lines.
                        append("Towards a Premium\nSubscription on Autopilot")
                    }
                    Text(
                        text = annotatedTemplateString,
                        style = APFont.titleMedium,
                        fontWeight = FontWeight.Thin,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth(0.8f),
                    )

                    Spacer(modifier = Modifier.height(12.dp))
                    // The broker title, or "Brokerage", is passed as the format argument of the
                    // subtitle resource. It is drawn in white, while the partner line in the other
                    // branch uses paletteG.
                    Text(text = stringResource(id = R.string.lbl_subtitle_create_broker_account, brokerName.getInstitutionDisplay()?.title ?: "Brokerage"),
                        style = APFont.labelSmall,
                        textAlign = TextAlign.Center,
                        color = Color.White,
                        modifier = Modifier
                            .fillMaxWidth(0.8f))
                } else {
                    // For a title T this reads "Create a T account", then a line break, then "to
                    // connect with Autopilot". Only T's account phrase and "Autopilot" are Normal
                    // weight; the rest stays Thin.
                    val annotatedString = buildAnnotatedString {
                        append("Create a ")
                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Normal,
                            ),
                        ) {
                            // The trailing newline stays inside the Normal span, so the line break
                            // comes right after "account".
                            append("${"${brokerName.getInstitutionDisplay()?.title ?: "Brokerage"} account"}\n")
                        }
                        append("to connect with ")
                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Normal,
                            ),
                        ) {
                            append("Autopilot")
                        }
                    }

                    Text(
                        text = annotatedString,
                        style = APFont.titleMedium,
                        fontWeight = FontWeight.Thin,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth(0.8f),
                    )

                    Spacer(modifier = Modifier.height(12.dp))
                    // The broker title, or "Brokerage", is formatted into the partner resource. It
                    // is drawn as Thin labelSmall in paletteG.
                    Text(
                        text = annotatedStringResourceWithArgs(R.string.lbl_official_partner, brokerName.getInstitutionDisplay()?.title ?: "Brokerage"),
                        style = APFont.labelSmall.copy(fontWeight = FontWeight.Thin),
                        textAlign = TextAlign.Center,
                        color = APColor.paletteG,
                        modifier = Modifier
                            .fillMaxWidth(0.8f),
                    )
                }
            }
        else -> {
            // This generic layout serves every broker other than PUBLIC. Its column padding and
            // alignment match the PUBLIC layout.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.padding_medium)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A plain Modifier is passed in. Size, shape and any cropping all come from
                // brokerLogo itself.
                brokerLogo(modifier = Modifier, name = brokerName)
                Spacer(modifier = Modifier.height(25.dp))
                // The broker title, or "Brokerage", is formatted into the question resource.
                Text(text = stringResource(id = R.string.create_x_account_question, brokerName.getInstitutionDisplay()?.title ?: "Brokerage"),
                    style = APFont.subheading,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth(0.8f))
                Spacer(modifier = Modifier.height(32.dp))
                // This resource takes no arguments, so the description text is the same for every
                // non-PUBLIC broker.
                Text(text = stringResource(id = R.string.x_broker_description),
                    style = APFont.bodyMedium,
                    color = APColor.paletteK,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth(0.8f))
            }
        }
    }
}

/**
 * The modifier parameter is applied to the Image in the ROBINHOOD branch but to the outer card Box
 * in the other branch. A caller's modifier therefore affects different elements depending on name.
 */
@Composable
fun brokerLogo(
    modifier: Modifier,
    name: BrokerName,
) {

    // In the card branch, the shadow is applied before clip so the blur is not cut off. clip runs
    // before background so the white fill follows the rounded-top shape, and the border reuses
    // that shape. fillMaxHeight(0.5f) comes before size(180.dp), so with 300dp of available height
    // the card's height is fixed at 150dp while its width stays 180dp.
    when (name) {
        // The Box wraps its content and aligns children to the bottom. That way the 32dp gradient
        // strip overlays the lower edge of the mockup image.
        BrokerName.ROBINHOOD ->
            Box(
                contentAlignment = Alignment.BottomCenter,
                modifier = Modifier
                    .wrapContentSize()
            ) {
                // Crop scales the mockup to fill the whole 180dp square, trimming any overflow
                // instead of letterboxing.
                Image(
                    painter = painterResource(id = R.drawable.robinhood_mockup),
                    contentDescription = null,
                    modifier = modifier
                        .size(180.dp),
                    contentScale = ContentScale.Crop,
                )
                // Fades the bottom of the mockup into white
                Box(modifier = Modifier
                    .height(32.dp)
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color.White.copy(alpha = 0f),
                                Color.White,
                                Color.White),
                            tileMode = TileMode.Mirror,
                        ),
                    ))
            }

        else ->
            Box(
                contentAlignment = Alignment.Center,
                modifier = modifier
                    .fillMaxHeight(0.5f)
                    .size(180.dp)
                    .shadow(
                        color = Color.Black.copy(alpha = 0.16f),
                        blurRadius = 24.dp)
                    .clip(shape = RoundedCornerShape(topStart = 38.dp,
                        topEnd = 38.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp))
                    .background(Color.White)
                    .border(width = 6.dp,
                        color = APColor.paletteC,
                        shape = RoundedCornerShape(topStart = 38.dp,
                            topEnd = 38.dp,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp)) // Set the shape here
            ) {
                // If no display info is found, a fixed fallback drawable is shown. requiredSize
                // keeps the logo at 80dp even when the card is squeezed below that by the
                // fillMaxHeight constraint.
                Image(
                    painter = painterResource(id = name.getInstitutionDisplay()?.logo ?: R.drawable.img_notify_brokers),
                    contentDescription = null,
                    modifier = Modifier
                        .requiredSize(80.dp)
                        .clipToAvatarShape(), contentScale = ContentScale.Crop)
            }
    }
}
