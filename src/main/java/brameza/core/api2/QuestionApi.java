/*
 * Posts a question, its id and the client type to AddQuestion and returns the parsed envelope,
 * with obj kept raw. The delegate in the client field is replaced on every call, and nothing here
 * catches an exception from the request.
 */
package brameza.core.api2;

import android.content.Context;

import brameza.common.net.HttpDelegate;
import brameza.core.domain.ComResult;
import brameza.core.download.JsonResultParser;

public final class QuestionApi extends ApiBase {

	protected HttpDelegate client;
	
	public QuestionApi(String host, Context ctx){
		super(host, ctx);
	}
	
	public final ComResult addQuestion(String id, String question, String clientType){
		this.client = new HttpDelegate(this.context);
		this.client.addParam("id", id);
		this.client.addParam("question", question);
		this.client.addParam("clienttype", clientType);
		String json =  this.client.doRequest(this.baseUrl + "/Api/Question/AddQuestion", this.method,
				this.contentType);
		return JsonResultParser.parseResult(json);					
	}

}
