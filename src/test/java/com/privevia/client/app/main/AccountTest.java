/*
 * Drives the account screens under Robolectric. Each test starts from the main screen or opens a
 * screen directly, types into its fields and clicks. It then checks the "config" preferences file,
 * the screens, and what the server answers to a fresh Login call. Most helpers click and then call
 * Screens.follow or wait on a condition, because the screens' results come after the click. The
 * main screen is kept as a controller, so a test can pause it while another screen covers it and
 * resume it later to check where the user lands. Dialog texts are read by walking the latest
 * dialog's views.
 */
package com.privevia.client.app.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.privevia.client.app.main.app.center.AppMainActivity;
import com.privevia.client.app.main.center.personal.PersonalCenterActivity;
import com.privevia.client.app.main.common.ApplicationConfig;
import com.privevia.client.app.main.common.ApplicationContext;
import com.privevia.client.app.main.register.ForgotPasswordActivity;
import com.privevia.client.app.main.register.RegisterInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** Log in, register with an SMS code, reset and change password, WeChat sign-in, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	/**
	 * This counter is added to the clock value in newPhone, so two calls in the same microsecond
	 * still give different numbers.
	 */
	private static int phones;

	/** A device on Wi-Fi (the app's error report reads the network's type name, which Robolectric leaves empty). */
	@Before
	public void network() {
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.CONNECTED);
		ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(wifi);
	}

	/** The personal-centre tab's screen, as the main screen shows it for a logged-in member. */
	private static Activity personalCentre(ActivityController<AppMainActivity> main) {
		Screens.click(main.get(), R.id.personalCenter);
		Activity pc = Screens.tab(main.get());
		assertTrue(pc instanceof PersonalCenterActivity);
		return pc;
	}

	/** A phone number no member has yet. */
	private static String newPhone() {
		// The number is 137 and then eight digits. For example, if nanoTime/1000 is 123456789012
		// and phones becomes 1, the sum 123456789013 mod 100000000 is 56789013, which gives
		// 13756789013 (11 digits in all).
		return "137" + String.format("%08d", (System.nanoTime() / 1000 + ++phones) % 100000000L);
	}

	/** The main screen as the program shows it, kept as a controller so it can be resumed when a screen above it closes. */
	private static ActivityController<AppMainActivity> main() {
		// Screens.server() is called before the main screen is built and taken through setup().
		Screens.server();
		return Robolectric.buildActivity(AppMainActivity.class).setup();
	}

	/** The personal-centre tab opens the login screen while nobody is logged in. */
	private static LoginActivity loginFromMain(ActivityController<AppMainActivity> main) {
		Screens.click(main.get(), R.id.personalCenter);
		LoginActivity login = Screens.follow(LoginActivity.class);
		// The main screen is paused because the login screen now covers it; tests call resume()
		// later to replay the user coming back.
		main.pause();
		return login;
	}

	private static String dialogText() {
		Dialog d = ShadowDialog.getLatestDialog();
		assertNotNull("a dialog is shown", d);
		return texts(d.getWindow().getDecorView());
	}

	/**
	 * Walks the views depth first and appends the text of each TextView, including Buttons and
	 * EditTexts, followed by '|'. For example, a title 提示 over a message 保存成功 gives 提示|保存成功|, so
	 * callers test with contains.
	 */
	private static String texts(View v) {
		StringBuilder sb = new StringBuilder();
		if (v instanceof TextView) {
			sb.append(((TextView) v).getText()).append('|');
		}
		if (v instanceof android.view.ViewGroup) {
			android.view.ViewGroup g = (android.view.ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				sb.append(texts(g.getChildAt(i)));
			}
		}
		return sb.toString();
	}

	private static void waitForDialog(final String text) {
		// The null check comes first because dialogText asserts that a dialog exists and would
		// fail the test instead of letting the wait go on.
		Screens.waitFor("dialog " + text, () -> ShadowDialog.getLatestDialog() != null && dialogText().contains(text));
	}

	private static void clickInDialog(int id) {
		// The result of getLatestDialog is not null-checked, so call this only once a dialog is
		// known to be showing.
		ShadowDialog.getLatestDialog().findViewById(id).performClick();
		Screens.step(10);
	}

	private static SharedPreferences config(Context a) {
		// This is the preferences file the app keeps the member in; the tests read id,
		// phonenumber, sid, dealer_name and address from it.
		return a.getSharedPreferences("config", Context.MODE_PRIVATE);
	}

	/** What the server answers to a login with this phone and password (type 1 = logged in). */
	private static boolean serverLogsIn(String phone, String password) {
		// The request is built by plain concatenation with no escaping, so the phone and password
		// passed here must not contain quotes or backslashes.
		return Screens.call("Login", "{\"login\":\"" + phone + "\",\"password\":\"" + password + "\"}").contains("\"type\":1");
	}

	/** Sends the SMS code from a code screen, waits for the countdown and returns the code the server logged. */
	private static String sendCode(Activity a, final TextView button, String phone) {
		Screens.click(a, R.id.send_code_button);
		// A label of 59 seconds shows that the countdown has started and ticked once; only after
		// that is the code read from the server.
		Screens.waitFor("countdown", () -> button.getText().toString().equals("59秒后重新获取"));
		assertFalse(button.isEnabled());
		String code = server.ShopServer.lastCode(phone);
		// The code must be six digits; if it is not, the failure message shows what came back.
		assertTrue(code, code.matches("\\d{6}"));
		return code;
	}

	@Test
	public void registerWithSmsCode() {
		ActivityController<AppMainActivity> main = main();
		LoginActivity login = loginFromMain(main);
		Screens.click(login, R.id.register_bt);
		final RegisterInfoActivity reg = Screens.follow(RegisterInfoActivity.class);
		assertTrue(Screens.texts(reg).contains("注册"));
		// the agreement the server names opens in the web screen
		final Intent[] web = new Intent[1];
		// The click is repeated inside the condition until a screen start is recorded, because a
		// single click may start nothing before the agreement has arrived.
		Screens.waitFor("agreement", () -> {
			Screens.click(reg, R.id.register_label);
			web[0] = Screens.nextStarted();
			return web[0] != null;
		});
		assertEquals(TopAdvActivity.class.getName(), web[0].getComponent().getClassName());
		assertEquals("http://api.shop.example/files/agreement.html", web[0].getStringExtra("url"));

		String phone = newPhone();
		reg.member_tel.setText(phone);
		String code = sendCode(reg, reg.send_code_button, phone);
		reg.member_tel_code.setText(code);
		reg.member_password.setText("abc123");
		reg.member_password2.setText("abc123");
		Screens.click(reg, R.id.register_button);
		// Registration ends with the register screen finishing, and the checks below then read
		// what it stored.
		Screens.waitFor("registration", reg::isFinishing);

		SharedPreferences sp = config(reg);
		assertEquals(phone, sp.getString("phonenumber", ""));
		assertFalse(sp.getString("id", "").isEmpty());
		assertFalse(sp.getString("sid", "").isEmpty());
		assertEquals("优选超市（王府井店）", sp.getString("dealer_name", ""));
		assertTrue("the login screen closes with it", login.isFinishing());
		assertTrue("the server stored the member", serverLogsIn(phone, "abc123"));
	}

	@Test
	public void logInReturnsToTheScreenThatAsked() {
		String phone = Screens.member();
		// Clearing the stored member that Screens.member left makes the app start logged out,
		// while the member still exists on the server for the login below.
		config(RuntimeEnvironment.getApplication()).edit().clear().commit();
		ActivityController<AppMainActivity> main = main();
		LoginActivity login = loginFromMain(main);
		assertEquals(2135, ApplicationConfig.LOGIN_SOUCE);

		login.phoneEt.setText(phone);
		login.passwordEt.setText("wrong99");
		Screens.click(login, R.id.login_button);
		waitForDialog("用户名或密码错误");
		// A refused login must leave sid empty and keep the login screen open for another try.
		assertEquals("", config(login).getString("sid", ""));
		assertFalse(login.isFinishing());

		login.passwordEt.setText(Screens.PASSWORD);
		Screens.click(login, R.id.login_button);
		Screens.waitFor("login", login::isFinishing);
		SharedPreferences sp = config(login);
		assertEquals(phone, sp.getString("phonenumber", ""));
		assertEquals(sp.getString("sid", "x"), ApplicationContext.getSessionId());
		assertEquals("优选超市（王府井店）", sp.getString("dealer_name", ""));

		// Resuming the paused main screen should land on the personal-centre tab that the login
		// was opened from.
		main.resume();
		assertEquals("personalCenter", main.get().getTabHost().getCurrentTabTag());
	}

	@Test
	public void resetForgottenPassword() {
		String phone = Screens.member();
		config(RuntimeEnvironment.getApplication()).edit().clear().commit();
		LoginActivity login = loginFromMain(main());
		Screens.click(login, R.id.retrieve_tv);
		ForgotPasswordActivity fp = Screens.follow(ForgotPasswordActivity.class);
		assertTrue(Screens.texts(fp).contains("忘记密码"));
		fp.keeper_tel.setText(phone);
		String code = sendCode(fp, fp.send_code_button, phone);
		fp.keeper_tel_code.setText(code);
		fp.keeper_password.setText("new456");
		fp.keeper_password2.setText("new456");
		Screens.click(fp, R.id.submit_button);
		waitForDialog("密码修改成功，请重新登录");
		// mobile_camera_button is the id of the confirm button in this dialog, as it is in the
		// log-out dialog below.
		clickInDialog(R.id.mobile_camera_button);
		assertTrue(fp.isFinishing());
		// Both logins go straight to the server, which proves the old password stopped working and
		// the new one works.
		assertFalse(serverLogsIn(phone, Screens.PASSWORD));
		assertTrue(serverLogsIn(phone, "new456"));
	}

	@Test
	public void changePasswordFromPersonalCentre() {
		String phone = Screens.member();
		ActivityController<AppMainActivity> main = main();
		Activity pc = personalCentre(main);
		Screens.click(pc, R.id.update_password_lable);
		ForgotPasswordActivity fp = Screens.follow(ForgotPasswordActivity.class);
		main.pause();
		assertTrue(Screens.texts(fp).contains("修改密码"));
		// Opened from the personal centre, the screen acts as change password: the logged-in phone
		// is filled in and cannot be focused.
		assertEquals(phone, fp.keeper_tel.getText().toString());
		assertFalse("the phone is locked", fp.keeper_tel.isFocusable());
		String code = sendCode(fp, fp.send_code_button, phone);
		fp.keeper_tel_code.setText(code);
		fp.keeper_password.setText("chg789");
		fp.keeper_password2.setText("chg789");
		Screens.click(fp, R.id.submit_button);
		waitForDialog("密码修改成功，请重新登录");
		clickInDialog(R.id.mobile_camera_button);
		assertTrue(fp.isFinishing());
		// An empty stored id shows that changing the password also logged the member out.
		assertEquals("", config(fp).getString("id", ""));
		assertFalse(serverLogsIn(phone, Screens.PASSWORD));
		assertTrue(serverLogsIn(phone, "chg789"));
		// back on the main screen, the user must log in again
		main.resume();
		Screens.follow(LoginActivity.class);
	}

	@Test
	public void weChatSignInWithoutClient() {
		LoginActivity login = loginFromMain(main());
		Screens.click(login, R.id.weiChatImageView);
		assertTrue(dialogText().contains("您的手机还未安装微信"));
		// The static islogin flag stays false after the refusal.
		assertFalse(LoginActivity.islogin);
	}

	@Test
	public void logOut() {
		Screens.member();
		// The count is set to a nonzero value so the later check for "0" proves that log-out reset
		// it.
		ApplicationContext.cartCount = "3";
		ActivityController<AppMainActivity> main = main();
		Activity pc = personalCentre(main);
		Screens.click(pc, R.id.account_exit_lable);
		assertTrue(dialogText().contains("确定要退出当前账号吗？"));
		clickInDialog(R.id.mobile_camera_button);
		SharedPreferences sp = config(pc);
		assertEquals("", sp.getString("id", ""));
		assertEquals("", sp.getString("phonenumber", ""));
		assertEquals("", sp.getString("sid", ""));
		// The default is x, because an absent key would return x; this passes only if address is
		// stored as an empty string.
		assertEquals("", sp.getString("address", "x"));
		assertEquals("0", ApplicationContext.cartCount);
		// Log-out opens the main screen afresh on its first tab, where the personal-centre tab
		// needs a login again.
		AppMainActivity again = Screens.follow(AppMainActivity.class);
		assertEquals("appIndexRadio", again.getTabHost().getCurrentTabTag());
		Screens.click(again, R.id.personalCenter);
		Screens.follow(LoginActivity.class);
	}

	/** Each input check of the register screen shows its message and sends nothing. */
	@Test
	public void registerInputChecks() {
		RegisterInfoActivity reg = Screens.open(RegisterInfoActivity.class);
		Screens.step(300);
		// Sending a code with an empty phone is refused before the case table runs.
		Screens.click(reg, R.id.send_code_button);
		assertTrue(dialogText().contains("请输入手机号码"));
		// The columns are phone, SMS code, password, repeated password and expected message. Each
		// row fills every field checked before its own with valid data, so the rows trip the
		// checks in order. For example, row two has 10 digits where 11 are needed.
		String[][] cases = {
				{"", "", "", "", "请输入手机号码"},
				{"1370000000", "", "", "", "请输入11位手机号码"},
				{"13700000000", "", "", "", "请输入短信验证码"},
				{"13700000000", "12345", "", "", "验证码长度不正确"},
				{"13700000000", "123456", "", "", "请输入密码"},
				{"13700000000", "123456", "abc12", "abc12", "密码长度为6-16位"},
				{"13700000000", "123456", "abc123", "", "请再次输入密码"},
				{"13700000000", "123456", "abc123", "abc124", "两次输入的密码不一致"}};
		for (String[] c : cases) {
			reg.member_tel.setText(c[0]);
			reg.member_tel_code.setText(c[1]);
			reg.member_password.setText(c[2]);
			reg.member_password2.setText(c[3]);
			Screens.click(reg, R.id.register_button);
			assertTrue(c[4], dialogText().contains(c[4]));
		}
		// action still being RegistAgreement means that none of the clicks above sent a request.
		assertEquals("nothing was sent after the agreement request", "RegistAgreement", reg.action);
		// the register button is there only while the agreement is ticked
		Screens.click(reg, R.id.zhuchexieyi_checkbox);
		assertEquals(View.GONE, reg.findViewById(R.id.register_button).getVisibility());
		Screens.click(reg, R.id.zhuchexieyi_checkbox);
		assertEquals(View.VISIBLE, reg.findViewById(R.id.register_button).getVisibility());
	}

	/** The server checks the code and the phone; the 60 s countdown gives the button back. */
	@Test
	public void serverRefusalsAndCountdown() {
		String phone = Screens.member();
		RegisterInfoActivity reg = Screens.open(RegisterInfoActivity.class);
		Screens.step(300);
		reg.member_tel.setText(phone);
		Screens.click(reg, R.id.send_code_button);
		// The server refuses a phone that is already registered, and the button stays enabled for
		// another try.
		waitForDialog("该手机号已注册，请直接登录");
		assertTrue(reg.send_code_button.isEnabled());

		ForgotPasswordActivity fp = Screens.open(ForgotPasswordActivity.class);
		fp.keeper_tel.setText(newPhone());
		Screens.click(fp, R.id.send_code_button);
		waitForDialog("该手机号尚未注册");

		fp.keeper_tel.setText(phone);
		String code = sendCode(fp, fp.send_code_button, phone);
		// This picks a code that is sure to differ from the real one: 000001 if the real code is
		// 000000, and 000000 otherwise.
		fp.keeper_tel_code.setText(code.equals("000000") ? "000001" : "000000");
		// The space message is read at once without a wait, because the check is made on the
		// device.
		fp.keeper_password.setText("abc 123");
		fp.keeper_password2.setText("abc 123");
		Screens.click(fp, R.id.submit_button);
		assertTrue(dialogText().contains("密码只能由字母和数字组成"));
		fp.keeper_password.setText("other12");
		fp.keeper_password2.setText("other12");
		Screens.click(fp, R.id.submit_button);
		waitForDialog("验证码错误");
		assertTrue(fp.findViewById(R.id.submit_button).isEnabled());
		// The refused code leaves the old password in force.
		assertTrue(serverLogsIn(phone, Screens.PASSWORD));
		assertFalse(serverLogsIn(phone, "other12"));

		// Sixty one-second steps run out the countdown, after which the button is enabled again
		// with its starting label.
		for (int i = 0; i < 60; i++) {
			Screens.step(1000);
		}
		assertTrue(fp.send_code_button.isEnabled());
		assertEquals("获取验证码", fp.send_code_button.getText().toString());
	}

	/** Login needs both fields; a login asked for by a web page opens that page again. */
	@Test
	public void loginChecksAndReturnToWebPage() {
		String phone = Screens.member();
		config(RuntimeEnvironment.getApplication()).edit().clear().commit();
		// The three extras mark the login as asked for by a web page and carry the page's address
		// and title for reopening it.
		LoginActivity login = Screens.open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
				.putExtra("isWebComin", true).putExtra("comeinUrl", "http://api.shop.example/files/promo.html").putExtra("advTtitle", "会员日"));
		Screens.click(login, R.id.login_button);
		assertTrue(dialogText().contains("请输入手机号码"));
		login.phoneEt.setText(phone);
		Screens.click(login, R.id.login_button);
		assertTrue(dialogText().contains("请输入密码"));
		// action still being null shows that neither refusal sent a request.
		assertNull("nothing was sent", login.action);
		login.passwordEt.setText(Screens.PASSWORD);
		Screens.click(login, R.id.login_button);
		Screens.waitFor("login", login::isFinishing);
		// After login, the next screen started is the web screen, carrying the same address and
		// the title under the key title.
		Intent web = Screens.nextStarted();
		assertEquals(TopAdvActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("http://api.shop.example/files/promo.html", web.getStringExtra("url"));
		assertEquals("会员日", web.getStringExtra("title"));
	}
}
