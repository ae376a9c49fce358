// Stand-in for MVPArms' ImageLoader: the app only passes it around (its screens load images with Glide directly).
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
