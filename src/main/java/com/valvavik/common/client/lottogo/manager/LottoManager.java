/*
 * Fetches draw data with an HTTP GET to the configured lottery server, passing the method name and
 * draw number as query parameters. The body is parsed straight into LottoInfo and wrapped as the
 * data of a new ResponseDto, with no code check. Failures arrive as a null ResponseDto, which get
 * turns into a thrown exception.
 */
package com.valvavik.common.client.lottogo.manager;

import com.valvavik.common.client.core.BBResponseHandler;
import com.valvavik.common.client.core.HttpProxy;
import com.valvavik.common.client.lottogo.Reference;
import com.valvavik.common.client.lottogo.model.LottoInfo;
import com.valvavik.common.client.model.ResponseDto;
import com.valvavik.common.utils.JsonUtils;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;
import java.util.Map;

public class LottoManager {
    HttpProxy http;
    public LottoManager() {
        http = new HttpProxy(Reference.SERVER_IP);
    }

    BBResponseHandler responseHandler = new BBResponseHandler() {
        @Override
        public ResponseDto responseHandler(String response) throws Exception {
            // A single value is accepted where an array is expected, through
            // JsonUtils.readJSONString. A body that is not JSON, such as the error text, makes
            // this throw.
            LottoInfo lottoDto = JsonUtils.readJSONString(response, new TypeReference<LottoInfo>() {});
            ResponseDto responseDto = new ResponseDto();
            responseDto.setData(lottoDto);
            return responseDto;
        }
    };

    public Object get(String method, String drwNo) throws Exception {

        Map<String, Object> params = new HashMap<>();
        params.put("method", method);
        params.put("drwNo", drwNo);

        // A failed request or parse makes http.get return null; that is thrown as the failure.
        ResponseDto responseDto = http.get(Reference.API_LOTTO, params, responseHandler);
        if (responseDto == null) throw new Exception("lotto request failed: method=" + method + ", drwNo=" + drwNo);
        return responseDto.getData();
    }

    /**
     * For example, drwNo 5 sends method=getLottoNumber and drwNo=5.
     */
    public Object getLottoNumber(int drwNo) throws Exception {
       return get("getLottoNumber", String.valueOf(drwNo));
    }

}
