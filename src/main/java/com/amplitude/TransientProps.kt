package com.amplitude

/**
 * Holds a transient bitmap rendering resolver that Java serialization skips; equality uses that
 * field alone.
 */
class TransientProps {

    @Transient
    var bitmapRendering: KeyedStringResolver? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransientProps) return false

        if (bitmapRendering != other.bitmapRendering) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bitmapRendering?.hashCode() ?: 0
        // 0L.hashCode() is 0, so a field hash of 7 gives 217.
        result = 31 * result + 0L.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransientProps(bitmapRendering=$bitmapRendering, duration=0)"
    }
}
