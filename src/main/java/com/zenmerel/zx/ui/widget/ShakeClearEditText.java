/*
 * An EditText with a clear icon at its right end that empties the field when tapped. Construction
 * loads the icon and registers the view as its own text and focus listener. onTextChanged and
 * onFocusChange show or hide the icon by setting the right compound drawable. onTouchEvent reads
 * that same slot to tell whether the icon is showing.
 */
package com.zenmerel.zx.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenmerel.zx.R;

/**
 * @function: 带清空按钮的EditText
 */

public class ShakeClearEditText extends AppCompatEditText
        implements TextWatcher, View.OnFocusChangeListener {

    private Drawable clearDrawable;

    public ShakeClearEditText(Context context) {
        this(context, null);
    }

    public ShakeClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ShakeClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClearIcon();
    }

    private void initClearIcon() {
        clearDrawable = getResources().getDrawable(R.drawable.go);

        // setCompoundDrawables draws each drawable with the bounds it already has, so the bounds
        // must be set here, or the icon would have zero size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());

        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);

    }

    private void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearDrawable : null;
        // Keeps the left, top and bottom drawables as they are and replaces only the right slot;
        // null hides the icon.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right,
                getCompoundDrawables()[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every edit, including setText from code, and it does not check focus.
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Regaining focus with text already present shows the icon again.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The right drawable slot doubles as the "icon visible" flag, so taps do nothing while the
        // icon is hidden.
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The hit zone is the icon's width just inside the right padding. With a view
                // width of 300, padding 20 and an icon 48 wide, an up event with x between 232 and
                // 280 clears the text.
                boolean isClean = (event.getX() > (getWidth() - getPaddingRight() - clearDrawable
                        .getIntrinsicWidth()))
                        && (event.getX() < ((getWidth() - getPaddingRight())));

                if (isClean) {
                    setText("");
                }
            }
        }
        // The event still goes to the base class, so caret placement and focus handling keep
        // working after a clear.
        return super.onTouchEvent(event);
    }

    public Drawable getClearDrawable() {
        return clearDrawable;
    }

    /**
     * The new drawable appears only at the next visibility change. Its bounds are set for the same
     * reason as in initClearIcon.
     */
    public void setClearDrawable(Drawable clearDrawable) {
        if (clearDrawable != null) {
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        this.clearDrawable = clearDrawable;
    }

}
