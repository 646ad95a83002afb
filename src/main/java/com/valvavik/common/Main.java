/*
 * Runs one login call against the configured server with a user DTO carrying only a ref_id. It
 * prints the serialized result; a failed login returns null, which Jackson writes as the text
 * null.
 */
package com.valvavik.common;

import com.valvavik.common.client.ado.manager.UserManager;
import com.valvavik.common.client.ado.model.UserInfoDto;
import com.valvavik.common.utils.JsonUtils;

import java.io.UnsupportedEncodingException;

public class Main {
    public static void main(String[] args) throws UnsupportedEncodingException {
        UserManager mgr = new UserManager();
        UserInfoDto userInfo = new UserInfoDto();
        userInfo.setRef_id("user@mail.example");

        try {
            System.out.println(JsonUtils.writerJSONString( mgr.login(userInfo)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
