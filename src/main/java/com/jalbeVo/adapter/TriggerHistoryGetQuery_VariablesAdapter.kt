/*
 * Empty adapter object that declares no members and serializes nothing.
 */
package com.jalbeVo.adapter

object TriggerHistoryGetQuery_VariablesAdapter {
}
