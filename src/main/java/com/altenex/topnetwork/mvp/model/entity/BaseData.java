package com.altenex.topnetwork.mvp.model.entity;

/**
 * 服务器返回数据外层: {"code": 状态码, "msg": 提示信息, "d": 数据}.
 * code is compared as text; "0" means success.
 */
public class BaseData<T> {

    private String code;
    private String msg;
    /**
     * Null when the reply has no d field; its type comes from T when the reply is parsed.
     */
    private T d;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getD() {
        return d;
    }

    /**
     * A missing code counts as a failure.
     */
    public boolean isSuccess() {
        // Exact text match, so a code of "00" or " 0" also counts as a failure.
        return "0".equals(code);
    }
}
