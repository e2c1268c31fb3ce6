/*
 * Shows the merchant's stored profile and links to the payments and balance screens. Logout is the
 * only networked action. Names and email come straight from default shared preferences. Logout
 * clears the static PostRequest.response, starts PostRequest.log_out, then a CountDownTimer polls
 * that field each second. "200" wipes preferences and the bank account table and restarts at
 * SignIn, a status starting with "4" shows the mapped error, and any other value keeps the wait
 * going. onDestroy cancels the timer so a late tick cannot act on a finished screen.
 */
package com.brarefen.circlepayjava;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import data.BankAccountDbHelper;
import data.BankAccountScheme.BankAccountEntry;

public class Profile extends AppCompatActivity {
    private Button buttonLogout;
    SharedPreferences pref;
    private String token;
    private Button buttonPayments;
    private Button buttonBalance;
    /**
     * The logout poll timer, kept as a field so a second tap and onDestroy can cancel it.
     */
    public CountDownTimer mCountDownTimer;
    public AlertDialog alertDialog ;
    /**
     * Null until the first logout tick, then reused across ticks.
     */
    public ProgressDialog progressDialog ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_layout);
        // Both are built before any static PostRequest or ErrorManager call on this screen; the
        // instances themselves are not kept.
        new ErrorManager(getApplicationContext());
        new PostRequest(getApplicationContext());
        final BankAccountDbHelper dbHelper = new BankAccountDbHelper(getApplicationContext());
        TextView firstNameProfile = findViewById(R.id.firstNameOutlet);
        TextView emailProfile = findViewById(R.id.emailOutlet);
        TextView lastNameProfile = findViewById(R.id.lastNameOutlet);
        TextView passwordProfile = findViewById(R.id.passwordOutlet);
        buttonLogout =  findViewById(R.id.logOutlet);
        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The literal string "null" is the fallback when no token is stored, not a Java null.
        token = pref.getString("token", "null");
        // The first-name view shows merchantOwnerName and the last-name view shows merchantName; a
        // missing key shows as the text "null".
        firstNameProfile.setText(pref.getString("merchantOwnerName", "null"));
        emailProfile.setText(pref.getString("merchantEmail", "null"));
        lastNameProfile.setText(pref.getString("merchantName", "null"));

        // setNavigationBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }

        buttonPayments = (Button) findViewById(R.id.paymentsTab);
        buttonPayments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                Intent intent = new Intent(Profile.this, Payments.class);
                // CLEAR_TASK with NEW_TASK empties the current task first, so Payments becomes its
                // root and Back cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        buttonBalance = (Button) findViewById(R.id.balanceOutletProfile);

        buttonBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                Intent intent = new Intent(Profile.this, Balance.class);
                // Only NEW_TASK is set and the task is not cleared, so Back from Balance can come
                // back to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        buttonLogout = (Button) findViewById(R.id.logOutlet);

        buttonLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Cleared before the request so a status left from an earlier call cannot end the
                // wait on the first tick.
                PostRequest.response = "";
                // The token is read again from preferences rather than from the token field.
                PostRequest.log_out(pref.getString("token", "null"));
                // Polls once a second for up to 20 seconds, about 20 ticks. The first tick runs
                // right after start(). A timer left from an earlier tap is stopped first.
                if (mCountDownTimer != null) mCountDownTimer.cancel();
                mCountDownTimer = new CountDownTimer(20000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Only one progress dialog at a time, otherwise earlier ones stay on screen
                        if (progressDialog == null || !progressDialog.isShowing()) {
                            progressDialog  = ProgressDialog.show(Profile.this, getString(R.string.processing), getString(R.string.loggin_out), true);
                        }

                        if(PostRequest.response.equals("200")) {
                            progressDialog.dismiss();
                            mCountDownTimer.cancel();
                            Log.e("entra aqui", "si");
                            // commit() writes synchronously, so when SignIn runs its
                            // pref.contains("token") check the token is already gone and it shows
                            // the sign-in form.
                            SharedPreferences.Editor editor = pref.edit();
                            editor.clear();
                            editor.commit();
                            SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
                            // A null where clause deletes every row in the table.
                            sqLiteDatabase.delete(BankAccountEntry.TABLE_NAME, null, null);
                            Intent intent = new Intent(getApplicationContext(), SignIn.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Starting an activity from the application context needs
                            // FLAG_ACTIVITY_NEW_TASK, added above; CLEAR_TASK also drops this
                            // screen from the task.
                            getApplicationContext().startActivity(intent);
                        }
                        else if(PostRequest.response.startsWith("4")){
                            mCountDownTimer.cancel();
                            if(progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                            final String errorMessage = ErrorManager.errorFinder(PostRequest.response);
                            AlertDialog.Builder builder = new AlertDialog.Builder(Profile.this);
                            AlertDialog dialog = builder.setMessage(errorMessage).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            }).show();
                        }
                    }
                    // Reached only if no tick cancelled the timer; it closes the dialog but shows
                    // no error message.
                    public void onFinish() {
                        if(progressDialog.isShowing())
                            progressDialog.dismiss();
                    }

                };

                mCountDownTimer.start();
            }
        });
    }
    @Override
    public void onBackPressed(){
        // super finishes this screen, then Payments starts as the root of a cleared task, so Back
        // from here leads to Payments rather than the previous screen.
        super.onBackPressed();
        Intent intent = new Intent(Profile.this, Payments.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A logout still polled for must not act on this closed screen.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
    }

}
