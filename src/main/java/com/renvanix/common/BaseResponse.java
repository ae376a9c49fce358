package com.renvanix.common;

import java.io.Serializable;

/**
 * The server's JSON envelope {ret, msg, data[, status]}. ret "0" is success; any other ret is an
 * error code that CommonHttpHandler and the screens act on. The second ("wosheng") backend reports
 * success in status instead, and the order service in ret like the main one.
 */
public class BaseResponse<T> implements Serializable {

    public static final String SUCCESS = "0";
    public static final int WOSHENG_SUCCESS = 200;

    public String ret;
    public String msg;
    private T data;
    private int status;

    public boolean isSuccess() {
        return SUCCESS.equals(ret);
    }

    public boolean isPaySuccess() {
        return isSuccess();
    }

    public boolean isWoShengSuccess(int status) {
        return status == WOSHENG_SUCCESS;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return ret;
    }

    public int getStatus() {
        return status;
    }
}
