/*
 * On click, cancels and dismisses the BaseActivity's dialog and starts an explicit Intent for
 * targetClass when it is non-null. It then finishes the activity if finishAfter is set, so
 * starting always runs before finishing.
 */
package com.privevia.client.app.main.base;

import android.content.Intent;
import android.view.View;

class DialogStartActivityOnClickListener implements View.OnClickListener {
final BaseActivity activity;
private final Class<?> targetClass;
private final boolean finishAfter;

DialogStartActivityOnClickListener(BaseActivity activity, Class<?> clazz, boolean isFinish) {
this.activity = activity;
this.targetClass = clazz;
this.finishAfter = isFinish;
}

@Override
public void onClick(View v) {
activity.dialog.cancel();
activity.dialog.dismiss();
if(targetClass != null) {
activity.startActivity(new Intent(activity, targetClass));
}
if(finishAfter) {
activity.finish();
}
}
}
