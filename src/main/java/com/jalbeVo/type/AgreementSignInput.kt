/*
 * Carries the agreement-signing input; all three fields are required and none has a default.
 */
package com.jalbeVo.type

import kotlin.time.Instant

public data class AgreementSignInput(
  public val agreedAt: Instant,
  public val agreementKeys: List<Int>,
  public val deviceMetadata: DeviceMetadataType,
)
