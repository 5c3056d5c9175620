/*
 * Declares a parameterless composable, shown in previews with a background, whose body draws
 * nothing.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
fun BlurShadowCanvas() {}
