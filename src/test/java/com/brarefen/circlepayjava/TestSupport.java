package com.brarefen.circlepayjava;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Base64;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import server.MerchantServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: waiting as the app waits, reading the screen, and seeding the server. */
final class TestSupport {
    private TestSupport() {
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Runs the main looper while background work goes on, until done says so. */
    static void awaitUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertFalse("timed out", System.currentTimeMillis() > deadline);
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    /** Lets the request's AsyncTask finish, then lets the screen's CountDownTimer tick on it. */
    static void awaitResponse() throws InterruptedException {
        awaitUntil(() -> !PostRequest.response.isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The account list of the screen's AccountFragment, once AccountsLoadTask has filled it. */
    static ListView accountList(Activity activity) throws InterruptedException {
        ListView list = activity.findViewById(R.id.account_list);
        awaitUntil(() -> list.getAdapter().getCount() > 0);
        shadowOf(list).populateItems();
        return list;
    }

    /** Every text the latest dialog shows, joined. */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView());
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    static void assertStarted(Class<? extends Activity> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** No activity was started, or none after those already checked. */
    static void assertNothingStarted() {
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static String unique() {
        return UUID.randomUUID().toString().substring(0, 8);
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static JSONObject serve(String path, JSONObject body) throws Exception {
        return new JSONObject(MerchantServer.reply(path, body.toString()));
    }

    /** Registers a merchant on the server, with password "secret", and returns its session data. */
    static JSONObject newMerchant(String email) throws Exception {
        return serve("/create_new_user/", new JSONObject().put("email", email).put("passwd", "secret")
                .put("merchantName", "Shop " + email).put("merchantOwnerName", "Ana Ruiz")).getJSONObject("data");
    }

    /** A merchant signed in on this device, as PostRequest stores one; returns its token. */
    static String signedInMerchant() throws Exception {
        JSONObject data = newMerchant(unique() + "@shop.example");
        prefs().edit().putString("token", data.getString("token"))
                .putString("merchantName", data.getString("merchantName"))
                .putString("merchantOwnerName", data.getString("merchantOwnerName"))
                .putString("merchantEmail", data.getString("merchantEmail")).commit();
        return data.getString("token");
    }

    static void addAccount(String token, String accountNumber) throws Exception {
        serve("/create_bank_account/", new JSONObject().put("token", token).put("bankName", "First Bank")
                .put("accountNumber", accountNumber).put("accountType", "checking").put("ownerName", "Ana Ruiz")
                .put("ownerId", "X1").put("country", "MX"));
    }

    /** The merchant's balance on the server. */
    static String balance(String token) throws Exception {
        return serve("/get_balance/", new JSONObject().put("token", token)).getString("balance");
    }

    /** Charges a card with an unexpired date, as the Accept SDK stand-in tokenizes it. */
    static void fund(String token, double amount) throws Exception {
        String card = Base64.getEncoder().encodeToString("4111111111111111|12|2099|123".getBytes());
        serve("/auth_capture_transaction/", new JSONObject().put("token", token).put("dataValue", card)
                .put("dataDescriptor", "COMMON.ACCEPT.INAPP.PAYMENT").put("amount", amount));
    }
}
