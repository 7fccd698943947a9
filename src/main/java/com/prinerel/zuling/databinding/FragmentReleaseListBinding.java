/*
 * Wraps the view tree of R.layout.fragment_release_list, whose root is a LinearLayout holding a
 * TitleBar and eighteen TextViews in six groups of three (tv1, tv11, tv111 through tv6, tv66,
 * tv666). Inflate builds the tree from that layout and hands its root to bind. Bind resolves the
 * TitleBar first and then each TextView in group order, and stops at the first id it cannot find.
 * The resulting object holds only references to those views and shares no state with any other
 * binding.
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

public final class FragmentReleaseListBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; bind casts the root to LinearLayout before storing
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so if the title bar is missing the error names titlebar even when
   * TextViews are also absent.
   */
  @NonNull
  public final TitleBar titlebar;

  /**
   * Each of the eighteen TextView fields is non-null once construction finishes; the layout must
   * declare a TextView or subclass at each of these ids.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv222;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv333;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv44;

  @NonNull
  public final TextView tv444;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv55;

  @NonNull
  public final TextView tv555;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv66;

  @NonNull
  public final TextView tv666;

  /**
   * Reachable only from bind, after all nineteen lookups have returned non-null views.
   */
  private FragmentReleaseListBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titlebar,
      @NonNull TextView tv1, @NonNull TextView tv11, @NonNull TextView tv111, @NonNull TextView tv2,
      @NonNull TextView tv22, @NonNull TextView tv222, @NonNull TextView tv3, @NonNull TextView tv33,
      @NonNull TextView tv333, @NonNull TextView tv4, @NonNull TextView tv44,
      @NonNull TextView tv444, @NonNull TextView tv5, @NonNull TextView tv55,
      @NonNull TextView tv555, @NonNull TextView tv6, @NonNull TextView tv66,
      @NonNull TextView tv666) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv111 = tv111;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv222 = tv222;
    this.tv3 = tv3;
    this.tv33 = tv33;
    this.tv333 = tv333;
    this.tv4 = tv4;
    this.tv44 = tv44;
    this.tv444 = tv444;
    this.tv5 = tv5;
    this.tv55 = tv55;
    this.tv555 = tv555;
    this.tv6 = tv6;
    this.tv66 = tv66;
    this.tv666 = tv666;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, so code that adds this root to a
    // container moves the whole bound tree.
    return rootView;
  }

  @NonNull
  public static FragmentReleaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller then places getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReleaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root instead of
    // the parent, which bind needs, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_release_list, parent, false);
    // A true flag with a null parent fails at the addView call, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReleaseListBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, which after a break is the id of the missing view.
    int id;
    missingId: {
      id = R.id.titlebar;
      // Lookups run in declaration order and stop at the first null; for example, if tv22 and tv5
      // were both absent, the error would name tv22.
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv111;
      TextView tv111 = rootView.findViewById(id);
      if (tv111 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = rootView.findViewById(id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv222;
      TextView tv222 = rootView.findViewById(id);
      if (tv222 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv33;
      TextView tv33 = rootView.findViewById(id);
      if (tv33 == null) {
        break missingId;
      }

      id = R.id.tv333;
      TextView tv333 = rootView.findViewById(id);
      if (tv333 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv44;
      TextView tv44 = rootView.findViewById(id);
      if (tv44 == null) {
        break missingId;
      }

      id = R.id.tv444;
      TextView tv444 = rootView.findViewById(id);
      if (tv444 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv55;
      TextView tv55 = rootView.findViewById(id);
      if (tv55 == null) {
        break missingId;
      }

      id = R.id.tv555;
      TextView tv555 = rootView.findViewById(id);
      if (tv555 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv66;
      TextView tv66 = rootView.findViewById(id);
      if (tv66 == null) {
        break missingId;
      }

      id = R.id.tv666;
      TextView tv666 = rootView.findViewById(id);
      if (tv666 == null) {
        break missingId;
      }

      // The root cast comes after the child lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new FragmentReleaseListBinding((LinearLayout) rootView, titlebar, tv1, tv11, tv111,
          tv2, tv22, tv222, tv3, tv33, tv333, tv4, tv44, tv444, tv5, tv55, tv555, tv6, tv66, tv666);
    }
    // Turns the numeric id into its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
