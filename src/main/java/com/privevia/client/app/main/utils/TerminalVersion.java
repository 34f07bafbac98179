/*
 * Holds seven public String fields and two int fields, with no methods.
 */
package com.privevia.client.app.main.utils;

public class TerminalVersion {
	public  String  version;
	public  String  is_pop;
	public  String  description;
	public  String  app_type;
	public  String  version_download;
	public  String  isForce;
	public  String  message;
	public  int  type;
	public  int  mapType;
}
