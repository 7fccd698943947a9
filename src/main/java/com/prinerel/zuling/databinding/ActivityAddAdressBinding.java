/*
 * View binding for the activity_add_adress layout. It covers the name, phone and detail inputs, a
 * default switch, several labels, a submit text view, the title bar and a status view. inflate
 * creates the tree, and bind resolves all ten IDs before building the object. A
 * NullPointerException naming the first missing ID is thrown instead when any of them can't be
 * found.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.xw.repo.XEditText;

public final class ActivityAddAdressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView decName;

  /**
   * XEditText comes from a third-party library; bind finds it by ID like any other view.
   */
  @NonNull
  public final XEditText etDec;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final XEditText etPhone;

  /**
   * SwitchButton comes from the title bar's UI library, not from the platform widgets.
   */
  @NonNull
  public final SwitchButton isDefault;

  @NonNull
  public final TextView shiyongdi;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSuozaidi;

  /**
   * Typed only as View, so bind accepts any widget that has this ID.
   */
  @NonNull
  public final View vStatus;

  private ActivityAddAdressBinding(@NonNull LinearLayout rootView, @NonNull TextView decName,
      @NonNull XEditText etDec, @NonNull XEditText etName, @NonNull XEditText etPhone,
      @NonNull SwitchButton isDefault, @NonNull TextView shiyongdi, @NonNull TitleBar titlebar,
      @NonNull TextView tvSubmit, @NonNull TextView tvSuozaidi, @NonNull View vStatus) {
    this.rootView = rootView;
    this.decName = decName;
    this.etDec = etDec;
    this.etName = etName;
    this.etPhone = etPhone;
    this.isDefault = isDefault;
    this.shiyongdi = shiyongdi;
    this.titlebar = titlebar;
    this.tvSubmit = tvSubmit;
    this.tvSuozaidi = tvSuozaidi;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAdressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added manually, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_adress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAdressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run top to bottom and stop at the first null; id is updated before each one, so
    // it always names the view that failed.
    missingId: {
      id = R.id.dec_name;
      TextView decName = rootView.findViewById(id);
      if (decName == null) {
        break missingId;
      }

      id = R.id.et_dec;
      XEditText etDec = rootView.findViewById(id);
      if (etDec == null) {
        break missingId;
      }

      id = R.id.et_name;
      XEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      XEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.is_default;
      SwitchButton isDefault = rootView.findViewById(id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.shiyongdi;
      TextView shiyongdi = rootView.findViewById(id);
      if (shiyongdi == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_suozaidi;
      TextView tvSuozaidi = rootView.findViewById(id);
      if (tvSuozaidi == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      // All ten views were found; the root must be a LinearLayout for the cast to succeed.
      return new ActivityAddAdressBinding((LinearLayout) rootView, decName, etDec, etName, etPhone,
          isDefault, shiyongdi, titlebar, tvSubmit, tvSuozaidi, vStatus);
    }
    // Example: if is_default is absent but the four views before it exist, the exception reports
    // is_default, and shiyongdi through v_status are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
