/*
 * A mutable builder for one Glide load. The chained methods, many of them aliases, only record a
 * source, placeholder and error ids, a circle or radius, and a centre-crop flag. into turns those
 * fields into RequestOptions and starts the load. with and getInstance both return a new builder,
 * so chains never share state.
 */
package com.renvanix.common.widget.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Loads an image into an ImageView through Glide: a source (URL, file path or resource), an
 * optional placeholder and error image, a circle or rounded-corner crop and a centre crop.
 * The remaining calls of a chain (build, request, create and the like) only end the option part.
 */
public class ImageLoader2 {

    private final Context context;
    /**
     * Passed to Glide's load as it stands; null is left to Glide.
     */
    private Object source;
    /**
     * Zero means no placeholder, as it does for error.
     */
    private int placeholder;
    private int error;
    private boolean circle;
    /**
     * Only a value above zero rounds the corners, and a circle overrides it.
     */
    private int radius;
    private boolean centerCrop;

    private ImageLoader2(Context context) {
        this.context = context;
    }

    public static ImageLoader2 with(Context context) {
        return new ImageLoader2(context);
    }

    public static ImageLoader2 getInstance(Context context) {
        return new ImageLoader2(context);
    }

    /** A URL or path (String), a resource id (Integer), a File or a Uri. */
    public ImageLoader2 load(Object source) {
        this.source = source;
        return this;
    }

    public ImageLoader2 loadUrl(String url) {
        return load(url);
    }

    public ImageLoader2 url(String url) {
        return load(url);
    }

    public ImageLoader2 loadPath(String path) {
        // A path is loaded as a File, not as a URL string; null stays null.
        return load(path == null ? null : new File(path));
    }

    public ImageLoader2 loadFile(String path) {
        return loadPath(path);
    }

    public ImageLoader2 loadResource(int resId) {
        return load(resId);
    }

    public ImageLoader2 loadRes(int resId) {
        return load(resId);
    }

    public ImageLoader2 resource(int resId) {
        return load(resId);
    }

    public ImageLoader2 imageRes(int resId) {
        return load(resId);
    }

    public ImageLoader2 placeholder(int resId) {
        this.placeholder = resId;
        return this;
    }

    public ImageLoader2 defaultImage(int resId) {
        return placeholder(resId);
    }

    /** Shows resId until the image has come. */
    public ImageLoader2 crossFade(int resId) {
        // Sets only the placeholder; no fade transition is added.
        return placeholder(resId);
    }

    public ImageLoader2 error(int resId) {
        this.error = resId;
        return this;
    }

    public ImageLoader2 circle() {
        this.circle = true;
        return this;
    }

    public ImageLoader2 circleCrop() {
        return circle();
    }

    public ImageLoader2 asCircle() {
        return circle();
    }

    public ImageLoader2 asAvatar() {
        return circle();
    }

    /** Rounds the corners by radius pixels. */
    public ImageLoader2 radius(int radius) {
        this.radius = radius;
        return this;
    }

    public ImageLoader2 cornerRadius(int radius) {
        return radius(radius);
    }

    public ImageLoader2 corners(int radius) {
        return radius(radius);
    }

    /** Type 1 rounds all four corners, the only kind the screens ask for. */
    public ImageLoader2 cornerType(int type) {
        // Leaves the builder unchanged; rounding is decided by radius alone.
        return this;
    }

    public ImageLoader2 centerCrop() {
        this.centerCrop = true;
        return this;
    }

    /** Type 1 fills the view, cropping the middle of the image. */
    public ImageLoader2 scaleType(int type) {
        // Any type other than 1 leaves the crop setting as it was.
        if (type == 1) {
            centerCrop();
        }
        return this;
    }

    public ImageLoader2 imageType(int type) {
        return scaleType(type);
    }

    public ImageLoader2 type(int type) {
        return scaleType(type);
    }

    public ImageLoader2 transformType(int type) {
        return scaleType(type);
    }

    public ImageLoader2 mode(int type) {
        return scaleType(type);
    }

    public ImageLoader2 setMode(int type) {
        return scaleType(type);
    }

    public ImageLoader2 option(int type) {
        return scaleType(type);
    }

    public ImageLoader2 asBitmap() {
        return this;
    }

    public ImageLoader2 build() {
        return this;
    }

    public ImageLoader2 request() {
        return this;
    }

    public ImageLoader2 create() {
        return this;
    }

    public ImageLoader2 applyDefaults() {
        return this;
    }

    public ImageLoader2 withDefaultOptions() {
        return this;
    }

    public ImageLoader2 applyOptions() {
        return this;
    }

    public void into(ImageView view) {
        // Options are rebuilt from the fields on each call, so the same builder can load again
        // with the same settings.
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        // With no error image, the placeholder is shown on failure too.
        if (error != 0) {
            options = options.error(error);
        } else if (placeholder != 0) {
            options = options.error(placeholder);
        }
        if (centerCrop) {
            options = options.centerCrop();
        }
        // A circle wins over a radius; both are never applied together.
        if (circle) {
            options = options.circleCrop();
        } else if (radius > 0) {
            // Cropping runs before rounding in one transformation, so the corners stay visible.
            // With centre crop and radius 16, the bitmap is cropped to the view first and then its
            // corners are rounded by 16 px.
            options = centerCrop
                    ? options.transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(radius)))
                    : options.transform(new RoundedCorners(radius));
        }
        // Glide.with(context) ties the request to that context's lifecycle.
        RequestBuilder<?> builder = Glide.with(context).load(source);
        builder.apply(options).into(view);
    }
}
