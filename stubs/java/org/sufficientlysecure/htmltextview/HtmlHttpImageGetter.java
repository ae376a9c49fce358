// Stand-in for html-textview's HtmlHttpImageGetter: loads <img> sources over HTTP into the TextView.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView container;
    private final String baseUrl;
    private final boolean matchParentWidth;

    public HtmlHttpImageGetter(TextView textView, String baseUrl, boolean matchParentWidth) {
        this.container = textView;
        this.baseUrl = baseUrl;
        this.matchParentWidth = matchParentWidth;
    }

    @Override
    public Drawable getDrawable(final String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        // A source that does not start with "http" is simply appended to baseUrl, and any other
        // source is used as given. The library instead resolves each source against the base as a
        // URI, so relative forms such as "../img.png" or "/img.png" give other addresses here.
        final String url = source != null && !source.startsWith("http") && baseUrl != null ? baseUrl + source : source;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    InputStream in = conn.getInputStream();
                    bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                } catch (Exception ignored) {
                }
                final Bitmap result = bitmap;
                if (result == null) {
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        BitmapDrawable drawable = new BitmapDrawable(container.getResources(), result);
                        int width = result.getWidth();
                        int height = result.getHeight();
                        int available = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                        if (matchParentWidth && available > 0 && width > 0) {
                            height = height * available / width;
                            width = available;
                        }
                        drawable.setBounds(0, 0, width, height);
                        urlDrawable.drawable = drawable;
                        urlDrawable.setBounds(0, 0, width, height);
                        container.setText(container.getText());
                    }
                });
            }
        }).start();
        return urlDrawable;
    }

    static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public Rect getDirtyBounds() {
            return getBounds();
        }
    }
}
