package expense.tracker.budget.manager.ui.activity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide drawable target for BaseActivity.loadImage: puts the loaded drawable into the icon view
 * (mode 1 as the image drawable, any other mode as the background).
 */
public final class IconLoadTarget extends CustomTarget<Drawable> {
    public final ImageView imageView;
    public final int mode;

    /**
     * The no-size CustomTarget constructor loads the image at its original size.
     */
    public IconLoadTarget(ImageView imageView, int mode) {
        this.imageView = imageView;
        this.mode = mode;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        if (mode == 1) {
            imageView.setImageDrawable(resource);
        } else {
            imageView.setBackground(resource);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
