// Stand-in for the maker's chat SDK (chatsdk.ChatSdkProvider), not part of this project: the app hands it the
// token and API type that the chat requests carry.
package chatsdk;

import com.vegoo.common.http.interceptor.ApiType;

public interface ChatSdkProvider {

    String getToken();

    ApiType getApiType();
}
