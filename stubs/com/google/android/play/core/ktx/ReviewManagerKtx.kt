// Stand-in for com.google.android.play:review-ktx (not served by any registry here): the one extension that the app
// calls, awaiting the review flow of the real ReviewManager (com.google.android.play:review).
package com.google.android.play.core.ktx

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.tasks.await

suspend fun ReviewManager.requestReview(): ReviewInfo = requestReviewFlow().await()
