/*
 * Supplies composable content for one NavEntry. When r allows it, the entry's own a method is
 * called with the composer and 0; otherwise only composer.I runs, and the result is Unit.INSTANCE
 * in every case.
 */
package app.nav.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.navigation3.runtime.NavEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableEntryContent implements Function2 {
    public final int index;
    public final NavEntry<?> entry;

    public ComposableEntryContent(NavEntry<?> navEntry, int i) {
        this.index = i;
        this.entry = navEntry;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        NavEntry<?> navEntry = this.entry;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Index 0 and every other index run the same steps, so the value passed to the constructor
        // does not change what is drawn.
        switch (i) {
            case 0:
                // Same test as in the dialog content: (intValue & 3) != 2 is false for flags such
                // as 2 or 6.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    navEntry.a(composer, 0);
                    break;
                } else {
                    composer.I();
                    break;
                }
            default:
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a;
                    navEntry.a(composer, 0);
                    break;
                } else {
                    composer.I();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
