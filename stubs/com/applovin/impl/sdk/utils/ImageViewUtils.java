// Stand-in for the AppLovin SDK's ImageViewUtils.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

public class ImageViewUtils {
    /** Shows the image at uri in imageView. */
    public static void e(Uri uri, ImageView imageView) {
        imageView.setImageURI(uri);
    }
}
