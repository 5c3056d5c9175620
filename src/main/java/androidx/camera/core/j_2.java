/*
 * Ties two images together: when the watched image is closed, the image held in b is closed too,
 * so it need not be closed separately.
 */
package androidx.camera.core;

public final class j_2 implements ForwardingImageProxy.OnImageCloseListener {
    public final ImageProxy a;
    public final ImageProxy b;

    public j_2(ImageProxy primaryImage, ImageProxy secondaryImage) {
        this.a = primaryImage;
        this.b = secondaryImage;
    }

    @Override
    public final void f(ForwardingImageProxy image) throws Exception {
        ImageProxy imageProxy = this.b;
        int i = ImageProcessingUtil.a;
        imageProxy.close();
    }
}
