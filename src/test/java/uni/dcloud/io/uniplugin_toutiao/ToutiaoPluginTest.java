/*
 * Checks the values the Toutiao plugin reports, using the log lines the AppLog stub writes. Each
 * call is checked against the newest message under its tag. Modules and hooks come from
 * UniHostExample, so the manifest lookup is shared.
 */
package uni.dcloud.io.uniplugin_toutiao;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import uni.dcloud.io.UniHostExample;

@RunWith(RobolectricTestRunner.class)
public class ToutiaoPluginTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Gives the newest message for the tag. Throws IndexOutOfBoundsException if nothing was logged
     * under it.
     */
    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void subProcessStartInitialisesAppLog() throws Exception {
        UniHostExample.hooks().onSubProcessCreate(app);
        assertEquals("init [316272, 1]", lastLog("ToutiaoAppProxy"));
    }

    @Test
    public void startAndScriptCallsReportTheirValues() throws Exception {
        UniHostExample.hooks().onCreate(app);
        assertEquals("init [316272, 1]", lastLog("ToutiaoAppProxy"));
        TouTiaoModule module = (TouTiaoModule) UniHostExample.module(app);
        assertEquals("onActivityCreate", lastLog("TouTiaoModule"));
        module.onResume();
        // AppLog.onResume logs its Context through Arrays.toString, so matching app's toString
        // shows that the module reported with this same Application.
        assertEquals("onResume [" + app + "]", lastLog("ToutiaoAppProxy"));
        module.onPause();
        assertEquals("onPause [" + app + "]", lastLog("ToutiaoAppProxy"));
        module.register();
        assertEquals("register [wechat, true]", lastLog("ToutiaoAppProxy"));
        module.login();
        assertEquals("login [, true]", lastLog("ToutiaoAppProxy"));
        module.purchase(6, "vip_month");
        // Traced through onEventPurchase: type and name are empty, contentId is 222 and number is
        // 213. Then vip_month fills the channel slot, followed by the currency, success, and 6 as
        // the amount.
        assertEquals("purchase [, , 222, 213, vip_month, ￥, true, 6]", lastLog("ToutiaoAppProxy"));
        module.test();
        assertEquals("test", lastLog("TouTiaoModule"));
    }
}
