/*
 * Supplies HTTP services by name from a single factory instance. getInstance sets the shared
 * failure message before creating that instance. getService returns a cached service, creating and
 * caching only default_service on demand; any other unknown name gives null.
 */
package com.x52im.rainbowchat.network.http;

import com.eva.android.HttpService4A;
import com.eva.android.HttpServiceFactory4A;
import com.x52im.rainbowchat.MyApplication;
import com.x52im.rainbowchat.R;

public class HttpServiceFactory4AJASONImpl extends HttpServiceFactory4A {
	private static HttpServiceFactory4AJASONImpl instance = null;

	public static HttpServiceFactory4AJASONImpl getInstance() {
		if (instance == null) {
			// Set only on the first call, from the application's string resources, so
			// MyApplication must already be initialised.
			defaultTipMsgIfFail = MyApplication.getInstance2().getString(R.string.general_network_faild);
			instance = new HttpServiceFactory4AJASONImpl();
		}
		return instance;
	}

	@Override
	public HttpService4A getService(String serviceName) {
		HttpService4A serviceInstance = getServiceInstances().get(serviceName);
		if (serviceInstance == null) {
			// The default service is created lazily on first request
			if ("default_service".equals(serviceName)) {
				// Built with a fixed base address and the rest_post argument.
				serviceInstance = new HttpServiceJASONImpl(serviceName, "http://203.0.113.1:8080/rainbowchat_pro/",
						"rest_post");
				// Cached so later requests reuse the same service instead of creating another.
				addServices(serviceName, serviceInstance);
			}
		}

		// Null for any unregistered name other than default_service.
		return serviceInstance;
	}
}
