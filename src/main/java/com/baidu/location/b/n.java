/*
 * Worker thread that POSTs the string a.i as a UTF-8 text/xml body to the address from h.c(),
 * trying up to a.d_3 times. Each attempt builds BasicHttpParams with e.b as connect and socket
 * timeout and gets its client from j.a. Proxy alternation, 200 handling and j.j_2 failure counting
 * work as in the form-posting thread l.
 */
package com.baidu.location.b;

import android.util.Log;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;

class n extends Thread {
    // request whose state this thread fills in
    final j a;

    n(j owner) {
        a = owner;
    }

    @Override
    public void run() {
        a.c_3 = h.c();
        a.a();
        int i = a.d_3;
        j.access$2800(a);
        // Starting from whether j.b_3 == e.d, attempts alternate proxy and direct: with three
        // attempts and a match, proxy, direct, proxy; otherwise direct, proxy, direct.
        int useProxy = j.b_3 == e.d ? 1 : 0;
        HttpPost httpPost = null;
        while (i > 0) {
            try {
                HttpClient httpClient;
                httpPost = new HttpPost(a.c_3);
                StringEntity entity = new StringEntity(a.i, "UTF-8");
                httpPost.setHeader("Content-Type", "text/xml");
                httpPost.setEntity(entity);
                BasicHttpParams httpParms = new BasicHttpParams();
                HttpConnectionParams.setConnectionTimeout(httpParms, e.b);
                HttpConnectionParams.setSoTimeout(httpParms, e.b);
                httpClient = j.a(httpParms);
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
                    // A non-200 status aborts the request and uses up one attempt, just as an
                    // exception does.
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
        // Since break skips the decrement, i stays at least 1 on success; reaching zero means
        // failure, so a.e_2 is nulled, a.a(false) is called and j.j_2 is incremented.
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
