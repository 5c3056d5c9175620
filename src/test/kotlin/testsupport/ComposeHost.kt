package testsupport

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Shows a composable in a Robolectric activity (or reads an activity that sets its own content) and reads what it shows through the semantics tree (Compose's test
 * rule is not served here).
 */
class ComposeHost(val activity: ComponentActivity) {
    constructor(content: @Composable () -> Unit) : this(Robolectric.buildActivity(ComponentActivity::class.java).setup().get()) {
        activity.setContent(content = content)
        idle()
    }

    /** Lets frames, effects and main-thread work run for [millis] of the paused clock. */
    fun idle(millis: Long = 100) {
        // Compose hands state written outside a composition to the screens through a main-thread task that it posts
        // once per JVM run and then only re-arms when that task has run; Robolectric clears the main looper between
        // test classes, and a task dropped there leaves every later screen unchanged. Sending them here does its work.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        // Compose measures on the draw pass, which Robolectric does not run: a layout read only while measuring (a lazy
        // list's items) would otherwise never be remeasured, and a sheet's window would keep the place it had before
        // its opening slid it up. Compose's test rule measures the same way.
        windowRoots().forEach { it.measureAndLayoutForTest() }
    }

    /** Set once signed in as the seeded user: whenever the gift prompt opens, the user goes back from it. */
    var goBackFromGift = false

    /** Whether the user has gone back from the gift prompt. */
    var wentBackFromGift = false

