// Stand-in for the AppLog SDK (ad attribution): it sends nothing and logs each report to InitConfig's logger.
package com.bytedance.applog;

import android.content.Context;

import java.util.Arrays;

public final class AppLog {

    private static InitConfig.ILogger logger;

    public static void init(Context context, InitConfig initConfig) {
        logger = initConfig.logger;
        report("init", initConfig.appId, initConfig.channel);
    }

    public static void onResume(Context context) {
        report("onResume", context);
    }

    public static void onPause(Context context) {
        report("onPause", context);
    }

    static void report(String event, Object... values) {
        if (logger != null) {
            logger.log(event + " " + Arrays.toString(values), null);
        }
    }
}
