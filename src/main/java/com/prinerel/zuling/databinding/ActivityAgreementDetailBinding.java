/*
 * Gives typed access to the views of the activity_agreement_detail layout, so callers read fields
 * instead of repeating id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id and stops at the first one that is absent; if all
 * are present, it builds the instance through the private constructor. getRoot returns the top
 * LinearLayout. Every field is final and set once, so a binding stays tied to the tree it was
 * built from.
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
import com.prinerel.zuling.view.x5.FileReaderView;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityAgreementDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final FileReaderView fileReaderView;

  @NonNull
  public final TextView signTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvNum;

  private ActivityAgreementDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView createTime, @NonNull FileReaderView fileReaderView,
      @NonNull TextView signTime, @NonNull TextView title, @NonNull TitleBar titlebar,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.content = content;
    this.createTime = createTime;
    this.fileReaderView = fileReaderView;
    this.signTime = signTime;
    this.title = title;
    this.titlebar = titlebar;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no LayoutParams from a parent, and
    // the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is wanted. With true, inflate would return the
    // parent rather than the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_agreement_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id just
    // tried. For example, if content is found but create_time is not, id is R.id.create_time when
    // control reaches the throw below.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.file_reader_view;
      FileReaderView fileReaderView = rootView.findViewById(id);
      if (fileReaderView == null) {
        break missingId;
      }

      id = R.id.sign_time;
      TextView signTime = rootView.findViewById(id);
      if (signTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityAgreementDetailBinding((LinearLayout) rootView, content, createTime,
          fileReaderView, signTime, title, titlebar, tvNum);
    }
    // This is reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
