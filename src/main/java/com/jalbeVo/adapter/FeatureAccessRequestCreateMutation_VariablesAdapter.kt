/*
 * Declares a member-less object named for this mutation's variables adapter.
 */
package com.jalbeVo.adapter

object FeatureAccessRequestCreateMutation_VariablesAdapter
