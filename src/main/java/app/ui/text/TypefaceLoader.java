package app.ui.text;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/** Utility class to load fonts, caching the ones read from the assets. */
public abstract class TypefaceLoader {
    /**
     * Keys are the full family names including the "asset:" prefix; entries are never removed, so
     * every asset font loaded stays referenced for the life of the process.
     */
    public static final HashMap<String, Typeface> typefaceCache = new HashMap<>();

    /** Loads a typeface from a font family name, or from the assets if the name starts with "asset:". */
    public static Typeface loadTypeface(Context context, int style, String fontFamilyName) {
        if (fontFamilyName.startsWith("asset:")) {
            // Lookup and insert happen under one lock so two threads cannot both read the same
            // asset font.
            synchronized (typefaceCache) {
                try {
                    if (!typefaceCache.containsKey(fontFamilyName)) {
                        // Drops the six-character "asset:" prefix, so "asset:fonts/a.ttf" reads
                        // "fonts/a.ttf" from the assets.
                        Typeface t = Typeface.createFromAsset(context.getAssets(), fontFamilyName.substring(6));
                        typefaceCache.put(fontFamilyName, t);
                        return t;
                    }
                } catch (Exception e) {
                    // ignore and load the default font
                    return Typeface.DEFAULT;
                }
                return typefaceCache.get(fontFamilyName);
            }
        }
        // The style is only used for non-asset names; asset fonts are returned as they were read.
        return Typeface.create(fontFamilyName, style);
    }
}
