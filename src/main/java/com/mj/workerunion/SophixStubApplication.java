/*
 * Starts the Sophix hot-patch SDK before the real application runs. attachBaseContext calls
 * initSophix, which reads the installed version name, configures the SophixManager singleton and
 * registers onPatchLoadStatus as the status callback before calling initialize. The nested stub
 * class holds only the annotation that names HostApplication as the real application.
 */
package com.mj.workerunion;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import androidx.annotation.Keep;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

/**
 * Sophix 入口类
 *
 */
public class SophixStubApplication extends SophixApplication {

    // SophixEntry 指定真正的 Application
    @Keep
    @SophixEntry(HostApplication.class)
    static class RealApplicationStub {
    }

    private void initSophix() {
        // Kept as the version only when the package lookup throws.
        String appVersion = "0.0.0";
        try {
            final PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            appVersion = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        final SophixManager instance = SophixManager.getInstance();
        instance.setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData("YOUR_APP_ID",
                        "YOUR_APP_SECRET",
                        "YOUR_RSA_SECRET")
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub((mode, code, info, handlePatchVersion) -> {
                    // Passes every status report on to onPatchLoadStatus, which branches on code
                    // alone; mode and handlePatchVersion arrive but are not used there.
                    SophixStubApplication.this.onPatchLoadStatus(mode, code, info, handlePatchVersion);
                }).initialize();
    }

    // 补丁加载回调
    private void onPatchLoadStatus(int mode, int code, String info, int handlePatchVersion) {
        // 补丁加载状态: 1 加载成功, 12 加载成功但需要重启
        if (code == 1) {
            Log.i("SophixStubApplication", "加载成功");
        } else if (code == 12) {
            Log.i("SophixStubApplication", "加载成功，需要后台重启");
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, so the package manager that initSophix queries comes
        // from an attached context.
        initSophix();
    }

}
