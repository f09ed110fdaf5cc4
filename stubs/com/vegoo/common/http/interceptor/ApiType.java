// Stand-in for the maker's HTTP library type com.vegoo.common.http.interceptor.ApiType, not part of this
// project: the kind of API a request goes to.
package com.vegoo.common.http.interceptor;

public enum ApiType {
    AiChatGPT
}
