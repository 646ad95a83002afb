/*
 * Sends user DTOs as JSON POST bodies to the login and alias endpoints through one HttpProxy bound
 * to the configured server. A request must pass two checks: HttpProxy accepts only HTTP 2xx, and
 * the handler here accepts only a body code from 200 to 399. HttpProxy's handler variant catches
 * every exception, so both methods return null rather than throwing when either check fails. Only
 * a null argument throws directly.
 */
package com.valvavik.common.client.ado.manager;

import com.valvavik.common.client.ado.Reference;
import com.valvavik.common.client.ado.model.UserInfoDto;
import com.valvavik.common.client.core.BBResponseHandler;
import com.valvavik.common.client.core.HttpProxy;
import com.valvavik.common.client.model.ResponseDto;
import com.valvavik.common.utils.JsonUtils;
import com.fasterxml.jackson.core.JsonProcessingException;

public class UserManager {
    HttpProxy http;
    public UserManager(){
        http  = new HttpProxy(Reference.SERVER_IP);
    }

    /**
     * Parses the body into a ResponseDto and rejects codes outside 200–399; for example, code 404
     * raises an exception naming the code and the body's message.
     */
    BBResponseHandler responseHandler = new BBResponseHandler(){
        @Override
        public ResponseDto responseHandler(String response) throws Exception {
            ResponseDto responseDto = ResponseDto.convertJsonString(response);
            int status = responseDto.getCode();
            if (status >= 200 && status < 400) {
                return responseDto;
            } else {
                throw new Exception("Unexpected response status: " + status+"["+responseDto.getMessage()+"]");
            }
        }
    };

    public ResponseDto login(UserInfoDto userInfo) throws Exception {
        if (  userInfo == null ) throw new Exception("parameter is wrong!");

        String jsonStr = null;
        try {
            // If serialization fails, jsonStr stays null and HttpProxy posts an empty body
            // instead.
            jsonStr = JsonUtils.writerJSONString(userInfo);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return http.post(Reference.API_LOGIN ,jsonStr, responseHandler);
    }

    public ResponseDto updateAlias(UserInfoDto userInfo) throws Exception {
        if (  userInfo == null ) throw new Exception("parameter is wrong!");

        String jsonStr = null;
        try {
            jsonStr = JsonUtils.writerJSONString(userInfo);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return http.post(Reference.API_UPDATE_ALIAS, jsonStr, responseHandler);
    }
}
