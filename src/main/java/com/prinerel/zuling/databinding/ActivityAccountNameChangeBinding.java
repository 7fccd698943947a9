/*
 * View binding for the activity_account_name_change layout. It holds the name input, the title bar
 * and the confirm text view. inflate creates the views, and bind resolves the three IDs in order,
 * throwing a NullPointerException that names the first one it can't find.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityAccountNameChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvSure;

  private ActivityAccountNameChangeBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull TitleBar titlebar, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etName = etName;
    this.titlebar = titlebar;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountNameChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater; the root is added to parent by hand, which then
    // must not be null.
    View root = inflater.inflate(R.layout.activity_account_name_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountNameChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every check breaks to the same exit with id still holding the failed lookup, which the error
    // message then reports.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot returns.
      return new ActivityAccountNameChangeBinding((LinearLayout) rootView, etName, titlebar,
          tvSure);
    }
    // Example: with et_name present and titlebar missing, only two lookups run and the exception
    // names the titlebar ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
