// Stand-in for the IM framework's HTTP service base (com.eva.android, bundled with the IM SDK, can't be had
// here): a named service posting to a servlet under a root URL.
package com.eva.android;

public abstract class HttpService4A {
    protected final String serviceName;
    protected final String rootUrl;
    protected final String servletName;

    protected HttpService4A(String serviceName, String rootUrl, String servletName) {
        this.serviceName = serviceName;
        this.rootUrl = rootUrl;
        this.servletName = servletName;
    }
}
