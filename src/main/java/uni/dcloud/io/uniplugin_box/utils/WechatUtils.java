/*
 * Opens a WeChat customer-service chat through the WeChat Open SDK. It does nothing when the
 * installed WeChat reports an API level below the open-customer-service threshold; otherwise it
 * sends a request naming the corp id and service URL.
 */
package uni.dcloud.io.uniplugin_box.utils;

import android.content.Context;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatUtils {

    public static void toWechat(Context context) {
        // 通过appId得到IWXAPI这个对象
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // 检查手机或者模拟器是否安装了支持客服会话的微信版本
        if (wxapi.getWXAppSupportAPI()<Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            return;
        }
        // 启动微信
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = "YOUR_CORP_ID";//企业ID
        req.url = "https://work.weixin.qq.com/kfid/YOUR_KFID";//客服Url
        wxapi.sendReq(req);
    }
}
