/*
 * Sends a form-encoded POST with Apache HttpClient and returns the response body as one string.
 * Any failure reaches the caller as the original exception, checked or not, through
 * rethrowUnchecked.
 */
package com.privevia.client.app.main.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class HttpUtils2
{

  /**
   * Each call builds its own client, so no connection is shared between calls.
   */
  public static String postForString(String url, Map map, int seconds)
  {
    try
    {
      PriveviaLog.debug("getStringByPost url " + url);
      StringBuilder sb = new StringBuilder();
      HttpClient httpclient = new DefaultHttpClient();
      BufferedReader in = null;
      // The connect and read timeouts both take seconds converted to milliseconds, so 15 gives
      // 15000.
      httpclient.getParams()
        .setParameter("http.connection.timeout", Integer.valueOf(seconds * 1000));
      httpclient.getParams().setParameter("http.socket.timeout", Integer.valueOf(seconds * 1000));
      HttpPost request = new HttpPost(url);
      request.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
      PriveviaLog.debug("上传文件参数: " + map);
      // With a null map no entity is set, and the request goes out with an empty body.
      if (map != null) {
        List formParams = new ArrayList();
        for (Object key : map.keySet())
        {
          Object value = map.get(key);
          // Entries with null values are left out. Keys and values are sent as their toString
          // forms.
          if (value != null) {
            formParams.add(new BasicNameValuePair(key.toString(), value.toString()));
          }
        }
        UrlEncodedFormEntity entity = new UrlEncodedFormEntity(formParams, "UTF-8");
        request.setEntity(entity);
      }
      HttpResponse response = null;
      String line = null;
      response = httpclient.execute(request);
      HttpEntity entity = response.getEntity();
      if (entity != null) {
        in = new BufferedReader(new InputStreamReader(entity.getContent(), "UTF-8"));
        try {
          // readLine strips line breaks, so a body of "a\nb" comes back as "ab".
          while ((line = in.readLine()) != null) {
            sb.append(line);
          }
          in.close();
        } finally {
          // Runs even if reading throws, which shuts down the client's connections.
          httpclient.getConnectionManager().shutdown();
        }
      }
      return sb.toString();
    }
    catch (Throwable e)
    {
      // The type argument makes the call look unchecked to the compiler, so no throws clause is
      // needed.
      throw HttpUtils2.<RuntimeException>rethrowUnchecked(e);
    }
  }

  // passes checked exceptions on to the caller without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    // Erasure makes this cast a no-op at run time, so the original exception, including a checked
    // IOException, is thrown as is. The return type only lets callers write throw.
    throw (T) thrown;
  }
}
