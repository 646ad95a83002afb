package com.valvavik.common.client.lottogo;

/**
 * SERVER_IP holds only scheme and host; API_LOTTO is appended to it directly.
 */
public class Reference {
	// Lotto server
	public static String SERVER_IP = System.getProperty("lotto.server", "http://www.nlotto.co.kr"); //server IP


	// API definition
	public static String API_LOTTO = "/common.do";

	// query template
    public static String PARAM_SELECT_LIMIT = "limit";
    public static String PARAM_SELECT_START = "start";

}
