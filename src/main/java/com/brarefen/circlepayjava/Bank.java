/*
 * Takes bank name, account number, account type, id and country from the form and sends them, with
 * the stored token and merchant owner name, through PostRequest.create_bank_account. After
 * sending, a 20 s timer polls the static PostRequest.response once a second. A 200 opens Balance
 * in a fresh task, a code starting with 4 shows ErrorManager's message, and running out of time
 * shows the message for "466".
 */
package com.brarefen.circlepayjava;

import android.app.AlertDialog;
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class Bank extends AppCompatActivity
{
	private TextView textViewBankName, textViewNumberAccount, textViewAccountType,
			textViewId, textViewCountry;
	private Button addAccount;
	public CountDownTimer mCountDownTimer;
	public ProgressBar progressBar;
	public AlertDialog alertDialog;
	SharedPreferences pref;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bank_layout);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

		// Only the constructors' effects matter, since the objects are discarded. Both run before
		// the click handler uses their statics.
		new ErrorManager(getApplicationContext());
		new PostRequest(getApplicationContext());
		pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		progressBar = (ProgressBar) findViewById(R.id.progressb);
		textViewBankName = (TextView) findViewById(R.id.bankNameOutlet);
		textViewNumberAccount = (TextView) findViewById(R.id.numberAccountOutlet);
		textViewAccountType = (TextView) findViewById(R.id.accountTypeOutlet);
		textViewId = (TextView) findViewById(R.id.idOutlet);
		textViewCountry = (TextView) findViewById(R.id.countryOutlet);
		addAccount = (Button) findViewById(R.id.addAccountOutlet);
		addAccount.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// A field counts as empty when trimming leaves nothing, so a field of only spaces
				// fails. All five must hold text before anything is sent.
				if (textViewBankName.getText().toString().trim().length() < 1
						|| textViewNumberAccount.getText().toString().trim().length() < 1
						|| textViewAccountType.getText().toString().trim().length() < 1
						|| textViewId.getText().toString().trim().length() < 1
						|| textViewCountry.getText().toString().trim().length() < 1 )
				{
					new AlertDialog.Builder(Bank.this).
							setMessage(getString(R.string.fillDatas)).setPositiveButton("OK",
									new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int which)
						{
							dialog.cancel();
						}
					}).show();
				}
				else
				{
					// Cleared before sending so a code from an earlier tap or screen is not taken
					// as this answer.
					PostRequest.response = "";
					progressBar.setVisibility(View.VISIBLE);
					// The values go out as typed, untrimmed. A missing token or owner name is sent
					// as the string "null".
					PostRequest.create_bank_account(pref.getString("token", "null"),
							textViewBankName.getText().toString(),
							textViewNumberAccount.getText().toString(),
							textViewAccountType.getText().toString(),
							pref.getString("merchantOwnerName","null"),
							textViewId.getText().toString(),
							textViewCountry.getText().toString());
					// Polls once a second for up to 20 s. On timeout the progress bar is hidden and
					// the unknown error is shown. A timer left from an earlier tap is stopped first.
					if (mCountDownTimer != null)
						mCountDownTimer.cancel();
					mCountDownTimer = new CountDownTimer(1000 * 20, 1000)
					{
						public void onTick(long millisUntilFinished)
						{
							// The first tick fires right after start, so an answer already set by
							// then is seen at once.
							if (PostRequest.response.equals("200"))
							{
								mCountDownTimer.cancel();
								progressBar.setVisibility(View.GONE);
								Intent intent = new Intent(Bank.this, Balance.class);
								// CLEAR_TASK with NEW_TASK empties the task first, Bank included,
								// so Back on Balance does not return to this form.
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
										Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(intent);
							}
							
							else if (PostRequest.response.startsWith("4"))
							{
								// Erreur détectée
								mCountDownTimer.cancel();
								// A code starting with 4 stops the poll and the spinner before its
								// message is shown. The form stays filled for another try.
								progressBar.setVisibility(View.GONE);
								String erreur = ErrorManager.errorFinder(PostRequest.response);
								new AlertDialog.Builder(Bank.this).setMessage(erreur).setPositiveButton("OK",
										new DialogInterface.OnClickListener()
								{
									public void onClick(DialogInterface dialog, int which)
									{
										dialog.cancel();
									}
								}).show();
							}
						}
						
						public void onFinish()
						{
							progressBar.setVisibility(View.GONE);
							new AlertDialog.Builder(Bank.this).setMessage(ErrorManager.errorFinder("466"))
									.setPositiveButton("OK", null).show();
						}
					};
					mCountDownTimer.start();
				}
			}
		});
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// A request still polled for must not act on this closed screen.
		if (mCountDownTimer != null)
			mCountDownTimer.cancel();
	}
}
