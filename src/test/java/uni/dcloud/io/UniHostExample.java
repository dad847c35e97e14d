/*
 * Plays the uni-app host in a Robolectric test. It reads the first native plugin entry from the
 * plugin manifest and builds that entry's hooks class and first module class by reflection. It
 * then drives them through a fixed sequence: start hook, module creation, resume, register, login,
 * purchase, pause and test.
 */
package uni.dcloud.io;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;

import io.dcloud.feature.uniapp.UniAppHookProxy;
import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.common.UniModule;
import uni.dcloud.io.uniplugin_toutiao.TouTiaoModule;

/** The start, as the uni-app runtime: mvn -B test -Dtest=UniHostExample */
@RunWith(RobolectricTestRunner.class)
public class UniHostExample {

    /**
     * The path is relative to the working directory, so the test must run from the module root.
     * Only entry 0 of nativePlugins is used.
     */
    private static JSONObject plugin() throws Exception {
        String json = Files.readString(Paths.get("src/main/assets/dcloud_uniplugins.json"));
        return new JSONObject(json).getJSONArray("nativePlugins").getJSONObject(0);
    }

    public static UniAppHookProxy hooks() throws Exception {
        return (UniAppHookProxy) Class.forName(plugin().getString("hooksClass")).getConstructor().newInstance();
    }

    public static UniModule module(Application app) throws Exception {
        String name = plugin().getJSONArray("plugins").getJSONObject(0).getString("class");
        UniModule module = (UniModule) Class.forName(name).getConstructor().newInstance();
        // The instance is attached before onActivityCreate is called. A class that is not a
        // UniModule fails the cast with ClassCastException.
        module.mUniSDKInstance = new UniSDKInstance(app);
        module.onActivityCreate();
        return module;
    }

    @Test
    public void run() throws Exception {
        // Prints the android.util.Log output that Robolectric captures, so each report shows on
        // the console.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        hooks().onCreate(app);
        TouTiaoModule module = (TouTiaoModule) module(app);
        module.onResume();
        module.register();
        module.login();
        module.purchase(6, "vip_month");
        module.onPause();
        module.test();
    }
}
