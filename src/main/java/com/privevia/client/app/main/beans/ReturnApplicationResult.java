/*
 * Return application reply whose data field hides the Users data of ResponseMessageInfo.
 */
package com.privevia.client.app.main.beans;

public class ReturnApplicationResult extends ResponseMessageInfo{
    private static final long serialVersionUID = 1L;

    public ReturnApplication data;

}
