/*
 * Taps each navigation button on Payments, Profile and Balance and checks which activity each tap
 * starts, and also where Back leads from Profile and from Balance. A signed-in merchant is set up
 * first because these screens are built for one.
 */
package com.brarefen.circlepayjava;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static com.brarefen.circlepayjava.TestSupport.*;

/** Job 6: the tab, wallet, add, withdraw and Back buttons open the screens their code names. */
@RunWith(AppTestRunner.class)
public class NavigationTest {

    /**
     * Each call pairs one click with one assertStarted, so the calls have to follow the order in
     * which the taps happen.
     */
    private static void assertOpens(Activity from, int button, Class<? extends Activity> to) {
        click(from, button);
        assertStarted(to);
    }

    @Test
    public void eachButtonOpensItsScreen() throws Exception {
        signedInMerchant();
        Payments payments = Robolectric.buildActivity(Payments.class).setup().get();
        assertOpens(payments, R.id.profileTab, Profile.class);
        assertOpens(payments, R.id.balanceOutletPayments, Balance.class);

        Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
        assertOpens(profile, R.id.paymentsTab, Payments.class);
        assertOpens(profile, R.id.balanceOutletProfile, Balance.class);
        // Back from Profile is expected to start Payments, not just close the screen.
        profile.onBackPressed();
        assertStarted(Payments.class);

        Balance balance = Robolectric.buildActivity(Balance.class).setup().get();
        // Letting the balance fetch finish before any tap keeps its reply from landing in the
        // middle of the navigation checks.
        awaitResponse();
        assertOpens(balance, R.id.addOutlet, Bank.class);
        assertOpens(balance, R.id.requestWithdrawOutlet, Request.class);
        balance.onBackPressed();
        assertStarted(Payments.class);
    }
}
