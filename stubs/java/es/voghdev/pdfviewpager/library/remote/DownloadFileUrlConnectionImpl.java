// Stand-in for PdfViewPager's downloader: fetches a URL into a file on a worker thread, reports on the main thread.
package es.voghdev.pdfviewpager.library.remote;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadFileUrlConnectionImpl implements DownloadFile {
    private final Handler uiThread = new Handler(Looper.getMainLooper());
    private final Listener listener;

    /**
     * Takes only the listener and posts every callback through its own main-looper Handler,
     * whereas the library's constructor also takes a Context and the Handler to post on.
     */
    public DownloadFileUrlConnectionImpl(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void download(final String url, final String destinationPath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    final int total = conn.getContentLength();
                    File dest = new File(destinationPath);
                    InputStream in = conn.getInputStream();
                    OutputStream out = new FileOutputStream(dest);
                    byte[] buf = new byte[8192];
                    int read;
                    int done = 0;
                    while ((read = in.read(buf)) != -1) {
                        out.write(buf, 0, read);
                        done += read;
                        final int progress = done;
                        uiThread.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgressUpdate(progress, total);
                            }
                        });
                    }
                    out.close();
                    in.close();
                    uiThread.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(url, destinationPath);
                        }
                    });
                } catch (final Exception e) {
                    uiThread.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(e);
                        }
                    });
                }
            }
        }).start();
    }
}
