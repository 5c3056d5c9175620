/*
 * Closing an image from a SafeCloseImageReaderProxy first decrements the reader's b under its lock
 * a. The reader itself is closed once c is set and b reaches 0. The image is then passed to the
 * reader's TakePictureManagerImpl, if one is set.
 */
package androidx.camera.core;

import androidx.camera.core.imagecapture.TakePictureManagerImpl;

public final class l_2 implements ForwardingImageProxy.OnImageCloseListener {
    public final SafeCloseImageReaderProxy a;

    public l_2(SafeCloseImageReaderProxy reader) {
        this.a = reader;
    }

    @Override
    public final void f(ForwardingImageProxy image) {
        SafeCloseImageReaderProxy safeCloseImageReaderProxy = this.a;
        TakePictureManagerImpl takePictureManager;
        synchronized (safeCloseImageReaderProxy.a) {
            int remaining = --safeCloseImageReaderProxy.b;
            if (safeCloseImageReaderProxy.c && remaining == 0) {
                safeCloseImageReaderProxy.close();
            }
            takePictureManager = safeCloseImageReaderProxy.f;
        }
        // The manager is read inside the lock but called after the lock is released, so its
        // callback runs without holding the reader's lock.
        if (takePictureManager != null) {
            takePictureManager.f(image);
        }
    }
}
