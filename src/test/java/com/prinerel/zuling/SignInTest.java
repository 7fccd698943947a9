/*
 * Drives the sign-in screens end to end under Robolectric against the server held in AppStart.
 * Each test reaches LoginActivity through the Mine tab, fills fields with type and click, and
 * waits with runUntil for answers that arrive asynchronously. Codes are read back from the server
 * with codeFor, so a code request must come before the code is typed. backToMain waits for a
 * screen to finish, takes the MainActivity intent it started and hands it to the main controller.
 * mineName then shows the name the Mine tab loaded with the saved token.
 */
package com.prinerel.zuling;

import static com.prinerel.zuling.AppStart.click;
import static com.prinerel.zuling.AppStart.nextStarted;
import static com.prinerel.zuling.AppStart.open;
import static com.prinerel.zuling.AppStart.runUntil;
import static com.prinerel.zuling.AppStart.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prinerel.zuling.activity.ForgetPwdActivity;
import com.prinerel.zuling.activity.LoginActivity;
import com.prinerel.zuling.activity.RegisterActivity;
import com.prinerel.zuling.activity.WxBindPhoneActivity;
import com.prinerel.zuling.ui.mine.MyAgreementActivity;
import com.prinerel.zuling.ui.mine.YSagreementActivity;
import com.prinerel.zuling.util.SPUtils;
import com.prinerel.zuling.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sign in, register, forgotten password, WeChat login with phone binding, agreements. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /** From the started app: the Mine tab while logged out opens the login screen. */
    private static LoginActivity loginScreen() throws Exception {
        // While logged out, selecting Mine makes the app start LoginActivity; open then works on
        // the screen that selection started.
        AppStart.toMain().binding.navView.setSelectedItemId(R.id.navigation_mine);
        return open(LoginActivity.class);
    }

    /** Waits for the screen to finish and for MainActivity to be started; shows it again. */
    private static MainActivity backToMain(Activity screen) {
        // The login answer comes back asynchronously, so this allows up to 10 seconds. If the
        // screen never finishes, nextStarted returns no MainActivity intent and the next lines
        // fail.
        runUntil(screen::isFinishing, 10000);
        Intent back = nextStarted();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The existing MainActivity receives the intent through newIntent instead of being
        // rebuilt, so the same instance and its tabs are reused by the caller.
        AppStart.main.newIntent(back);
        return AppStart.main.get();
    }

    private static void passwordLogin(LoginActivity login, String mobile, String password) {
        // tvSwitch toggles between code and password entry. Clicking it only while the password
        // row is hidden lets the helper run twice on one screen: the second call in
        // forgottenPasswordIsReplaced finds the row visible and leaves it as is.
        if (login.binding.llMima.getVisibility() != View.VISIBLE) {
            click(login.binding.tvSwitch);
        }
        type(login, R.id.login_phone_input, mobile);
        type(login, R.id.login_pwd, password);
        click(login.binding.loginCommit);
    }

    private static String token() {
        // The login token is kept under fr_token in the token_share_preference store; the tests
        // treat a non-empty value as logged in.
        return SPUtils.getInstance("token_share_preference").getString("fr_token");
    }

    /** The Mine tab's name, read from /api/user with the saved token. */
    private static String mineName(MainActivity main) {
        main.binding.navView.setSelectedItemId(R.id.navigation_mine);
        // The name comes from /api/user after the tab is shown, so the view may not exist yet or
        // may still have empty text; both count as not loaded.
        runUntil(() -> main.findViewById(R.id.mine_name) != null
                && ((TextView) main.findViewById(R.id.mine_name)).getText().length() > 0, 10000);
        return ((TextView) main.findViewById(R.id.mine_name)).getText().toString();
    }

    /** WeChat's part: it starts WXEntryActivity with its SendAuth response, as the SDK packs it. */
    private static WXEntryActivity wechatAnswers(int errCode, String code) {
        // Packs a SendAuth.Resp into a Bundle with toBundle and adds the _mmessage extras the SDK
        // reads, so WXEntryActivity handles it as an answer from WeChat.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
        // setup runs the activity through create, start and resume, so its handling of the answer
        // has already run when the activity is returned for checks.
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    @Test
    public void codeLoginSavesTheTokenAndTheMineTabShowsTheUser() throws Exception {
        LoginActivity login = loginScreen();
        type(login, R.id.login_phone_input, "13800000003");
        click(login.binding.btYzm);
        // The server records the code only when the request reaches it, so the code cannot be read
        // before this wait ends.
        runUntil(() -> AppStart.server.codeFor("13800000003") != null, 5000);
        // The send button's countdown text ending in 秒 shows the screen has taken the send as
        // successful.
        runUntil(() -> login.binding.btYzm.getText().toString().endsWith("秒"), 3000);
        type(login, R.id.login_yzm, AppStart.server.codeFor("13800000003"));
        click(login.binding.loginCommit);
        MainActivity main = backToMain(login);
        assertTrue(token().length() > 0);
        assertEquals("王小明", mineName(main));
    }

    @Test
    public void registerThenLogInWithTheNewAccount() throws Exception {
        LoginActivity login = loginScreen();
        click(login.binding.loginRegister);
        RegisterActivity reg = open(RegisterActivity.class);
        type(reg, R.id.regist_phone_input, "13912345678");
        click(reg.binding.registerSendCode);
        runUntil(() -> AppStart.server.codeFor("13912345678") != null, 5000);
        type(reg, R.id.regist_yzm, AppStart.server.codeFor("13912345678"));
        reg.binding.registerPwd1.setText("abc12345");
        reg.binding.registerPwd2.setText("abc12345");
        // The invitation code field is filled as part of a complete registration form.
        type(reg, R.id.register_yqm_2, "100001");
        reg.binding.registerCbAgreement.setChecked(true);
        click(reg.binding.registerCommit);
        // A successful registration finishes RegisterActivity, leaving the same login screen
        // underneath for the password login that follows.
        runUntil(reg::isFinishing, 10000);
        assertTrue(reg.isFinishing());

        passwordLogin(login, "13912345678", "abc12345");
        // The expected name for a new account is 用户 plus the last four digits of the phone:
        // 13912345678 gives 用户5678.
        assertEquals("用户5678", mineName(backToMain(login)));
    }

    @Test
    public void forgottenPasswordIsReplaced() throws Exception {
        LoginActivity login = loginScreen();
        click(login.binding.loginForgetPwd);
        ForgetPwdActivity forget = open(ForgetPwdActivity.class);
        type(forget, R.id.register_phone_input, "13800000003");
        click(forget.binding.registerSendCode);
        runUntil(() -> AppStart.server.codeFor("13800000003") != null, 5000);
        type(forget, R.id.register_code_input, AppStart.server.codeFor("13800000003"));
        // The first commit submits the verification code. The new passwords are set only after it,
        // and the second commit sends them.
        click(forget.binding.registerCommit);
        forget.binding.registerPwd1.setText("newpass1");
        forget.binding.registerPwd2.setText("newpass1");
        click(forget.binding.registerCommit);
        runUntil(forget::isFinishing, 10000);

        // The old password 123456 must now be refused; the refusal toast comes from the server's
        // answer, so it is waited for.
        passwordLogin(login, "13800000003", "123456");
        runUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        passwordLogin(login, "13800000003", "newpass1");
        assertEquals("王小明", mineName(backToMain(login)));
    }

    @Test
    public void wechatLoginKnownUserAndNewUserBindingAPhone() throws Exception {
        LoginActivity login = loginScreen();
        // The click starts the WeChat request; the test then plays WeChat's part by sending the
        // answer itself.
        click(login.binding.imWx);
        // A user the server knows by openid gets a token at once.
        WXEntryActivity known = wechatAnswers(BaseResp.ErrCode.ERR_OK, "wxknown");
        // For the code wxknown, the server already has a user, so the entry screen finishes
        // straight into MainActivity.
        assertEquals("赵微信", mineName(backToMain(known)));

        // A new one binds a phone on WxBindPhoneActivity and is logged in as that user.
        WXEntryActivity fresh = wechatAnswers(BaseResp.ErrCode.ERR_OK, "wxfresh");
        WxBindPhoneActivity bind = open(WxBindPhoneActivity.class);
        // For wxfresh, the server's openid reaches the binding screen in the wxcode extra, and the
        // entry screen closes.
        assertEquals("openid-wxfresh", bind.getIntent().getStringExtra("wxcode"));
        assertTrue(fresh.isFinishing());
        type(bind, R.id.register_phone_input, "13800000003");
        click(bind.binding.registerSendCode);
        runUntil(() -> AppStart.server.codeFor("13800000003") != null, 5000);
        type(bind, R.id.register_code_input, AppStart.server.codeFor("13800000003"));
        click(bind.binding.registerCommit);
        assertEquals("王小明", mineName(backToMain(bind)));
    }

    @Test
    public void agreementsFromLoginAndRegisterShowTheirHtml() throws Exception {
        LoginActivity login = loginScreen();
        click(login.binding.registerTvAgreementYh);
        YSagreementActivity user = open(YSagreementActivity.class);
        // The agreement text is fetched before it is loaded into the WebView, so the test waits
        // for loadDataWithBaseURL to have been called.
        runUntil(() -> shadowOf(user.binding.webview).getLastLoadDataWithBaseURL() != null, 5000);
        assertTrue(shadowOf(user.binding.webview).getLastLoadDataWithBaseURL().data.contains("<h3>服务协议</h3>"));

        // The login screen is still usable after the agreement screen, so the register agreement
        // is reached from it.
        click(login.binding.loginRegister);
        RegisterActivity reg = open(RegisterActivity.class);
        click(reg.binding.registerTvAgreementPt);
        YSagreementActivity platform = open(YSagreementActivity.class);
        runUntil(() -> shadowOf(platform.binding.webview).getLastLoadDataWithBaseURL() != null, 5000);
        assertTrue(shadowOf(platform.binding.webview).getLastLoadDataWithBaseURL().data.contains("用户在本平台发布的设备信息"));
    }

    @Test
    public void screensCheckInputBeforeSendingAndShowTheServersRefusal() throws Exception {
        LoginActivity login = loginScreen();
        // These toasts are checked without waiting because the input checks run before any
        // request. An empty phone fails first; the seven-digit 1380000 then fails the format
        // check.
        click(login.binding.btYzm);
        assertEquals("请输入手机号!", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_phone_input, "1380000");
        click(login.binding.btYzm);
        assertEquals("手机号格式不正确!", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_phone_input, "13800000003");
        click(login.binding.loginCommit);
        assertEquals("请输入验证码!", ShadowToast.getTextOfLatestToast());

        click(login.binding.loginRegister);
        RegisterActivity reg = open(RegisterActivity.class);
        // 13800000001 already has an account, and that refusal comes from the server, so the toast
        // is waited for.
        type(reg, R.id.regist_phone_input, "13800000001");
        click(reg.binding.registerSendCode);
        runUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.regist_phone_input, "13912345678");
        click(reg.binding.registerSendCode);
        runUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // Types a code that surely differs from the server's: if the server sent 000000 this types
        // 111111, otherwise 000000.
        type(reg, R.id.regist_yzm, "000000".equals(AppStart.server.codeFor("13912345678")) ? "111111" : "000000");
        reg.binding.registerPwd1.setText("abc12345");
        // The passwords differ only in the last character, which is enough for the mismatch toast.
        reg.binding.registerPwd2.setText("abc12346");
        click(reg.binding.registerCommit);
        assertEquals("两次输入密码不一致，请重新输入!", ShadowToast.getTextOfLatestToast());
        reg.binding.registerPwd2.setText("abc12345");
        click(reg.binding.registerCommit);
        // The screen checks password match before the agreement box, and the wrong code is only
        // reported by the server after both pass.
        assertEquals("请阅读用户协议及平台协议!", ShadowToast.getTextOfLatestToast());
        reg.binding.registerCbAgreement.setChecked(true);
        click(reg.binding.registerCommit);
        runUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        // WeChat answers that the user cancelled or denied: the screen's toast, and it closes.
        WXEntryActivity cancelled = wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals("用户取消微信授权登录", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.isFinishing());
        wechatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        assertEquals("用户拒绝微信授权登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFreshLoginClearsTheExpiredLoginFlag() throws Exception {
        // AppStart.login returns MainActivity with a valid token for 13800000001.
        AppStart.toMain();
        MainActivity main = AppStart.login("13800000001", "123456");
        main.binding.navView.setSelectedItemId(R.id.navigation_mine);
        // The condition never holds, so this only lets a second pass for the tab's loading to run.
        runUntil(() -> false, 1000);
        // The server no longer knows the saved token: the Mine tab's refresh meets "登录状态失效".
        SPUtils.getInstance("token_share_preference").put("fr_token", "expired-token");
        // Pausing and resuming MainActivity triggers the Mine tab's refresh with the replaced
        // token.
        AppStart.main.pause().resume();
        LoginActivity login = open(LoginActivity.class);
        runUntil(() -> false, 1000);
        // Drains every started intent, so the backToMain call below sees the MainActivity intent
        // from this login and not an earlier login screen.
        while (nextStarted() != null) {
            // further 401 answers opened the login screen again
        }
        passwordLogin(login, "13800000001", "123456");
        main = backToMain(login);
        main.binding.navView.setSelectedItemId(R.id.navigation_mine);
        runUntil(() -> false, 500);
        // The contracts entry opening MyAgreementActivity shows that the new login is in effect
        // after the expired one.
        click(main.findViewById(R.id.mine_hetong));
        assertNotNull(open(MyAgreementActivity.class));
    }
}
