/*
 * Holds the list of FeedBack categories under back_message.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

public class FeedBackData {
	public List<FeedBack> back_message;
}
