/*
 * Sends HTTP POST, GET, PUT and DELETE requests to paths appended to one base URL and returns the
 * body as a string. Each request creates its own DefaultHttpClient and shuts its connection
 * manager down in finally, so no connection is reused between calls. Each string method returns
 * the text error when the request throws or the status is not 2xx. Each overload that takes a
 * BBResponseHandler passes that string to the handler and returns null if anything throws.
 */
package com.valvavik.common.client.core;

import com.valvavik.common.client.model.ResponseDto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.util.EntityUtils;

public class HttpProxy {

	/**
	 * Base URL that each path is concatenated to with no separator added, for example the base
	 * followed by /ado/user/login.
	 */
	String URL ="";
	public HttpProxy(String URL){
		this.URL= URL;
	}

    /**
     * Shared by all four verbs. A 2xx status returns the entity text, or null when there is no
     * entity. Any other status throws ClientProtocolException, which the callers catch and turn
     * into error.
     */
    ResponseHandler<String> responseHandler = new ResponseHandler<String>() {
        @Override
        public String handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
            int status = response.getStatusLine().getStatusCode();
            if (status >= 200 && status < 300) {
                HttpEntity entity = response.getEntity();
                String result =  entity != null ? EntityUtils.toString(entity) : null;
                System.out.println("RESPONSE: "+ result);
                return result;
            } else {
                throw new ClientProtocolException("[HTTP] Unexpected response status: " + status);
            }
        }
    };

    /**
     * Posts content as a UTF-8 JSON body and asks for JSON back.
     */
    public String post(String api, String content){
        HttpClient client = new DefaultHttpClient();
        HttpPost post = new HttpPost(URL + api);

        System.out.println("POST : " + post.getURI());

        // Null content is sent as an empty body.
        String json = "";
        if(content != null)
            json = content;

        post.setEntity(new StringEntity(json, "UTF-8"));
        post.setHeader("Accept", "application/json");
        post.setHeader("Content-type", "application/json");

        try {
            // execute runs responseHandler before it returns, so the entity is already read when
            // the finally block shuts the connection manager down.
            return client.execute(post, responseHandler);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally{
            client.getConnectionManager().shutdown();
        }
        // Reached only when execute threw; the text error is then returned in place of a body.
        return "error";
    }

    /**
     * Handler exceptions, such as a rejected body code, are printed and turned into null, so
     * callers check for null instead of catching.
     */
    public ResponseDto post(String api, String content, BBResponseHandler handler) {
        try {
            String data =  post(api,content);
            return handler.responseHandler(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public String get(String api, Map params){
        HttpClient client = new DefaultHttpClient();
        // GET, PUT and DELETE send the User-Agent android; POST keeps the client default.
        client.getParams().setParameter(CoreProtocolPNames.USER_AGENT, "android");

        HttpGet get = null;
        // With params, the map is URL-encoded as UTF-8 after a question mark; for example,
        // {start=0, limit=10} gives ?start=0&limit=10, in map iteration order.
        if ( params != null ) {
            List<NameValuePair> paramList = convertParam(params);
            get = new HttpGet(URL + api + "?" + URLEncodedUtils.format(paramList, "UTF-8"));
        }else{
            get = new HttpGet(URL + api);
        }


        System.out.println("GET : " + get.getURI());

        get.setHeader("Content-Type", "text/plain; charset=utf-8");

        try {
            // Catching IOException also covers ClientProtocolException, its subclass.
            return client.execute(get, responseHandler);
        } catch (IOException e) {
            e.printStackTrace();
        }finally{
            client.getConnectionManager().shutdown();
        }

        return "error";
    }

    public ResponseDto get(String api, Map params, BBResponseHandler handler) {
        try {
            String data = get(api,params);
            return handler.responseHandler(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public String put(String api, Map params, String content) {

        HttpClient client = new DefaultHttpClient();
        client.getParams().setParameter(CoreProtocolPNames.USER_AGENT, "android");

        HttpPut put = null;
        if ( params != null ) {
            List<NameValuePair> paramList = convertParam(params);
            put = new HttpPut(URL + api + "?" + URLEncodedUtils.format(paramList, "UTF-8"));
        }else{
            put = new HttpPut(URL + api );
        }

        System.out.println("PUT : " + put.getURI());

        String json = "";
        if(content != null)
            json = content;

        // Unlike post, this sets the content type on the entity as well as in a header.
        StringEntity body = new StringEntity(json, "UTF-8");
        body.setContentType("application/json");

        put.addHeader("Accept", "application/json");
        put.addHeader("Content-type", "application/json");
        put.setEntity(body);

        try {
            return client.execute(put, responseHandler);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally{
            client.getConnectionManager().shutdown();
        }
        return "error";
    }

    public ResponseDto put(String api, Map params, String content, BBResponseHandler handler) {
        try {
            String data = put(api,params,content);
            return handler.responseHandler(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sends no body, only the query string built from params.
     */
    public String delete(String api, Map params ) {

        HttpClient client = new DefaultHttpClient();
        client.getParams().setParameter(CoreProtocolPNames.USER_AGENT, "android");

        HttpDelete delete = null;
        if ( params != null ) {
            List<NameValuePair> paramList = convertParam(params);
            delete = new HttpDelete(URL + api + "?" + URLEncodedUtils.format(paramList, "UTF-8"));
        }else{
            delete = new HttpDelete(URL + api );
        }

        System.out.println("DELETE : " + delete.getURI());

        delete.addHeader("Accept", "application/json");
        delete.addHeader("Content-type", "application/json");

        try {
            return client.execute(delete, responseHandler);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally{
            client.getConnectionManager().shutdown();
        }

        return "error";
    }

    public ResponseDto delete(String api, Map params, BBResponseHandler handler) {
        try {
            String data = delete(api,params);
            return handler.responseHandler(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Builds one name/value pair per map key from the value's toString, so every value must be
     * non-null.
     */
    private List<NameValuePair> convertParam(Map params){

        List<NameValuePair> paramList = new ArrayList<NameValuePair>();
        Iterator<String> keys = params.keySet().iterator();

        while(keys.hasNext()) {
            String key = keys.next();
            paramList.add(new BasicNameValuePair(key, params.get(key).toString()));
        }
        return paramList;
    }

	/**
	 * Builds the paging map whose keys match the start and limit names in Reference; for example,
	 * (20, 10) gives start=20 and limit=10 for get's query string.
	 */
	public Map<String, Object> converSelectParam(int start_idx, int count){
		// 전달할 값들
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("start", start_idx);
		params.put("limit", count);

		return  params;
	}

}
