/*
 * Holds the id of one raw resource, beep, readable through Resources.openRawResource.
 */
package com.privevia.client.app.main;

public final class R$raw {
    public static final int beep=0x7f050000;
}
