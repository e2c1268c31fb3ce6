/*
 * Gives typed access to the views of the request_layout tree: a button, a nested ConstraintLayout,
 * two TextViews, a ProgressBar and a SeekBar, plus the root ConstraintLayout. inflate builds the
 * tree from the layout resource and passes its root to bind. bind finds each view by ID and either
 * returns a fully populated instance or throws naming the first absent view. The instance only
 * holds references; it adds no listeners and keeps no other state.
 */
package com.brarefen.circlepayjava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarefen.circlepayjava.R;

public final class RequestLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRequest;

  /**
   * Uses the same ID, call_layout, as the LinearLayout fields of the other bindings, but here the
   * view must be a ConstraintLayout; a different view type under that ID makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout callLayout;

  @NonNull
  public final TextView moneyRequestOutlet;

  @NonNull
  public final ProgressBar progressb;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView3;

  /**
   * Reached only from bind, after all six lookups succeed.
   */
  private RequestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRequest, @NonNull ConstraintLayout callLayout,
      @NonNull TextView moneyRequestOutlet, @NonNull ProgressBar progressb,
      @NonNull SeekBar seekBar, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.buttonRequest = buttonRequest;
    this.callLayout = callLayout;
    this.moneyRequestOutlet = moneyRequestOutlet;
    this.progressb = progressb;
    this.seekBar = seekBar;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params; attaching is done by addView below, so
    // root stays the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.request_layout, parent, false);
    // Requires a non-null parent when true; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup sets id and missingId before searching, so a break leaves both describing the
    // view that was not found and the throw below can name it. Order matters: if both seekBar and
    // textView3 are absent, only seekBar is reported.
    missingId: {
      id = R.id.buttonRequest;
      missingId = "buttonRequest";
      Button buttonRequest = rootView.findViewById(id);
      if (buttonRequest == null) {
        break missingId;
      }

      id = R.id.call_layout;
      missingId = "callLayout";
      ConstraintLayout callLayout = rootView.findViewById(id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.moneyRequestOutlet;
      missingId = "moneyRequestOutlet";
      TextView moneyRequestOutlet = rootView.findViewById(id);
      if (moneyRequestOutlet == null) {
        break missingId;
      }

      id = R.id.progressb;
      missingId = "progressb";
      ProgressBar progressb = rootView.findViewById(id);
      if (progressb == null) {
        break missingId;
      }

      id = R.id.seekBar;
      missingId = "seekBar";
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView3;
      missingId = "textView3";
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new RequestLayoutBinding((ConstraintLayout) rootView, buttonRequest, callLayout,
          moneyRequestOutlet, progressb, seekBar, textView3);
    }
    // The message is built from the field name of the first missing view, for example "Missing
    // required view with ID: progressb".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
