/*
 * Fills a lazy list from one list of entries in one of two layouts chosen by the type flag. One
 * layout adds a fixed header and then unkeyed rows, whose content is built with the caller's
 * lambda. The other adds keyed rows and then appends whatever the caller's lambda emits. In both,
 * each row's content type and content are looked up by index in the same list.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl

import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.CreateBrokerageLambda
import finance.iris.autopilot.presentation.screens.faq.composable.`FaqListKt$FaqList$lambda$1$0$0$$inlined$items$default$1`
import finance.iris.autopilot.presentation.screens.faq.composable.`FaqListKt$FaqList$lambda$1$0$0$$inlined$items$default$2`
import finance.iris.autopilot.presentation.screens.faq.composable.`FaqListKt$FaqList$lambda$1$0$0$$inlined$items$default$3`
import finance.iris.autopilot.presentation.screens.faq.composable.`FaqListKt$FaqList$lambda$1$0$0$$inlined$items$default$4`

// Lazy column content: type 0 builds the brokerage list, any other type the FAQ list.
class LazyColumnContent(
    val items: List<*>,
    val type: Int,
    val content: LazyListScope.() -> Unit
) : Function1<LazyListScope, Unit> {
    /**
     * Runs inside the LazyColumn builder, so the list and its size are read once per build, and
     * every row indexes into that list.
     */
    override fun invoke(scope: LazyListScope) {
        when (type) {
            0 -> {
                // Leading item, then one row per entry without keys
                scope.item(content = `ComposableSingletons$DontSeeBrokerageContentKt`.headerItem)
                val contentType = `DontSeeBrokerageContentKt$DontSeeBrokerageContent$lambda$0$0$$inlined$items$default$1`.INSTANCE
                val list = items
                val size = list.size
                // Content types are computed per index, so rows of the same type can reuse
                // compositions while scrolling.
                val typeAt = `DontSeeBrokerageContentKt$DontSeeBrokerageContent$lambda$0$0$$inlined$items$default$3`(
                    contentType,
                    list
                )
                val itemContent = `DontSeeBrokerageContentKt$DontSeeBrokerageContent$lambda$0$0$$inlined$items$default$4`(
                    list,
                    content
                )
                // A null key falls back to position-based keys, so row state follows the index
                // rather than the entry when the list reorders.
                scope.items(
                    size,
                    null,
                    typeAt,
                    ComposableLambdaImpl(itemContent, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            else -> {
                // Keyed rows first, then the caller's extra content
                val key = CreateBrokerageLambda(28)
                val contentType = `FaqListKt$FaqList$lambda$1$0$0$$inlined$items$default$1`.INSTANCE
                val list = items
                val size = list.size
                // Keys are derived per index from this list and must be unique across rows, or the
                // lazy list throws.
                val keyAt = `FaqListKt$FaqList$lambda$1$0$0$$inlined$items$default$2`(key, list)
                val typeAt = `FaqListKt$FaqList$lambda$1$0$0$$inlined$items$default$3`(contentType, list)
                val itemContent = `FaqListKt$FaqList$lambda$1$0$0$$inlined$items$default$4`(list)
                scope.items(
                    size,
                    keyAt,
                    typeAt,
                    ComposableLambdaImpl(itemContent, true, 802480018) as @Composable LazyItemScope.(Int) -> Unit
                )
                // This is invoked after the rows, so anything it adds appears below them.
                content.invoke(scope)
            }
        }
    }
}
