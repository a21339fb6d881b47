// Stand-in for AMap search's PoiSearch (see com.amap.api.services.core.WebService): keyword search in a
// city, or nearby search within a bound, answered by the stand-in server's places on one worker thread (so
// answers come back in the order the searches were made) and reported on the main thread with AMap's codes
// (1000 success, 1804 network error).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.WebService;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONArray;
import org.json.JSONObject;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query, category, city;
        private int pageSize = 20, pageNum = 1;

        /**
         * The category is stored but never sent to the server, so unlike AMap it does not narrow
         * the places by type.
         */
        public Query(String query, String category, String city) {
            this.query = query == null ? "" : query;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int size) { pageSize = size; }

        public int getPageSize() { return pageSize; }

        public void setPageNum(int num) { pageNum = num; }

        public int getPageNum() { return pageNum; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "PoiSearch");
        t.setDaemon(true);
        return t;
    });

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setBound(SearchBound bound) { this.bound = bound; }

    public SearchBound getBound() { return bound; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void searchPOIAsyn() {
        Handler main = new Handler(Looper.getMainLooper());
        WORKER.execute(() -> {
            String page = String.valueOf(query.pageNum), size = String.valueOf(query.pageSize);
            JSONObject data = bound != null
                    ? WebService.get(context, "v3/place/around", "location", bound.center.getLongitude() + "," + bound.center.getLatitude(),
                            "radius", String.valueOf(bound.radius), "keywords", query.query, "page", page, "offset", size)
                    : WebService.get(context, "v3/place/text", "keywords", query.query, "city", query.city, "page", page, "offset", size);
            ArrayList<PoiItem> pois = new ArrayList<>();
            JSONArray list = data == null ? null : data.optJSONArray("pois");
            for (int i = 0; list != null && i < list.length(); i++) pois.add(new PoiItem(list.optJSONObject(i)));
            main.post(() -> {
                // Every failure, whether an unreachable or refusing server or a bad answer, gives
                // a null result and 1804, where AMap reports distinct error codes.
                if (listener != null) listener.onPoiSearched(data == null ? null : new PoiResult(query, pois), data == null ? 1804 : 1000);
            });
        });
    }
}
