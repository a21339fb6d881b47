// Stand-in for the app's real backend and for AMap's web services (place search and reverse geocoding,
// which the AMap location/search stand-ins in stubs/android call): the places this server knows, the
// city list grouped by initial that the city picker reads, and where each user's app reports being.
package stubserver;

import static stubserver.StubServer.BAD_REQUEST;
import static stubserver.StubServer.biz;
import static stubserver.StubServer.obj;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Places {
    /** Paths outside the gateway that StubServer routes here (the AMap stand-ins call them). */
    static final String PATH = "/amap/";
    /** Districts: "adcode cityCode city cityInitial province district". */
    static final String DISTRICTS = "310106 310100 上海市 S 上海市 静安区;310101 310100 上海市 S 上海市 黄浦区;"
            + "310104 310100 上海市 S 上海市 徐汇区;310115 310100 上海市 S 上海市 浦东新区;110105 110100 北京市 B 北京市 朝阳区;"
            + "110108 110100 北京市 B 北京市 海淀区;440106 440100 广州市 G 广东省 天河区;440305 440300 深圳市 S 广东省 南山区;"
            + "330106 330100 杭州市 H 浙江省 西湖区";
    /** Places: "adcode lat,lng name address". */
    static final String PLACES = "310106 31.2797,121.4589 大宁国际商业广场 共和新路1878号;310106 31.2823,121.4556 上海马戏城 共和新路2266号;"
            + "310106 31.3055,121.4479 彭浦新村 临汾路375号;310106 31.2905,121.4435 市北高新园区 江场三路238号;"
            + "310106 31.2677,121.4617 闸北公园 共和新路1555号;310101 31.2304,121.4737 人民广场 人民大道120号;"
            + "310104 31.1954,121.4370 徐家汇商城 虹桥路1号;310115 31.2397,121.4998 陆家嘴中心 陆家嘴环路1000号;"
            + "110105 39.9087,116.4605 国贸中心 建国门外大街1号;110108 39.9834,116.3164 中关村广场 中关村大街27号;"
            + "440106 23.1322,113.3271 天河城 天河路208号;440305 22.5405,113.9536 深圳科技园 科苑路15号;"
            + "330106 30.2431,120.1500 西湖文化广场 环城北路39号";

    record District(String adcode, String cityCode, String city, String initial, String province, String name) {}

    record Place(String name, String address, double lat, double lng, District district) {
        String fullAddress() { return district.province.equals(district.city) ? district.city + district.name + address
                : district.province + district.city + district.name + address; }
    }

    private final Map<String, District> districts = new LinkedHashMap<>();
    private final List<Place> places = new ArrayList<>();
    /** Where each user's app last reported being (UserLocationInfoReq), by user id. */
    private final Map<String, Map<String, Object>> reported = new HashMap<>();

    Places() {
        for (String d : DISTRICTS.split(";")) {
            String[] p = d.split(" ");
            districts.put(p[0], new District(p[0], p[1], p[2], p[3], p[4], p[5]));
        }
        for (String s : PLACES.split(";")) {
            String[] p = s.split(" ", 4);
            String[] ll = p[1].split(",");
            places.add(new Place(p[2], p[3], Double.parseDouble(ll[0]), Double.parseDouble(ll[1]), districts.get(p[0])));
        }
    }

    void register(StubServer s) {
        s.route("GET", PATH + "v3/place/around", false, r -> {
            double[] at = point(r.str("location"));
            long radius = r.lng("radius", 3000);
            List<Place> found = new ArrayList<>();
            for (Place p : places) if (distance(at, p) <= radius) found.add(p);
            found.sort(Comparator.comparingDouble(p -> distance(at, p)));
            return page(r, found, at);
        });
        s.route("GET", PATH + "v3/place/text", false, r -> {
            String key = r.str("keywords"), city = r.str("city");
            if (key.isEmpty()) throw biz(BAD_REQUEST, "请输入关键字");
            List<Place> found = new ArrayList<>();
            for (Place p : places) {
                // The city filter here is always strict, and only a known place whose city starts
                // with the given name (or the reverse) can match. AMap's own text search, by
                // contrast, treats city only as a preference unless citylimit is set, and so may
                // also return places elsewhere.
                boolean inCity = city.isEmpty() || p.district.city.startsWith(city) || city.startsWith(p.district.city);
                if (inCity && (p.name.contains(key) || p.address.contains(key) || p.district.name.contains(key))) found.add(p);
            }
            return page(r, found, null);
        });
        s.route("GET", PATH + "v3/geocode/regeo", false, r -> {
            double[] at = point(r.str("location"));
            Place near = places.stream().min(Comparator.comparingDouble(p -> distance(at, p))).orElseThrow();
            return obj("formattedAddress", near.fullAddress(), "poi", poi(near, at));
        });
        s.route("POST", "/xpx-gateway/zgr-user-route/userportrait/collection/info", true, r -> {
            String at = r.str("coordinate");
            if (!at.matches("-?\\d+(\\.\\d+)?,-?\\d+(\\.\\d+)?")) throw biz(BAD_REQUEST, "坐标格式应为 纬度,经度");
            reported.put(r.user.id, obj("coordinate", at, "province", r.str("locationProvince"), "city", r.str("locationCity"),
                    "area", r.str("locationArea"), "time", System.currentTimeMillis()));
            return null;
        });
        s.route("GET", "/xpx-gateway/zgr-user-route/region/listByPin", false, r -> {
            Map<String, Map<String, Map<String, Object>>> byInitial = new TreeMap<>();
            for (District d : districts.values()) {
                long code = Long.parseLong(d.cityCode);
                byInitial.computeIfAbsent(d.initial, k -> new LinkedHashMap<>()).putIfAbsent(d.cityCode, obj("regionId", code,
                        "parentId", code / 10000 * 10000, "regionName", d.city, "isOpen", 1L, "adcode", d.cityCode, "level", "city"));
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            byInitial.forEach((initial, cities) -> groups.add(obj("initial", initial, "citys", new ArrayList<>(cities.values()))));
            return groups;
        });
        // The worker home's city picker: the same cities, each with the province above it and its districts below.
        s.route("GET", "/xpx-gateway/zgr-user-route/region/listByPinChildren", false, r -> {
            Map<String, Map<String, Map<String, Object>>> byInitial = new TreeMap<>();
            for (District d : districts.values()) {
                long code = Long.parseLong(d.cityCode), province = code / 10000 * 10000;
                Map<String, Object> city = byInitial.computeIfAbsent(d.initial, k -> new LinkedHashMap<>()).computeIfAbsent(d.cityCode,
                        k -> obj("regionId", code, "parentId", province, "regionName", d.city, "parentName", d.province, "parentAdcode",
                                province, "isOpen", 1L, "adcode", code, "level", "city", "children", new ArrayList<Map<String, Object>>()));
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> children = (List<Map<String, Object>>) city.get("children");
                long area = Long.parseLong(d.adcode);
                children.add(obj("regionId", area, "parentId", code, "regionName", d.name, "parentName", d.city, "parentAdcode", code,
                        "isOpen", 1L, "adcode", area, "level", "district"));
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            byInitial.forEach((initial, cities) -> groups.add(obj("initial", initial, "citys", new ArrayList<>(cities.values()))));
            return groups;
        });
    }

    private Object page(StubServer.Req r, List<Place> found, double[] from) {
        long page = Math.max(1, r.lng("page", 1)), size = Math.max(1, r.lng("offset", 10));
        List<Map<String, Object>> pois = new ArrayList<>();
        for (long i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) pois.add(poi(found.get((int) i), from));
        return obj("count", (long) found.size(), "pois", pois);
    }

    private static Map<String, Object> poi(Place p, double[] from) {
        return obj("name", p.name, "address", p.address, "location", p.lng + "," + p.lat,
                "distance", from == null ? 0L : Math.round(distance(from, p)), "pname", p.district.province,
                "cityname", p.district.city, "adname", p.district.name, "adcode", p.district.adcode);
    }

    /** AMap's "lng,lat". */
    private static double[] point(String lngLat) {
        String[] p = lngLat.split(",");
        try {
            if (p.length == 2) return new double[]{Double.parseDouble(p[1].trim()), Double.parseDouble(p[0].trim())};
        } catch (NumberFormatException ignored) {
        }
        throw biz(BAD_REQUEST, "location格式应为 经度,纬度");
    }

    /** Metres between {lat,lng} and a place (haversine). */
    static double distance(double[] at, Place p) {
        return distance(at, new double[]{p.lat, p.lng});
    }

    /** Metres between two {lat,lng} points (haversine). */
    static double distance(double[] at, double[] to) {
        double r = 6371000, dLat = Math.toRadians(to[0] - at[0]), dLng = Math.toRadians(to[1] - at[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(at[0])) * Math.cos(Math.toRadians(to[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}
