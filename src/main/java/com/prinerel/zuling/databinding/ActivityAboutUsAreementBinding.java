/*
 * View binding for the activity_about_us_areement layout. inflate builds the view tree, and bind
 * looks up the title bar, two text views and the web view by ID, then keeps them in final fields.
 * bind stops at the first view it can't find and throws a NullPointerException that names that
 * view's resource, so a binding object exists only when every view was found.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityAboutUsAreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final WebView webview;

  private ActivityAboutUsAreementBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titlebar, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsAreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsAreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root itself when asked; attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us_areement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsAreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out leaves it holding the ID of the view that was
    // not found.
    missingId: {
      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, the type that both this cast and getRoot assume.
      return new ActivityAboutUsAreementBinding((LinearLayout) rootView, titlebar, tvContent,
          tvName, webview);
    }
    // Example: if titlebar is found but tv_content is not, id still holds R.id.tv_content and the
    // message ends with its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
