/*
 * Restarts one of several composables that take an enabled flag and a callback, for use when
 * Compose recomposes that scope. The id set at construction selects the target. Each branch passes
 * the captured flag b, the callback c and the composer supplied to invoke. It also passes the
 * captured changed mask d with its lowest bit set, run through RecomposeScopeImplKt.a. The integer
 * argument to invoke is only dereferenced, so a null throws, and its value is otherwise ignored.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.common.taptoadd.TapToAddButtonUIKt;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.paymentsheet.ui.AddressOptionsAppBarKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class h implements Function2 {
    public final int a;
    public final boolean b;
    public final Function0 c;
    public final int d;

    public h(boolean enabled, Function0 function0, int changed, int id) {
        this.a = id;
        this.b = enabled;
        this.c = function0;
        this.d = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int id = this.a;
        Integer num = (Integer) changedObject;
        switch (id) {
            // Id 0 calls BackHandler_androidKt.a, ids 1 to 4 call composables in other packages,
            // and any id above 4 goes to the default branch.
            case 0: {
                num.getClass();
                // Every branch sets the lowest bit before the mask is passed on, so the restarted
                // call never receives the raw captured mask.
                int changed = this.d | 1;
                boolean enabled = this.b;
                Function0 function0 = this.c;
                int updatedChanged = RecomposeScopeImplKt.a(changed);
                BackHandler_androidKt.a(enabled, function0, composer, updatedChanged);
                return Unit.a;
            }
            case 1: {
                num.intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.d | 1);
                TapToAddButtonUIKt.a(this.b, this.c, composer, updatedChanged);
                return Unit.a;
            }
            case 2: {
                num.intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.d | 1);
                WalletScreenKt.i(this.b, this.c, composer, updatedChanged);
                return Unit.a;
            }
            case 3: {
                num.intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.d | 1);
                WalletScreenKt.b(this.b, this.c, composer, updatedChanged);
                return Unit.a;
            }
            case 4: {
                num.intValue();
                int updatedChanged = RecomposeScopeImplKt.a(this.d | 1);
                AddressOptionsAppBarKt.a(this.b, this.c, composer, updatedChanged);
                return Unit.a;
            }
            default: {
                num.getClass();
                int updatedChanged = RecomposeScopeImplKt.a(this.d | 1);
                PaymentMethodVerticalLayoutUIKt.e(this.b, this.c, composer, updatedChanged);
                return Unit.a;
            }
        }
    }
}
