/*
 * Stores every argument of PortfolioActionsContentKt.PortfolioActions, including both flag words,
 * so the call can be repeated through invoke with a new composer. The first flag word has bit 0
 * set before it is passed on. The second is forwarded unchanged as the final argument.
 */
package finance.iris.autopilot.presentation.screens.home.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import finance.iris.autopilot.utils.ImmutableWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PortfolioActionsContentUpdater implements Function2 {
	public final Modifier modifier;
	public final Modifier contentModifier;
	public final Function1 onClick;
	public final float width;
	public final boolean enabled;
	public final TextStyle textStyle;
	/**
	 * A packed long, passed through without conversion.
	 */
	public final long color;
	public final ImmutableWrapper items;
	public final Function1 onItemClick;
	/**
	 * Flag words captured from the original call: changedFlags feeds the first flags argument and
	 * changedFlags2 the last.
	 */
	public final int changedFlags;
	public final int changedFlags2;

	public PortfolioActionsContentUpdater(Modifier modifier, Modifier contentModifier, Function1 onClick, float width, boolean enabled, TextStyle textStyle, long color, ImmutableWrapper items, Function1 onItemClick, int changedFlags, int changedFlags2) {
		this.modifier = modifier;
		this.contentModifier = contentModifier;
		this.onClick = onClick;
		this.width = width;
		this.enabled = enabled;
		this.textStyle = textStyle;
		this.color = color;
		this.items = items;
		this.onItemClick = onItemClick;
		this.changedFlags = changedFlags;
		this.changedFlags2 = changedFlags2;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer $composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		// Setting bit 0 turns changedFlags 6 into 7, while 7 stays 7; the result then goes through
		// updateChangedFlags.
		int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
		PortfolioActionsContentKt.PortfolioActions(this.modifier, this.contentModifier, this.onClick, this.width, this.enabled, this.textStyle, this.color, this.items, this.onItemClick, $composer, $changed, this.changedFlags2);
		return Unit.INSTANCE;
	}
}
