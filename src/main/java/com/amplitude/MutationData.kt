/*
 * Gson-serialized mutation record holding added nodes, removed ids and attribute changes, with
 * each JSON key set by SerializedName.
 */
package com.amplitude

import com.google.gson.annotations.SerializedName

internal class MutationData(
    @SerializedName("adds") private val adds: MutableList<AddedNode>,
    @SerializedName("removes") private val removes: MutableList<ParentedId>,
    @SerializedName("attributes") private val attributes: MutableList<AttributeMutation>
) {
    /**
     * These fields are fixed at construction: source 0, an empty texts list and a null
     * isAttachIframe. Gson leaves the null out unless serializeNulls is enabled.
     */
    @SerializedName("source") private val source: Int = 0
    @SerializedName("texts") private val texts: List<Any> = emptyList()
    @SerializedName("isAttachIframe") private val isAttachIframe: Boolean? = null
}
