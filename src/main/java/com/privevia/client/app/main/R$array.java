/*
 * Holds one array-resource id, launch_list_entries, for lookup through Resources.
 */
package com.privevia.client.app.main;

public final class R$array {
    public static final int launch_list_entries=0x7f0a0000;
}
