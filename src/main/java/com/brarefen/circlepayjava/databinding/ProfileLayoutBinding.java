/*
 * Inflates or wraps the profile_layout view tree, a ConstraintLayout, and holds typed references
 * to eleven views inside it: four text fields, three buttons, two nested layouts, a scroll view
 * and a text view. inflate creates the root and hands it to bind, which finds every view by
 * resource ID in a fixed order and builds the holder only if none is missing; bind can also take a
 * root inflated elsewhere.
 */
package com.brarefen.circlepayjava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarefen.circlepayjava.R;

public final class ProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button balanceOutletProfile;

  @NonNull
  public final ConstraintLayout callLayout;

  @NonNull
  public final EditText emailOutlet;

  @NonNull
  public final EditText firstNameOutlet;

  @NonNull
  public final EditText lastNameOutlet;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button logOutlet;

  @NonNull
  public final EditText passwordOutlet;

  @NonNull
  public final Button paymentsTab;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView3;

  private ProfileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button balanceOutletProfile, @NonNull ConstraintLayout callLayout,
      @NonNull EditText emailOutlet, @NonNull EditText firstNameOutlet,
      @NonNull EditText lastNameOutlet, @NonNull LinearLayout linearLayout,
      @NonNull Button logOutlet, @NonNull EditText passwordOutlet, @NonNull Button paymentsTab,
      @NonNull ScrollView scrollView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.balanceOutletProfile = balanceOutletProfile;
    this.callLayout = callLayout;
    this.emailOutlet = emailOutlet;
    this.firstNameOutlet = firstNameOutlet;
    this.lastNameOutlet = lastNameOutlet;
    this.linearLayout = linearLayout;
    this.logOutlet = logOutlet;
    this.passwordOutlet = passwordOutlet;
    this.paymentsTab = paymentsTab;
    this.scrollView2 = scrollView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach stays false and addView below attaches the
    // root when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup records its field name and breaks out of this block, skipping the rest,
    // so the thrown message names only the first missing view; for example, if emailOutlet and
    // passwordOutlet were both absent, only emailOutlet would be reported.
    missingId: {
      Button balanceOutletProfile = rootView.findViewById(R.id.balanceOutletProfile);
      if (balanceOutletProfile == null) {
        missingId = "balanceOutletProfile";
        break missingId;
      }

      // The reported name for this view is callLayout, the field name, even though its resource ID
      // is call_layout.
      ConstraintLayout callLayout = rootView.findViewById(R.id.call_layout);
      if (callLayout == null) {
        missingId = "callLayout";
        break missingId;
      }

      EditText emailOutlet = rootView.findViewById(R.id.emailOutlet);
      if (emailOutlet == null) {
        missingId = "emailOutlet";
        break missingId;
      }

      EditText firstNameOutlet = rootView.findViewById(R.id.firstNameOutlet);
      if (firstNameOutlet == null) {
        missingId = "firstNameOutlet";
        break missingId;
      }

      EditText lastNameOutlet = rootView.findViewById(R.id.lastNameOutlet);
      if (lastNameOutlet == null) {
        missingId = "lastNameOutlet";
        break missingId;
      }

      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        missingId = "linearLayout";
        break missingId;
      }

      Button logOutlet = rootView.findViewById(R.id.logOutlet);
      if (logOutlet == null) {
        missingId = "logOutlet";
        break missingId;
      }

      EditText passwordOutlet = rootView.findViewById(R.id.passwordOutlet);
      if (passwordOutlet == null) {
        missingId = "passwordOutlet";
        break missingId;
      }

      Button paymentsTab = rootView.findViewById(R.id.paymentsTab);
      if (paymentsTab == null) {
        missingId = "paymentsTab";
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

      // All eleven views were found; the constructor receives them in the same order as its
      // parameters, and the root cast throws ClassCastException if it is not a ConstraintLayout.
      return new ProfileLayoutBinding((ConstraintLayout) rootView, balanceOutletProfile,
          callLayout, emailOutlet, firstNameOutlet, lastNameOutlet, linearLayout, logOutlet,
          passwordOutlet, paymentsTab, scrollView2, textView3);
    }
    // The message is the fixed prefix joined to the field name, for example "Missing required view
    // with ID: logOutlet".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
