package com.brarefen.circlepayjava;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import data.BankAccountScheme.BankAccountEntry;

/**
 * Shows each bank account row from the cursor. The cursor must carry the "bankName" and
 * "bankAccountNumber" columns read below.
 */
public class AccountCursorAdapter extends CursorAdapter
{
	public AccountCursorAdapter(Context context, Cursor c, boolean autoRequery)
	{
		super(context, c, autoRequery);
	}
	
	@Override
	public View newView(Context context, Cursor c, ViewGroup parent)
	{
		return LayoutInflater.from(context).inflate(R.layout.list_item_account, parent, false);
	}
	
	@Override
	public void bindView(View view, Context context, Cursor cursor)
	{
		TextView tvName = (TextView) view.findViewById(R.id.tv_name);
		TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);
		
		// Both columns are read by name, so the row layout does not depend on column order in the
		// query.
		String bankName = cursor.getString(cursor.getColumnIndex(BankAccountEntry.BANK_NAME));
		String bankAccountNumber = cursor.getString(cursor.getColumnIndex(BankAccountEntry.BANK_ACCOUNT_NUMBER));
		
		// A recycled row view that showed another account loses its check mark, and the choice
		// with it, so the check never moves to an account that was not tapped.
		if (!bankAccountNumber.equals(tvNumber.getText().toString()))
		{
			view.findViewById(R.id.check).setVisibility(View.GONE);
			if (view == AccountFragment.viewChecked)
				AccountFragment.viewChecked = null;
		}
		tvName.setText(bankName);
		tvNumber.setText(bankAccountNumber);
	}
}
