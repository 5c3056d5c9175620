package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Only listName must be given; schemaVersion and eventName default per event.
 */
@Serializable
public data class ReviewPilotListExpandedEvent(
  /** Name of the list that was expanded. */
  val listName: String,
  override val schemaVersion: Int = 1,
  override val eventName: String = "review_pilot_list_expanded",
) : AnalyticsEvent()
