/*
 * Wraps a single required integer key, which is the only field of this input.
 */
package com.jalbeVo.type

public data class AllocationTemplateGetByKeyInput(
  public val allocationTemplateKey: Int,
)
