/*
 * Adapts a Glide bitmap load to a single callback: when the bitmap arrives it goes to onResult as
 * a plain Object, and clearing the load does nothing.
 */
package imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide bitmap target that hands the loaded bitmap to onResult.
 */
public abstract class ImageTarget extends CustomTarget<Bitmap> {

    public abstract void onResult(Object data);

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        onResult(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
