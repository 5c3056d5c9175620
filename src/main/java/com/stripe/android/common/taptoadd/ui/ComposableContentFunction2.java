/*
 * Wraps one ResolvableString as a Compose content lambda. The index fixed at construction picks
 * which message composable renders it: the tap-to-add error screen, the OAuth consent message or
 * the wallet message.
 */
package com.stripe.android.common.taptoadd.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.stripe.android.link.ui.wallet.WalletScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentFunction2 implements Function2 {
    public final int index;
    public final ResolvableString resolvableString;

    /**
     * Only the third argument becomes index, and the middle int is not stored.
     */
    public ComposableContentFunction2(ResolvableString string, int i, int i2) {
        index = i2;
        resolvableString = string;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = index;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Unboxing requires the second argument to be a non-null Integer. Its value is otherwise
        // not used.
        num.intValue();
        switch (variant) {
            case 0: {
                // Each branch passes updateChangedFlags(1) as the changed mask instead of the
                // incoming Integer.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TapToAddErrorScreenKt.TapToAddErrorScreen(resolvableString, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                OAuthConsentScreenKt.ConsentMessage(resolvableString, composer, changed);
                return Unit.INSTANCE;
            }
            // Any index other than 0 or 1, such as 2 or -1, renders the wallet message.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                WalletScreenKt.WalletMessage(resolvableString, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
