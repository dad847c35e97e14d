/*
 * Exposes the AppLog analytics SDK to uni-app script: each @UniJSMethod is callable from
 * JavaScript. These methods forward page resume and pause to AppLog with the instance's context,
 * and report register, login and purchase events through GameReportHelper. AppLog itself is
 * initialized in ToutiaoAppProxy when the application is created.
 */
package uni.dcloud.io.uniplugin_toutiao;

import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

public class TouTiaoModule extends UniModule {

    private static final String TAG = TouTiaoModule.class.getSimpleName();

    @Override
    public void onActivityCreate() {
        super.onActivityCreate();
        Log.d(TAG, "onActivityCreate");
    }

    @UniJSMethod
    public void onResume() {
        Log.d(TAG, "onActivityResume");
        AppLog.onResume(mUniSDKInstance.getContext());
    }

    @UniJSMethod
    public void onPause() {
        Log.d(TAG, "onActivityPause");
        AppLog.onPause(mUniSDKInstance.getContext());
    }

    @UniJSMethod
    public void test() {
        Log.d(TAG, "test");
    }

    @UniJSMethod
    public void register() {
        Log.d(TAG, "register");
        // Every registration is reported with the method "wechat" and success true.
        GameReportHelper.onEventRegister("wechat", true);
    }

    @UniJSMethod
    public void login() {
        Log.d(TAG, "login");
        // Login is reported with an empty method string and success true.
        GameReportHelper.onEventLogin("", true);
    }

    @UniJSMethod
    public void purchase(int id, String pid) {
        Log.d(TAG, "purchase");
        // Only id and pid vary between calls; every other argument is a literal, so each purchase
        // report repeats them.
        GameReportHelper.onEventPurchase("", "", "222", 213, pid, "￥", true, id);
    }



}
