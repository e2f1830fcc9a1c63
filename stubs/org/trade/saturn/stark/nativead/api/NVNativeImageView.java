// Stand-in for the stark SDK's ad image view: shows the image at a readable local path, and the
// default drawable otherwise (nothing is downloaded).
package org.trade.saturn.stark.nativead.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.File;

public class NVNativeImageView extends ImageView {

    public NVNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(String url, int defaultRes) {
        Bitmap bitmap = new File(url).canRead() ? BitmapFactory.decodeFile(url) : null;
        if (bitmap != null) {
            setImageBitmap(bitmap);
        } else {
            setImageResource(defaultRes);
        }
    }
}
