/*
 * Holds the arguments of one composable call in five untyped slots and two flag ints, and when
 * invoked as a Function2 with a Composer it re-issues the call chosen by variant. Constructors
 * fill the slots, and invoke casts each slot back to the type its branch expects, so one slot can
 * hold different types in different variants. Variants 0–2 call app composables, set bit 0 of the
 * stored change flags, adjust them and return Unit. Variants 3–11 and the fallback pass the stored
 * flags unchanged along with param2's int, and return whatever the callee returns.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavHostController;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.composable.MoreDetailsCardKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.RewardLineItemKt;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.helpcenter.articles.ReactionsComponentKt;
import io.intercom.android.sdk.m5.components.EmptyStateKt;
import io.intercom.android.sdk.m5.conversation.states.InputTypeState;
import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.MessageMetadataKt;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt;
import io.intercom.android.sdk.m5.inbox.InboxViewModel;
import io.intercom.android.sdk.m5.inbox.ui.InboxScreenKt;
import io.intercom.android.sdk.survey.SurveyState;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;
import io.intercom.android.sdk.ui.component.IntercomButton;
import io.intercom.android.sdk.ui.component.IntercomButtonKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Restart lambda shared by several composables; the variant selects which one is re-invoked.
public final class ComposableDispatchLambda implements Function2 {
    /**
     * The slots are typed Object because each variant stores a different type in them. For
     * example, subject holds a List for variant 6 but a SurveyState.Content for variant 9.
     */
    public final Object subject;
    public final Object label;
    public final Object extra;
    public final Object handler;
    public final Object modifier;

    /**
     * These are the change and default bitmasks recorded for the call. Whether changedFlags is
     * adjusted before it is forwarded depends on the variant branch in invoke.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Selects the branch in invoke. Any value outside 0–11 falls to the IntercomButton branch.
     */
    public final int variant;

    /**
     * Variant 11 constructor. Each typed constructor (variants 2, 4, 6, 7, 9 and 11) takes its
     * parameters in the same order that its invoke branch passes them on.
     */
    public ComposableDispatchLambda(Modifier modifier, SurveyData.Step.Question.DatePickerQuestionModel subject, Answer label,
                                    Function1 handler, Function2 extra, int changedFlags, int defaultFlags) {
        this.variant = 11;
        this.modifier = modifier;
        this.subject = subject;
        this.label = label;
        this.handler = handler;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Generic constructor. Variants without a typed constructor (0, 1, 3, 5, 8, 10 and the
     * fallback) can only be built through this one or the one below. The caller must place each
     * argument in the slot the matching branch reads, or that branch's cast throws
     * ClassCastException.
     */
    public ComposableDispatchLambda(Object subject, Object label, Object extra, Object modifier,
                                    Object handler, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.label = label;
        this.extra = extra;
        this.modifier = modifier;
        this.handler = handler;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 2: label and subject reach rewardLineItem in the order given here, label first.
     */
    public ComposableDispatchLambda(String label, String subject, Modifier modifier, TextStyle extra,
                                    TextStyle handler, int changedFlags, int defaultFlags) {
        this.variant = 2;
        this.label = label;
        this.subject = subject;
        this.modifier = modifier;
        this.extra = extra;
        this.handler = handler;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposableDispatchLambda(String label, Modifier modifier, String subject, Integer handler,
                                    Function2 extra, int changedFlags, int defaultFlags) {
        this.variant = 4;
        this.label = label;
        this.modifier = modifier;
        this.subject = subject;
        this.handler = handler;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposableDispatchLambda(List subject, String label, Modifier modifier, String extra,
                                    Long handler, int changedFlags, int defaultFlags) {
        this.variant = 6;
        this.subject = subject;
        this.label = label;
        this.modifier = modifier;
        this.extra = extra;
        this.handler = handler;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposableDispatchLambda(HelpCenterViewModel extra, NavHostController handler, String label,
                                    List subject, Modifier modifier, int changedFlags, int defaultFlags) {
        this.variant = 7;
        this.extra = extra;
        this.handler = handler;
        this.label = label;
        this.subject = subject;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposableDispatchLambda(SurveyState.Content subject, Function1 label, Function1 extra,
                                    Function1 handler, Modifier modifier, int changedFlags, int defaultFlags) {
        this.variant = 9;
        this.subject = subject;
        this.label = label;
        this.extra = extra;
        this.handler = handler;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Second generic constructor with the same slots, but modifier comes first and must be a
     * Modifier. It therefore fits only branches that read that slot as a Modifier.
     */
    public ComposableDispatchLambda(Modifier modifier, Object subject, Object label,
                                    Object extra, Object handler, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.subject = subject;
        this.label = label;
        this.handler = handler;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Compose passes the Composer as param1 and a boxed value as param2. Each branch casts param1
     * to Composer before calling its composable.
     */
    @Override
    public Object invoke(Object param1, Object param2) {
        switch (variant) {
            case 0 -> {
                List items = (List) subject;
                String span = (String) label;
                Function2 onSelect = (Function2) extra;
                Modifier modifier = (Modifier) this.modifier;
                PaddingValues contentPadding = (PaddingValues) handler;
                Composer composer = (Composer) param1;
                // This only dereferences param2, so a null throws NullPointerException. The flags
                // passed on come from the stored changedFlags instead.
                param2.getClass();
                // Bit 0 is set before updateChangedFlags adjusts the mask for the re-issued call.
                // For example, stored flags of 6 become 7 first.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DiscoverTabsKt.DiscoverTabs(items, span, onSelect, modifier, contentPadding, composer, changed, defaultFlags);
                return Unit.INSTANCE;
            }
            case 1 -> {
                BrokerName items = (BrokerName) subject;
                String span = (String) label;
                String icon = (String) extra;
                Modifier modifier = (Modifier) this.modifier;
                Function3 onSelect = (Function3) handler;
                Composer composer = (Composer) param1;
                param2.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                MoreDetailsCardKt.MoreDetailsCard(items, span, icon, modifier, onSelect, composer, changed, defaultFlags);
                return Unit.INSTANCE;
            }
            case 2 -> {
                String items = (String) label;
                String span = (String) subject;
                Modifier modifier = (Modifier) this.modifier;
                TextStyle textStyle = (TextStyle) extra;
                TextStyle textStyleNeg = (TextStyle) handler;
                Composer composer = (Composer) param1;
                param2.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                RewardLineItemKt.rewardLineItem(items, span, modifier, textStyle, textStyleNeg, composer, changed, defaultFlags);
                return Unit.INSTANCE;
            }
            case 3 -> {
                Modifier modifier = (Modifier) this.modifier;
                ArticleViewState.ReactionState span = (ArticleViewState.ReactionState) subject;
                Function0 onSelect = (Function0) label;
                Function0 icon = (Function0) extra;
                Function0 onSelectNeg = (Function0) handler;
                Composer composer = (Composer) param1;
                // From this branch onward param2 must be an Integer. Unboxing throws
                // ClassCastException for another type and NullPointerException for null. The
                // resulting int goes last, after composer.
                int changed = (Integer) param2;
                // The stored flags go through unadjusted, ahead of composer, and the callee's
                // return value is handed back instead of Unit.
                return ReactionsComponentKt.a(modifier, span, onSelect, icon, onSelectNeg, changedFlags, defaultFlags, composer, changed);
            }
            case 4 -> {
                String items = (String) label;
                Modifier modifier = (Modifier) this.modifier;
                String span = (String) subject;
                Integer icon = (Integer) handler;
                Function2 onSelect = (Function2) extra;
                Composer composer = (Composer) param1;
                int changed = (Integer) param2;
                return EmptyStateKt.b(items, modifier, span, icon, onSelect, changedFlags, defaultFlags, composer, changed);
            }
            case 5 -> {
                Modifier modifier = (Modifier) this.modifier;
                Function1 span = (Function1) subject;
                Function0 icon = (Function0) label;
                Function1 onSelect = (Function1) extra;
                InputTypeState onSelectNeg = (InputTypeState) handler;
                Composer composer = (Composer) param1;
                int changed = (Integer) param2;
                return MediaInputSheetContentKt.j(modifier, span, icon, onSelect, onSelectNeg, changedFlags, defaultFlags, composer, changed);
            }
            case 6 -> {
                List items = (List) subject;
                String span = (String) label;
                Modifier modifier = (Modifier) this.modifier;
                String icon = (String) extra;
                Long onSelect = (Long) handler;
                Composer composer = (Composer) param1;
                int changed = (Integer) param2;
                return MessageMetadataKt.c(items, span, modifier, icon, onSelect, changedFlags, defaultFlags, composer, changed);
            }
            case 7 -> {
                HelpCenterViewModel items = (HelpCenterViewModel) extra;
                NavHostController span = (NavHostController) handler;
                String icon = (String) label;
                List onSelect = (List) subject;
                Modifier onSelectNeg = (Modifier) this.modifier;
                Composer composer = (Composer) param1;
                int changed = (Integer) param2;
                return HelpCenterScreenKt.c(items, span, icon, onSelect, onSelectNeg, changedFlags, defaultFlags, composer, changed);
            }
            case 8 -> {
                InboxViewModel items = (InboxViewModel) subject;
                Function0 span = (Function0) label;
                Function0 icon = (Function0) extra;
                // Variant 8 reads the modifier slot as a Function0, not a Modifier.
                Function0 onSelect = (Function0) modifier;
                Function1 onSelectNeg = (Function1) handler;
                Composer composer = (Composer) param1;
                int changed = (Integer) param2;
                return InboxScreenKt.c(items, span, icon, onSelect, onSelectNeg, changedFlags, defaultFlags, composer, changed);
            }
            case 9 -> {
                SurveyState.Content items = (SurveyState.Content) subject;
                Function1 span = (Function1) label;
                Function1 icon = (Function1) extra;
                Function1 onSelect = (Function1) handler;
                Modifier onSelectNeg = (Modifier) this.modifier;
                Composer composer = (Composer) param1;
                int changed = (Integer) param2;
                return SurveyComponentKt.f(items, span, icon, onSelect, onSelectNeg, changedFlags, defaultFlags, composer, changed);
            }
            case 10 -> {
                SurveyState items = (SurveyState) subject;
                Function1 span = (Function1) label;
                Function0 icon = (Function0) extra;
                // Variant 10 likewise reads the modifier slot as a Function1.
                Function1 onSelect = (Function1) modifier;
                Function1 onSelectNeg = (Function1) handler;
                Composer composer = (Composer) param1;
                int changed = (Integer) param2;
                return SurveyComponentKt.c(items, span, icon, onSelect, onSelectNeg, changedFlags, defaultFlags, composer, changed);
            }
            case 11 -> {
                Modifier modifier = (Modifier) this.modifier;
                SurveyData.Step.Question.DatePickerQuestionModel span = (SurveyData.Step.Question.DatePickerQuestionModel) subject;
                Answer icon = (Answer) label;
                Function1 onSelect = (Function1) handler;
                Function2 onSelectNeg = (Function2) extra;
                Composer composer = (Composer) param1;
                int changed = (Integer) param2;
                return DatePickerQuestionKt.d(modifier, span, icon, onSelect, onSelectNeg, changedFlags, defaultFlags, composer, changed);
            }
            // Any variant not matched above lands here, including negatives and values above 11.
            default -> {
                Modifier span = (Modifier) this.modifier;
                IntercomButton.Style icon = (IntercomButton.Style) subject;
                String onSelect = (String) label;
                Integer onSelectNeg = (Integer) extra;
                Function0 onClick = (Function0) handler;
                Composer composer = (Composer) param1;
                int changed = (Integer) param2;
                return IntercomButtonKt.b(span, icon, onSelect, onSelectNeg, onClick, changedFlags, defaultFlags, composer, changed);
            }
        }
    }
}
