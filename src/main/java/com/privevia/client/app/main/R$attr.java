/*
 * Declares no attribute ids, so any field reference to this class fails to compile.
 */
package com.privevia.client.app.main;

public final class R$attr {
}
