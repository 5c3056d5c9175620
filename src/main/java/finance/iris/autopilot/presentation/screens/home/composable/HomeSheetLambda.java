/*
 * Bundles the arguments for either the banners pager or the approval flow bottom sheet and replays
 * them through invoke. Each constructor fixes the id by its parameter types: the PagerState
 * constructor sets 0 and the ApprovalTradeSheetType constructor sets 1. Because the two ids share
 * fields, subject, value and onDismiss hold different types for each id and are cast back inside
 * invoke.
 */
package finance.iris.autopilot.presentation.screens.home.composable;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.home.state.ApprovalTradeSheetType;
import finance.iris.autopilot.utils.ImmutableWrapper;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeSheetLambda implements Function2 {
	// 0 renders the banners pager, 1 the approval bottom sheet
	public final int $classId;
	public final Object subject;
	public final ImmutableWrapper items;
	public final Object value;
	public final Function1 onChange;
	public final Function onDismiss;

	public HomeSheetLambda(PagerState subject, ImmutableWrapper items, PageAnimationState value, Function1 onChange, Function1 onDismiss, int changedFlags) {
		this.$classId = 0;
		this.subject = subject;
		this.items = items;
		this.value = value;
		this.onChange = onChange;
		this.onDismiss = onDismiss;
	}

	public HomeSheetLambda(ApprovalTradeSheetType subject, Function0 value, Function1 onChange, Function0 onDismiss, ImmutableWrapper items, int changedFlags) {
		this.$classId = 1;
		this.subject = subject;
		this.value = value;
		this.onChange = onChange;
		this.onDismiss = onDismiss;
		this.items = items;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch ($classId) {
            
			case 0: {
            {
                PagerState pagerState = (PagerState) this.subject;
                PageAnimationState animationState = (PageAnimationState) this.value;
                // In the pager branch onDismiss is a Function1, while the sheet branch casts the
                // same field to Function0.
                Function1 onDismiss = (Function1) this.onDismiss;
                Composer $composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // items and onChange go straight from the fields without a cast.
                BannersContentViewKt.BannersPager(pagerState, this.items, animationState, this.onChange, onDismiss, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
			default: {
            {
                ApprovalTradeSheetType type = (ApprovalTradeSheetType) this.subject;
                // The Function0 stored in value is passed as the second argument and the Function1
                // in onChange as the third, so the sheet receives them in that order.
                Function0 onChange = (Function0) this.value;
                Function0 onDismiss = (Function0) this.onDismiss;
                Composer $composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ApprovalFlowBottomSheetKt.ApprovalFlowBottomSheet(type, onChange, this.onChange, onDismiss, this.items, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
		}
	}

}
