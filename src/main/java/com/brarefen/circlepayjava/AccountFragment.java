/*
 * Lists the stored bank accounts and lets the user tick one. onCreateView sets an adapter with no
 * cursor, then a background task reads all accounts and hands the cursor to the adapter on the
 * main thread when it has rows. The static viewChecked holds the row view that shows the check.
 * The adapter clears it when that view is rebound to another account, and Balance hides its check.
 */
package com.brarefen.circlepayjava;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import data.BankAccountDbHelper;

public class AccountFragment extends Fragment
{
	// Adapter for the Cursor of account
	private AccountCursorAdapter mAccountAdapter;
	private ListView mAccountList;
	/**
	 * Null means no row shows a check. newInstance resets it, and because it is static it outlives
	 * any single fragment.
	 */
	public static View viewChecked;
	private BankAccountDbHelper dbHelper;
	
	public static AccountFragment newInstance()
	{
		AccountFragment fragment = new AccountFragment();
		AccountFragment.viewChecked = null;
		return fragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
	{
		// Inflate the layout for this fragment
		View root = inflater.inflate(R.layout.fragment_account, container, false);
		
		// Set up account list
		mAccountList = (ListView) root.findViewById(R.id.account_list);
		mAccountAdapter = new AccountCursorAdapter(getActivity(), null, true);
		mAccountList.setAdapter(mAccountAdapter);
		
		dbHelper = new BankAccountDbHelper(getActivity());
		
		// Comes after the adapter and dbHelper are set, since the task reads dbHelper and its
		// result goes to mAccountAdapter.
		loadAccounts();
		
		mAccountList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> adapterView, View v, int i, long l)
			{
				// Hiding the previous row's check first keeps at most one check showing from taps.
				if (AccountFragment.viewChecked != null)
					AccountFragment.viewChecked.findViewById(R.id.check).setVisibility(View.GONE);
				AccountFragment.viewChecked = v;
				v.findViewById(R.id.check).setVisibility(View.VISIBLE);
			}
		});
		return root;
	}
	
	private void loadAccounts()
	{
		new AccountsLoadTask().execute();
	}
	
	private class AccountsLoadTask extends AsyncTask<Void, Void, Cursor>
	{
		@Override
		protected Cursor doInBackground(Void... voids)
		{
			return dbHelper.getAllAccounts();
		}
		
		@Override
		protected void onPostExecute(Cursor cursor)
		{
			// A null or empty result keeps the current cursor, so the list is left unchanged; an
			// empty one is closed.
			if (cursor != null && cursor.getCount() > 0)
			{
				mAccountAdapter.swapCursor(cursor);
			}
			else if (cursor != null)
				cursor.close();
		}
	}
	
	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Closes the list's cursor; onCreateView loads a new one.
		mAccountAdapter.changeCursor(null);
	}
	
	@Override  
	public void  onActivityResult(final int requestCode, int resultCode, Intent data)
	{
	}
}
