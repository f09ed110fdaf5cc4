// Stand-in for the maker's HTTP library bean com.vegoo.common.http.beans.BaseResponse, not part of this project:
// the envelope of a server answer, {"code": int, "message": String, "data": T}; code 0 means success.
package com.vegoo.common.http.beans;

public class BaseResponse<T> {

    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
