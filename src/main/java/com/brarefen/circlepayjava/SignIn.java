/*
 * Signs the merchant in, or skips straight to Payments when a token is already stored in default
 * shared preferences. The sign-in button rejects a blank email or password. Otherwise it shows the
 * progress bar, clears the static PostRequest.response, calls PostRequest.login_user and polls
 * that field each second for 20 seconds. "200" opens Payments as the root of a new task, a status
 * starting with "4" shows the message from ErrorManager.errorFinder, and any other value keeps the
 * timer running until it times out.
 */
package com.brarefen.circlepayjava;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class SignIn extends AppCompatActivity{

    private Button buttonSignIn;
    private Button buttonSignUp;

    public ProgressBar progressBar;
    public AlertDialog alertDialog;
    public CountDownTimer mCountDownTimer;
    SharedPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signin_layout);
        // setNavigationBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
        Button signUpButton = (Button) findViewById(R.id.signUpOutlet);

        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Any stored token counts as signed in, whatever its value; Profile's logout clears all
        // preferences, which lets this form appear again.
        if (pref.contains("token")) {
            Intent intent = new Intent(SignIn.this, Payments.class);
            // CLEAR_TASK removes this screen from the task, but the rest of onCreate still runs
            // after startActivity returns.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        }

        // A view holds one click listener, so the listener set later on the same signUpOutlet view
        // replaces this one.
        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(getApplicationContext(), SignUp.class);
                startActivity(intent);
            }
        });
        // Both are built before any static PostRequest or ErrorManager call on this screen; the
        // instances themselves are not kept.
        new ErrorManager(getApplicationContext());
        new PostRequest(getApplicationContext());
        progressBar = findViewById(R.id.progressb);

        final EditText textViewPasswd = (EditText) findViewById(R.id.passwordOutlet);

        final EditText textViewEmail = (EditText) findViewById(R.id.emailOutlet);
        buttonSignIn = findViewById(R.id.signInOutlet);


        buttonSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Trimming makes whitespace-only input count as empty, for example "   " has
                // trimmed length 0 and shows the fill-in dialog.
                if(textViewEmail.getText().toString().trim().length() < 1 || textViewPasswd.getText().toString().trim().length() < 1){

                    AlertDialog.Builder builder = new AlertDialog.Builder(SignIn.this);
                    AlertDialog dialog = builder.setTitle(getString(R.string.fillDatas)).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    }).show();
                }
                    else{
                        progressBar.setVisibility(View.VISIBLE);
                        PostRequest.response ="";
                        // The untrimmed text is sent, so spaces around the email or password reach
                        // the request.
                        PostRequest.login_user(textViewEmail.getText().toString(), textViewPasswd.getText().toString());
                        // Polls PostRequest.response every second for up to 20 seconds. The first
                        // check runs immediately. A timer left from an earlier tap is stopped first.
                        if (mCountDownTimer != null) mCountDownTimer.cancel();
                        mCountDownTimer = new CountDownTimer(20000, 1000) {

                            public void onTick(long millisUntilFinished) {
                                if(PostRequest.response.equals("200")) {

                                    // The timer is stopped before navigating so no later tick
                                    // starts Payments a second time.
                                    mCountDownTimer.cancel();
                                    progressBar.setVisibility(View.GONE);
                                    Intent intent = new Intent(SignIn.this, Payments.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                                else if(PostRequest.response.startsWith("4")){

                                    mCountDownTimer.cancel();
                                    progressBar.setVisibility(View.GONE);
                                    final String errorMessage = ErrorManager.errorFinder(PostRequest.response);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(SignIn.this);
                                    AlertDialog dialog = builder.setMessage(errorMessage).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    }).show();
                                }

                            }
                            // On timeout the progress bar is hidden and the unknown error is shown.
                            public void onFinish() {
                                progressBar.setVisibility(View.GONE);
                                new AlertDialog.Builder(SignIn.this).setMessage(ErrorManager.errorFinder("466")).setPositiveButton("OK", null).show();
                            }
                        }.start();
                    }


            }
        });

        buttonSignUp = findViewById(R.id.signUpOutlet);
        buttonSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Started without flags on top of this screen, so Back returns to the sign-in
                // form.
                startActivity(new Intent(SignIn.this, SignUp.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A request still polled for must not act on this closed screen.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
    }
}
