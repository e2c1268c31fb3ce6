/*
 * Shows the merchant balance above the account list, with buttons that open Bank to add an account
 * and Request to ask for a withdrawal. Each onResume runs loadBalance, which sends a balance
 * request through PostRequest and polls its static response field once a second. onPause cancels
 * that poll, and Back leaves for Payments.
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

public class Balance extends AppCompatActivity
{
	private Button buttonAdd, requestWithdraw;
	/**
	 * Static, so it refers to the views of the Balance created last.
	 */
	public static TextView textViewBalance;
	private SharedPreferences pref;
	public AlertDialog alertDialog;
	public CountDownTimer mCountDownTimer;
	public static ProgressBar progressBar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.balance_layout);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

		// The new objects are discarded, so only what their constructors do matters. Both run
		// before any PostRequest or ErrorManager static is used here.
		new ErrorManager(getApplicationContext());
		new PostRequest(getApplicationContext());
		
		// Only an empty container gets a new fragment, so a recreated activity, whose fragment the
		// manager restores, holds one copy.
		if (getSupportFragmentManager().findFragmentById(R.id.account_container) == null)
		{
			AccountFragment accountFragment = AccountFragment.newInstance();
			getSupportFragmentManager().beginTransaction().add(R.id.account_container, accountFragment).commit();
		}
		
		textViewBalance = (TextView) findViewById(R.id.moneyBalanceOutlet);
		progressBar = (ProgressBar) findViewById(R.id.progressb);
		buttonAdd = (Button) findViewById(R.id.addOutlet);
		buttonAdd.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				Intent intent = new Intent(Balance.this, Bank.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});
		requestWithdraw = (Button) findViewById(R.id.requestWithdrawOutlet);
		requestWithdraw.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if (AccountFragment.viewChecked != null)
					AccountFragment.viewChecked.findViewById(R.id.check).setVisibility(View.GONE);
				Intent intent = new Intent(Balance.this, Request.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});
	}
	
	public void loadBalance()
	{
		pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Cleared first so a code left by an earlier request is not read as this one's answer.
		PostRequest.response = "";
		PostRequest.get_balance(pref.getString("token", "null"));
		if(pref.contains("balance"))
			textViewBalance.setText(pref.getString("balance","0.00"));

		// Polls once a second for up to 20 s (20000 ms). On timeout the progress bar is hidden
		// and the unknown error is shown.
		mCountDownTimer = new CountDownTimer(1000 * 20, 1000)
		{
			public void onTick(long millisUntilFinished)
			{
				// On 200 the poll stops only once PostRequest.balance equals the stored "balance"
				// preference. The text view is not updated on this path, and if the two never
				// match, onFinish shows the timeout error.
				if (PostRequest.response.equals("200"))
				{
					if (pref.contains("balance") && (PostRequest.balance).equals(pref.getString("balance",null)))
						mCountDownTimer.cancel();
				}
				
				else if (PostRequest.response.startsWith("4"))
				{
					// Erreur détectée
					mCountDownTimer.cancel();
					// Any code starting with 4, such as 404, cancels the poll and shows the
					// message errorFinder gives for it.
					progressBar.setVisibility(View.GONE);
					String erreur = ErrorManager.errorFinder(PostRequest.response);
					new AlertDialog.Builder(Balance.this).setMessage(erreur).setPositiveButton("OK",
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
				new AlertDialog.Builder(Balance.this).setMessage(ErrorManager.errorFinder("466"))
						.setPositiveButton("OK", null).show();
			}
		};
		mCountDownTimer.start();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after the default back handling has finished this activity.
		Intent intent = new Intent(this, Payments.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		loadBalance();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		// The poll stops while the screen is away; onResume starts a new one.
		if (mCountDownTimer != null)
			mCountDownTimer.cancel();
	}
}
