/*
 * Renders the delete-portfolio slot for a Boolean animated-content state: true shows the delete
 * card, and false leaves a medium-height spacer. The card comes from PortfolioVisibilityContent
 * type 1 and sits inside AnimatedVisibility, whose scope that content needs. isDeleting decides
 * whether the card appears at once or slides in.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.home.state.SlavePortfolioUiState

class DeletePortfolioAnimatedContent(
    val isDeleting: Boolean,
    val uiState: SlavePortfolioUiState,
    val onDelete: (SlaveIntent) -> Unit
) {

    @Composable
    context(scope: AnimatedContentScope)
    fun Content(targetState: Boolean) {
        if (targetState) {
            // Seeded from isDeleting and remembered without keys, so only the first composition's
            // value counts. If that value is true, the card is already visible; if false, the card
            // starts hidden so the effect below can animate it in.
            var showDeleteCard by remember { mutableStateOf(isDeleting) }

            LaunchedEffect(isDeleting) {
                // Без удаления карточка появляется с анимацией
                if (!isDeleting) {
                    showDeleteCard = true
                }
            }

            // On entry the card fades in over 400 ms while sliding up by its full height on a
            // bouncy spring. While deleting, no enter animation runs.
            AnimatedVisibility(
                visible = showDeleteCard,
                enter = if (isDeleting) EnterTransition.None
                else fadeIn(animationSpec = tween(400)) +
                        slideInVertically(
                            animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessMedium)
                        ) { it },
                label = "delete_card"
            ) {
                with(PortfolioVisibilityContent(onDelete, 1, uiState)) {
                    Content()
                }
            }
        } else {
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
        }
    }
}
