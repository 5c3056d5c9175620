/*
 * Draws a full-width clickable row with a centred label and an optional spinner, followed by a
 * divider, for use as an item in a lazy list. The label comes from expanded and showLess. A click
 * calls onToggle when expanded is true and onClick otherwise, so the caller decides what each
 * callback does and supplies the updated flags. The spinner is sized to the label's font size, so
 * the two stay in proportion.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

class ExpandToggleItem(
	val onClick: () -> Unit,
	val expanded: Boolean,
	val showLess: Boolean,
	val showProgress: Boolean,
	val onToggle: () -> Unit,
)
{
	@Composable
	fun LazyItemScope.Content()
	{
		val textStyle = APFont.labelSmall
		val textColor = APColor.paletteK
		val density = LocalDensity.current
		
		// The first true branch wins. With expanded=true the label is lbl_more whatever showLess
		// is. With expanded=false and showLess=true it is lbl_hide. With both false it falls back
		// to lbl_more.
		val text = when
		{
			expanded -> stringResource(R.string.lbl_more)
			showLess -> stringResource(R.string.lbl_hide)
			else -> stringResource(R.string.lbl_more)
		}
		
		Column {
			Row(
				modifier = Modifier
					.clickable(
						role = Role.Button
					) {
						// Click routing depends only on expanded. showLess and showProgress do not
						// change which callback runs.
						if(expanded)
							onToggle()
						else onClick()
					}
					.padding(vertical = dimensionResource(R.dimen.padding_12))
					.fillMaxWidth()
					.animateContentSize(),
				horizontalArrangement = Arrangement.Center,
				verticalAlignment = Alignment.CenterVertically
			) {
				
				Text(
					text = text,
					style = textStyle.copy(
						color = textColor,
						fontWeight = FontWeight.Normal,
						textAlign = TextAlign.Center
					)
				)
				// The spinner sits after the label with an 8dp gap, and animateContentSize on the
				// row smooths the change in width when it appears or disappears.
				if(showProgress)
				{
					Spacer(
						modifier = Modifier.width(8.dp)
					)
					CircularProgressIndicator(
						modifier = Modifier.size(
							with(density)
							{
								// Converts the label's sp font size to dp through the current
								// density, so the spinner matches the text height. For example,
								// 12sp at font scale 1.0 gives a 12dp indicator.
								textStyle.fontSize.toDp()
							}
						),
						color = textColor
					)
				}
			}
			// The divider sits outside the clickable row, so it is drawn under every item but is
			// not part of the touch target.
			Divider(color = APColor.paletteC)
		}
	}
}
