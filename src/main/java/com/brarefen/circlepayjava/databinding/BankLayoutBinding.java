/*
 * Inflates or wraps the bank_layout view tree, rooted in a LinearLayout, and keeps typed
 * references to five text fields, a button and a progress bar found inside it. Callers either
 * inflate, which creates the root and delegates to bind, or call bind on a root they already hold.
 * bind checks every ID before building anything, so a holder either has all seven views or is
 * never created.
 */
package com.brarefen.circlepayjava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarefen.circlepayjava.R;

public final class BankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountTypeOutlet;

  @NonNull
  public final Button addAccountOutlet;

  @NonNull
  public final EditText bankNameOutlet;

  @NonNull
  public final EditText countryOutlet;

  @NonNull
  public final EditText idOutlet;

  @NonNull
  public final EditText numberAccountOutlet;

  @NonNull
  public final ProgressBar progressb;

  private BankLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText accountTypeOutlet,
      @NonNull Button addAccountOutlet, @NonNull EditText bankNameOutlet,
      @NonNull EditText countryOutlet, @NonNull EditText idOutlet,
      @NonNull EditText numberAccountOutlet, @NonNull ProgressBar progressb) {
    this.rootView = rootView;
    this.accountTypeOutlet = accountTypeOutlet;
    this.addAccountOutlet = addAccountOutlet;
    this.bankNameOutlet = bankNameOutlet;
    this.countryOutlet = countryOutlet;
    this.idOutlet = idOutlet;
    this.numberAccountOutlet = numberAccountOutlet;
    this.progressb = progressb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attach is false here and the view is added below
    // when attachToParent is true, so that case needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.bank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in a fixed order; the first one that returns null breaks out of this block with
    // its name, skipping the rest, and falls through to the NullPointerException. For example, if
    // both bankNameOutlet and idOutlet were absent, only bankNameOutlet would be named.
    missingId: {
      EditText accountTypeOutlet = rootView.findViewById(R.id.accountTypeOutlet);
      if (accountTypeOutlet == null) {
        missingId = "accountTypeOutlet";
        break missingId;
      }

      Button addAccountOutlet = rootView.findViewById(R.id.addAccountOutlet);
      if (addAccountOutlet == null) {
        missingId = "addAccountOutlet";
        break missingId;
      }

      EditText bankNameOutlet = rootView.findViewById(R.id.bankNameOutlet);
      if (bankNameOutlet == null) {
        missingId = "bankNameOutlet";
        break missingId;
      }

      EditText countryOutlet = rootView.findViewById(R.id.countryOutlet);
      if (countryOutlet == null) {
        missingId = "countryOutlet";
        break missingId;
      }

      EditText idOutlet = rootView.findViewById(R.id.idOutlet);
      if (idOutlet == null) {
        missingId = "idOutlet";
        break missingId;
      }

      EditText numberAccountOutlet = rootView.findViewById(R.id.numberAccountOutlet);
      if (numberAccountOutlet == null) {
        missingId = "numberAccountOutlet";
        break missingId;
      }

      // Each lookup searches the same rootView, so views are found anywhere in its subtree
      // regardless of nesting.
      ProgressBar progressb = rootView.findViewById(R.id.progressb);
      if (progressb == null) {
        missingId = "progressb";
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded; the root is cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new BankLayoutBinding((LinearLayout) rootView, accountTypeOutlet, addAccountOutlet,
          bankNameOutlet, countryOutlet, idOutlet, numberAccountOutlet, progressb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
