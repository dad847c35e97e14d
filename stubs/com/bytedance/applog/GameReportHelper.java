// Stand-in for the AppLog SDK: game events, reported through AppLog.
package com.bytedance.applog;

/**
 * Only logs through AppLog here; the real helper sends analytics events.
 */
public final class GameReportHelper {

    public static void onEventRegister(String method, boolean isSuccess) {
        AppLog.report("register", method, isSuccess);
    }

    public static void onEventLogin(String method, boolean isSuccess) {
        AppLog.report("login", method, isSuccess);
    }

    public static void onEventPurchase(String type, String name, String contentId, int number, String channel,
                                       String currency, boolean isSuccess, int amount) {
        AppLog.report("purchase", type, name, contentId, number, channel, currency, isSuccess, amount);
    }
}
