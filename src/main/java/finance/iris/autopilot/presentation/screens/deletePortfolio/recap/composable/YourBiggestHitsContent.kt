/*
 * Renders a recap screen from a portfolio and its list of biggest-hit positions, holding no state
 * of its own. The layout depends on the list size: nothing for an empty list, a single shared card
 * for one or two hits, or up to four rows for three or more. A total-gain banner appears only when
 * the portfolio's overall percent is positive. The finish button is always drawn, and tapping it
 * is the only output, through the onNavigateFinish callback.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.recap.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.percentageString
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.screens.allocation.congrats.composable.SharedCardStockInstagram
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * The caller's modifier applies only to the outer Box. Inner elements build their own modifiers.
 */
@Composable
fun YourBiggestHitsContent(
	modifier: Modifier,
	portfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?,
	biggestHits: List<SlaveAutoPilotPortfoliosGet.CurrentPosition>,
	onNavigateFinish: () -> Unit,
) {
	Box(
		modifier =
			modifier
				.fillMaxSize(),
		contentAlignment = Alignment.TopCenter,
	) {
		// Declared before the Column so the Box draws it underneath all other content as a
		// full-size backdrop.
		Image(
			painter = painterResource(R.drawable.ic_lines),
			contentDescription = null,
			modifier = Modifier.fillMaxSize(),
		)
		Column(
			modifier =
				Modifier
					.fillMaxSize()
					.padding(dimensionResource(R.dimen.padding_large))
					.statusBarsPadding()
					.navigationBarsPadding(),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			Spacer(Modifier.height(dimensionResource(R.dimen.padding_extra_big)))
			// The singular title is used for both zero and one hit. Only two or more hits give the
			// plural.
			val title =
				if (biggestHits.size > 1) {
					"Your Biggest hits"
				} else {
					"Your Biggest hit"
				}
			Text(
				text = title,
				style =
					APFont.headlineSmall.copy(
						color = Color.Unspecified,
						fontWeight = FontWeight.Bold,
					),
			)
			Spacer(Modifier.height(40.dp))
			when {
				// An empty list adds no weighted child, so nothing pushes the banner and button
				// toward the bottom. They follow the title directly.
				biggestHits.isEmpty() -> {}
				// For one or two hits, the weighted Box claims the leftover column height and
				// centres the card. Only the first entry is handed to the card.
				biggestHits.size < 3 -> {
					Box(
						modifier =
							Modifier
								.fillMaxWidth()
								.weight(1f, true),
						contentAlignment = Alignment.Center,
					) {
						SharedCardStockInstagram(
							currentPosition = biggestHits.firstOrNull(),
							masterPortfolio = portfolio?.autopilotMasterPortfolio,
						)
					}
				}
				else -> {
					// Three or more hits draw at most four rows. For example, six hits give four
					// rows.
					biggestHits.take(4).forEach { position ->
						Row(
							modifier =
								Modifier
									.fillMaxWidth()
									.padding(bottom = 20.dp),
							verticalAlignment = Alignment.CenterVertically,
							horizontalArrangement = Arrangement.spacedBy(10.dp),
						) {
							CachedImage(
								imageUrl = position.pictureUrl.orEmpty(),
								modifier = Modifier.size(64.dp).clip(CircleShape),
								contentScale = ContentScale.Crop,
								contentDescription = "Portfolio Image",
							)
							// The weight lets the symbol absorb the spare row width, which pushes
							// the percent chip to the right edge.
							Text(
								text = position.symbol.orEmpty(),
								modifier =
									Modifier.weight(1f, true),
								style =
									APFont.headlineSmall.copy(
										color = Color.Unspecified,
										fontWeight = FontWeight.Normal,
									),
							)

							// Both colours come from the same test, so they are always equal. A
							// positive profit or loss amount gives paletteN0, and zero or a
							// negative amount gives paletteUpperA0. For example, 12.5 picks
							// paletteN0 and -3.0 picks paletteUpperA0.
							val background =
								if (position.unrealizedProfitLoss.orEmpty() > 0.0) {
									APColor.paletteN0
								} else {
									APColor.paletteUpperA0
								}
							val textColor =
								if (position.unrealizedProfitLoss.orEmpty() > 0.0) {
									APColor.paletteN0
								} else {
									APColor.paletteUpperA0
								}
							// The chip's label shows the percent, while its colour follows the
							// absolute amount tested above. The chosen colour fills the text, and
							// the same colour at 10% alpha fills the chip.
							Text(
								text = position.unrealizedProfitLossPercent.orEmpty().percentageString(1, true),
								modifier =
									Modifier
										.background(color = textColor.copy(alpha = 0.10f), shape = RectangleShape)
										.padding(
											horizontal = dimensionResource(R.dimen.padding_medium),
											vertical = 4.dp,
										),
								color = background,
								fontWeight = FontWeight.Normal,
								style = APFont.subheading,
							)
						}
					}
					// Takes the remaining height below the rows, so the banner and button sit at
					// the bottom of the column.
					Spacer(
						Modifier
							.weight(1f, true),
					)
				}
			}

			// Shown only when the total percent is above zero. A null portfolio falls through
			// orEmpty instead of failing.
			if (portfolio?.totalProfitLossPercent.orEmpty() > 0.0) {
				Text(
					text = stringResource(id = R.string.lbl_you_crushed_with),
					style =
						APFont.displayLarge.copy(
							color = Color.Unspecified,
							fontWeight = FontWeight.Bold,
						),
				)
				Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
				// The colour tests the total amount, not the percent that gates the banner. A
				// positive percent with a non-positive amount therefore renders in
				// Color.Unspecified.
				val color =
					if (portfolio?.totalProfitLoss.orEmpty() > 0.0) {
						APColor.paletteN0
					} else {
						Color.Unspecified
					}
				Text(
					text = portfolio?.totalProfitLossPercent.orEmpty().percentageString(1, true),
					style =
						APFont.displayLarge.copy(
							color = color,
							fontWeight = FontWeight.Bold,
							fontSize = 48.sp,
						),
				)
				Spacer(Modifier.height(dimensionResource(R.dimen.padding_extra_big)))
			}
			// Drawn in every case. The test tag gives UI tests a stable handle to find and click
			// it.
			ThemedButton(
				text = stringResource(R.string.lbl_finish),
				onClick = onNavigateFinish,
				style = ButtonStyle.StrokedBorder,
				border = BorderStroke(1.dp, Color.Unspecified),
				containerColor = APColor.paletteQ,
				contentColor = Color.Unspecified,
				textStyle = APFont.bodyMedium.copy(fontWeight = FontWeight.Normal),
				modifier =
					Modifier
						.testTag("continueButton"),
			)
		}
	}
}
