/*
 * Holds the link to the registration agreement.
 */
package com.privevia.client.app.main.beans;

public class RegisterUrl {
    public String agreement_url;
}
