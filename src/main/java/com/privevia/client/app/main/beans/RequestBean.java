/*
 * Carries one outgoing request: interface name, UI listener, extra parameter maps, parameters,
 * action name and URL.
 */
package com.privevia.client.app.main.beans;

import com.lidroid.xutils.http.RequestParams;
import com.privevia.client.app.main.ui.intf.BsUiLis;

import java.util.ArrayList;
import java.util.HashMap;

public class RequestBean {

    public String intfacName = "";

    public BsUiLis lis; //listener

    public ArrayList<HashMap<String, String>> rqExtHsLis;
    /**
     * Created non-null together with rqParams, so callers can add entries at once without a null
     * check.
     */
    public HashMap<String, String> rqHsMap = new HashMap<String, String>();
    public RequestParams rqParams=new RequestParams();

    public String rqAcName = "";
    public String url;

}
