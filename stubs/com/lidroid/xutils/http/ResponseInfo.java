// Stand-in for xUtils 2 ResponseInfo: the answer of one request (its body).
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {
	public final T result;

	public ResponseInfo(T result) {
		this.result = result;
	}
}
