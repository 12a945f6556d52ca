/*
 * A GradientDrawable subclass that adds no members of its own.
 */
package dots;

import android.graphics.drawable.GradientDrawable;

public final class DotDrawable extends GradientDrawable {
}
