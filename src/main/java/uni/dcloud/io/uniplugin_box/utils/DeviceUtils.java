/*
 * Reads two device or build values for the plugin: the IMEI through TelephonyManager on releases
 * before Android 10, and a channel id parsed as JSON from the classpath resource
 * /META-INF/appchannel. Both methods are static and share no state. Neither throws; failures give
 * null for the IMEI or "0" for the channel.
 */
package uni.dcloud.io.uniplugin_box.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

public class DeviceUtils {



    /**
     * 获取设备的IMEI号码，Android 10 及以上返回 null
     * IMEI（International Mobile Equipment identity）是移动设备的 国际标识码，在全球唯一，类似于设备的编号，和MAC地址性质相同
     */
    public static String getIMEI(Context context) {
        // From API 29 (Q) onward the telephony service is never queried and null is returned at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        } else {
            try {
                //实例化TelephonyManager对象
                TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
                if (null == telephonyManager ){
                    return null;
                }else {
                    Log.d("box", "imei===>" + telephonyManager.getDeviceId());
                    return telephonyManager.getDeviceId();
                }
            } catch (Exception e) {
                return null;
            }
        }

    }

    public static String getChannelId(Context context){
        // Kept when the resource is missing, unreadable, not valid JSON or lacks channel_id. A
        // missing resource makes the reader constructor throw, which the empty catch absorbs.
        String channel = "0";
        //获取以类来访问  /META-INF/appchannel 这个文件的输入流
        InputStream inputStream = null;
        //字符流中的字符缓冲区
        BufferedReader br = null;
        //存放字符流
        StringBuilder sb = new StringBuilder();
        try {
            inputStream=context.getClass().getResourceAsStream("/META-INF/appchannel");
            //缓存流，提高效率
            br = new BufferedReader(new InputStreamReader(inputStream));
            String tempStr = null;
            while ((tempStr = br.readLine()) != null) {
                sb.append(tempStr+"\n");
            }
            // The lines are joined into one document, so a resource such as {"channel_id":"abc"}
            // spread over several lines still parses and yields "abc".
            channel = new JSONObject(sb.toString()).getString("channel_id");
        }catch (Exception e){

        }finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return channel;
    }

}
