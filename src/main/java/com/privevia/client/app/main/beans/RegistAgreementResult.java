/*
 * Registration agreement reply that wraps a RegisterUrl in data.
 */
package com.privevia.client.app.main.beans;

public class RegistAgreementResult {
    public int type;
    public String message;

    public String is_pop_message;
    public RegisterUrl data;

}
