// Stand-in for the Alipay share SDK's APImageObject (com.alipay.share.sdk): an image given by path,
// URL or bitmap (copied as PNG bytes, so the caller may recycle the bitmap).
package com.alipay.share.sdk.openapi;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class APImageObject implements APMediaMessage.IMediaObject {
    public String imagePath;
    public String imageUrl;
    public byte[] imageData;

    public APImageObject() {
    }

    public APImageObject(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        imageData = out.toByteArray();
    }
}
