// Part of the stand-in for AMap's search and location SDKs (com.amap.api.services, com.amap.api.location),
// whose servers can't be reached here: asks the app's stand-in server (the manifest's ENV_HOST setting),
// which holds the places, and hands back the "data" of its answer. Not a class of the real SDK.
package com.amap.api.services.core;

import android.content.Context;
import android.content.pm.PackageManager;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

public final class WebService {
    private WebService() {}

    /** GET {host}amap/{path}?k=v&... ; null when the server can't be reached or refuses. */
    public static JSONObject get(Context context, String path, String... keyValues) {
        try {
            StringBuilder url = new StringBuilder(host(context)).append("amap/").append(path);
            for (int i = 0; i < keyValues.length; i += 2) {
                url.append(i == 0 ? '?' : '&').append(keyValues[i]).append('=')
                        .append(URLEncoder.encode(keyValues[i + 1], StandardCharsets.UTF_8.name()));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                JSONObject answer = new JSONObject(out.toString(StandardCharsets.UTF_8.name()));
                return answer.optInt("code") == 200 ? answer.optJSONObject("data") : null;
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static String host(Context context) throws PackageManager.NameNotFoundException {
        String host = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("ENV_HOST", "");
        return host.endsWith("/") ? host : host + "/";
    }
}
