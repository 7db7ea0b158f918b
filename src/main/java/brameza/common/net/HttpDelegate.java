/*
 * Implements HttpApi by forwarding each call to an HttpRequester built from the given context, so
 * callers get that class's parameter state and error strings unchanged.
 */
package brameza.common.net;

import android.content.Context;

public final class HttpDelegate implements HttpApi {

	private HttpApi delegate;
	public HttpDelegate(Context context) {
		this.delegate = new HttpRequester(context);
	}
	
	@Override
	public String doRequest(String requestUrl, String requestMethod,String contentType) {
		return delegate.doRequest(requestUrl, requestMethod,contentType);
	}

	@Override
	public void addParam(String key, Object value) {
		delegate.addParam(key, value);
	}

}
