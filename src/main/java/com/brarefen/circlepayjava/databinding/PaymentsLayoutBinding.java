/*
 * Inflates or wraps the payments_layout view tree, a ConstraintLayout, and holds typed references
 * to sixteen views inside it: seven text fields, four buttons, two nested layouts, a scroll view,
 * a text view and a progress bar. inflate creates the root and passes it on; bind looks each view
 * up by resource ID in a fixed order and constructs the holder through its private constructor
 * only once all sixteen are present. Each field is final and public, so callers read views
 * directly after binding and the set of views is fixed at bind time.
 */
package com.brarefen.circlepayjava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarefen.circlepayjava.R;

public final class PaymentsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button balanceOutletPayments;

  @NonNull
  public final ConstraintLayout callLayout;

  @NonNull
  public final EditText cardholderNamee;

  @NonNull
  public final Button chargeButtonn;

  @NonNull
  public final EditText customerNamee;

  @NonNull
  public final EditText cvvOutlett;

  @NonNull
  public final EditText dateExpOutlett;

  @NonNull
  public final EditText descriptionOutlett;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final EditText moneyOutlett;

  @NonNull
  public final EditText numberCardd;

  @NonNull
  public final Button paymentsTabb;

  @NonNull
  public final Button profileTab;

  @NonNull
  public final ProgressBar progressb;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView3;

  private PaymentsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button balanceOutletPayments, @NonNull ConstraintLayout callLayout,
      @NonNull EditText cardholderNamee, @NonNull Button chargeButtonn,
      @NonNull EditText customerNamee, @NonNull EditText cvvOutlett,
      @NonNull EditText dateExpOutlett, @NonNull EditText descriptionOutlett,
      @NonNull LinearLayout linearLayout2, @NonNull EditText moneyOutlett,
      @NonNull EditText numberCardd, @NonNull Button paymentsTabb, @NonNull Button profileTab,
      @NonNull ProgressBar progressb, @NonNull ScrollView scrollView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.balanceOutletPayments = balanceOutletPayments;
    this.callLayout = callLayout;
    this.cardholderNamee = cardholderNamee;
    this.chargeButtonn = chargeButtonn;
    this.customerNamee = customerNamee;
    this.cvvOutlett = cvvOutlett;
    this.dateExpOutlett = dateExpOutlett;
    this.descriptionOutlett = descriptionOutlett;
    this.linearLayout2 = linearLayout2;
    this.moneyOutlett = moneyOutlett;
    this.numberCardd = numberCardd;
    this.paymentsTabb = paymentsTabb;
    this.profileTab = profileTab;
    this.progressb = progressb;
    this.scrollView2 = scrollView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only uses parent for layout params; when attachToParent is
    // true the root is added by hand below, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.payments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup that returns null stores its field name and breaks to the throw below, skipping
    // every later lookup, so the message names only the first missing view in this order. For
    // example, with cvvOutlett and numberCardd both absent the message ends in cvvOutlett.
    missingId: {
      Button balanceOutletPayments = rootView.findViewById(R.id.balanceOutletPayments);
      if (balanceOutletPayments == null) {
        missingId = "balanceOutletPayments";
        break missingId;
      }

      // The message uses field names, not resource names: a missing call_layout is reported as
      // callLayout.
      ConstraintLayout callLayout = rootView.findViewById(R.id.call_layout);
      if (callLayout == null) {
        missingId = "callLayout";
        break missingId;
      }

      EditText cardholderNamee = rootView.findViewById(R.id.cardholderNamee);
      if (cardholderNamee == null) {
        missingId = "cardholderNamee";
        break missingId;
      }

      Button chargeButtonn = rootView.findViewById(R.id.chargeButtonn);
      if (chargeButtonn == null) {
        missingId = "chargeButtonn";
        break missingId;
      }

      EditText customerNamee = rootView.findViewById(R.id.customerNamee);
      if (customerNamee == null) {
        missingId = "customerNamee";
        break missingId;
      }

      EditText cvvOutlett = rootView.findViewById(R.id.cvvOutlett);
      if (cvvOutlett == null) {
        missingId = "cvvOutlett";
        break missingId;
      }

      EditText dateExpOutlett = rootView.findViewById(R.id.dateExpOutlett);
      if (dateExpOutlett == null) {
        missingId = "dateExpOutlett";
        break missingId;
      }

      EditText descriptionOutlett = rootView.findViewById(R.id.descriptionOutlett);
      if (descriptionOutlett == null) {
        missingId = "descriptionOutlett";
        break missingId;
      }

      // Container views such as this LinearLayout and the ScrollView below are checked like any
      // other, so removing their IDs from the layout makes bind throw.
      LinearLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        missingId = "linearLayout2";
        break missingId;
      }

      EditText moneyOutlett = rootView.findViewById(R.id.moneyOutlett);
      if (moneyOutlett == null) {
        missingId = "moneyOutlett";
        break missingId;
      }

      EditText numberCardd = rootView.findViewById(R.id.numberCardd);
      if (numberCardd == null) {
        missingId = "numberCardd";
        break missingId;
      }

      Button paymentsTabb = rootView.findViewById(R.id.paymentsTabb);
      if (paymentsTabb == null) {
        missingId = "paymentsTabb";
        break missingId;
      }

      Button profileTab = rootView.findViewById(R.id.profileTab);
      if (profileTab == null) {
        missingId = "profileTab";
        break missingId;
      }

      ProgressBar progressb = rootView.findViewById(R.id.progressb);
      if (progressb == null) {
        missingId = "progressb";
        break missingId;
      }

      ScrollView scrollView2 = rootView.findViewById(R.id.scrollView2);
      if (scrollView2 == null) {
        missingId = "scrollView2";
        break missingId;
      }

      TextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        missingId = "textView3";
        break missingId;
      }

      // Reaching here means all sixteen lookups succeeded; the constructor takes the views
      // positionally in this same order, so a new view must be added in matching places in the
      // fields, the constructor and this call.
      return new PaymentsLayoutBinding((ConstraintLayout) rootView, balanceOutletPayments,
          callLayout, cardholderNamee, chargeButtonn, customerNamee, cvvOutlett, dateExpOutlett,
          descriptionOutlett, linearLayout2, moneyOutlett, numberCardd, paymentsTabb, profileTab,
          progressb, scrollView2, textView3);
    }
    // Only reached through a break, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
