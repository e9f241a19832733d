/*
 * An AppCompatImageView whose loadImage starts a Glide request tied to the view itself and draws
 * the result into it. The three constructors only pass through to the superclass.
 */
package com.telladex.xm.glide;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * Image view that loads its picture from a path or URL with Glide.
 */
public class XMLoaderImageVew extends AppCompatImageView {

    public XMLoaderImageVew(Context context) {
        super(context);
    }

    public XMLoaderImageVew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XMLoaderImageVew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadImage(String path) {
        Glide.with(this).load(path).into(this);
    }
}
