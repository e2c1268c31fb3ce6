/*
 * Registers a new merchant account. The submit button needs all five fields to be non-blank. It
 * then shows the progress bar, clears the static PostRequest.response, calls
 * PostRequest.create_new_user and polls that field each second for 20 seconds. "200" opens
 * Payments as a new task root, a status starting with "4" shows the message from
 * ErrorManager.errorFinder, and a timeout shows the fallback error. The terms button only opens a
 * web page through the system.
 */
package com.brarefen.circlepayjava;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class SignUp extends AppCompatActivity{
    public CountDownTimer mCountDownTimer;
    public AlertDialog alertDialog ;
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signup_layout);
        // Shown only while a registration request is pending.
        progressBar = findViewById(R.id.progressb);
        final TextView textViewFirstName = (TextView) findViewById(R.id.firstNameOutlet);
        final TextView textViewLastName = (TextView) findViewById(R.id.lastNameOutlet);
        final TextView textViewBussinesName = (TextView) findViewById(R.id.bussinesNameOutlet);

        final TextView textViewPasswd = (TextView) findViewById(R.id.passwordOutlet);
        final TextView textViewEmail = (TextView) findViewById(R.id.emailOutlet);

        Button signInButton = (Button) findViewById(R.id.signInOutlet);
        Button termsButton = (Button) findViewById(R.id.terms);

        // Both are built before any static PostRequest or ErrorManager call on this screen; the
        // instances themselves are not kept.
        new ErrorManager(getApplicationContext());
        new PostRequest(getApplicationContext());

        // setNavigationBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }


        termsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_VIEW with a web URI lets the system pick an app that can open the link.
                Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( "http://www.company.example/privacy-policy-2/" ) );
                startActivity( browse );
            }
        });
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field is trimmed, so a field holding only spaces counts as empty and blocks
                // the request.
                if(textViewEmail.getText().toString().trim().length() < 1 || textViewPasswd.getText().toString().trim().length() < 1 ||
                   textViewFirstName.getText().toString().trim().length() < 1 || textViewLastName.getText().toString().trim().length() < 1 ||
                   textViewBussinesName.getText().toString().trim().length() < 1){


                    // The androidx builder is named in full because this file imports
                    // android.app.AlertDialog, which the polling branches use.
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(SignUp.this);
                    androidx.appcompat.app.AlertDialog dialog = builder.setTitle(getString(R.string.fillDatas)).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    }).show();
                }
                else{
                    progressBar.setVisibility(View.VISIBLE);
                    PostRequest.response ="";
                    // Arguments go as email, password, business name, full name; first name
                    // "First" and last name "Last" are sent as "First Last", all untrimmed.
                    PostRequest.create_new_user(textViewEmail.getText().toString(), textViewPasswd.getText().toString(),
                            textViewBussinesName.getText().toString(),textViewFirstName.getText().toString()+" "+textViewLastName.getText().toString());
                    // Polls once a second for up to 20 seconds. The response was cleared above, so
                    // an old status cannot end the wait early. A timer left from an earlier tap is
                    // stopped first.
                    if (mCountDownTimer != null) mCountDownTimer.cancel();
                    mCountDownTimer = new CountDownTimer(20000, 1000) {

                        public void onTick(long millisUntilFinished) {
                            if(PostRequest.response.equals("200")) {

                                // Stopping the timer first keeps later ticks from opening Payments
                                // again.
                                mCountDownTimer.cancel();
                                progressBar.setVisibility(View.GONE);
                                Intent intent = new Intent(SignUp.this, Payments.class);
                                // CLEAR_TASK drops this form and the screens below it, so Back
                                // from Payments cannot return to registration.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                            else if(PostRequest.response.startsWith("4")){

                                mCountDownTimer.cancel();
                                progressBar.setVisibility(View.GONE);
                                final String errorMessage = ErrorManager.errorFinder(PostRequest.response);
                                AlertDialog.Builder builder = new AlertDialog.Builder(SignUp.this);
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
                            new AlertDialog.Builder(SignUp.this).setMessage(ErrorManager.errorFinder("466")).setPositiveButton("OK", null).show();
                        }
                    }.start();
                }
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
