/*
 * Worker thread that POSTs the name-value pairs in a.f, URL-encoded as UTF-8, to the address from
 * h.b(), trying up to a.d_3 times. Each attempt gets a new DefaultHttpClient with connect and read
 * timeouts of e.b, and some attempts are routed through the j.k_2:j.l HTTP proxy. A 200 response
 * stores its entity in a.e_2 and calls a.a(true). Running out of attempts nulls a.e_2, calls
 * a.a(false) and increments the static j.j_2, which a success resets to zero.
 */
package com.baidu.location.b;

import android.util.Log;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpProtocolParams;

class l extends Thread {
    // request whose state this thread fills in
    final j a;

    l(j owner) {
        a = owner;
    }

    @Override
    public void run() {
        a.c_3 = h.b();
        a.a();
        int i = a.d_3;
        j.access$2800(a);
        // With j.b_3 equal to e.d and three attempts, the route goes proxy, direct, proxy;
        // otherwise it goes direct, proxy, direct.
        int useProxy = j.b_3 == e.d ? 1 : 0;
        HttpPost httpPost = null;
        while (i > 0) {
            try {
                httpPost = new HttpPost(a.c_3);
                UrlEncodedFormEntity entity = new UrlEncodedFormEntity(a.f, "utf-8");
                httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                httpPost.setHeader("Accept-Charset", "UTF-8;");
                httpPost.setEntity(entity);
                HttpClient httpClient = new DefaultHttpClient();
                httpClient.getParams().setParameter("http.connection.timeout", e.b);
                httpClient.getParams().setParameter("http.socket.timeout", e.b);
                HttpProtocolParams.setUseExpectContinue(httpClient.getParams(), false);
                if (useProxy != 0) {
                    HttpHost httphost = new HttpHost(j.k_2, j.l, "http");
                    httpClient.getParams().setParameter("http.route.default-proxy", httphost);
                }
                // alternate between proxy and direct connection on each attempt
                useProxy = useProxy == 0 ? 1 : 0;
                HttpResponse response = httpClient.execute(httpPost);
                if (response.getStatusLine().getStatusCode() == 200) {
                    a.e_2 = response.getEntity();
                    a.a(true);
                    break;
                } else {
                    httpPost.abort();
                }
                i--;
            } catch (Exception ex) {
                if (httpPost != null) {
                    httpPost.abort();
                }
                Log.d(e.a, "NetworkCommunicationException!");
                i--;
            }
        }
        // A break skips the decrement and leaves i at least 1, so i <= 0 means every attempt
        // failed; a d_3 of zero or less skips the loop and counts as a failure.
        if (i <= 0) {
            j.j_2++;
            a.e_2 = null;
            a.a(false);
        } else {
            j.j_2 = 0;
        }
        a.a_3 = false;
    }
}
