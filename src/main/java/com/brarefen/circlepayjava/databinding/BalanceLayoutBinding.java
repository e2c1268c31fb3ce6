/*
 * Inflates or wraps the balance_layout view tree and holds typed references to its six named child
 * views: two buttons, a nested ConstraintLayout, two text views and a progress bar. inflate hands
 * the new root to bind, which looks up each child by resource ID in a fixed order and builds the
 * holder only when all are found; a caller can instead pass an existing root straight to bind. The
 * fields are final, so the references stay those found at bind time.
 */
package com.brarefen.circlepayjava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarefen.circlepayjava.R;

public final class BalanceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addOutlet;

  @NonNull
  public final ConstraintLayout callLayout;

  @NonNull
  public final TextView moneyBalanceOutlet;

  @NonNull
  public final ProgressBar progressb;

  @NonNull
  public final Button requestWithdrawOutlet;

  @NonNull
  public final TextView textView3;

  private BalanceLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button addOutlet,
      @NonNull ConstraintLayout callLayout, @NonNull TextView moneyBalanceOutlet,
      @NonNull ProgressBar progressb, @NonNull Button requestWithdrawOutlet,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.addOutlet = addOutlet;
    this.callLayout = callLayout;
    this.moneyBalanceOutlet = moneyBalanceOutlet;
    this.progressb = progressb;
    this.requestWithdrawOutlet = requestWithdrawOutlet;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent without
    // adding it; the addView below runs only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.balance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw below with the name of
    // the first missing view; lookups after it are skipped, so only one name is ever reported.
    missingId: {
      Button addOutlet = rootView.findViewById(R.id.addOutlet);
      if (addOutlet == null) {
        missingId = "addOutlet";
        break missingId;
      }

      // The reported name is the field name, not the resource name: a missing call_layout is
      // reported as callLayout.
      ConstraintLayout callLayout = rootView.findViewById(R.id.call_layout);
      if (callLayout == null) {
        missingId = "callLayout";
        break missingId;
      }

      TextView moneyBalanceOutlet = rootView.findViewById(R.id.moneyBalanceOutlet);
      if (moneyBalanceOutlet == null) {
        missingId = "moneyBalanceOutlet";
        break missingId;
      }

      ProgressBar progressb = rootView.findViewById(R.id.progressb);
      if (progressb == null) {
        missingId = "progressb";
        break missingId;
      }

      Button requestWithdrawOutlet = rootView.findViewById(R.id.requestWithdrawOutlet);
      if (requestWithdrawOutlet == null) {
        missingId = "requestWithdrawOutlet";
        break missingId;
      }

      TextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        missingId = "textView3";
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new BalanceLayoutBinding((ConstraintLayout) rootView, addOutlet, callLayout,
          moneyBalanceOutlet, progressb, requestWithdrawOutlet, textView3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
