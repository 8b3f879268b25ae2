package com.ralnovel.framework.http;

public class SvrInfo {
	// The server's address is a setting: the system property svr.url.
	public static final String SVR_URL = System.getProperty("svr.url", "http://localhost:8080/");
	/**
	 * Each API is SVR_URL plus a path, so svr.url must end with a slash.
	 */
	public static final String DATA_API = SVR_URL + "data";
	public static final String AD_API = SVR_URL + "ad";
	public static final String UPDATE_API = SVR_URL + "update";
	public static final String DETECTION_API = SVR_URL + "detection";
}
