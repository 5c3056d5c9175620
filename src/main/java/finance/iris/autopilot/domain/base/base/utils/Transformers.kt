/*
 * Extension functions that wrap lists, sets and booleans in their matching Response types. The
 * Result forms use map, so a failure passes through unchanged and only a success value gets
 * wrapped.
 */
package finance.iris.autopilot.domain.base.base.utils

import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.SetResponse
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse

fun <T> Result<List<T>>.toListResponse(): Result<ListResponse<T>> = map { ListResponse(it) }
fun <T> Result<Set<T>>.toSetResponse(): Result<SetResponse<T>> = map { SetResponse(it) }
fun Result<Boolean>.toSuccessResponse(): Result<SuccessResponse> = map { SuccessResponse(it) }

/**
 * Plain (non-Result) forms of the wrappers above, for values already unwrapped.
 */
fun <T> List<T>.toListResponse(): ListResponse<T> = ListResponse(this)
fun <T> Set<T>.toSetResponse(): SetResponse<T> = SetResponse(this)
fun Boolean.toSuccessResponse(): SuccessResponse = SuccessResponse(this)
