/*
 * Shows a live countdown in a TextView. A "h:m:s" string is turned into seconds, and a Timer ticks
 * once a second on its own thread. Each tick lowers the count and posts it through a Handler,
 * which updates the text on the Handler's thread. At zero or below, the timeout text is shown and
 * the timer stops. cancel() stops it early.
 */
package com.privevia.client.app.main.center.personal.mainorder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class DownTime {
	private Timer timer = new Timer();
	/**
	 * Built with no Looper argument, so the Handler binds to the thread that creates DownTime;
	 * that thread needs a Looper.
	 */
	private TimeHanlder timeHanlder = new TimeHanlder();
	private int seconds;
	private TextView downtimeTextView;

	public void startTimer(String afterTime, TextView downtimeTextView) {
		this.downtimeTextView = downtimeTextView;
		startDownTime(afterTime);
	}

	private void startDownTime(String afterTime) {
		downtimeTextView.setText(afterTime);
		// "01:02:03" gives 3600 + 120 + 3 = 3723.
		seconds = getSecondForString(afterTime);
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				Message message = new Message();
				Bundle bundle = new Bundle();
				// The count is lowered on the timer thread, so the first message, after one
				// second, carries 3722.
				bundle.putInt("miao", --seconds);
				message.setData(bundle);
				timeHanlder.sendMessage(message);
			}
		}, 1000, 1000);
	}

	private int getSecondForString(String afterTime) {
		try {
			// No colon gives -1, and a parse error or a missing part gives 0. Either way the first
			// tick is at or below zero and shows the timeout text.
			if (afterTime.indexOf(":") != (-1)) {
				String[] timeArray = afterTime.split(":");
				int hour = Integer.parseInt(timeArray[0]);
				int min = Integer.parseInt(timeArray[1]);
				int miao = Integer.parseInt(timeArray[2]);

				return hour * 60 * 60 + min * 60 + miao;
			} else {
				return -1;
			}
		} catch (Exception e) {
			return 0;
		}
	}

	private String getStringForSecond(int seconds) {
		int hour = seconds / 3600;
		// 3722 gives hour 1, min 2 and miao 2, shown as "1小时2分2秒".
		int min = (seconds - hour * 3600) / 60;
		int miao = seconds - hour * 3600 - min * 60;
		return String.valueOf(hour) + "小时" + String.valueOf(min) + "分" + miao + "秒";
	}

	class TimeHanlder extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int secondsCom = msg.getData().getInt("miao");
			if (secondsCom <= 0) {
				downtimeTextView.setText("已超时");
				// A cancelled java.util.Timer cannot schedule again, so calling startTimer a
				// second time on this instance throws IllegalStateException.
				timer.cancel();
			} else {
				downtimeTextView.setText(getStringForSecond(secondsCom));
			}
		}

	}

	public void cancel() {
		if (timer != null) {
			timer.cancel();
		}
	}
}
