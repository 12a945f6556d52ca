/* Stand-in for the Google Mobile Ads SDK (not served by a registry): only the members the app calls; plain behaviour. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    private MediaContent mediaContent;
    private ImageView.ScaleType scaleType;

    public MediaView(Context context) { super(context); }

    public MediaView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setMediaContent(MediaContent content) { mediaContent = content; }

    public MediaContent getMediaContent() { return mediaContent; }

    /**
     * The scale type is kept but never applied, unlike the SDK's MediaView.
     */
    public void setImageScaleType(ImageView.ScaleType type) { scaleType = type; }
}
