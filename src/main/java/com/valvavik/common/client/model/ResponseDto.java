package com.valvavik.common.client.model;

import com.valvavik.common.utils.JsonUtils;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * The ADO server's answer body: {"code": ..., "message": ..., "data": ...}.
 */
public class ResponseDto {
    private int code;
    private String message;
    private Object data;

    /**
     * Throws on a body that is not such an answer, HttpProxy's "error" and null included.
     */
    public static ResponseDto convertJsonString(String json) throws Exception {
        return JsonUtils.readJSONString(json, new TypeReference<ResponseDto>() {});
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
