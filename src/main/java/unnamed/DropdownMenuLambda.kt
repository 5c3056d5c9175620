/*
 * Composable lambda taking a Composer and a change bitmask that either runs its body or skips to
 * the end of its group.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.OpaqueKey
import com.stripe.android.ui.core.elements.menu.MenuKt

internal class DropdownMenuLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip the group when nothing changed and the composer allows skipping
        if ((changed and 3) != 2 || !composer.skipping) {
            val opaqueKey: OpaqueKey = ComposerKt.a
            MenuKt.a(null, composer, 48)
            throw NullPointerException()
        }
        // Reached only when the low two bits of changed equal 2 (for example, 6 and 3 = 2) and the
        // composer is skipping.
        composer.skipToGroupEnd()
    }
}
