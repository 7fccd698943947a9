// Stand-in for XUI's MaterialSearchView: a search bar (back, text field, clear) that is hidden until
// showSearch(); reports text changes and submits, and when it is shown or closed.
package com.xuexiang.xui.widget.searchview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.xuexiang.xui.utils.DensityUtils;

public class MaterialSearchView extends FrameLayout {
    private final EditText mEdit;
    private OnQueryTextListener mQueryListener;
    private SearchViewListener mSearchViewListener;
    private boolean mOpen;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar's hint, colours, icons and 48dp height are fixed here, and attrs only reaches
        // the superclass. The library reads such styling from XML attributes and can also list
        // suggestions under the field; neither happens in this stub.
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.WHITE);
        bar.addView(icon(androidx.appcompat.R.drawable.abc_ic_ab_back_material));
        mEdit = new EditText(context);
        mEdit.setSingleLine();
        mEdit.setHint("搜索");
        mEdit.setBackground(null);
        mEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        bar.addView(mEdit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(icon(androidx.appcompat.R.drawable.abc_ic_clear_material));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 48)));
        bar.getChildAt(0).setOnClickListener(v -> closeSearch());
        bar.getChildAt(2).setOnClickListener(v -> mEdit.setText(null));
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mQueryListener != null) {
                    mQueryListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // A blank or empty query is submitted here too. The library passes only non-blank text to
        // onQueryTextSubmit and does nothing for a blank one.
        mEdit.setOnEditorActionListener((v, actionId, event) -> {
            String query = mEdit.getText().toString();
            if (mQueryListener == null || !mQueryListener.onQueryTextSubmit(query)) {
                closeSearch();
            }
            return true;
        });
        setVisibility(GONE);
    }

    private ImageView icon(int drawable) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(drawable);
        view.setColorFilter(0xFF666666);
        int pad = DensityUtils.dp2px(getContext(), 12);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** This stand-in has no voice button, so there is nothing to switch. */
    public void setVoiceSearch(boolean voiceSearch) {
    }

    /** Whether a query too long for the field ends with an ellipsis. */
    public void setEllipsize(boolean ellipsize) {
        mEdit.setEllipsize(ellipsize ? TextUtils.TruncateAt.END : null);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mQueryListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        mSearchViewListener = listener;
    }

    public boolean isSearchOpen() {
        return mOpen;
    }

    public void showSearch() {
        if (mOpen) {
            return;
        }
        mOpen = true;
        // Visibility switches at once in this stub. The library animates the bar as it opens and
        // closes.
        setVisibility(VISIBLE);
        mEdit.requestFocus();
        keyboard().showSoftInput(mEdit, 0);
        if (mSearchViewListener != null) {
            mSearchViewListener.onSearchViewShown();
        }
    }

    /** Hides the bar and clears the query (which reports an empty text change). */
    public void closeSearch() {
        if (!mOpen) {
            return;
        }
        mOpen = false;
        if (mEdit.length() > 0) {
            mEdit.setText(null);
        }
        mEdit.clearFocus();
        keyboard().hideSoftInputFromWindow(mEdit.getWindowToken(), 0);
        setVisibility(GONE);
        if (mSearchViewListener != null) {
            mSearchViewListener.onSearchViewClosed();
        }
    }

    private InputMethodManager keyboard() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }
}
