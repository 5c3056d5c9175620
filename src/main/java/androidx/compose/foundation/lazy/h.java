/*
 * A composable lambda that calls itemProvider.i again for one stored index and key. It ignores the
 * incoming Integer beyond its cast and always passes updateChangedFlags(1) as the flags.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class h implements Function2 {
    public final LazyListItemProviderImpl itemProvider;
    public final int index;
    public final Object key;

    /**
     * The key is stored as given and passed unchanged to itemProvider.i along with the index.
     */
    public h(LazyListItemProviderImpl itemProvider, int index, Object key, int flags) {
        this.itemProvider = itemProvider;
        this.index = index;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        this.itemProvider.i(this.index, this.key, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
