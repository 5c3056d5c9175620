/*
 * Declares an empty variables adapter object for the review acknowledgement mutation.
 */
package com.jalbeVo.adapter

object PilotTradedReviewAckMutation_VariablesAdapter
