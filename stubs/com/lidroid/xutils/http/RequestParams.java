// Stand-in for xUtils 2 RequestParams: the query-string parameters of one request.
package com.lidroid.xutils.http;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {

	private final List<NameValuePair> queryStringParams = new ArrayList<NameValuePair>();

	public void addQueryStringParameter(String name, String value) {
		queryStringParams.add(new BasicNameValuePair(name, value));
	}

	public List<NameValuePair> getQueryStringParams() {
		return queryStringParams;
	}

	/** name=value pairs joined by '&', URL-encoded in UTF-8; a null value is sent empty. */
	public String encodeQueryString() {
		StringBuilder sb = new StringBuilder();
		try {
			for (NameValuePair p : queryStringParams) {
				if (sb.length() > 0) {
					sb.append('&');
				}
				sb.append(URLEncoder.encode(p.getName(), "UTF-8")).append('=');
				if (p.getValue() != null) {
					sb.append(URLEncoder.encode(p.getValue(), "UTF-8"));
				}
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return sb.toString();
	}
}
