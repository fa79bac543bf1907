/*
 * Fills the share card in ShareBasicInfoView once Glide has loaded its main image. When the
 * drawable is ready, it posts a task to the main handler. The task sets the image, builds a QR
 * code from qrContent, fills the title and tip texts and then calls the supplied callback. A
 * failed load leaves the card untouched.
 */
package app.user.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.renverio.renverio.App;
import com.renverio.renverio.module.user.ui.ShareBasicInfoView;
import com.renverio.renverio.R;

import app.common.core.callback.ImageLoadCallback;
import app.util.QrCodeEncoder;
import app.util.ResourceUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

public class ShareQrCodeLoadListener implements RequestListener<Drawable> {

    public final ShareBasicInfoView view;
    public final String qrContent;
    public final String title;
    public final ImageLoadCallback callback;

    public ShareQrCodeLoadListener(ShareBasicInfoView view, String qrContent, String title, ImageLoadCallback callback) {
        this.view = view;
        this.qrContent = qrContent;
        this.title = title;
        this.callback = callback;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // On this path it only returns false, so callback.call is never called here.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Posting defers the view updates to the main looper, so they run after this method has
        // returned.
        App.getMainHandler().post(() -> {
            view.mIvImage.setImageDrawable(resource);
            // The QR bitmap is square, 40 dp on each side, converted to pixels for the view's
            // context. For example, at a density of 3 both size arguments are 120 px.
            Bitmap qrCode = QrCodeEncoder.createQrCode(
                    qrContent,
                    ResourceUtils.dp2px(ShareBasicInfoView.getContextOf(view), 40.0F),
                    ResourceUtils.dp2px(ShareBasicInfoView.getContextOf(view), 40.0F),
                    null);
            view.mIvQrCode.setImageBitmap(qrCode);
            view.mTvTitle.setText(title);
            view.mTvTip.setText(R.string.identify_the_qr_code_to_view);
            // call fires only after all four views are set.
            callback.call();
        });
        // Returning false lets Glide carry on and deliver the drawable to the target as usual, as
        // well as to mIvImage.
        return false;
    }
}
