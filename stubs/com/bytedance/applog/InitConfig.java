// Stand-in for the AppLog SDK: the settings that AppLog.init takes.
package com.bytedance.applog;

public class InitConfig {

    public interface ILogger {
        void log(String message, Throwable throwable);
    }

    final String appId;
    final String channel;
    ILogger logger;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    /**
     * Ignored here, as are the next three; the real InitConfig stores them.
     */
    public void setUriConfig(int uriConfig) {
    }

    public void setEnablePlay(boolean enablePlay) {
    }

    public void setAbEnable(boolean abEnable) {
    }

    public void setAutoStart(boolean autoStart) {
    }
}
