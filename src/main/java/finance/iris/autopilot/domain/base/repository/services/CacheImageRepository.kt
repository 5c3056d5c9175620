/*
 * Declares suspending image-cache operations over lists of image strings: downloading them,
 * finding the missing ones, and revalidating them.
 */
package finance.iris.autopilot.domain.base.repository.services

interface CacheImageRepository {
    suspend fun downloadImages(images: List<String>)
    suspend fun getMissingImages(allImages: List<String>): List<String>
    suspend fun validateAndRedownloadFailed(llImages: List<String>)
}
