// Stand-in for AMap search's ServiceSettings (see WebService): the privacy calls have nothing to record.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    public static void updatePrivacyShow(Context context, boolean shown, boolean contains) {}

    public static void updatePrivacyAgree(Context context, boolean agreed) {}
}
