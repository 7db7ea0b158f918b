package brameza.core.api2;

import android.content.Context;

import brameza.common.net.HttpDelegate;
import brameza.core.callback.Loader;
import brameza.core.domain.ComResult;
import brameza.core.domain.newtrunk.SignTypeSub;
import brameza.core.download.JsonResultParser;

public final class CopyrightApi extends ApiBase implements Loader {

	protected String extraParams2 = "";
	protected HttpDelegate client;
	
	public CopyrightApi(String host, Context ctx){
		super(host, ctx);
	}
	
	@Override
	public final ComResult load() {
		// Each load call builds a fresh HttpDelegate and stores it in client, replacing any
		// earlier one.
		this.client = new HttpDelegate(this.context);
		String json = this.client.doRequest(this.baseUrl + "/Api/System/GetCopyrightContact", this.method,
				this.contentType);
		// The reply is read as a list whose elements are SignTypeSub.
		return JsonResultParser.parseListResult(json, SignTypeSub.class);					
	}
	
}
