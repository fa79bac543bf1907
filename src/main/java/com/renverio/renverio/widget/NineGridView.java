/*
 * Rebuilds its content on every setImages call. It removes the old grid and adds a new
 * three-column GridLayout of square, centre-cropped images. Each image is loaded from the full URL
 * of its server path.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import java.util.List;

import app.core.main.ImageLoader;
import app.core.main.util.UrlHelper;

/**
 * The grid of a trend's pictures.
 */
public class NineGridView extends FrameLayout {

    public NineGridView(Context context) {
        super(context);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the pictures (server paths) three to a row, as squares; hidden when there are none.
     */
    public void setImages(List<String> paths) {
        // Clearing first keeps repeated calls from stacking one grid on top of another.
        removeAllViews();
        // paths must be non-null. An empty list hides the view but still adds an empty grid.
        setVisibility(paths.isEmpty() ? GONE : VISIBLE);
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(3);
        for (String path : paths) {
            SquareImageView image = new SquareImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each cell gets the next free slot in any row, with a column weight of 1.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            // Width 0 plus weight 1 makes the three columns share the width equally.
            // SquareImageView then makes each cell as tall as it is wide. Two pictures fill two
            // thirds of the one row.
            params.width = 0;
            grid.addView(image, params);
            ImageLoader.load(getContext(), UrlHelper.toFullUrl(path), image);
        }
        addView(grid, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }
}
