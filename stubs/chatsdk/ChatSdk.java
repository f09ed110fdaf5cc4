// Stand-in for the maker's chat SDK (chatsdk.ChatSdk), not part of this project. It keeps the settings the app
// gives it; com.vegoo.common.http.HttpManager puts them on each request it sends.
package chatsdk;

import android.app.Application;

public final class ChatSdk {

    private static Application application;
    private static String appKey;
    private static String country;
    private static String language;
    private static String versionName;
    private static ChatSdkProvider provider;

    private ChatSdk() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static void setCountry(String value) {
        country = value;
    }

    public static String getCountry() {
        return country;
    }

    public static void setLanguage(String value) {
        language = value;
    }

    public static String getLanguage() {
        return language;
    }

    public static void setVersionName(String value) {
        versionName = value;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static void setProvider(ChatSdkProvider value) {
        provider = value;
    }

    public static ChatSdkProvider getProvider() {
        return provider;
    }
}
