/*
 * Holds a modifier or callback, two ints and a flag word, and on invoke forwards them to one of
 * six functions chosen by the class id. Ids 0 and 1 call BannersContentViewKt.IndicatorRow and
 * StepProgressBarsKt.StepProgressBars with flags rebuilt from the stored word, and return Unit.
 * Ids 2 to 4 and the default call io.intercom SDK members and return whatever those calls return.
 * The constructor used decides how its arguments land in the fields.
 */
package finance.iris.autopilot.presentation.screens.home.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.composable.StepProgressBarsKt;

import io.intercom.android.sdk.m5.components.LoadingScreenKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.GifGridKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleCountComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.AddFileButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposableLambda implements Function2 {
	// Selects which composable invoke renders
	public final int $classId;
	public final int value;
	public final int secondaryValue;
	public final Object content;
	public final int changedFlags;

	public SwitchableComposableLambda(int value, int secondaryValue, Modifier content, int changedFlags, int classId) {
		this.$classId = classId;
		this.value = value;
		this.secondaryValue = secondaryValue;
		this.content = content;
		this.changedFlags = changedFlags;
	}

	/**
	 * Sets id 5, which no case names, so invoke takes the default branch.
	 */
	public SwitchableComposableLambda(int value, Function0 content, int secondaryValue, int changedFlags) {
		this.$classId = 5;
		this.value = value;
		this.content = content;
		this.secondaryValue = secondaryValue;
		this.changedFlags = changedFlags;
	}

	/**
	 * Here the second parameter is stored in value and the third in secondaryValue, so (m, 3, 8,
	 * …) gives value 3 and secondaryValue 8.
	 */
	public SwitchableComposableLambda(Modifier content, int secondaryValue, int thirdValue, int changedFlags, int classId) {
		this.$classId = classId;
		this.content = content;
		this.value = secondaryValue;
		this.secondaryValue = thirdValue;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch ($classId) {
            
			case 0: {
            {
                Modifier modifier = (Modifier) this.content;
                Composer $composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Example: changedFlags 2 becomes 3 before updateChangedFlags.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BannersContentViewKt.IndicatorRow(modifier, this.value, this.secondaryValue, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
			case 1: {
            {
                Modifier modifier = (Modifier) this.content;
                Composer $composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StepProgressBarsKt.StepProgressBars(modifier, this.value, this.secondaryValue, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
			case 2: {
                Modifier modifier = (Modifier) this.content;
                Composer $composer = (Composer) composerArg;
                // These library calls receive the stored flag word and the raw changed value as
                // two separate ints; a changedArg that is not an Integer fails on the cast.
                int changed = (Integer) changedArg;
                return LoadingScreenKt.c(modifier, this.value, this.secondaryValue, this.changedFlags, $composer, changed);
            }
			case 3: {
                Modifier modifier = (Modifier) this.content;
                Composer $composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return ArticleCountComponentKt.c(modifier, this.value, this.secondaryValue, this.changedFlags, $composer, changed);
            }
			case 4: {
                Modifier modifier = (Modifier) this.content;
                Composer $composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return AddFileButtonKt.a(modifier, this.value, this.secondaryValue, this.changedFlags, $composer, changed);
            }
			default: {
                // content holds a Function0 when the constructor that sets id 5 was used; the
                // other constructors store a Modifier in this field.
                Function0 onComplete = (Function0) this.content;
                Composer $composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The argument order here is value, then the callback, then secondaryValue, unlike
                // the Modifier branches.
                return GifGridKt.g(this.value, onComplete, this.secondaryValue, this.changedFlags, $composer, changed);
            }
		}

	}
}
