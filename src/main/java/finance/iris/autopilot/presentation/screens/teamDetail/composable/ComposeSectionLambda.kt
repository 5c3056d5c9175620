package finance.iris.autopilot.presentation.screens.teamDetail.composable

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.internal.o
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import com.stripe.android.paymentsheet.ui.w
import finance.iris.autopilot.common.formatInstant
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.screen.ScreenSlotContent
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.composable.`ComposableSingletons$InvestorUpdateDetailContentKt`
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.state.InvestorUpdateDetailUiState
import finance.iris.autopilot.presentation.screens.kyc.update.composable.`ComposableSingletons$KycUpdateContentKt`
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.FriendsStateTransformer
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.home.data.SpaceItemType
import io.intercom.android.sdk.survey.ui.models.Answer
import kotlinx.coroutines.Deferred
import lambdas.OgTagCardContent
import sections.InvestorUpdateSection

/**
 * Several single-argument lambdas sharing one class; [variant] selects which body runs.
 */
class ComposeSectionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int,
) : Function1<Any?, Any?> {

    /**
     * This overload takes third before second, so callers pass (first, third, second); it maps
     * them back to the primary order.
     */
    constructor(first: Any?, third: Function1<*, *>, second: Any?, variant: Int) :
        this(first, second, third, variant)

    /**
     * This overload always sets variant 3 and takes second before first; variant 3 then passes
     * second, first, third in that order.
     */
    constructor(second: Function0<*>, first: Function0<*>, third: Function0<*>) :
        this(first, second, third, 3)

    /**
     * Every branch casts the fields and arg to what its variant expects; a wrong combination fails
     * with ClassCastException only when invoked, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            // Variant 0 adds two header items, then one item per category; an empty list still
            // shows both headers.
            0 -> {
                val categories = first as List<Any?>
                val onHeaderAction = second as Function0<*>
                val onCategoryClick = third as Function1<*, *>
                val scope = arg as LazyListScope
                scope.item(content = `ComposableSingletons$CategoryHeaderContentKt`.c)
                scope.item(
                    content = composableLambdaInstance(1087126551, true, o(9, onHeaderAction))
                        as @Composable LazyItemScope.() -> Unit,
                )
                // Expansion of items(categories, key = ...) { ... }
                val itemKey = FriendsStateTransformer(16)
                // Compose requires item keys to be unique within one list, so the key built from
                // each category must not repeat.
                val defaultContentType =
                    `CategoryHeaderContentKt$CategoryHeaderContent$lambda$1$0$$inlined$items$default$1`.INSTANCE
                scope.items(
                    categories.size,
                    `CategoryHeaderContentKt$CategoryHeaderContent$lambda$1$0$$inlined$items$default$2`(
                        itemKey,
                        categories,
                    ) as (Int) -> Any,
                    `CategoryHeaderContentKt$CategoryHeaderContent$lambda$1$0$$inlined$items$default$3`(
                        defaultContentType,
                        categories,
                    ) as (Int) -> Any?,
                    composableLambdaInstance(
                        802480018,
                        true,
                        `CategoryHeaderContentKt$CategoryHeaderContent$lambda$1$0$$inlined$items$default$4`(
                            categories,
                            onCategoryClick,
                        ),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
                Unit
            }

            // Variant 1 adds rows in the order of these calls; conditional rows are simply
            // omitted, with no placeholder.
            1 -> {
                val uiState = first as InvestorUpdateDetailUiState
                val onAction = third as Function1<*, *>
                val context = second as Context
                val scope = arg as LazyListScope
                scope.item(
                    content = composableLambdaInstance(-1791404545, true, InvestorUpdateSection(uiState, 0))
                        as @Composable LazyItemScope.() -> Unit,
                )
                scope.item(content = `ComposableSingletons$InvestorUpdateDetailContentKt`.b)
                scope.item(
                    content = composableLambdaInstance(-1253721289, true, InvestorUpdateSection(uiState, 1))
                        as @Composable LazyItemScope.() -> Unit,
                )
                scope.item(content = `ComposableSingletons$InvestorUpdateDetailContentKt`.c)
                val contentWrapper = uiState.content
                val ogTagWrapper = uiState.ogTagData
                val detailContent = contentWrapper.value
                // The date row appears only if the content, its createdAt and the formatted result
                // are all non-null.
                if (detailContent != null) {
                    val createdAt = detailContent.createdAt
                    if (createdAt != null) {
                        // The quoted 'th' in the pattern is literal text, emitted as-is after the
                        // day number.
                        val formattedDate = createdAt.formatInstant("MMM d'th', yyyy")
                        if (formattedDate != null) {
                            scope.item(
                                content = composableLambdaInstance(-459783969, true, ScreenSlotContent(formattedDate, 5))
                                    as @Composable LazyItemScope.() -> Unit,
                            )
                        }
                    }
                }
                scope.item(content = `ComposableSingletons$InvestorUpdateDetailContentKt`.d)
                scope.item(content = `ComposableSingletons$InvestorUpdateDetailContentKt`.e)
                scope.item(content = `ComposableSingletons$InvestorUpdateDetailContentKt`.f)
                // The body section needs non-blank text; a null content or null text counts as
                // empty and hides it along with the item that follows.
                val currentContent = uiState.content.value
                if (!currentContent?.value.orEmpty().isBlank()) {
                    scope.item(
                        content = composableLambdaInstance(-111961190, true, InvestorUpdateSection(uiState, 2))
                            as @Composable LazyItemScope.() -> Unit,
                    )
                    scope.item(content = `ComposableSingletons$InvestorUpdateDetailContentKt`.g)
                }
                // The link preview rows need non-null ogTagData; the value is read again below and
                // the card is added only if that read is also non-null.
                if (ogTagWrapper.value != null) {
                    scope.item(
                        content = composableLambdaInstance(-410857135, true, w(onAction, context, uiState))
                            as @Composable LazyItemScope.() -> Unit,
                    )
                    scope.item(content = `ComposableSingletons$InvestorUpdateDetailContentKt`.h)
                    val ogTag = ogTagWrapper.value
                    if (ogTag != null) {
                        scope.item(
                            content = composableLambdaInstance(
                                -2145242504,
                                true,
                                OgTagCardContent(ogTag, onAction, context, uiState, 15),
                            ) as @Composable LazyItemScope.() -> Unit,
                        )
                    }
                }
                Unit
            }

            // Variants 2 to 6 forward to a single function each, passing the fields in that
            // function's parameter order, which for 2 and 5 puts third before second.
            2 -> io.intercom.android.sdk.m5.helpcenter.ui.b(
                first as State<*>,
                third as Function1<*, *>,
                second as Function1<*, *>,
                arg as LazyListScope,
            )

            3 -> io.intercom.android.sdk.m5.home.ui.f(
                second as Function0<*>,
                first as Function0<*>,
                third as Function0<*>,
                arg as SpaceItemType,
            )

            4 -> io.intercom.android.sdk.m5.navigation.b(
                first as LifecycleOwner,
                second as ConversationViewModel,
                third as Context,
                arg as DisposableEffectScope,
            )

            5 -> io.intercom.android.sdk.survey.ui.questiontype.choice.a(
                first as Answer,
                third as Function1<*, *>,
                second as String,
                arg as String,
            )

            6 -> io.intercom.android.sdk.views.compose.c(
                first as AttributeData,
                second as MutableState<*>,
                third as MutableState<*>,
                arg as String,
            )

            // Variant 7 adds four fixed items, the status item built from the two actions, and one
            // trailing fixed item.
            7 -> {
                val riaStatus = first as RiaStatusDelegate
                val onPrimaryAction = third as Function1<*, *>
                val onSecondaryAction = second as Function1<*, *>
                val scope = arg as LazyListScope
                scope.item(content = `ComposableSingletons$KycUpdateContentKt`.b)
                scope.item(content = `ComposableSingletons$KycUpdateContentKt`.c)
                scope.item(content = `ComposableSingletons$KycUpdateContentKt`.d)
                scope.item(content = `ComposableSingletons$KycUpdateContentKt`.e)
                scope.item(
                    content = composableLambdaInstance(
                        2034784378,
                        true,
                        w(riaStatus, onPrimaryAction, onSecondaryAction, 17),
                    ) as @Composable LazyItemScope.() -> Unit,
                )
                scope.item(content = `ComposableSingletons$KycUpdateContentKt`.f)
                Unit
            }

            else -> kotlinx.coroutines.tasks.a(
                first as CancellationTokenSource,
                second as Deferred<*>,
                third as TaskCompletionSource<*>,
                arg as Throwable?,
            )
        }
    }
}
