// Stand-in for the IM framework's HTTP service factory base (com.eva.android, can't be had here): keeps the
// services it has made under a key, and the tip shown when a request fails.
package com.eva.android;

import java.util.HashMap;
import java.util.Map;

public abstract class HttpServiceFactory4A {
    protected static String defaultTipMsgIfFail;

    private final Map<String, HttpService4A> serviceInstances = new HashMap<>();

    public Map<String, HttpService4A> getServiceInstances() {
        return serviceInstances;
    }

    public void addServices(String key, HttpService4A service) {
        serviceInstances.put(key, service);
    }

    public abstract HttpService4A getService(String serviceName);
}
