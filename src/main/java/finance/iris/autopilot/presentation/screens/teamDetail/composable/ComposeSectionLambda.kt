/*
 * Holds three captured values and a variant code; when invoked with a LazyListScope, it adds list
 * items to that scope. Variant 0 builds a search icon followed by category capsules, and variant 7
 * builds the KYC update sections. Each variant casts the captured values to the types it expects,
 * so the caller must pair the values with the right variant.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.update.composable.KycUpdateContentItems
import finance.iris.autopilot.presentation.screens.kyc.update.composable.KycUpdateStatusItem
import finance.iris.autopilot.presentation.screens.kyc.update.intent.KycUpdateIntent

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
     * Takes third before second and forwards each to its matching field, so only the parameter
     * order differs from the primary constructor.
     */
    constructor(first: Any?, third: Function1<*, *>, second: Any?, variant: Int) :
        this(first, second, third, variant)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            // Variant 0 adds the search item, then one item per category; an empty list still
            // shows the search item.
            0 -> {
                // Each cast throws ClassCastException when the captured values do not fit this
                // variant. The casts to List and function types are unchecked, so a wrong element
                // or parameter type fails only when it is used.
                val categories = first as List<String>
                val onHeaderAction = second as () -> Unit
                val onCategoryClick = third as (String?) -> Unit
                val scope = arg as LazyListScope
                scope.item {
                    Icon(
                        imageVector = Icons.Filled.Search,
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = onHeaderAction),
                    )
                }
                // Every capsule is drawn unselected, and a tap passes that capsule's own category
                // string to the callback.
                scope.items(categories) { category ->
                    drawCategoryCapsule(category = category, isSelected = false, onTapped = { onCategoryClick(category) })
                }
                Unit
            }

            7 -> {
                val riaStatus = first as RiaStatusDelegate
                val onNavigateTo = third as (ScreenRoute) -> Unit
                val onProceedIntent = second as (KycUpdateIntent) -> Unit
                val scope = arg as LazyListScope
                // Items are added in this fixed order, so the status item always sits between the
                // description and the bottom gap.
                scope.item(content = KycUpdateContentItems.topGap)
                scope.item(content = KycUpdateContentItems.title)
                scope.item(content = KycUpdateContentItems.titleGap)
                scope.item(content = KycUpdateContentItems.description)
                scope.item { KycUpdateStatusItem(riaStatus, onNavigateTo, onProceedIntent) }
                scope.item(content = KycUpdateContentItems.bottomGap)
                Unit
            }

            else -> throw IllegalArgumentException("ComposeSectionLambda has no variant $variant")
        }
    }
}
