/*
 * Turns the server's JSON envelope, with keys success, msg and obj, into ComResult values, either
 * keeping obj raw or mapping it by reflection onto a bean class. parseObjectResult and
 * parseListResult share one path. Empty text, malformed JSON and a false success flag each end
 * early. Only a successful reply with a non-null obj reaches parseObject, once for a single object
 * or once per array element.
 */
package brameza.core.download;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import brameza.common.text.StringUtils;
import brameza.core.domain.ComResult;

public final class JsonResultParser {
	
	protected static String messageKey = "msg";
	protected static String objectKey = "obj";
	protected static String nullText = "null";
	protected static String networkErrorMessage = "网络异常，请稍后再试";
	protected static String systemErrorMessage = "系统异常，请稍后再试";
	protected static String successKey = "success";
	protected static String jsonErrorMessage = "json数据解析错误";
    protected static String emptyDataMessage = "数据获取为空";

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object parseObject(final JSONObject jo, Class beanClass) {
		Object resObject = null;
		try {
			Class objClass = Class.forName(beanClass.getName());
			resObject = objClass.newInstance();
			for (Field aField : beanClass.getDeclaredFields()) {
				try {
					String name = aField.getName();
					// Only the first letter is capitalised: "id" becomes "Id", so the setter
					// looked up is setId.
					name = name.substring(0, 1).toUpperCase()+ name.substring(1);
					Method method = resObject.getClass().getDeclaredMethod("set"+ name, aField.getType());// 获得其set方法
					method.setAccessible(true);
					
					// Fields of type int get jo.getInt and every other type gets jo.getString. A
					// long or boolean field therefore finds its setter, but invoke throws on the
					// String and the field stays unset.
					method.invoke(resObject, aField.getType() == int.class ? jo.getInt(aField.getName()) : jo.getString(aField.getName()));// 调用其set方法

				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			resObject = null;
		}

		return resObject;
	}
	
	/**
	 * Same envelope handling as ApiBase.parseResult. When obj is present it is stored as the raw
	 * org.json value: JSONObject, JSONArray, a primitive or JSONObject.NULL.
	 */
	public static ComResult parseResult(String jsonText) {
		ComResult result;

		try {
			if (StringUtils.isEmpty(jsonText)) {
				result = new ComResult(false, networkErrorMessage);
			}else {
				JSONObject json = new JSONObject(jsonText);

				result = new ComResult(json.getBoolean(successKey), json.getString(messageKey));

				try {
					result.setObject(json.get(objectKey));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception ignored) {
			result = new ComResult(false, jsonErrorMessage);
		}

		return result;
	}
	
	/**
	 * Trace: {"success":true,"msg":"ok","obj":{...}} gives a success carrying the mapped bean.
	 * "obj":null gives a success with the empty-data text. "success":false gives a failure with
	 * the server's msg. An obj that is present but not an object makes getJSONObject throw, and
	 * the parse-error text is returned.
	 */
	public static ComResult parseObjectResult(String jsonText, Class beanClass) {
		ComResult result;
		
        try {
            if (StringUtils.isEmpty(jsonText))
                result = new ComResult(false, networkErrorMessage);
            else {
                JSONObject json = new JSONObject(jsonText);
                boolean success = json.getBoolean(successKey);
                String msg = json.getString(messageKey);
                if(success){
                    Object dataObj = json.get(objectKey);
                    // A JSON null prints as "null", so this test catches it. An absent obj never
                    // gets here, because json.get throws first and the outer catch reports a parse
                    // error.
                    if ((dataObj  != null) && (!dataObj.toString().equalsIgnoreCase(nullText))) {
                        JSONObject dataJo = json.getJSONObject(objectKey);
                        
                        Object resObject = parseObject(dataJo, beanClass);
        	        
                        result = new ComResult(success, msg, resObject);
                    } else {
                        result = new ComResult(success, emptyDataMessage);
                    }
                }else{
                    result = new ComResult(false, msg);
                }
            }
		} catch (Exception ex) {
			result = new ComResult(false, jsonErrorMessage);
		}
		
		return result;
	}
	
	/**
	 * An empty array leaves objs null, so a successful result may carry a null list. Elements
	 * whose instance cannot be created are dropped, so the list can be shorter than the array. A
	 * non-array obj or a non-object element throws and gives the parse-error text.
	 */
	public static ComResult parseListResult(String jsonText, Class beanClass){	    
        ComResult result;

        try {
            if (StringUtils.isEmpty(jsonText)) {
                result = new ComResult(false, networkErrorMessage);
            }
            else {
            	JSONObject json = new JSONObject(jsonText);
                boolean success = json.getBoolean(successKey);
                String msg = json.getString(messageKey);
                if(success){
                    Object dataObj = json.get(objectKey);
                    if ((dataObj != null) && (!dataObj.toString().equalsIgnoreCase(nullText))) {
                        JSONArray array = json.getJSONArray(objectKey);
                        
                        List objs = null;
                        int count = array.length();
    					if(count > 0){
    						objs = new ArrayList();
    						for(int i = 0; i < count; i++) {
    							Object resObject = parseObject(array.getJSONObject(i), beanClass);
    							if(resObject != null) {
    								objs.add(resObject);
    							}
    						}
    					}
            	
    					result = new ComResult(success, msg, objs);
                    } else {
                        result = new ComResult(success, emptyDataMessage);
                    }
                }else{
                    result = new ComResult(false, msg);
                }
            }
        } catch (Exception ex) {
            result = new ComResult(false, jsonErrorMessage);
        }

        return result;
    }
}
