/*
 * Robolectric tests for DeviceUtils and WechatUtils. Each test sets up a fake Android service and
 * checks what the utility returns or sends: the IMEI against SDK level and permission, the channel
 * id, and the query that WechatUtils.toWechat sends to a content provider.
 */
package uni.dcloud.io.uniplugin_box.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BoxUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void imeiBelowAndroid10WithPermissionOnly() {
        ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));
        telephony.setDeviceId("356938035643809");
        // At the runner's default SDK level the IMEI stays null even though a device id is set.
        // Once SDK_INT is forced to 28, the same id comes back. With the read-phone-state
        // permission revoked, it is null again.
        assertNull(DeviceUtils.getIMEI(app));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        assertEquals("356938035643809", DeviceUtils.getIMEI(app));
        telephony.setReadPhoneStatePermission(false);
        assertNull(DeviceUtils.getIMEI(app));
    }

    @Test
    public void channelIdFromPackagedFile() {
        // Nothing is set up here, so the test passes only if DeviceUtils finds test_channel for
        // this app.
        assertEquals("test_channel", DeviceUtils.getChannelId(app));
    }

    @Test
    public void toWechatAsksOnlyAnInstalledWechat() throws Exception {
        // The fake cursor records the selection arguments of any query made against it. A null
        // field means no query reached the provider.
        var query = new BaseCursor() {
            String[] selectionArgs;

            @Override
            public void setQuery(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
                this.selectionArgs = selectionArgs;
            }

            @Override
            public void close() {
            }
        };
        shadowOf(app.getContentResolver()).setCursor(
                Uri.parse("content://com.tencent.mm.sdk.comm.provider/openCustomerServiceChat"), query);
        // No com.tencent.mm package is installed yet, so no query may be made and selectionArgs
        // must stay null.
        WechatUtils.toWechat(app);
        assertNull(query.selectionArgs);

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The signature is taken by reflection from the SDK's own WXApiImplComm constant, so the
        // fake package carries exactly the value the SDK compares against.
        wechat.signatures = new Signature[] {new Signature((String) ReflectionHelpers.getStaticField(
                Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.metaData = new Bundle();
        // The SDK reads its version from this meta-data key of the installed package.
        wechat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x2800073A);
        shadowOf(app.getPackageManager()).installPackage(wechat);
        WechatUtils.toWechat(app);
        // Expects exactly three selection arguments, in this order: app id, corp id, then the kfid
        // URL.
        assertArrayEquals(new String[] {"YOUR_WECHAT_APP_ID", "YOUR_CORP_ID",
                "https://work.weixin.qq.com/kfid/YOUR_KFID"}, query.selectionArgs);
    }
}
