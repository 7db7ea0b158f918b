/*
 * Fetches the school list from GetSchList for the Refresher interface and maps it by hand into
 * SchoolInfo beans. refresh always asks with flag "All". querySchools posts the request, checks
 * the envelope and hands the obj array to parseSchools.
 */
package brameza.core.api2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import brameza.common.net.HttpDelegate;
import brameza.common.text.StringUtils;
import brameza.core.callback.Refresher;
import brameza.core.domain.ComResult;
import brameza.core.domain.SchoolInfo;

public final class SchoolListApi extends ApiBase implements Refresher {
	public SchoolListApi(String host, Context ctx){
		super(host, ctx);
	}
	
	/**
	 * Reads five string keys from each element: SchoolName, SchoolCode, ServerIp, Port and
	 * IsEnable. Any missing key throws JSONException out to querySchools. An array with no
	 * elements returns null, not an empty list.
	 */
	private static List parseSchools(final JSONArray schArray) throws JSONException {
		List schools = null;
		int count = schArray.length();
		if (count > 0){
			schools = new ArrayList();
			for(int i = 0; i < count; i++) { 
				JSONObject schObj = schArray.getJSONObject(i);				
				SchoolInfo school = new SchoolInfo();
				school.setSchoolName(schObj.getString("SchoolName"));
				school.setSchoolCode(schObj.getString("SchoolCode"));
				school.setServerIP(schObj.getString("ServerIp"));
				school.setPort(schObj.getString("Port"));
				school.setIsEnable(schObj.getString("IsEnable"));
				schools.add(school);
			}
		}
		
		return schools;
	}
	
	/**
	 * Outcomes: an empty reply or any exception gives a failure with the network-error text.
	 * success false gives a failure with the server's msg. success true with obj reading "null" or
	 * an empty array gives success with the empty-data text and no list. Otherwise the successful
	 * result carries the list.
	 */
	private ComResult querySchools(String flag){
		ComResult comResult = null;
		try{
			this.httpClient = new HttpDelegate(this.context);
			this.httpClient.addParam("flag", flag);
			String url = this.baseUrl + "/Api/System/GetSchList";
			String json = this.httpClient.doRequest(url, this.method, this.contentType);
			if (StringUtils.isEmpty(json)) {
				comResult = new ComResult(false, "网络异常，请稍后再试");
				
				return comResult;
			}
			List schools;
			JSONObject joSch = new JSONObject(json);
			boolean success = joSch.getBoolean("success");
			if(success){
				// getString returns the text form of obj, so a JSON null reads as "null" here. A
				// non-array obj then fails in getJSONArray and ends in the catch.
				if(!joSch.getString("obj").equalsIgnoreCase("null")){
					JSONArray schArray = joSch.getJSONArray("obj");
					schools = parseSchools(schArray);
					if (schools != null && !schools.isEmpty()) {
						comResult = new ComResult(success, "", schools);
					}else{
						comResult = new ComResult(success, "获取数据为空", null);
					}
				} else {
					comResult = new ComResult(success, "获取数据为空", null);
				}
			}else{
				comResult = new ComResult(false, joSch.getString("msg"), null);
			}
		}
		catch(Exception ex){
			comResult = new ComResult(false, "网络异常，请稍后再试");
		}
		return comResult;
	}

	@Override
	public final ComResult refresh() {		
		return this.querySchools("All");
	}	
}
