/*
 * Holds one captured view node for session replay, with its geometry, styling and input state plus
 * an owned list of child NodeData that forms a tree. addChild links siblings as they are appended,
 * and copyWithEmptyChildren produces a node without its subtree. equals and hashCode cover every
 * field including the whole child list, so both are deep and their cost grows with subtree size.
 */
package com.amplitude

import android.graphics.Matrix

/**
 * textContent and transientProps are transient on the JVM, so serializers that honor transient
 * fields leave them out.
 */
class NodeData(
    override val id: Int,
    val viewClassName: String,
    val resourceName: String? = null,
    val enabled: Boolean = false,
    val tagName: String = "div",
    val positionX: Int,
    val positionY: Int,
    val alpha: Float = 0.0f,
    val width: Int,
    val height: Int,
    val paddingLeft: Int = 0,
    val paddingTop: Int = 0,
    val transform: Matrix? = null,
    var zIndex: Int? = null,
    val inputValue: String? = null,
    var layoutIndex: Int? = null,
    val childNodes: MutableList<NodeData> = mutableListOf(),
    val checked: Boolean = false,
    val textSize: Float? = null,
    val translationX: Float = 1.0f,
    val translationY: Float = 1.0f,
    @Transient var textContent: String? = null,
    @Transient val transientProps: TransientProps = TransientProps(),
) : IdentifiedEntity(id, EntityType.NODE) {

    /**
     * Not a constructor parameter; only addChild sets it, and copies made by copyWithEmptyChildren
     * start with it null.
     */
    var parentIndex: Int? = null

    /**
     * Sets the new child's layoutIndex to this node's id and points the previous last child's
     * parentIndex at the new child's id, chaining siblings in insertion order. Example: parent 5
     * holding child 7, adding child 9 gives 9.layoutIndex=5 and 7.parentIndex=9; the first child
     * added touches no sibling.
     */
    fun addChild(node: NodeData) {
        node.layoutIndex = this.id
        childNodes.lastOrNull()?.let {
            it.parentIndex = node.id
        }
        childNodes.add(node)
    }

    /**
     * Copies each constructor value except childNodes, which becomes a fresh empty list, and
     * transientProps, which is replaced by a new instance; parentIndex stays null, so the copy may
     * not equal the original.
     */
    fun copyWithEmptyChildren(): NodeData {
        return NodeData(
            id = id,
            viewClassName = viewClassName,
            resourceName = resourceName,
            enabled = enabled,
            tagName = tagName,
            positionX = positionX,
            positionY = positionY,
            alpha = alpha,
            width = width,
            height = height,
            paddingLeft = paddingLeft,
            paddingTop = paddingTop,
            transform = transform,
            zIndex = zIndex,
            inputValue = inputValue,
            layoutIndex = layoutIndex,
            childNodes = mutableListOf(),
            checked = checked,
            textSize = textSize,
            translationX = translationX,
            translationY = translationY,
            textContent = textContent,
            transientProps = TransientProps()
        )
    }

    /**
     * Floats use compareTo, so NaN equals NaN while 0.0f differs from -0.0f; childNodes is
     * compared element by element down the subtree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeData) return false

        return id == other.id &&
            viewClassName == other.viewClassName &&
            resourceName == other.resourceName &&
            enabled == other.enabled &&
            tagName == other.tagName &&
            positionX == other.positionX &&
            positionY == other.positionY &&
            alpha.compareTo(other.alpha) == 0 &&
            width == other.width &&
            height == other.height &&
            paddingLeft == other.paddingLeft &&
            paddingTop == other.paddingTop &&
            transform == other.transform &&
            zIndex == other.zIndex &&
            inputValue == other.inputValue &&
            layoutIndex == other.layoutIndex &&
            parentIndex == other.parentIndex &&
            childNodes == other.childNodes &&
            checked == other.checked &&
            textSize == other.textSize &&
            translationX.compareTo(other.translationX) == 0 &&
            translationY.compareTo(other.translationY) == 0 &&
            textContent == other.textContent &&
            transientProps == other.transientProps
    }

    /**
     * Folds the same fields as equals with multiplier 31, using 961 or 29791 at three steps; Int
     * overflow just wraps.
     */
    override fun hashCode(): Int {
        // 961 and 29791 are 31^2 and 31^3
        var result = id.hashCode()
        result = result * 31 + viewClassName.hashCode()
        result = result * 31 + (resourceName?.hashCode() ?: 0)
        result = result * 961 + enabled.hashCode()
        result = result * 31 + tagName.hashCode()
        result = result * 31 + positionX.hashCode()
        result = result * 31 + positionY.hashCode()
        result = result * 31 + alpha.hashCode()
        result = result * 31 + width.hashCode()
        result = result * 31 + height.hashCode()
        result = result * 31 + paddingLeft.hashCode()
        result = result * 31 + paddingTop.hashCode()
        result = result * 31 + (transform?.hashCode() ?: 0)
        result = result * 29791 + (zIndex?.hashCode() ?: 0)
        result = result * 29791 + (inputValue?.hashCode() ?: 0)
        result = result * 31 + (layoutIndex?.hashCode() ?: 0)
        result = result * 31 + (parentIndex?.hashCode() ?: 0)
        result = result * 31 + childNodes.hashCode()
        result = result * 31 + checked.hashCode()
        result = result * 31 + (textSize?.hashCode() ?: 0)
        result = result * 31 + translationX.hashCode()
        result = result * 31 + translationY.hashCode()
        result = result * 31 + (textContent?.hashCode() ?: 0)
        result = result * 31 + transientProps.hashCode()
        return result
    }

    override fun toString(): String =
        "[$viewClassName $resourceName] [xy=$positionX,$positionY] [wh=$width}x$height]"
}
