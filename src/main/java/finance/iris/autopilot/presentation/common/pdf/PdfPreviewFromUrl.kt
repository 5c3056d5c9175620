/*
 * Shows a PDF from a URL as a scrolling column of page images. A launched effect keyed on the URL
 * downloads the file on the IO dispatcher, renders every page to a bitmap, and stores the list in
 * a state that starts as null. A null state shows the spinner, and an empty list shows an empty
 * column. renderPdfPages closes the descriptor, renderer and each page through nested use blocks.
 */
package finance.iris.autopilot.presentation.common.pdf

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.utils.downloadToCache
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads the PDF at [url] into the cache and shows its pages one under the other, scrolling.
 * A spinner is shown while the file loads; a file that cannot be downloaded or read shows no page.
 */
@Composable
fun PdfPreviewFromUrl(
    url: String,
    title: String,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The remember is keyed on the url, so a new URL resets pages to null and brings the spinner
    // back until the new effect finishes.
    var pages by remember(url) { mutableStateOf<List<ImageBitmap>?>(null) }
    LaunchedEffect(url) {
        pages = withContext(Dispatchers.IO) {
            // The cache name comes from the URL's hash, so the same URL always maps to the same
            // file name.
            val file = context.downloadToCache(url, "pdf_preview_${url.hashCode()}.pdf")
            // A failed download yields an empty list rather than null, which ends the spinner.
            if (file == null) emptyList() else renderPdfPages(file)
        }
    }
    Box(modifier = modifier) {
        val loaded = pages
        if (loaded == null) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Page labels count from 1, so index 2 gets the title followed by " 3".
                itemsIndexed(loaded) { index, page ->
                    Image(
                        bitmap = page,
                        contentDescription = "$title ${index + 1}",
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth,
                    )
                }
            }
        }
    }
}

/** Renders every page of [file] on a white bitmap at twice the page's point size. */
private fun renderPdfPages(file: File): List<ImageBitmap> = try {
    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
        PdfRenderer(descriptor).use { renderer ->
            (0 until renderer.pageCount).map { index ->
                renderer.openPage(index).use { page ->
                    val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                    // The bitmap is erased to white first, so blank areas of the page come out
                    // white instead of transparent.
                    bitmap.eraseColor(Color.WHITE)
                    // With a null clip and transform, the whole page is scaled to fill the bitmap,
                    // which here is twice the page size.
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmap.asImageBitmap()
                }
            }
        }
    }
} catch (e: Exception) {
    // Any exception while opening or rendering drops every page, including pages already rendered.
    logE("PdfPreviewFromUrl", "error rendering pdf $e")
    emptyList()
}
