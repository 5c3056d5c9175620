/*
 * A one-argument function picked by a that covers many small unrelated callbacks. Several cases
 * rebuild state objects from a saved List: LazyListState, LazyGridState, LazyStaggeredGridState,
 * the carousel states and TextFieldValue. Others only cast their argument and return Unit, draw
 * content with or without a clip, or call every registered snapshot observer under a lock. The
 * secondary constructor ignores its node and selects case 3. There is no branch for 4, so 4 and
 * any value outside the listed numbers go to the else branch, which expects a Cubic.
 */
package androidx.compose.animation.core

import androidx.compose.foundation.draganddrop.DragAndDropTargetNode
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.graphics.shapes.Cubic
import androidx.viewbinding.ViewBinding

class n(@JvmField val a: Int) : (Any?) -> Any? {

    /**
     * The node argument is discarded; the instance always has a = 3.
     */
    constructor(node: DragAndDropTargetNode) : this(3)

    override fun invoke(value: Any?): Any? {
        when (a) {
            0 -> {
                // Returns the single component a of the one-dimensional vector.
                return (value as AnimationVector1D).a
            }
            1 -> {
                val dragAndDropEvent = value as DragAndDropEvent
                // Every event is accepted, whatever it holds.
                return true
            }
            2 -> {
                (value as ContentDrawScope).J1()
                return Unit
            }
            3 -> {
                val dragAndDropEvent = value as DragAndDropEvent
                throw java.lang.NullPointerException()
            }
            5 -> {
                (value as Placeable.PlacementScope)
                return Unit
            }
            6 -> {
                val list = value as List<*>
                // The list needs at least two Number entries. Example: [5, 120] gives
                // LazyListState(5, 120); a shorter list throws IndexOutOfBoundsException.
                return LazyListState((list.get(0) as Number).toInt(), (list.get(1) as Number).toInt())
            }
            7 -> {
                (value) as Int
                return null
            }
            8 -> {
                (value as Placeable.PlacementScope)
                return Unit
            }
            9 -> {
                val list = value as List<*>
                return LazyGridState((list.get(0) as Number).toInt(), (list.get(1) as Number).toInt())
            }
            10 -> {
                (value) as Int
                return emptyList<Any>()
            }
            11 -> {
                (value) as Int
                return -1
            }
            12 -> {
                (value as Placeable.PlacementScope)
                return Unit
            }
            13 -> {
                val list = value as List<*>
                // Both entries must be IntArrays, or the cast throws ClassCastException.
                return LazyStaggeredGridState((list.get(0) as IntArray), (list.get(1) as IntArray))
            }
            14 -> {
                (value as SemanticsPropertyReceiver).b(SemanticsProperties.f, Unit)
                return Unit
            }
            15 -> {
                // The result is true only when no Rect is given.
                return (value as androidx.compose.ui.geometry.Rect?) == null
            }
            16 -> {
                (value as Placeable.PlacementScope)
                return Unit
            }
            17 -> {
                val list = value as List<*>
                val page = list.get(0) as Int
                val pageOffset = list.get(1) as Float
                // The page count comes from a_2 with 0 here, while case 18 passes 1.
                val pageCount = androidx.compose.material3.carousel.a_2(list, 0)
                return CarouselPagerState(page, pageOffset, pageCount)
            }
            18 -> {
                val list = value as List<*>
                val page = list.get(0) as Int
                val pageOffset = list.get(1) as Float
                val pageCount = androidx.compose.material3.carousel.a_2(list, 1)
                // The CarouselState is created with 0, and then its a is replaced by the restored
                // pager state.
                val state = CarouselState(0)
                state.a = CarouselPagerState(page, pageOffset, pageCount)
                return state
            }
            19 -> {
                (value as SemanticsPropertyReceiver)
                return Unit
            }
            20 -> {
                (value as SemanticsPropertyReceiver)
                return Unit
            }
            21 -> {
                (value as SemanticsPropertyReceiver)
                return Unit
            }
            22 -> {
                val node = value as TraversableNode
                val parentNode = node as ParentSemanticsNode
                // Clears b and invalidates semantics on the node from DelegatableNodeKt.f, then
                // returns false.
                parentNode.b = false
                DelegatableNodeKt.f(parentNode).`invalidateSemantics$ui`()
                return false
            }
            23 -> {
                val contentDrawScope = value as ContentDrawScope
                val clipOp = ClipOp.b
                val context = contentDrawScope.t1()
                val previousSize = context.getSize_NH_jbRc()
                // The save comes before the clip, and the finally block runs even when J1 throws,
                // so the clip never outlives this draw.
                context.c().save()
                try {
                    // The rectangle covers every x and all y from 0 downward, and it is applied
                    // with ClipOp.b.
                    context.a().clipRect_N_I0leg(-3.4028235E38f, 0f, Float.MAX_VALUE, Float.MAX_VALUE, clipOp)
                    contentDrawScope.J1()
                } finally {
                    // restores the canvas and the saved size
                    androidx.camera.viewfinder.compose.g.x(context, previousSize)
                }
                return Unit
            }
            24 -> {
                val initialValue = value as Float
                val animatable = Animatable(initialValue, VectorConvertersKt.a, null, 12)
                return PullToRefreshStateImpl(animatable)
            }
            25 -> {
                // The observers run while the SnapshotKt.c lock is held. The count is read once
                // before the loop, so an observer added during the loop is not called.
                synchronized(SnapshotKt.c) {
                    val observers = SnapshotKt.i
                    var index = 0
                    val count = (observers as Collection<*>).size
                    while (index < count) {
                        ((observers as List<*>)[index] as (Any?) -> Any?).invoke(value)
                        ++index
                    }
                }
                return Unit
            }
            26 -> {
                val snapshotIdSet = value as SnapshotIdSet
                return Unit
            }
            27 -> {
                val list = value as List<Any?>
                val first = list.get(0)
                val textSaver = SaversKt.a
                // A null entry, or false when the saver is not a NonNullValueClassSaver, gives
                // null. The !! below then throws NullPointerException; the same rule applies to
                // the range.
                val string: AnnotatedString? = if ((first == false && textSaver !is NonNullValueClassSaver<*, *>) || first == null) {
                    null
                } else {
                    textSaver.b.invoke(first) as AnnotatedString
                }
                val second = list.get(1)
                val rangeSaver = SaversKt.p
                val range: TextRange? = if ((second == false && rangeSaver !is NonNullValueClassSaver<*, *>) || second == null) {
                    null
                } else {
                    rangeSaver.b.invoke(second) as TextRange
                }
                // The TextFieldValue takes the restored string and the range's packed value a,
                // with null as the third argument.
                return TextFieldValue(string!!, range!!.a, null)
            }
            28 -> {
                (value as ViewBinding)
                return Unit
            }
            else -> {
                val cubic = value as Cubic
                // Example: a Cubic whose toString is X yields "[X]".
                return "[" + cubic + "]"
            }
        }
    }

}
