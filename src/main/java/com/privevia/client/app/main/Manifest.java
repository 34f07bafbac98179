/*
 * Exposes one custom permission name, scoped to this app's package, as a constant.
 */
package com.privevia.client.app.main;

public final class Manifest {
  public static final class permission {
    public final static String JPUSH_MESSAGE = "com.privevia.client.app.main.permission.JPUSH_MESSAGE";
  }
}
