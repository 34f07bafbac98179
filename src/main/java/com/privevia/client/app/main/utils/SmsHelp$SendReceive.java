package com.privevia.client.app.main.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class SmsHelp$SendReceive extends BroadcastReceiver
{
  public SmsHelp$SendReceive(SmsHelp smsHelp)
  {
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    // RESULT_OK drops out of the switch to the success toast. Any other code is treated as failure.
    switch (getResultCode())
    {
    default:
      Toast.makeText(context, "短信发送失败", Toast.LENGTH_SHORT).show();
      return;
    case Activity.RESULT_OK:
    }
    Toast.makeText(context, "短信发送成功", Toast.LENGTH_SHORT).show();
  }
}
