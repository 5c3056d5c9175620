/*
 * Places caller-supplied composable content in a top-aligned Column that uses the given modifier,
 * so it can be emitted as a lazy list item through the LazyItemScope extension Content.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ColumnItemContent(
	val kind: Int,
	val modifier: Modifier,
	val content: @Composable (ColumnScope.() -> Unit),
)
{
	@Composable
	fun LazyItemScope.Content()
	{
		Column(
			modifier = modifier,
			verticalArrangement = Arrangement.Top,
		) {
			// Runs the lambda with the Column's ColumnScope as receiver, so the content can use
			// column-only modifiers.
			content()
		}
	}
}
