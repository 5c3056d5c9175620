/*
 * Renders one lazy list item for a Team. Kind 0 calls showTeamHeader, and any other kind calls
 * showTeamWelcome, each with flags 0.
 */
package app.compose.screens2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.composable.showTeamHeader
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.composable.showTeamWelcome
import kotlin.jvm.functions.Function3

class PremiumItemLambda(val team: Team, val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        when (kind) {
            0 -> {
                // Example: p3 16 makes (16 and 17) != 16 false, while p3 17 makes it true, with p3
                // and 1 equal to 1; when p2.r returns false, p2.I() runs instead.
                if (p2.r(p3 and 1, (p3 and 17) != 16)) {
                    showTeamHeader(team, p2, 0)
                } else {
                    p2.I()
                }
            }
            else -> {
                if (p2.r(p3 and 1, (p3 and 17) != 16)) {
                    showTeamWelcome(team, p2, 0)
                } else {
                    p2.I()
                }
            }
        }
    }

}
