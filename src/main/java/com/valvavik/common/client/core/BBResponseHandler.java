/*
 * Turns a raw response body string into a ResponseDto, or throws.
 */
package com.valvavik.common.client.core;

import com.valvavik.common.client.model.ResponseDto;

public interface BBResponseHandler {
    public ResponseDto responseHandler(String result) throws  Exception;
}
