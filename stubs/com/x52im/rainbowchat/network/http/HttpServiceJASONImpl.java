// Stand-in for the IM SDK's JSON HTTP service (the IM SDK can't be had here): the service the factory makes.
package com.x52im.rainbowchat.network.http;

import com.eva.android.HttpService4A;

public class HttpServiceJASONImpl extends HttpService4A {
    public HttpServiceJASONImpl(String serviceName, String rootUrl, String servletName) {
        super(serviceName, rootUrl, servletName);
    }
}
