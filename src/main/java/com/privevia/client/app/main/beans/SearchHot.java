/*
 * Holds the list of hot search words.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

public class SearchHot {

    public List<String> search_hot;//热搜  ["菜油","白醋"]
}
