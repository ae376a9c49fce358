/*
 * Provides a short-lived and offline file cache for selected JSON endpoints in the OkHttp chain.
 * intercept chooses between the network and the file based on the path, connectivity and file age.
 * cacheFileFor maps each path and query to one file, cacheResponse stores successful bodies, and
 * buildCachedResponse turns a file back into a synthetic 200 response. Requests to other paths go
 * straight to the network.
 */
package com.renvanix.common.base.http;

import com.renvanix.common.utils.Md5Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.json.JSONObject;

/**
 * Caches response bodies of the listed API paths in one file per path and query. It serves a file when the
 * check below is false, or when the file is non-empty and was written within the last 1.2 seconds.
 */
public class JsonCacheInterceptor implements Interceptor {

    /**
     * Matched against the exact URL path without the query. The cache file is chosen by path and
     * query together.
     */
    private List<String> cachePaths = new ArrayList<String>() {{
        add("/api/v5/foundation/salemodules");
        add("/api/v5/banner/bannerlist");
        add("/api/v5/news/homenews");
        add("/api/v8/card/trendchart");
        add("/api/v5/news/homenews");
        add("/api/v5/schedule/getdailyschedulelist");
        add("/api/v5/calendar/chart");
        add("/api/v5/schedule/getsyncstatus");
        add("/api/v5/schedule/search");
        add("/api/v5/report/list");
        add("/api/v5/announce/list");
        add("/api/v5/recruit/list");
        add("/api/v5/training/list");
        add("/api/v5/promise/list");
        add("/api/v6/culture/list");
        add("/api/v5/culture/list");
        add("/api/v5/product/list");
        add("/api/v5/product/categories");
        add("/api/v5/news/newslist");
        add("/api/v6/team/fulltree");
        add("/api/v5/medicaldata/getmedicaldatalist");
        add("/api/v5/customer/getcustomerlist");
    }};

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // getPath drops the query, so "/api/v5/report/list?page=2" matches the
        // "/api/v5/report/list" entry, while getFile below keeps "?page=2" in the file's key.
        String uri = request.url().url().getPath();
        Response response;
        if (!cachePaths.contains(uri)) {
            response = chain.proceed(request);
        } else {
            File file = cacheFileFor(request.url().url().getFile());
            long lastModified = file.lastModified();
            long currentTimeMillis = System.currentTimeMillis();
            if (com.blankj.utilcode.util.NetworkUtils.isConnected()) {
                // For example, a 512-byte file written 800 ms ago is served, but at 1500 ms the
                // network is used. The length check stops a freshly created empty file, whose
                // modified time is now, from being served.
                if (currentTimeMillis - lastModified <= 1200L && file.length() != 0) {
                    response = buildCachedResponse(request, file);
                } else {
                    response = cacheResponse(chain.proceed(request), file);
                }
            } else {
                // When offline, the file is served regardless of its age, and an empty file yields
                // a 200 response with an empty body.
                response = buildCachedResponse(request, file);
            }
        }

        return response;
    }

    private Response buildCachedResponse(Request request, File file) {
        // The synthetic response is always 200 OK, typed text/html in UTF-8, and carries no
        // headers from the server.
        MediaType mediaType = MediaType.parse("text/html; charset=utf-8");
        return new Response.Builder()
                .body(ResponseBody.create(mediaType,readFile(file).getBytes()))
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .build();
    }

    private Response cacheResponse(Response response, File file) {
        ResponseBody responseBody;
        String string = null;
        try {
            // string() consumes the body, which is why a new body is built from the saved text
            // below before the response is returned.
            string = response.body().string();
            JSONObject jsonObject = new JSONObject(string);

            // Only bodies whose JSON has code 200 are stored; a missing code counts as 0, and a
            // non-JSON body throws and is not stored.
            if (jsonObject.optInt("code", 0) == 200) {
                writeFile(file, string);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // string is null only when reading the body failed, and in that case the original response
        // is returned.
        if (string == null) {
            return response;
        }
        responseBody = ResponseBody.create(response.body().contentType(), string);
        return response.newBuilder()
                .body(responseBody)
                .build();
    }

    private File cacheFileFor(String uri) {
        File folder = cacheDir("stockcode");
        // The file name is the MD5 of the path and query, so each request URL maps to one fixed
        // file under "stockcode".
        String path = Md5Utils.md5(uri);
        File file = new File(folder, path + ".json");
        // After this call the file exists unless its creation failed.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }


    private File cacheDir(String subDir) {
        File folder = new File(com.blankj.utilcode.util.PathUtils.getInternalAppCachePath() + File.separator + subDir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }


    public String readFile(File f) {
        BufferedSource source = null;
        String retString = "";
        try {
            source = Okio.buffer(Okio.source(f));
            // Returns "" if the file cannot be read, which then becomes an empty cached body.
            retString = source.readUtf8();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (source != null) source.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return retString;
    }

    private void writeFile(File f, String content) {
        BufferedSink sink = null;
        try {
            // Okio.sink truncates the file, so each write replaces the previous body and updates
            // the modified time used by the 1.2-second check.
            sink = Okio.buffer(Okio.sink(f));
            sink.writeUtf8(content);
            sink.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (sink != null) sink.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
