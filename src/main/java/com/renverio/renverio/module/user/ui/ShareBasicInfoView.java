/*
 * A vertical card inflated from layout_share_basic_info, with its image, QR code, title and tip
 * views as public fields. setData only starts loading the image. Filling the views is left to a
 * ShareQrCodeLoadListener, which gets this view, the QR content, the title and the caller's
 * callback.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.R;

import app.common.core.callback.ImageLoadCallback;
import app.core.main.ImageLoader;
import app.user.callback.ShareQrCodeLoadListener;

/**
 * A share card: an image, a title, and a QR code with a tip to scan it.
 */
public class ShareBasicInfoView extends LinearLayout {

    public ImageView mIvImage;
    public ImageView mIvQrCode;
    public TextView mTvTitle;
    public TextView mTvTip;

    /**
     * Only the constructor with attrs exists, so the card can be made only the way layout
     * inflation makes it.
     */
    public ShareBasicInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Passing this as root attaches the layout's children to the card itself, which is why the
        // findViewById calls below find them.
        inflate(context, R.layout.layout_share_basic_info, this);
        mIvImage = findViewById(R.id.iv_share_image);
        mIvQrCode = findViewById(R.id.iv_share_qr_code);
        mTvTitle = findViewById(R.id.tv_share_title);
        mTvTip = findViewById(R.id.tv_share_tip);
    }

    public static Context getContextOf(ShareBasicInfoView view) {
        return view.getContext();
    }

    /**
     * Loads image (a URL or anything else Glide loads). Once it arrives the card shows it, a QR
     * code of qrContent, the title and the tip, then callback is called; a failed load leaves the
     * card as it was.
     */
    public void setData(Object image, String qrContent, String title, ImageLoadCallback callback) {
        // submit() loads without a target view, and its returned future is not kept, so the
        // listener is the only place the result is handled.
        ImageLoader.with(getContext()).load(image)
                .listener(new ShareQrCodeLoadListener(this, qrContent, title, callback))
                .submit();
    }
}
