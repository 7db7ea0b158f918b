/*
 * Fetches banner pictures and submits comments behind the ParamSubmitter interface. Each call puts
 * a fresh HttpDelegate in the inherited httpClient field, adds form parameters, posts to a fixed
 * path under baseUrl and parses the reply with JsonResultParser. Any exception becomes a failed
 * result with the network-error text.
 */
package brameza.core.api2;

import android.content.Context;
import android.text.TextUtils;

import brameza.common.net.HttpDelegate;
import brameza.core.callback.ParamSubmitter;
import brameza.core.domain.BannerPic;
import brameza.core.domain.ComResult;
import brameza.core.download.JsonResultParser;

public final class BannerCommentApi extends ApiBase implements ParamSubmitter {
	protected final String appKey = "iPlanetDirectoryPro";
	private final int maxLength = 100;	

	public BannerCommentApi(String host, Context ctx){
		super(host, ctx);
	}
	
	/**
	 * A null or empty type fetches the plain picture list, sending the code as "code". Otherwise
	 * the by-type endpoint gets it as "schoolcode" plus "type". Either reply is parsed into a list
	 * of BannerPic beans.
	 */
	@Override
	public final ComResult submit(String schoolCode, String type){
		ComResult comResult = null;
		try {
			this.httpClient = new HttpDelegate(this.context);
			String json;
			if ((type == null) || (TextUtils.isEmpty(type))) {
				this.httpClient.addParam("code", schoolCode);
				json = this.httpClient.doRequest(this.baseUrl + "/Api/System/GetPicture", this.method,
						this.contentType);
			}else{
				this.httpClient.addParam("schoolcode", schoolCode);
				this.httpClient.addParam("type", type);
				json = this.httpClient.doRequest(this.baseUrl + "/Api/system/GetPicByType", this.method, this.contentType);
			}
			comResult = JsonResultParser.parseListResult(json, BannerPic.class);
		} catch (Exception ex) {
			ex.printStackTrace();
			comResult = new ComResult(false, "网络异常，请稍后再试");
		}
		
		return comResult;
	}
	
	/**
	 * Sends the comment type and the five comment fields unchanged, as named form parameters, to
	 * SaveComment. The reply's obj is kept as the raw JSON value, not mapped to a bean.
	 */
	@Override
	public final ComResult submitFull(String cmtType, String cmt1, String cmt2, String cmt3, String cmt4, String cmt5) {
		ComResult comResult = null;
		try {
			this.httpClient = new HttpDelegate(this.context);
			this.httpClient.addParam("cmtType", cmtType);
			this.httpClient.addParam("cmt1", cmt1);
			this.httpClient.addParam("cmt2", cmt2);
			this.httpClient.addParam("cmt3", cmt3);
			this.httpClient.addParam("cmt4", cmt4);
			this.httpClient.addParam("cmt5", cmt5);
			String json = this.httpClient.doRequest(this.baseUrl + "/Api/System/SaveComment", this.method,
					this.contentType);
			comResult = JsonResultParser.parseResult(json);					
		} catch (Exception ex) {
			ex.printStackTrace();
			comResult = new ComResult(false, "网络异常，请稍后再试");
		}
		
		return comResult;
	}
}
