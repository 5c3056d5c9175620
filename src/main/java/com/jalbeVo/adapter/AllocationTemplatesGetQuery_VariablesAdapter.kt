/*
 * Empty holder object for the allocation-templates query's variables; it declares no adapters.
 */
package com.jalbeVo.adapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
object AllocationTemplatesGetQuery_VariablesAdapter {
}
