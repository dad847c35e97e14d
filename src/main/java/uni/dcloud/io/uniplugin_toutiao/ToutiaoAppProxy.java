/*
 * Starts the AppLog SDK from the uni-app application hooks. onCreate and onSubProcessCreate build
 * identical InitConfig objects: SDK logging goes to Logcat, play and A/B settings are enabled, and
 * auto-start is on. As a result the main process and any sub-process both call AppLog.init the
 * same way.
 */
package uni.dcloud.io.uniplugin_toutiao;

import android.app.Application;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import io.dcloud.feature.uniapp.UniAppHookProxy;

public class ToutiaoAppProxy implements UniAppHookProxy {

    private static final String TAG = ToutiaoAppProxy.class.getSimpleName();

    @Override
    public void onSubProcessCreate(Application application) {
        Log.d(TAG, "onSubProcessCreate");
        InitConfig config = new InitConfig("316272", "1");
        config.setUriConfig(0);
        config.setLogger((message, throwable) -> Log.d(TAG, message, throwable));
        config.setEnablePlay(true);
        config.setAbEnable(true);
        config.setAutoStart(true);
        AppLog.init(application, config);
    }

    @Override
    public void onCreate(Application application) {
        Log.d(TAG, "onCreate");
        InitConfig config = new InitConfig("316272", "1");
        config.setUriConfig(0);
        config.setLogger((message, throwable) -> Log.d(TAG, message, throwable));
        config.setEnablePlay(true);
        config.setAbEnable(true);
        config.setAutoStart(true);
        AppLog.init(application, config);
    }

}
