/*
 * Provides static shortcuts that start a Glide request tied to the given context and load a URL or
 * a resource id into an ImageView.
 */
package app.core.main;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image loading through Glide.
 */
public class ImageLoader {

    /**
     * Returns the raw RequestManager for callers that need options these shortcuts do not cover.
     */
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void load(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Loads the image with its corners rounded by cornerPx pixels.
     */
    public static void load(Context context, String url, ImageView imageView, int cornerPx) {
        // cornerPx is a radius in pixels, not dp, so callers must convert before passing it.
        Glide.with(context).load(url).transform(new RoundedCorners(cornerPx)).into(imageView);
    }
}
