/*
 * Sends form-style HTTP requests. addParam collects key/value pairs on the instance, and doRequest
 * encodes them into a body and hands it to sendRequest, which checks connectivity, writes the body
 * and reads the reply. Exceptions raised while sending are caught and returned as fixed JSON-like
 * strings with success false. The pairs are kept after each call, so they are sent again by later
 * calls on the same instance.
 */
package brameza.common.net;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import brameza.common.util.AppLogger;
import brameza.common.util.NetworkUtil;

public final class HttpRequester implements HttpApi {

    private Context context;
    /**
     * Created lazily by addParam. While it is null or empty, doRequest sends an empty body.
     */
    private Map params;

    public HttpRequester(Context context) {
        this.context = context;
    }

    @Override
    public String doRequest(String requestUrl, String requestMethod, String contentType) {
        byte[] data = null;
        if (params != null && !params.isEmpty()) {
            StringBuilder sb = new StringBuilder("");
            // Iteration follows HashMap order, so the order of pairs in the body is not fixed.
            // Values go through Uri.encode and keys are appended as given. Example: a=1 and b="x
            // y" build "a=1&b=x%20y&" before trimming.
            for (Object item : params.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                sb.append((String) entry.getKey()).append("=").append(Uri.encode(String.valueOf(entry.getValue()))).append("&");
            }
            // Drops the trailing ampersand. The map is non-empty here, so there is at least one
            // character to remove.
            String paramString = sb.toString().substring(0, sb.toString().length() - 1);
            AppLogger.log("PostDate",paramString);
            data = paramString.getBytes();
        }

        return sendRequest(requestUrl, requestMethod, contentType, data);
    }

    @Override
    public void addParam(String key, Object value) {
        if (params == null) {
            params = new HashMap();
        }
        params.put(key, value);
    }

    private String sendRequest(String requestUrl, String requestMethod, String contentType, byte[] data) {
        String responseString = null;
        try {
            if(!NetworkUtil.isOnline(context)){
            	throw new NoNetworkException();
            }
            AppLogger.log("DoConnection",requestUrl + ";" + requestMethod + ";" + contentType);
            URL url = new URL(requestUrl);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod(requestMethod);
            con.setReadTimeout(30000);
            con.setConnectTimeout(30000);
            con.setRequestProperty("Content-Type", contentType);
            // A null body becomes an empty array, so Content-Length reads 0 and the write below
            // still runs.
            data = data != null ? data : new byte[0];
            AppLogger.log("RequestDateLength", ""+data.length);
            con.setRequestProperty("Content-Length", String.valueOf(data.length));
            con.setDoOutput(true);
            OutputStream outStream=con.getOutputStream(); 
			outStream.write(data);
			outStream.flush();
			outStream.close();
            AppLogger.log("responseCode", "" + con.getResponseCode());
    		// Only status 200 counts as success. Any other code, including other 2xx codes,
    		// disconnects and maps to the ResponseError string.
    		if (con.getResponseCode() == 200) {
                InputStream ins = con.getInputStream();
                if (ins != null) {
                    byte[] inData = readStream(ins);
                    // Bytes are decoded with the platform default charset, as the request body was
                    // encoded.
                    responseString=new String(inData);
                    AppLogger.logDetail("ResponseString", responseString);
                } else {
                    responseString = "";
                }
            } else {
            	con.disconnect();
            	throw new ResponseErrorException();
            }
        }catch (ResponseErrorException e){
        	responseString = "{'success':false,'msg':'ResponseError','obj':null}";
        } catch (NoNetworkException e){
        	responseString = "{'success':false,'msg':'NoNetWork','obj':null}";
        } catch (Exception ex) {
            responseString = "{'success':false,'msg':'RequestError','obj':null}";
        }

        return responseString;
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then closes both streams and
     * returns the whole body as one array.
     */
    private static byte[] readStream(InputStream in) throws IOException {
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        int bytesRead;
        while ((bytesRead = in.read(buffer)) != -1) {
            bout.write(buffer, 0, bytesRead);
        }
        bout.close();
        in.close();
        return bout.toByteArray();
    }
}
