/*
 * Asks the server whether a session is still signed in by posting the session id under the
 * iPlanetDirectoryPro key to IsSignIn. The reply goes through the inherited parseResult; a request
 * exception becomes a failed result with the network-error text.
 */
package brameza.core.api2;

import android.content.Context;

import brameza.common.net.HttpDelegate;
import brameza.core.domain.ComResult;

public final class SignInApi extends ApiBase {
	public SignInApi(String host, Context ctx){
		super(host, ctx);
	}
	
	public final ComResult checkSignIn(String sessionId) {
		HttpDelegate client = new HttpDelegate(this.context);
		client.addParam(this.sessionKey, sessionId);
		ComResult comResult = null;		
		try {
			String json = client.doRequest(this.baseUrl + "/Api/Account/IsSignIn", this.method,
					this.contentType);
			comResult = parseResult(json);
		} catch (Exception ex) {
			ex.printStackTrace();
			comResult = new ComResult(false,"网络异常，请稍后再试");
		}

		return comResult;
	}
	
}
