/*
 * Stand-in for the TBViva mediation SDK's base library (outside code, not in this project): a small image loader. into()
 * shows the placeholder at once, reads the URL (file: or http:) off the main thread, then shows
 * the bitmap, or the error image when the URL could not be read as one.
 */
package com.egrows.sdk.sdk.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public final class ImageManager {

    private String url;
    private int placeholderId;
    private int errorId;

    private ImageManager() {
    }

    public static ImageManager with(Context context) {
        return new ImageManager();
    }

    public ImageManager load(String url) {
        this.url = url;
        return this;
    }

    public ImageManager placeholder(int resId) {
        placeholderId = resId;
        return this;
    }

    public ImageManager error(int resId) {
        errorId = resId;
        return this;
    }

    public void into(final ImageView imageView) {
        imageView.setImageResource(placeholderId);
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                // shown as the error image
            }
            final Bitmap loaded = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (loaded != null) {
                    imageView.setImageBitmap(loaded);
                } else {
                    imageView.setImageResource(errorId);
                }
            });
        }, "ImageManager").start();
    }
}
