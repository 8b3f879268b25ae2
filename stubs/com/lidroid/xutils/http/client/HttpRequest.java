// Stand-in for xUtils 2 (not served by any registry here): a small working replacement, see README.
package com.lidroid.xutils.http.client;

public class HttpRequest {
    /**
     * Only GET and POST here; xUtils also has PUT, DELETE, HEAD and more.
     */
    public enum HttpMethod {
        GET, POST
    }
}
