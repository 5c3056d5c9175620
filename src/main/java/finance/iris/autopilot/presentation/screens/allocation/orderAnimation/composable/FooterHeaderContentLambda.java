/*
 * Holds the arguments for a footer or header page call and makes that call when invoked with a
 * Composer. Kind 0 calls FooterContentPage and any other kind calls HeaderContentPage, each with
 * the same modifier, items, action, pager state, step and expanded flag in the same order. Every
 * field is final and set once in the constructor, so each invoke draws the page from the same
 * captured values.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction;
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.OrderAnimationStep;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FooterHeaderContentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final ArrayList items;
    public final TypeConfirmFlowAction action;
    public final PagerState pagerState;
    public final OrderAnimationStep step;
    public final boolean expanded;
    public final int changed;

    /**
     * The kind argument comes last but decides the target. For example, kind 1 falls to the
     * default branch and calls HeaderContentPage.
     */
    public FooterHeaderContentLambda(Modifier modifier, ArrayList arrayList, TypeConfirmFlowAction typeConfirmFlowAction, PagerState pagerState, OrderAnimationStep orderAnimationStep, boolean expanded, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = arrayList;
        this.action = typeConfirmFlowAction;
        this.pagerState = pagerState;
        this.step = orderAnimationStep;
        this.expanded = expanded;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                // Sets the lowest bit of the stored changed mask before passing it through
                // updateChangedFlags. For example, a stored changed of 6 becomes 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FooterContentPageKt.FooterContentPage(this.modifier, this.items, this.action, this.pagerState, this.step, this.expanded, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The header branch builds its flags the same way as the footer branch, so both
                // pages get the same mask for the same stored changed value.
                HeaderContentPageKt.HeaderContentPage(this.modifier, this.items, this.action, this.pagerState, this.step, this.expanded, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
