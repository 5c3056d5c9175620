/*
 * Holds an image view and a selector so that a later invoke passes the view to one of two static
 * calls and returns its result. Only kind 0 takes the first branch; every other value, including
 * negatives, takes the second.
 */
package app.deferred;

import android.widget.ImageView;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class ImageViewTask implements Function0 {
    public final int kind;
    public final ImageView imageView;

    public ImageViewTask(ImageView imageView, int kind) {
        this.kind = kind;
        this.imageView = imageView;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ImageView imageView = this.imageView;
        switch (i) {
            case 0:
                return BrazeImageUtils.e(imageView);
            default:
                return BrazeImageUtils.l(imageView);
        }
    }
}
