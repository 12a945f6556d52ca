/*
 * Binds the splash layout's logo, name text and progress bar. inflate builds activity_splash and
 * passes it to bind, which is the only way to get an instance because the constructor is private.
 * bind either returns a binding with all three views set or throws NullPointerException.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import expense.tracker.budget.manager.R;

/** Binding of activity_splash: logo, app name and a loading indicator. */
public final class SplashBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView imgLogo;
    public final TextView tvAppName;
    public final ProgressBar progressLoading;

    private SplashBinding(FrameLayout rootView, ImageView imgLogo, TextView tvAppName, ProgressBar progressLoading) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.tvAppName = tvAppName;
        this.progressLoading = progressLoading;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static SplashBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a nested check fails and control falls
        // through to the throw, it holds the id that was not found: a missing tv_app_name leaves
        // id at R.id.tv_app_name.
        int id = R.id.img_logo;
        ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgLogo != null) {
            id = R.id.tv_app_name;
            TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAppName != null) {
                id = R.id.progress_loading;
                ProgressBar progressLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressLoading != null) {
                    // Only the innermost branch returns; the root must be a FrameLayout for the
                    // cast to succeed.
                    return new SplashBinding((FrameLayout) rootView, imgLogo, tvAppName, progressLoading);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
