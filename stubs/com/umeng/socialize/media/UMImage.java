// Stand-in for the Umeng share SDK (a share service, not rebuilt here): an image to share.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public final Bitmap bitmap;

    public UMImage thumb;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The small picture shown with the shared one. */
    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
