package com.privevia.client.app.main.beans;

/**
 * Goes with a request and comes back with its reply, so a screen can tell which request answered.
 */
public class CommentReponseBean {

	private int tag;

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}
}
