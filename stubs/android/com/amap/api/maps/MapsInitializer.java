// Stand-in for the AMap 3D map SDK's MapsInitializer, which can't be had here: the privacy-consent
// calls are no-ops, since the stand-in map sends nothing anywhere.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {}

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {}

    public static void updatePrivacyAgree(Context context, boolean isAgree) {}
}
