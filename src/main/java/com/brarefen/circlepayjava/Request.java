/*
 * Lets the merchant request a withdrawal of a whole amount, up to the stored balance, to one of
 * the accounts listed by AccountFragment. The seek bar writes both the "$N.00" label and
 * amountWithdraw. The request button reads the label back and checks the minimum. It also needs
 * the account row published in the static AccountFragment.viewChecked before it calls
 * PostRequest.create_withdraw_request. A CountDownTimer then polls the static PostRequest.response
 * each second. It shows a success dialog leading to Balance, a mapped error for a status starting
 * with "4", or the timeout error after 20 seconds.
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
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class Request extends AppCompatActivity {

    private SharedPreferences pref;
    public CountDownTimer mCountDownTimer;
    /**
     * Whole-unit amount as text, for example "25"; it stays null until the seek bar first reports
     * a change, which the button uses to tell that no amount was chosen.
     */
    public String amountWithdraw;

    public AlertDialog alertDialog ;
    public  TextView textViewAccountNumber;
    /**
     * Static field holding this screen's amount label; the request button parses its text to get
     * the amount.
     */
    public static TextView textViewBalanceRequest;
    private SeekBar seekBar;
    private Button buttonRequest;
    /**
     * Static; hidden on an error status and on timeout.
     */
    public static ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.request_layout);
        // Both are built before any static PostRequest or ErrorManager call on this screen; the
        // instances themselves are not kept.
        new ErrorManager(getApplicationContext());
        new PostRequest(getApplicationContext());
        progressBar = (ProgressBar)findViewById(R.id.progressb);
        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        textViewBalanceRequest = (TextView) findViewById(R.id.moneyRequestOutlet);
        // The start text matches the bar's zero position and parses to 0.0 if the button reads it.
        textViewBalanceRequest.setText("$0.00");
        buttonRequest = (Button)findViewById(R.id.buttonRequest);
        seekBar = (SeekBar)findViewById(R.id.seekBar);

        // The maximum is the stored balance truncated to whole units, e.g. "125.75" gives 125.
        // Before any balance is stored it is 0.
        seekBar.setMax((int)Double.parseDouble(pref.getString("balance", "0")));

        // setNavigationBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
        // After recreation the fragment manager restores the fragment itself, so looking it up
        // first avoids adding a second copy into the container.
        AccountFragment fragment = (AccountFragment) getSupportFragmentManager().findFragmentById(R.id.account_container);
        if (fragment == null) {
            fragment = AccountFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.account_container, fragment).commit();
        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example progress 25 gives the label "$25.00" and amountWithdraw "25"; only
                // whole amounts can be chosen.
                textViewBalanceRequest.setText("$"+String.valueOf(progress)+".00");
                amountWithdraw = String.valueOf(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


            }
        });

        buttonRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Cleared before any request so a previous status cannot be read as this one's.
                PostRequest.response ="";

              // A request needs both a selected account row and an amount; the else-if chain below
              // reports which one is missing.
              if(AccountFragment.viewChecked!=null && amountWithdraw!=null) {
                  // Drops the leading "$" and the last character, so "$25.00" becomes "25.0" and
                  // parses to 25.0.
                  double amountMax = Double.parseDouble(textViewBalanceRequest.getText().subSequence(1, textViewBalanceRequest.getText().length() - 1).toString());
                  // For example amount 9 gives 9.0 and the minimum-amount dialog; no request is
                  // sent.
                  if (amountMax < 10.0) {
                      AlertDialog.Builder builder = new AlertDialog.Builder(Request.this);
                      AlertDialog dialog = builder.setTitle(getString(R.string.montoMinimo)).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                          public void onClick(DialogInterface dialog, int id) {
                              dialog.cancel();
                          }
                      }).show();
                  } else {
                      // The account number comes from the tv_number view inside the row the
                      // fragment marked as chosen.
                      textViewAccountNumber = (TextView) AccountFragment.viewChecked.findViewById(R.id.tv_number);
                      // Sends the whole-unit string, for example "25", not the parsed double.
                      PostRequest.create_withdraw_request(pref.getString("token", "null"), amountWithdraw, textViewAccountNumber.getText().toString());
                      // Same polling as the other screens: every second for up to 20 seconds. On
                      // success, the move to Balance waits until the user presses OK. A timer left
                      // from an earlier tap is stopped first.
                      if (mCountDownTimer != null) mCountDownTimer.cancel();
                      mCountDownTimer = new CountDownTimer(20000, 1000) {
                          public void onTick(long millisUntilFinished) {

                              // On success the poll stops and a dialog appears; the move to
                              // Balance happens only from its OK button.
                              if(PostRequest.response.equals("200")) {

                                  mCountDownTimer.cancel();
                                  AlertDialog.Builder builder = new AlertDialog.Builder(Request.this);
                                  AlertDialog dialog = builder.setTitle(getString(R.string.retiroExitoso)).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                      public void onClick(DialogInterface dialog, int id) {
                                          mCountDownTimer.cancel();
                                          dialog.cancel();
                                          Intent intent = new Intent(Request.this, Balance.class);
                                          // CLEAR_TASK removes this screen, so Back from Balance
                                          // does not return to the filled-in form.
                                          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                          startActivity(intent);
                                      }
                                  }).show();
                              }
                              else if(PostRequest.response.startsWith("4")){
                                  mCountDownTimer.cancel();
                                  progressBar.setVisibility(View.GONE);
                                  final String errorMessage = ErrorManager.errorFinder(PostRequest.response);
                                  AlertDialog.Builder builder = new AlertDialog.Builder(Request.this);
                                  AlertDialog dialog = builder.setMessage(errorMessage).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                      public void onClick(DialogInterface dialog, int id) {
                                          mCountDownTimer.cancel();
                                          dialog.cancel();
                                      }
                                  }).show();
                              }
                          }
                          // On timeout the progress bar is hidden and the unknown error is shown.
                          public void onFinish() {
                              progressBar.setVisibility(View.GONE);
                              new AlertDialog.Builder(Request.this).setMessage(ErrorManager.errorFinder("466")).setPositiveButton("OK", null).show();
                          }

                      }.start();

                  }
              }
              else if(AccountFragment.viewChecked==null && amountWithdraw == null ){
                  AlertDialog.Builder builder = new AlertDialog.Builder(Request.this);
                  AlertDialog dialog = builder.setTitle(getString(R.string.seleccionaCuenta)).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                      public void onClick(DialogInterface dialog, int id) {
                          dialog.cancel();
                      }
                  }).show();
              }
              else if(AccountFragment.viewChecked==null){
                  AlertDialog.Builder builder = new AlertDialog.Builder(Request.this);
                  AlertDialog dialog = builder.setTitle(getString(R.string.debesSeleccionar)).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                      public void onClick(DialogInterface dialog, int id) {
                          dialog.cancel();
                      }
                  }).show();
              }else if(amountWithdraw == null){
                  AlertDialog.Builder builder = new AlertDialog.Builder(Request.this);
                  AlertDialog dialog = builder.setTitle(getString(R.string.montoSolicitar)).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                      public void onClick(DialogInterface dialog, int id) {
                          dialog.cancel();
                      }
                  }).show();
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
