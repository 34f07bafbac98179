// Stand-in for JPush TagAliasCallback: hears whether an alias and tags were set (code 0: set).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
	void gotResult(int code, String alias, Set<String> tags);
}
