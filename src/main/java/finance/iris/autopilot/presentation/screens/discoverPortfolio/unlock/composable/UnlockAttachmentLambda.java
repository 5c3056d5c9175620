/*
 * Both variants share the same six fields, typed as Object so that one object shape can hold
 * either argument set. Each constructor writes its own types into those fields, and invoke casts
 * them back by variant. So a restart calls BottomSection, or PdfAttachmentBlockKt.a, with exactly
 * the values captured at construction.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Density;

import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state.UnlockAnimationState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state.UnlockPortfolioUiState;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.survey.block.PdfAttachmentBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Shared callback: variant 0 restarts BottomSection, variant 1 delegates to the PDF attachment block. */
public final class UnlockAttachmentLambda implements Function2 {
    /**
     * What each field holds depends on the variant. receiver is the ColumnScope or the Context,
     * and state is the UI state or the block title. animation is the animation state or the
     * BlockAttachment, and callback is the learn-more Function1 or the Density.
     */
    public final Object receiver;
    public final Object state;
    public final Object animation;
    public final Object callback;
    /**
     * This is the spacing in variant 0 and the image corner radius in variant 1; changedFlags is
     * the int each variant passes on.
     */
    public final float spacing;
    public final int changedFlags;
    public final int variant;

    public UnlockAttachmentLambda(
        ColumnScope scope,
        UnlockPortfolioUiState uiState,
        UnlockAnimationState animationState,
        float spacing,
        Function1 onLearnMoreClick,
        int changedFlags) {
        this.variant = 0;
        this.receiver = scope;
        this.state = uiState;
        this.animation = animationState;
        this.callback = onLearnMoreClick;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
    }

    public UnlockAttachmentLambda(
        Context context,
        String blockTitle,
        BlockAttachment attachment,
        Density density,
        float imageCornerRadius,
        int changedFlags) {
        this.variant = 1;
        this.receiver = context;
        this.state = blockTitle;
        this.animation = attachment;
        this.callback = density;
        this.spacing = imageCornerRadius;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts below hold only because each constructor pairs its variant with its own field
        // types. A new constructor that breaks that pairing makes these casts throw
        // ClassCastException.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                UnlockPortfolioContentKt.BottomSection(
                    (ColumnScope) this.receiver,
                    (UnlockPortfolioUiState) this.state,
                    (UnlockAnimationState) this.animation,
                    this.spacing,
                    (Function1) this.callback,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) this.receiver;
                String title = (String) this.state;
                BlockAttachment attachment = (BlockAttachment) this.animation;
                Density density = (Density) this.callback;
                Composer composer = (Composer) composerArg;
                // Variant 1 returns this call's result rather than Unit. It passes both the
                // captured changedFlags and the unboxed changed argument.
                return PdfAttachmentBlockKt.a(
                    context, title, attachment, density, this.spacing, this.changedFlags,
                    composer, ((Integer) changedArg).intValue());
            }
        }
    }
}
