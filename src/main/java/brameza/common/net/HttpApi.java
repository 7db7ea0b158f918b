/*
 * Request contract: parameters are added with addParam, then doRequest returns the response text.
 */
package brameza.common.net;

public interface HttpApi {
	String doRequest(String requestUrl, String requestMethod,String contentType);
	void addParam(String key, Object value);
}
