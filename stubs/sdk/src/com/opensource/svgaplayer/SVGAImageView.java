// Stand-in for SVGAPlayer's SVGAImageView (the SVGA animation player, not served on Maven
// Central): a plain ImageView that plays nothing. Not part of the app.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in: an image view without SVGA playback.
 */
public class SVGAImageView extends AppCompatImageView {

    /**
     * The library's view also has playback calls such as startAnimation, which are absent here.
     */
    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
