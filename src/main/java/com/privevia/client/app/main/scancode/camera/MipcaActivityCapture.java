package com.privevia.client.app.main.scancode.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Stand-in for the camera QR code scanner (the camera is a device this build has not got). The
 * code it "reads" is the Intent extra "scan.code", else the system property "scan.code". With a
 * code it finishes with RESULT_OK and the code in the "scanCode" extra, as the scanner did;
 * without one it shows "未识别到二维码" and finishes with RESULT_CANCELED.
 */
public class MipcaActivityCapture extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String code = getIntent().getStringExtra("scan.code");
		if (code == null || "".equals(code)) {
			code = System.getProperty("scan.code");
		}
		if (code != null && !"".equals(code)) {
			Intent result = new Intent();
			result.putExtra("scanCode", code);
			setResult(RESULT_OK, result);
		} else {
			Toast.makeText(this, "未识别到二维码", Toast.LENGTH_LONG).show();
			setResult(RESULT_CANCELED);
		}
		finish();
	}
}
