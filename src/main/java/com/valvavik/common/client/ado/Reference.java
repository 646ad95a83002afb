/*
 * Holds the server base URL, which the ado.server system property can override, plus the endpoint
 * paths and paging query keys that the user client appends to it.
 */
package com.valvavik.common.client.ado;

public class Reference {
	// ADO server
	public static String SERVER_IP = System.getProperty("ado.server", "http://192.168.40.32:9000"); //server IP


	// API definition
	public static String API_LOGIN = "/ado/user/login";
	public static String API_UPDATE_ALIAS = "/ado/user/updateAlias";

	// query template
    public static String PARAM_SELECT_LIMIT = "limit";
    public static String PARAM_SELECT_START = "start";


}
