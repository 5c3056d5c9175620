/*
 * Empty adapter object for the settings query's variables; it declares nothing.
 */
package com.jalbeVo.adapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantExplicitType", "UNCHECKED_CAST", "IncompatibleAPI")
object GetAutopilotSettingsQuery_VariablesAdapter
