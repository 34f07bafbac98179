/*
 * Base tab activity that shows one message dialog at a time. Each showTips call first closes any
 * dialog still showing, then builds a new one from the net_close layout. Its close button gets a
 * listener that reaches back into the package-visible tableDialog field. Subclasses override
 * disposeData to parse responses.
 */
package com.privevia.client.app.main.base;

import android.app.Dialog;
import android.app.TabActivity;
import android.widget.Button;
import android.widget.TextView;

import com.privevia.client.app.main.R;

/**
* 标签Activity基类
*/
public class BaseTableActivity extends TabActivity {
	/**
	* 解析String数据
	* 
	* @param responseString
	*/
	public void disposeData(Object responseString) {
	// 在子类中实现
	}
	/**
	* 提示对话框
	*/
	Dialog tableDialog;
	/**
	* 提示信息内容
	*/
	private TextView messageText;
	/**
	* 关闭按钮
	*/
	private Button closeButton;
	/**
	 * Only a showing dialog is closed and cleared; a hidden one keeps its reference until showTips
	 * overwrites the field.
	 */
	private void dismissDialog() {
		if (tableDialog != null && tableDialog.isShowing()) {
		tableDialog.dismiss();
		tableDialog.cancel();
		tableDialog = null;
	}
	}
	/**
	* 显示提示信息对话框
	* 
	* @param resId
	* 需要显示的信息的ID
	* @param isExit
	* true为退出当前页面，false为不退出
	*/
	public void showTips(int resId, boolean isExit) {
		dismissDialog();
		tableDialog = new Dialog(this, R.style.MyDialog);
		tableDialog.setContentView(R.layout.net_close);
		messageText = (TextView) tableDialog.findViewById(R.id.message_content);
		messageText.setText(resId);
		closeButton = (Button) tableDialog.findViewById(R.id.net_close_button);
		// The listener reads tableDialog when clicked, so it closes whichever dialog the field
		// holds at that moment.
		closeButton.setOnClickListener(new TableDialogFinishListener(
		BaseTableActivity.this, isExit));
		tableDialog.show();
	}
	/**
	* 显示提示信息对话框
	* 
	* @param msg
	* 信息内容
	*/
	public void showTips(String msg) {
		dismissDialog();
		tableDialog = new Dialog(this, R.style.MyDialog);
		tableDialog.setContentView(R.layout.net_close);
		messageText = (TextView) tableDialog.findViewById(R.id.message_content);
		messageText.setText(msg);
		closeButton = (Button) tableDialog.findViewById(R.id.net_close_button);
		closeButton.setOnClickListener(new TableDialogDismissListener(
		BaseTableActivity.this));
		tableDialog.show();
	}
}