    /** Waits (running the main looper, and so recomposition) until [condition] holds, at most [timeoutMillis]. */
    fun waitUntil(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; shown: ${texts()}" }
            if (goBackFromGift && "View gift" in texts()) goBackFromGiftPrompt(end)
            Thread.sleep(20)
            idle(50)
        }
    }

    /**
     * Goes back from the gift prompt shown, as a user does, waiting until [end] at most for it to close. Home opens the
     * gift again each time it is shown while the prompt delegate's last pick is the gift (PromptManagerContent keeps the
     * prompt it acted on only while home is shown), and the delegate picks again only when home's return restarts its
     * sharing, which stops 5 s after home went away: met by the gift again, the user looks at it that long first.
     */
    fun goBackFromGiftPrompt(end: Long) {
        if (wentBackFromGift) {
            val seen = System.currentTimeMillis() + 6_000
            while (System.currentTimeMillis() < minOf(end, seen)) { Thread.sleep(20); idle(50) }
        }
        activity.onBackPressedDispatcher.onBackPressed()
        wentBackFromGift = true
        val shown = System.currentTimeMillis() + 2_000
        while ("View gift" in texts() && System.currentTimeMillis() < minOf(end, shown)) idle(50)
    }

    private fun root(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    /** The roots of every window shown (the activity's, then sheets' and dialogs', which open their own windows). */
    private fun windowRoots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return (listOf(activity.window.decorView) + views.filterIsInstance<View>().filter { it !== activity.window.decorView })
            .filter { it.isAttachedToWindow }.mapNotNull(::root)
    }

    private fun nodes(): List<SemanticsNode> = windowRoots().flatMap(::nodesOf)

    /** Every text shown, in tree order. */
    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) }
    }

    /** Every content description shown (icons without text), in tree order. */
    fun descriptions(): List<String> = nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /**
     * Clicks the nearest clickable node that shows [text] or holds it (the [last] one where several show it); a disabled
     * one refuses, as it does a finger.
     */
    fun click(text: String, last: Boolean = false) {
        // A user taps what lies on top: the text in the topmost window that shows it (two sheets can both say "Got it").
        val shown = windowRoots().reversed().map(::nodesOf)
            .map { nodes -> nodes.filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } }
            .first { it.isNotEmpty() }
        val node = if (last) shown.last() else shown.first()
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        check(target?.config?.contains(SemanticsProperties.Disabled) != true) { "$text is disabled" }
        checkNotNull(target?.config?.getOrNull(SemanticsActions.OnClick)?.action) { "nothing clickable holds $text" }.invoke()
        idle()
    }

    /** Whether the nearest clickable node that shows [text] takes a tap (read without tapping it). */
    fun isEnabled(text: String): Boolean {
        var target: SemanticsNode? = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        return target != null && !target.config.contains(SemanticsProperties.Disabled)
    }

    /** Clicks the nearest clickable node that holds the content description [description] (icons that show no text). */
    fun clickDescribed(description: String) {
        var target: SemanticsNode? = nodes().first { n -> description in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        checkNotNull(target?.config?.getOrNull(SemanticsActions.OnClick)?.action) { "nothing clickable holds $description" }.invoke()
        idle()
    }

    /** Scrolls the list tagged [tag] to its end, as a finger's swipes do. */
    fun scrollToEnd(tag: String) {
        val list = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        checkNotNull(list.config.getOrNull(SemanticsActions.ScrollBy)?.action) { "$tag does not scroll" }.invoke(0f, 100_000f)
        idle()
    }

    /** Scrolls the list that holds [text] to its end (across for a row, down for a column), as a finger's swipes do. */
    fun scrollToEndAround(text: String) {
        var list: SemanticsNode? = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (list != null && list.config.getOrNull(SemanticsActions.ScrollBy) == null) list = list.parent
        val across = checkNotNull(list) { "nothing scrolls $text" }.config.contains(SemanticsProperties.HorizontalScrollAxisRange)
        checkNotNull(list.config[SemanticsActions.ScrollBy].action).invoke(if (across) 100_000f else 0f, if (across) 0f else 100_000f)
        idle()
    }

    /** Every test tag shown, in tree order. */
    fun tags(): List<String> = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }

    /** Clicks the node tagged [tag] (or its nearest clickable holder), for icons that show no text and no description. */
    fun clickTagged(tag: String) {
        var target: SemanticsNode? = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        check(target?.config?.contains(SemanticsProperties.Disabled) != true) { "$tag is disabled" }
        checkNotNull(target?.config?.getOrNull(SemanticsActions.OnClick)?.action) { "nothing clickable tagged $tag" }.invoke()
        idle()
    }

    /** Clicks the [index]th clickable node (in tree order) inside the node tagged [tag], for controls that show no text (icon tabs). */
    fun clickIn(tag: String, index: Int) {
        val holder = checkNotNull(nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }) {
            "nothing tagged $tag; tags shown: ${nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }}"
        }
        val clickable = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) clickable += node
            node.children.forEach(::walk)
        }
        holder.children.forEach(::walk)
        checkNotNull(clickable[index].config[SemanticsActions.OnClick].action).invoke()
        idle()
    }

    /** Clicks the [index]th clickable node (in tree order) that shows no text and no description (icon buttons that have neither). */
    fun clickUnlabeled(index: Int) {
        fun labeled(node: SemanticsNode): Boolean = SemanticsProperties.Text in node.config ||
            SemanticsProperties.ContentDescription in node.config || node.children.any(::labeled)
        val target = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && !labeled(it) }[index]
        checkNotNull(target.config[SemanticsActions.OnClick].action).invoke()
        idle()
    }

    /**
     * Presses and releases a finger on the middle of the node that shows [text], as a user's tap does (rows built on the
     * app's timedClick react only to touches, not to the semantics click action).
     */
    fun tap(text: String) {
        val (view, node) = windowRoots().reversed().firstNotNullOf { owner ->
            val all = nodesOf(owner)
            all.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }?.let { owner.view to it }
        }
        press(view, node)
    }

    /** Presses and releases a finger on the middle of the node tagged [tag] (timedClick rows that show no single text). */
    fun tapTagged(tag: String) {
        val (view, node) = windowRoots().firstNotNullOf { owner ->
            nodesOf(owner).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }?.let { owner.view to it }
        }
        press(view, node)
    }

    private fun nodesOf(owner: ViewRootForTest): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun press(view: View, node: SemanticsNode) {
        val center = node.boundsInWindow.center
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, center.x, center.y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            idle(50)
        }
        idle()
    }

    /** Swipes a finger quickly up the node tagged [tag], from near its bottom to near its top, as a user's fling does. */
    fun swipeUp(tag: String) {
        val (view, node) = windowRoots().firstNotNullOf { owner ->
            nodesOf(owner).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }?.let { owner.view to it }
        }
        val bounds = node.boundsInWindow
        val down = android.os.SystemClock.uptimeMillis()
        for (step in 0..10) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val y = bounds.bottom - 10f - (bounds.height - 20f) * step / 10
            val event = MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, bounds.center.x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            idle(10)
        }
        idle()
    }

    /** Swipes a finger quickly left across the pager (or horizontal list) that holds [text], as a user pages it. */
    fun swipeLeft(text: String) {
        val (view, shown) = windowRoots().firstNotNullOf { owner ->
            nodesOf(owner).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }?.let { owner.view to it }
        }
        var pager: SemanticsNode? = shown
        while (pager != null && pager.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) == null) pager = pager.parent
        val bounds = checkNotNull(pager) { "nothing holding $text scrolls sideways" }.boundsInWindow
        val down = android.os.SystemClock.uptimeMillis()
        for (step in 0..10) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val x = bounds.right - 10f - (bounds.width - 20f) * step / 10
            val event = MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, bounds.center.y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            idle(10)
        }
        idle()
    }

    /**
     * Drags a finger right across a swipe control that shows no text of its own and lies under the node that shows [above]
     * (as wide as the control's row): from [startDp] inside that node's left edge, [belowDp] under its bottom, to past its
     * right edge.
     */
    fun swipeRight(above: String, startDp: Float, belowDp: Float) {
        val (view, node) = windowRoots().reversed().firstNotNullOf { owner ->
            nodesOf(owner).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == above } }?.let { owner.view to it }
        }
        val bounds = node.boundsInWindow
        val density = view.resources.displayMetrics.density
        val (from, to, y) = Triple(bounds.left + startDp * density, bounds.right + 40 * density, bounds.bottom + belowDp * density)
        val down = android.os.SystemClock.uptimeMillis()
        for (step in 0..11) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, from + (to - from) * minOf(step, 10) / 10, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            idle(50)
        }
        idle()
    }

    /** Types [value] into the text field shown (the screens show one at a time), as the keyboard does. */
    fun type(value: String) = typeInto(value) { nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null } }

    /** Types [value] into the text field that shows [shown], for screens whose fields carry no tag. */
    fun typeOver(shown: String, value: String) = typeInto(value) {
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && it.config.getOrNull(SemanticsProperties.EditableText)?.text == shown }
    }

    /** Types [value] into the text field tagged [tag] (or the first one inside it), for screens that show several. */
    fun typeTagged(tag: String, value: String) {
        fun field(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull(::field)
        typeInto(value) { checkNotNull(field(nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag })) { "no text field in $tag" } }
    }

    /**
     * A keyboard types only into a focused field: the field is focused first, as a tap does (a screen that focuses its
     * field itself does so a moment after it shows, and focusing a field whose text changed before its layout caught up
     * fails on the host's main thread), then typed into.
     */
    private fun typeInto(value: String, field: () -> SemanticsNode) {
        if (field().config.getOrNull(SemanticsProperties.Focused) == false) {
            field().config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
            idle()
        }
        field().config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idle()
    }

    /** Saves the window to [file] as a PNG, drawn as the device's renderer draws it (Compose's layers need that path). */
    fun screenshot(file: File) {
        val view = activity.window.decorView
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
        PixelCopy.request(activity.window, shot, {}, Handler(Looper.getMainLooper()))
        idle()
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
